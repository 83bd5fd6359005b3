/*
 * Dagger bindings for the bank details RIB. The shared interactor is built by the marker builder
 * from parent services, and the router is built from the component, the container view and the RIB
 * interactor.
 */
package bankdetails2

import bankdetails.ui.BankDetailsView
import bankdetails4.BankDetailsBuilder as BankDetailsBuilderMarker
import bankdetails4.BankDetailsDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsInteractor

@Module
abstract class BankDetailsModule {

    companion object {

        @JvmStatic
        @Provides
        fun provideBankDetailsInteractorMP(
            parentComponent: BankDetailsBuilder.BankDetailsParentComponent,
            presenter: BankDetailsView,
            dependency: BankDetailsDependency,
        ): BankDetailsInteractor = BankDetailsBuilderMarker()
            .build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
            )

        /**
         * The component is requested as a dependency of its own router, and Dagger supplies that
         * same component instance.
         */
        @JvmStatic
        @Provides
        fun router(
            component: BankDetailsBuilder.BankDetailsComponent,
            view: ComposeBottomSheetContainer,
            interactor: BankDetailsRibInteractor
        ): BankDetailsRouter = BankDetailsRouter(
            view = view,
            interactor = interactor,
            component = component
        )
    }
}
