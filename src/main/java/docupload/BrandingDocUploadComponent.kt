package docupload

import app.branding.component.BrandingComponent
import app.branding6.DocumentUploadParams
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document.BrandingDocUploadStateViewImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document.UploadDocumentRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.DocumentUploadView2
import quarara.TalbeRaInjector

/**
 * Component of the branding document-upload screen: params and router are bound through its
 * builder; it injects the screen's view and its document list, and hands out the builders of the
 * request card and the applicable screen.
 */
internal interface BrandingDocUploadComponent {

  fun inject(view: BrandingDocUploadStateViewImpl)

  fun inject(view: DocumentUploadView2)

  fun evteVexComponentBuilder(): TalbeRaInjector.Builder

  fun brandingApplicableComponentBuilder(): BrandingComponent.BrandingComponentBuilder

  interface Builder {
    fun setParams(params: DocumentUploadParams): Builder

    fun setRouter(router: UploadDocumentRouter): Builder

    fun build(): BrandingDocUploadComponent
  }
}
