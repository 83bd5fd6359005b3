/*
 * Provides the shared ObteVoConsentInteractor and the ObteVoConsentRouter to the ObteVoConsent
 * Dagger component. The interactor is assembled by the shared-code builder from services exposed
 * by the parent component. Both bindings are in InteractorLevelScope, so each component instance
 * creates them at most once.
 */
package app.obtevo.consent

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import app.gartavex.GartaVexOutput
import app.obtevo.consent2.ObteVoConsentDependency
import app.obtevo.consent2.ObteVoConsentBuilder as ObteVoConsentInteractorBuilder
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.obtevo.consent.ObteVoConsentInteractor

@Module
abstract class ObteVoConsentModule {
    @Module
    companion object {
        @InteractorLevelScope
        @Provides
        @JvmStatic
        internal fun provideObteVoConsentInteractorMP(
            parentComponent: ObteVoConsentBuilder.ObteVoConsentParentComponent,
            presenter: GartaVexOutput,
            dependency: ObteVoConsentDependency
        ): ObteVoConsentInteractor = ObteVoConsentInteractorBuilder().build(
            interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
            dependency = dependency,
            presenter = presenter,
            stringsRepo = parentComponent.stringsRepo()
        )

        @InteractorLevelScope
        @Provides
        @JvmStatic
        internal fun router(
            component: ObteVoConsentBuilder.ObteVoConsentComponent,
            view: ComposeFrameLayoutContainer,
            interactor: ObteVoConsentInteractorNode
        ): ObteVoConsentRouter = ObteVoConsentRouter(
            view = view,
            interactor = interactor,
            component = component
        )
    }
}
