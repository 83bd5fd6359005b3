/*
 * Provides the checkout interactor for the checkout component. It takes the exception handler, the
 * local stream from app dependencies and analytics from the parent component. It passes them,
 * together with the view model and the per-screen dependency, to CheckoutPaymentInteractorFactory.
 */
package app.checkout

import app.checkout2.viewmodel.CheckoutPaymentModel
import app.checkout2.CheckoutPaymentDependency
import app.checkout2.CheckoutPaymentInteractorFactory
import dagger.Module
import dagger.Provides
import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor

@Module
abstract class CheckoutPaymentModule {
    @Module
    companion object {
        @CheckoutScope
        @Provides
        @JvmStatic
        fun provideCheckoutPaymentInteractorMP(
            parentComponent: CheckoutPaymentBuilder.CheckoutParentComponent,
            presenterMP: CheckoutPaymentModel,
            dependency: CheckoutPaymentDependency,
        ): CheckoutPaymentInteractor {
            return CheckoutPaymentInteractorFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appDependencies().localStream,
                presenterMP,
                dependency,
                parentComponent.analytics()
            )
        }
    }
}
