/*
 * Dagger bindings for the PellaNix component. The interactor comes from PellaNixFactory, fed with
 * the parent's exception handler and locale stream, the shared dependency and a ZalriTorView
 * presenter. The router wraps the container, PellaNixScope and the component. Because the
 * presenter is the builder's ZalriTorBridge, the interactor's presenter and the view's events
 * handler come from one object.
 */
package app.zalritor.bottomsheet

import app.zalritor.bottomsheet.PellaNixBuilder.PellaNixComponent
import app.zalritor.bottomsheet.PellaNixBuilder.PellaNixParentComponent
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Binds
import dagger.Module
import dagger.Provides
import zalritor.ZalriTorView
import melbero.ZalriTorBridge
import pellanix.PellaNixDependency
import pellanix.PellaNixFactory
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.pellanix.PellaNixInteractor

@Module
abstract class PellaNixModule {

    @Module
    companion object {
        /**
         * Scoped, so the interactor that PellaNixScope wraps is the same one whose vmStream the
         * builder hands to the view.
         */
        @JvmStatic
        @PellaNixRibScope
        @Provides
        fun providePellaNixInteractorMP(
            parentComponent: PellaNixParentComponent,
            presenter: ZalriTorView,
            dependency: PellaNixDependency
        ): PellaNixInteractor =
            PellaNixFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter
            )

        @JvmStatic
        @PellaNixRibScope
        @Provides
        fun router(
            component: PellaNixComponent,
            view: ComposeBottomSheetContainer,
            interactor: PellaNixScope
        ): PellaNixRouter = PellaNixRouter(view, interactor, component)
    }

    /**
     * Binds the bridge, rather than ComposeBottomSheetContainer, as ZalriTorView. The container is
     * linked instead through initialize in the builder.
     */
    @PellaNixRibScope
    @Binds
    abstract fun zalriTorView(bridge: ZalriTorBridge): ZalriTorView
}
