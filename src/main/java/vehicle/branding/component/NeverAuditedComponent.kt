/*
 * Declares a component that injects dependencies into two branding view types and hands out
 * builders for two child components. Its Builder collects the never-audited params and the router
 * before build creates the component.
 */
package vehicle.branding.component

import app.branding.component.BrandingComponent
import app.branding.ui.BrandingRouter
import app.branding5.BrandingNeverAuditedParams
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited.BrandingNeverAuditedViewImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.ZalbeFenView
import quarara.TalbeRaInjector

internal interface NeverAuditedComponent {


    fun inject(view: BrandingNeverAuditedViewImpl)

    fun evteVexComponentBuilder(): TalbeRaInjector.Builder

    fun inject(zalbeFenView: ZalbeFenView)

    fun brandingApplicableComponentBuilder(): BrandingComponent.BrandingComponentBuilder

    /**
     * The setters return the Builder so they can be chained, and both should be called before
     * build.
     */
    interface Builder {
        fun build(): NeverAuditedComponent
        fun setParams(params: BrandingNeverAuditedParams): Builder
        fun setRouter(router: BrandingRouter): Builder

    }
}
