/*
 * Provides the Dagger bindings for the ZalroLin component: the shared interactor, built from
 * parent services, and the router.
 */
package welsavio

import app.splash.payment.SplashContract
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.ZalroLinInteractor
import zalrolin.ZalroLinDependency

@Module
abstract class ZalroLinModule {
    internal companion object {
        /**
         * All arguments are positional, so their order must match the parameters of
         * zalrolin.ZalroLinBuilder.build. That is a different class from this package's
         * ZalroLinBuilder, hence the qualified name.
         */
        @Provides
        @JvmStatic
        fun provideZalroLinInteractorMP(
            parentComponent: ZalroLinBuilder.ParentComponent,
            presenter: SplashContract,
            dependency: ZalroLinDependency
        ): ZalroLinInteractor = zalrolin.ZalroLinBuilder().build(
            parentComponent.interactorCoroutineExceptionHandler(),
            parentComponent.appLanguageRepository().provideLocaleStream(),
            dependency,
            presenter,
            parentComponent.stringsRepo()
        )

        /**
         * Combines the bound container, the RIB interactor and the component into the router.
         */
        @Provides
        @JvmStatic
        fun router(
            component: ZalroLinBuilder.Component,
            view: ComposeFrameLayoutContainer,
            interactor: ZalroLinRibInteractor
        ): ZalroLinRouter = ZalroLinRouter(view, interactor, component)
    }

}
