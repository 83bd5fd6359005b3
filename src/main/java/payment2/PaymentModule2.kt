/*
 * Supplies the payment component's bindings: a RibView, the shared PaymentInteractor built from
 * parent-component services and the caller's PaymentDependency, and the PaymentRouter.
 */
package payment2

import rib.RibView
import android.widget.FrameLayout
import app.alsavio.AlsavioBuilder
import app.ui.view.isRtl
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.payment.PaymentInteractor
import payment.PaymentDependency
import payment.PaymentInteractorBuilder

@Module
abstract class PaymentModule2 {
    @Module
    companion object {
        /**
         * Scoped, so every request within one payment component shares this single RibView.
         */
        @PaymentScope
        @Provides
        @JvmStatic
        fun presenter(): RibView = RibView()

        /**
         * Scoped to PaymentScope, so build() and PaymentInteractorHolder receive the same
         * interactor instance. Arguments are positional and follow
         * PaymentInteractorBuilder.build's order. The RTL flag is read once from the activity's
         * resources when the interactor is built and passed as a plain Boolean.
         */
        @PaymentScope
        @Provides
        @JvmStatic
        fun provideSharedInteractor(
            parentComponent: PaymentBuilder.PaymentParentComponent,
            dependency: PaymentDependency
        ): PaymentInteractor {
            val builder = PaymentInteractorBuilder()
            // A renderer that draws nothing fills the interactor's view slot.
            val paymentViewRenderer = PaymentViewRenderer()
            return builder.build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.omsOkHttpClient(),
                dependency,
                parentComponent.fullScreenLoader(),
                parentComponent.uiUtility(),
                parentComponent.getRemoteConfigRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                paymentViewRenderer,
                parentComponent.stringsRepo(),
                parentComponent.activity().resources.isRtl(),
                parentComponent.paymentManager(),
                parentComponent.eventRecorder()
            )
        }

        /**
         * AlsavioBuilder gets this component as its parent dependencies, which works because
         * PaymentComponent extends AlsavioBuilder.ParentDependencies.
         */
        @Provides
        @JvmStatic
        internal fun router(
            view: FrameLayout,
            component: PaymentBuilder.PaymentComponent,
            interactor: PaymentInteractorHolder
        ): PaymentRouter = PaymentRouter(view, interactor, component, AlsavioBuilder(component))
    }
}
