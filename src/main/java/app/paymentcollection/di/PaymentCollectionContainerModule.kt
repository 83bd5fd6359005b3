/*
 * Supplies the scoped objects of the payment collection container graph. The shared interactor is
 * built from the parent component's coroutine exception handler and locale stream, plus the bound
 * dependency. Its failure listener is taken from that same interactor, so failure reports return
 * to it. The router receives child builders, each constructed with the component itself as the
 * parent.
 */
package app.paymentcollection.di

import android.widget.FrameLayout
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.paymentcollection.component.PaymentCollectionBuilder
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerBuilder as PaymentCollectionContainerInteractorBuilder
import welsavio.ZalroLinBuilder
import rib.RibView

@Module
object PaymentCollectionContainerModule {

    /**
     * One RibView per container scope.
     */
    @PaymentCollectionContainerScope
    @Provides
    @JvmStatic
    fun presenter() = RibView()

    @PaymentCollectionContainerScope
    @Provides
    @JvmStatic
    fun providePaymentCollectionContainerInteractorMP(
        parentComponent: PaymentCollectionContainerBuilder.ParentComponent,
        dependency: PaymentCollectionContainerDependency
    ): PaymentCollectionContainerInteractor {
        val coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler()
        val languageStream = parentComponent.appLanguageRepository().provideLocaleStream()
        // A NoOpViewRenderer is passed as the renderer because the container's FrameLayout shows
        // no content of its own, so any view model the interactor emits is dropped.
        return PaymentCollectionContainerInteractorBuilder().build(
            coroutineExceptionHandler,
            languageStream,
            dependency,
            NoOpViewRenderer()
        )
    }

    /**
     * Built from the scoped interactor, so the failure listener is tied to the same interactor
     * instance the container uses.
     */
    @PaymentCollectionContainerScope
    @Provides
    @JvmStatic
    fun provideFailureListener(interactorMP: PaymentCollectionContainerInteractor): FailureListener =
        interactorMP.FailureListenerImpl()

    /**
     * The builders receive the component as their parent, which works because the component
     * implements each builder's parent interface.
     */
    @Provides
    @PaymentCollectionContainerScope
    @JvmStatic
    fun router(
        component: PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent,
        view: FrameLayout,
        interactor: PaymentCollectionContainerRibInteractor
    ): PaymentCollectionContainerRouter {
        val failureBuilder = FailureBuilder(component)
        val loadingBuilder = LoadingBuilder(component)
        val zalroLinBuilder = ZalroLinBuilder(component)
        val paymentCollectionBuilder = PaymentCollectionBuilder(component)
        return PaymentCollectionContainerRouter(
            view,
            interactor,
            loadingBuilder,
            failureBuilder,
            component,
            zalroLinBuilder,
            paymentCollectionBuilder
        )
    }
}
