package ribs.base.routers

import android.view.ViewGroup
import app.failure2.FailureBuilder
import app.failure2.FailureRouter
import app.loading.LoadingBuilder
import app.loading.LoadingRouter
import encounter.LoadStateSink
import failure.FailureParams
import kotlinx.coroutines.CoroutineDispatcher
import loading2.LoadingParams
import com.uber.rib.core.Interactor
import rib.RibComponent
import com.uber.rib.core.ViewRouter

/**
 * Loading failure router's have ability to show loading & failure rib's.
 * Router is able to show loading, failed or container rib interchangably.
 *
 * Multiple children cannot be attached to this router.
 */
open class LoadingFailureRouter<V : ViewGroup, I : Interactor<*, *>, C : RibComponent<*>>(
    view: V,
    interactor: I,
    component: C,
    private val loadingBuilder: LoadingBuilder,
    private val failureBuilder: FailureBuilder,
    dispatcher: CoroutineDispatcher
) : SingleRibRouter<V, I, C>(
    view,
    interactor,
    component,
    dispatcher,
),
    LoadStateSink {
    /**
     * Read-only view of attachedRouter. It exposes whichever loading, failure or container child
     * is currently shown.
     */
    val routerAttachedToContainer: ViewRouter<*, *, *>?
        get() = attachedRouter

    private fun buildFailureRouter(params: FailureParams, container: ViewGroup): FailureRouter =
        failureBuilder.build(container, params)

    private fun buildLoadingRouter(params: LoadingParams, container: ViewGroup): LoadingRouter =
        loadingBuilder.build(container, params)

    /**
     * used by routers to attach container component
     *
     * Please note: only a single router can be attached to this [LoadingFailureRouter].
     */
    suspend fun attachContainerComponent(v: ViewGroup = view, block: (ViewGroup) -> ViewRouter<*, *, *>) {
        // Goes through attachRouter, so loading, failure and container children replace each other
        // instead of stacking.
        attachRouter(v, block)
    }

    /**
     * used by interactors to detach child
     *
     * Please note: only a single router can be attached to this [LoadingFailureRouter].
     */
    fun detachChild() {
        // Does nothing when no child is attached.
        routerAttachedToContainer?.let { detachChild(it) }
    }

    /**
     * Replaces whatever child is shown, such as a loading child, with a failure child built into
     * this router's view.
     */
    override suspend fun setFailure(params: FailureParams) {
        attachContainerComponent {
            buildFailureRouter(params, it)
        }
    }

    /**
     * Replaces the current child, such as a failure child on retry, with a loading child.
     */
    override suspend fun setLoading(params: LoadingParams) {
        attachContainerComponent {
            buildLoadingRouter(params, it)
        }
    }
}
