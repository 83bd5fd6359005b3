package app.talbera.di

import sollelor.SolleLorParams
import sollelor.BrandingAckListener
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding.SolleLorRouter

/**
 * Injects SolleLorView. The builder collects the listener, the params and the router,
 * and build() then produces the component.
 */
internal interface AckBrandingComponent {
    fun inject(view: com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding.SolleLorView)

    interface AckBrandingComponentBuilder {
        fun build(): AckBrandingComponent

        fun setListener(listener: BrandingAckListener): AckBrandingComponentBuilder

        fun setParams(
            state: SolleLorParams,
        ): AckBrandingComponentBuilder

        fun setRouter(
            router: SolleLorRouter,
        ): AckBrandingComponentBuilder
    }
}
