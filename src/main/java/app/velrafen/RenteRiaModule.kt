/*
 * Dagger providers for the bottom sheet component. One builds the shared interactor from the
 * parent's services, the bound shared dependency and a presenter. The other builds the router from
 * the bound container, the interactor host and the component itself.
 */
package app.velrafen

import app.renteria.RenteRiaDependency
import app.renteria.RenteRiaBuilder as RenteRiaInteractorBuilder
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import bridetec.RenteRiaView
import app.velrafen.RenteRiaBuilder.RenteRiaBuilderComponent
import app.velrafen.RenteRiaBuilder.RenteRiaParentComponent
import `in`.porter.driverapp.shared.root.base.renteria.RenteRiaInteractor

@Module
abstract class RenteRiaModule {

    companion object {

        /**
         * The argument order must match RenteRiaInteractorBuilder.build; the locale stream
         * comes from the parent's app language repository.
         */
        @JvmStatic
        @Provides
        fun provideRenteRiaInteractorMP(
            parentComponent: RenteRiaParentComponent,
            presenter: RenteRiaView,
            dependency: RenteRiaDependency
        ): RenteRiaInteractor = RenteRiaInteractorBuilder().build(
            parentComponent.interactorCoroutineExceptionHandler(),
            parentComponent.appLanguageRepository().provideLocaleStream(),
            parentComponent.analytics(),
            dependency,
            presenter
        )

        /**
         * A Dagger component can inject itself, so the router is given the component that is
         * creating it.
         */
        @JvmStatic
        @Provides
        fun router(
            component: RenteRiaBuilderComponent,
            view: ComposeBottomSheetContainer,
            interactor: RenteRiaInteractorHost
        ): RenteRiaRouter = RenteRiaRouter(
            view = view,
            interactor = interactor,
            component = component
        )
    }
}
