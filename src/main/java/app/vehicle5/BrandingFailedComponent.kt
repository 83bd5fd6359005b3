/*
 * Declares the injection graph for the branding-failed screen. A Builder takes the failure params
 * and training router before build(), and the built component injects BrandingFailedViewImpl and
 * ZalbeFenView and hands out builders for two child components.
 */
package app.vehicle5

import app.branding.component.BrandingComponent
import app.branding.ui.TrainingRouter
import branding4.BrandingFailedParams
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_failed.BrandingFailedViewImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.ZalbeFenView
import quarara.TalbeRaInjector

internal interface BrandingFailedComponent {

    interface Builder {
        fun build(): BrandingFailedComponent

        /**
         * Setters return the Builder so that params, router and build() can be chained.
         */
        fun setParams(params: BrandingFailedParams): Builder

        fun setRouter(router: TrainingRouter): Builder
    }

    fun brandingApplicableComponentBuilder(): BrandingComponent.BrandingComponentBuilder

    fun evteVexComponentBuilder(): TalbeRaInjector.Builder

    fun inject(zalbeFenView: ZalbeFenView)

    fun inject(view: BrandingFailedViewImpl)
}
