package approved

import app.branding.component.BrandingComponent
import app.earnings.ui2.BrandingApprovedParams
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved.BrandingApprovedRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved.BrandingApprovedViewImpl
import quarara.TalbeRaInjector

/**
 * Component of the branding-approved screen: params and router are bound through its builder; it
 * injects the screen's view and hands out the builders of the request card and the applicable screen.
 */
internal interface BrandingApprovedComponent {

  fun inject(view: BrandingApprovedViewImpl)

  fun evteVexComponentBuilder(): TalbeRaInjector.Builder

  fun brandingApplicableComponentBuilder(): BrandingComponent.BrandingComponentBuilder

  interface Builder {
    fun setParams(params: BrandingApprovedParams): Builder

    fun setRouter(router: BrandingApprovedRouter): Builder

    fun build(): BrandingApprovedComponent
  }
}
