/*
 * Declares a component contract that injects BrandingApplicableView and exposes builders for three
 * further components plus a TalbeRaComponent instance; its nested builder takes a router and
 * params before build() yields the component.
 */
package app.branding.component

import app.talbera.di.AckBrandingComponent.AckBrandingComponentBuilder
import talbera.applicable.BrandingApplicableParams
import app.talbera.requested.BrandingRequestedComponent.BrandingRequestedComponentBuilder
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView
import dorraro.TalbeRaComponent.TalbeRaComponentBuilder as RequestBrandingComponentBuilder
import app.ui.injection.TalbeRaComponent

internal interface BrandingComponent {

    fun inject(view: BrandingApplicableView)

    /**
     * Returns the builder of dorraro.TalbeRaComponent under an alias, which is a different type
     * from the app.ui.injection.TalbeRaComponent returned by talbeRaComponent().
     */
    fun requestBrandingComponentBuilder(): RequestBrandingComponentBuilder

    fun brandingRequestedComponentBuilder(): BrandingRequestedComponentBuilder

    fun talbeRaComponent(): TalbeRaComponent

    fun ackBrandingComponentBuilder(): AckBrandingComponentBuilder

    interface BrandingComponentBuilder {
        /**
         * Each setter returns the builder, so the router, params and build() calls can be chained.
         */
        fun setRouter(router: BrandingApplicableRouter): BrandingComponentBuilder

        fun setParams(params: BrandingApplicableParams): BrandingComponentBuilder

        fun build(): BrandingComponent
    }
}
