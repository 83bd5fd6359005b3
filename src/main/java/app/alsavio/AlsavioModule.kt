/*
 * Supplies the Alsavio component's bindings: the router, a RibView and the AlsavioInteractorMP,
 * each cached once per component by AlsavioScope. The interactor is built from the exception
 * handler, locale stream and payment bridge read from ParentDependencies, together with the call's
 * AlsavioDependency.
 */
package app.alsavio

import android.widget.FrameLayout
import rib.RibView
import dagger.Module
import dagger.Provides
import `in`.porter.kmputils.alsavio.AlsavioInteractorMP

@Module
internal object AlsavioModule {
    @JvmStatic
    @Provides
    @AlsavioScope
    internal fun router(
            component: AlsavioBuilder.AlsavioComponent,
            view: FrameLayout,
            interactor: AlsavioInteractor
    ): AlsavioRouter {
        // The component itself is injected as the third argument, so the router can reach the
        // component's other bindings.
        return AlsavioRouter(view, interactor, component)
    }

    @JvmStatic
    @Provides
    @AlsavioScope
    internal fun presenter(): RibView {
        return RibView()
    }

    @JvmStatic
    @Provides
    @AlsavioScope
    internal fun provideAlsavioInteractorMP(
            parentComponent: AlsavioBuilder.ParentDependencies,
            dependency: AlsavioDependency
    ): AlsavioInteractorMP {
        // A new AlsavioPresenter is made here; it is a separate object from the RibView provided
        // above.
        return AlsavioInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localStream = parentComponent.appDependencies().localStream,
                paymentManager = parentComponent.paymentManager(),
                presenter = AlsavioPresenter(),
                dependency = dependency
        )
    }
}
