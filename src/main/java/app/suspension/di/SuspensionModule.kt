/*
 * Supplies the suspension RIB's scoped interactor and router to SuspensionBuilderComponent. The
 * interactor is assembled from the parent component's shared services plus the per-build
 * presenter, SuspensionDependency, repo and URL builder. The router is then built around the view,
 * the interactor node and the component itself.
 */
package app.suspension.di

import app.preferences.SuspensionRepo
import app.suspension.di.SuspensionBuilder.SuspensionBuilderComponent
import app.suspension.di.SuspensionBuilder.SuspensionParentComponent
import app.suspension.di.SuspensionBuilder.SuspensionScope
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.suspension.SuspensionView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.SuspensionInteractor
import root.config.RootConfigUrls
import suspension.SuspensionDependency
import suspension.SuspensionInteractorBuilder
import suspension.SuspensionPresenter

/**
Component creation for Suspension RIB
 */
@Module
abstract class SuspensionModule {

    companion object {

        @JvmStatic
        @Provides
        @SuspensionScope
        fun provideSuspensionInteractorMP(
            parentComponent: SuspensionParentComponent,
            presenter: SuspensionPresenter,
            dependency: SuspensionDependency,
            suspensionRepoOnAndroid: SuspensionRepo,
            redirectionUrlBuilder: RootConfigUrls
        ): SuspensionInteractor {
            // Arguments are positional, so their order must match
            // SuspensionInteractorBuilder.build; the locale stream is fetched once here, when the
            // scoped interactor is created.
            return SuspensionInteractorBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                dependency,
                presenter,
                suspensionRepoOnAndroid,
                parentComponent.uiUtility(),
                parentComponent.firebaseAnalyticsManager(),
                parentComponent.analytics(),
                redirectionUrlBuilder,
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                parentComponent.talbeRenAnalytics(),
                parentComponent.eventRecorder()
            )
        }

        /**
         * Passing the component lets the router build children from it, and scoping means both
         * router() calls in build share this instance.
         */
        @JvmStatic
        @Provides
        @SuspensionScope
        fun router(
            component: SuspensionBuilderComponent,
            view: SuspensionView,
            interactor: SuspensionInteractorNode,
        ): SuspensionRouter = SuspensionRouter(view, interactor, component)
    }
}
