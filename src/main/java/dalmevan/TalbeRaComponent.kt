package dalmevan

import app.branding.component.BrandingComponent
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.verification_in_progress.VerificationInProgressViewImpl
import quarara.TalbeRaInjector
import verificationinprogress.VerificationInProgressParams
import app.branding.ui.VerificationRouter

/**
 * Feature component for the Vehicle Branding flow that exposes the component builders of its
 * flows (branding applicability, request branding) and injects the
 * Branding Verification In Progress view.
 */
internal interface TalbeRaComponent {
    /**
     * Sets the verification params and router for the graph. Each setter returns the builder so
     * calls can be chained before build().
     */
    interface Builder {
        fun build(): TalbeRaComponent
        fun setParams(params: VerificationInProgressParams): Builder
        fun setRouter(router: VerificationRouter): Builder
    }

    fun brandingApplicableComponentBuilder(): BrandingComponent.BrandingComponentBuilder

    /**
     * Builder for the request-card injector of this flow.
     */
    fun evteVexComponentBuilder(): TalbeRaInjector.Builder

    /**
     * Fills in the view's dependencies from this component.
     */
    fun inject(view: VerificationInProgressViewImpl)
}
