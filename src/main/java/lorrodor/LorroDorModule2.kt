/*
 * Supplies the LorroDor component's router, web view listener, shared interactor and locale
 * stream. Each provider is annotated with LorroDorScope, so one component hands out a single
 * instance of each. The router is given the component itself as the parent of its FAQ and web view
 * child builders. The web view listener is an inner object of the same scoped interactor that the
 * component exposes through interactorMP().
 */
package lorrodor

import app.lorrodor.LorroDorInteractorFactory
import app.brivarel.LorroDorActions
import app.lorrodor.input.LorroDorDependency
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import app.webview3.KmpWebViewConfigurationProvider
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import faq.di.FaqParentComponent
import `in`.porter.driverapp.shared.root.loggedin.prime.lorroDor.LorroDorInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

abstract class LorroDorModule2 {
    @Module
    companion object {
        /**
         * Because this is scoped, LorroDorBuilder.build() can call router() twice and get one
         * router. The FAQ and web view builders take the component as their parent, which depends
         * on it implementing both parent interfaces.
         */
        @LorroDorScope
        @Provides
        @JvmStatic
        fun router(
            component: LorroDorBuilder.LorroDorComponent,
            view: ComposeFrameLayoutContainer,
            interactor: LorroDorWrapperInteractor,
            kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider
        ): LorroDorRouter =
            LorroDorRouter(
                view = view,
                interactor = interactor,
                component = component,
                faQsBuilder = FaqParentComponent(component),
                webViewBuilder = WebViewBuilder(component),
                kmpWebViewConfigurationProvider = kmpWebViewConfigurationProvider
            )

        /**
         * Built from the scoped interactor, so web view callbacks reach the same instance that
         * feeds the LorroDor view state.
         */
        @LorroDorScope
        @Provides
        @JvmStatic
        fun provideWebViewListener(interactorMP: LorroDorInteractor): WebViewListener =
            interactorMP.WebViewListenerImpl()

        /**
         * Built once per page scope. Actions come from the LorroDorActions binding. The parent
         * supplies the exception handler, locale stream, recorder, repo handlers, nudge manager
         * and authenticated URL.
         */
        @LorroDorScope
        @Provides
        @JvmStatic
        fun provideLorroDorInteractorMP(
            parentComponent: LorroDorBuilder.ParentComponent,
            presenter: LorroDorActions,
            dependency: LorroDorDependency,
        ): LorroDorInteractor =
            LorroDorInteractorFactory().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                dependency = dependency,
                eventRecorder = parentComponent.eventRecorder(),
                drabeLorRepoHandler = parentComponent.drabeLorRepoHandler(),
                getAuthenticatedUrl = parentComponent.getAuthenticatedUrl(),
                faqRepoHandler = parentComponent.faqRepoHandler(),
                platformNudgeManager = parentComponent.platformNudgeManager(),
            )


        /**
         * Scoped, so every consumer in this component shares one Flow object for the locale.
         */
        @LorroDorScope
        @Provides
        @JvmStatic
        fun provideLocaleStream(
            parentComponent: LorroDorBuilder.ParentComponent,
        ): Flow<Locale> {
            // The interactor factory gets its locale stream from its own call to
            // provideLocaleStream, not from this binding.
            return parentComponent.appLanguageRepository().provideLocaleStream()
        }
    }
}
