/*
 * Holds static factory methods that assemble the Bgv screen. One builds the shared BgvInteractorMP
 * through BgvBuilder, taking the coroutine exception handler and the app locale stream from the
 * parent component. The other joins the bottom-sheet view, the interactor and the router component
 * into a BgvRouter. @JvmStatic lets Java call both as static methods on BgvModule.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.bgv

import bgvrib.BgvRibBuilder.BgvParentComponent
import app.bgv2.BgvRouter
import bgvrib.BgvRibBuilder.BgvRouterComponent
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvBuilder
import app.bgv.BgvDependency
import bgvshared.BgvInteractorMP
import bgvpresenter.BgvPresenter

abstract class BgvModule {

    companion object {
        @JvmStatic
        internal fun provideBgvInteractorMP(
            parentComponent: BgvParentComponent,
            presenter: BgvPresenter,
            dependency: BgvDependency
        ): BgvInteractorMP {
            return BgvBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                appLocaleExternalStreamProvider = parentComponent.appLanguageRepository().provideLocaleStream(),
                bgvDependency = dependency,
                bgvPresenter = presenter
            )
        }

        @JvmStatic
        internal fun router(
            component: BgvRouterComponent,
            view: ComposeBottomSheetContainer,
            interactor: BgvInteractor
        ): BgvRouter {
            return BgvRouter(view, interactor, component)
        }
    }
}
