/*
 * Supplies the two objects the details component cannot bind directly. The interactor is built by
 * PaymentCollectionDetailsFactory from the parent component's coroutine exception handler, locale
 * stream and strings repository, plus the presenter and the shared dependency. The router is made
 * from the component, the container view and the node. Both providers are static companion
 * functions, so Dagger calls them without a module instance.
 */
package app.di.paymentcollection

import app.di.paymentcollection.PaymentCollectionDetailsBuilder.PaymentCollectionDetailsParentComponent
import app.di.paymentcollection.PaymentCollectionDetailsBuilder.PaymentCollectionDetailsComponent
import app.paymentcollection2.PaymentCollectionDetailsDependency
import app.paymentcollection2.PaymentCollectionDetailsFactory
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsInteractor
import paymentcollection4.PaymentCollectionView

/**
 * Module that contains providers for providing different classes
 */
@Module
abstract class PaymentCollectionDetailsModule {

    @Module
    companion object PaymentCollectionDetailsProviders {

        /**
         * A new factory is created on each call, and the locale stream is taken from the parent's
         * app language repository at the moment the interactor is provided.
         */
        @Provides
        @JvmStatic
        fun providePaymentCollectionDetailsInteractorMP(
            parentComponent: PaymentCollectionDetailsParentComponent,
            presenter: PaymentCollectionView,
            dependency: PaymentCollectionDetailsDependency
        ): PaymentCollectionDetailsInteractor =
            PaymentCollectionDetailsFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo()
            )

        /**
         * The view here is the container instance bound by the builder, so the router and the
         * sheet work on one view.
         */
        @Provides
        @JvmStatic
        fun router(
            component: PaymentCollectionDetailsComponent,
            view: ComposeBottomSheetContainer,
            interactor: PaymentCollectionDetailsNode
        ): PaymentCollectionDetailsRouter =
            PaymentCollectionDetailsRouter(
                view = view,
                interactor = interactor,
                component = component
            )
    }
}
