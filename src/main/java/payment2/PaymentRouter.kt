/*
 * Routes the payment RIB to its single child. attachAlsavio uses the AlsavioBuilder injected by
 * PaymentModule2 to build an Alsavio router inside this router's FrameLayout, then attaches it
 * through SingleRibRouter on the main dispatcher.
 */
package payment2

import android.view.ViewGroup
import android.widget.FrameLayout
import app.alsavio.AlsavioBuilder
import app.alsavio.AlsavioDependency
import kotlinx.coroutines.Dispatchers
import payment.AlsavioAttacher
import ribs.base.routers.SingleRibRouter

class PaymentRouter(
    view: FrameLayout,
    interactor: PaymentInteractorHolder,
    component: PaymentBuilder.PaymentComponent,
    private val alsavioBuilder: AlsavioBuilder
) : SingleRibRouter<FrameLayout,
    PaymentInteractorHolder,
    PaymentBuilder.PaymentComponent>(view, interactor, component, Dispatchers.Main),
    AlsavioAttacher {
    override suspend fun attachAlsavio(dependency: AlsavioDependency) {
        attachRouter { buildAlsavioRouter(this, dependency, it) }
    }

    /**
     * Ignores parentViewGroup and always passes the router's own view as the container.
     */
    private fun buildAlsavioRouter(
        router: PaymentRouter,
        dependency: AlsavioDependency,
        parentViewGroup: ViewGroup
    ) = router.alsavioBuilder.build(router.view, dependency)
}
