/*
 * Dagger bindings for the FAQ component. provideInteractor builds the shared FAQ interactor from
 * the parent's exception handler, locale stream and event recorder plus the bound params and repo
 * handler. provideRouter pairs the bound view, the presenter and the component itself into the
 * router. Both are FaqScope, so each built component holds one of each.
 */
package faq.di

import app.faq.FaqInteractorFactory
import app.faq.FaqParams
import app.faq3.FaqRepoHandler
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.Module
import dagger.Provides
import faq.di.FaqParentComponent.FaqComponentInterface
import faq.di.FaqParentComponent.FaqParentComponentInterface
import faq4.FaqView
import `in`.porter.driverapp.shared.root.faq.FAQsInteractor

@Module
abstract class FaqsModule {
    companion object {
        @FaqScope
        @Provides
        @JvmStatic
        fun provideInteractor(
            parentComponent: FaqParentComponentInterface,
            presenter: FaqView,
            params: FaqParams,
            faqRepoHandler: FaqRepoHandler
        ): FAQsInteractor =
            FaqInteractorFactory().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                params = params,
                faqRepoHandler = faqRepoHandler,
                eventRecorder = parentComponent.eventRecorder()
            )

        @FaqScope
        @Provides
        @JvmStatic
        fun provideRouter(
            view: ComposeCardViewContainer,
            interactor: FaqPresenter,
            component: FaqComponentInterface
        ): FaqsRouter =
            FaqsRouter(
                view = view,
                interactor = interactor,
                component = component
            )
    }
}
