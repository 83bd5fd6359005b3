/*
 * Supplies the payment info RIB's bindings. The shared interactor is built by
 * PaymentInfoInteractorFactory from the parent's coroutine exception handler, strings repository
 * and locale stream, together with the presenter, listener and params. The router is built from
 * the view, the wrapped interactor and the component itself.
 */
package app.payment.info

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info.PaymentInfoView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.PaymentInfoInteractor
import payment.info.PaymentInfoInteractorFactory
import payment.info.PaymentInfoListener
import payment.info.PaymentInfoParams
import paymentinfo.PaymentInfoDismissible

@Module
abstract class PaymentInfoModule2 {

  @Module
  companion object {

    @Provides
    @JvmStatic
    fun provideInteractorMP(
      parentComponent: PaymentInfoBuilder.PaymentInfoParentComponent,
      presenter: PaymentInfoDismissible,
      listener: PaymentInfoListener,
      params: PaymentInfoParams
    ): PaymentInfoInteractor {
      // A new factory is created on each provision. The locale stream is fetched once here and
      // handed to the interactor.
      return PaymentInfoInteractorFactory().build(
          parentComponent.interactorCoroutineExceptionHandler(),
          presenter,
          listener,
          params,
          parentComponent.stringsRepo(),
          parentComponent.appLanguageRepository().provideLocaleStream()
      )
    }

    @Provides
    @JvmStatic
    fun router(
      component: PaymentInfoBuilder.PaymentInfoComponent,
      view: PaymentInfoView,
      interactor: PaymentInfoInteractorWrapper
    ): PaymentInfoRouter {
      // Dagger can inject the component being built into its own bindings, which is how the router
      // receives it.
      return PaymentInfoRouter(view, interactor, component)
    }
  }
}
