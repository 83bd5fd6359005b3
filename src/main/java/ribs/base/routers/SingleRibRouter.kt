package ribs.base.routers

import android.view.ViewGroup
import app.animation.SlideDirection
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import kotlinx.coroutines.CoroutineDispatcher
import routing.ChildRouter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewRouter

/**
 * Single Rib router's have ability to attach single components.
 *
 * Multiple children cannot be attached to this router.
 */
open class SingleRibRouter<V : ViewGroup, I : Interactor<*,*>, C : InteractorBaseComponent<*>>(
    view: V,
    interactor: I,
    component: C,
    dispatcher: CoroutineDispatcher
) : BaseViewRouterV2<V, I, C>(view, interactor, component, dispatcher) {

    /**
     * Holds the one child this router owns. Each attach replaces it and each detach resets it to
     * null.
     */
    var attachedRouter: ViewRouter<*, *, *>? = null
        private set

    /**
     * used by routers to attach animated router to router.
     *
     * Please note: only a single router can be attached to this [SingleRibRouter].
     */
    suspend fun attachChildWithAnimation(
        v: ViewGroup = view,
        animation: SlideDirection = SlideDirection.BOTTOM_TO_TOP,
        block: (ViewGroup) -> ViewRouter<*, *, *>
    ) {
        // Detaching first keeps at most one child attached. If nothing is attached, this only
        // resets attachedRouter to null.
        detachRouter(v)
        attachedRouter = attachChildAnimated(v, animation, block)
    }

    /**
     * used by routers to attach non animated router to router
     *
     * Please note: only a single router can be attached to this [SingleRibRouter].
     */
    protected suspend fun <Router : ViewRouter<*, *, *>> attachRouter(
        v: ViewGroup = view,
        block: (ViewGroup) -> Router
    ): Router {
        detachRouter(v)
        // Recorded as it is built, before its view shows: a caller resumes on its own dispatcher, and a detach that came
        // between (a tap on the shown child) would find none. If block throws, the previous child is already detached and
        // attachedRouter stays null.
        return attachChild(v) { block(it).also { router -> attachedRouter = router } }
    }

    /**
     * used by interactors to attach detached component
     *
     * Please note: only a single router can be attached to this [SingleRibRouter].
     */
    suspend fun attachViewLessRouter(
        block: () -> ChildRouter<*, *>
    ): ChildRouter<*, *> = attachViewlessChild(block)

    /**
     * used by interactors to detach child router
     *
     * Please note: only a single router can be attached to this [SingleRibRouter].
     */
    @Suppress("MemberVisibilityCanPrivate")
    suspend fun detachRouter(fromView: ViewGroup = view) {
        val router = attachedRouter
        if (router != null) {
            detachChild(fromView, router)
        }
        // Cleared even when nothing was attached, so a second call detaches nothing.
        attachedRouter = null
    }

    /**
     *used by interactors to detach child animated router
     *
     * Please note: only a single router can be attached to this [SingleRibRouter].
     */
    suspend fun detachRouterAnimated(fromView: ViewGroup = view) {
        val router = attachedRouter
        if (router != null) {
            detachChildAnimated(fromView, router)
        }
        // Reset to null whether or not an animated detach ran, the same as in detachRouter.
        attachedRouter = null
    }
}
