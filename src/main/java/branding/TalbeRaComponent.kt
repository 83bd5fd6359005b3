/*
 * Declares an injection target for BrandingBlacklistingViewImpl and builders for two child
 * components. Its nested Builder takes blacklisting params and a router before build produces the
 * component.
 */
package branding

import app.branding.component.BrandingComponent
import app.branding.ui.BrandingApplicableContract
import app.screenstate2.BrandingBlacklistingParams
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.blacklisting.BrandingBlacklistingViewImpl
import quarara.TalbeRaInjector

internal interface TalbeRaComponent {

    fun inject(view: BrandingBlacklistingViewImpl)

    fun evteVexComponentBuilder(): TalbeRaInjector.Builder

    fun brandingApplicableComponentBuilder(): BrandingComponent.BrandingComponentBuilder

    interface Builder {

        fun setParams(params: BrandingBlacklistingParams): Builder

        fun setRouter(router: BrandingApplicableContract): Builder

        fun build(): TalbeRaComponent
    }
}
