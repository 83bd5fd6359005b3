package ixnerex

import android.widget.FrameLayout
import app.quanonix.QuanoNixBuilder as QuanoNixInteractorBuilder
import app.quanonix.QuanoNixDependency
import app.synolio.SynoLioBuilder
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.QuanoNixInteractor
import rib.RibView

@Module
object QuanoNixModule {

    /**
     * The card has no presenter logic, so a bare RibView fills the required type.
     */
    @Provides
    @JvmStatic
    fun presenter(): RibView = RibView()

    @Provides
    @JvmStatic
    fun provideQuanoNixInteractorMP(
        parentComponent: QuanoNixBuilder.ParentComponent,
        sharedDependency: QuanoNixDependency
    ): QuanoNixInteractor {
        return QuanoNixInteractorBuilder().build(
            parentComponent.interactorCoroutineExceptionHandler(),
            sharedDependency
        )
    }

    /**
     * The waiting-time card builder takes this component as its parent dependency.
     */
    @Provides
    @JvmStatic
    fun router(
        component: QuanoNixBuilder.Component,
        view: FrameLayout,
        interactor: ContextCardInteractor
    ): QuanoNixRouter {
        return QuanoNixRouter(view, interactor, component, SynoLioBuilder(component))
    }
}
