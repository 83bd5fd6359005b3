/*
 * Checks each payment method component in componentsContext.app.components for availability and
 * appends each available one to available as a name/component pair. After the last check it calls
 * the app's onReady callback with componentsContext.component. It runs as a resumable state
 * machine: state 0 starts a fresh pass over the components, and state 1 resumes after an
 * isAvailable call has suspended. Before each check, the list, iterator and current component are
 * saved in fields so the loop can carry on where it stopped.
 */
package checkout.payment.flow

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import flowcomponent.ComponentsContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the available components into [available], then notifies the onReady callback.
 */
final class AvailableComponentsCollector(
    val componentsContext: ComponentsContext,
    val available: SnapshotStateList<Pair<*, *>>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0
    /**
     * owner, iterator and component hold the loop position across a suspension and are read back
     * only in state 1.
     */
    var owner: SnapshotStateList<Pair<*, *>>? = null
    var iterator: Iterator<PaymentMethodComponent>? = null
    var component: PaymentMethodComponent? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        return AvailableComponentsCollector(componentsContext, available, completion as Continuation<Any?>) as Continuation<kotlin.Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        AvailableComponentsCollector(componentsContext, available, p2).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        var target: Iterator<PaymentMethodComponent>
        var target2: SnapshotStateList<Pair<*, *>>
        when (label) {
            0 -> {
                result.getOrThrow()
                target2 = available
                target = componentsContext.app.components.values.iterator()
            }
            1 -> {
                val currentComponent = component!!
                target = iterator!!
                target2 = owner!!
                result.getOrThrow()
                // Reached only after isAvailable suspended. The resumed value is the answer for
                // the component saved before suspending, so it must be added before the loop moves
                // on.
                val isAvailable = result.getOrNull() as Boolean
                if (isAvailable) {
                    target2.add(kotlin.Pair(currentComponent.name, currentComponent))
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // With an empty component map the loop is skipped and onReady fires with nothing added.
        // The list is never cleared, so a second run appends its entries again.
        while (target.hasNext()) {
            val nextComponent = target.next()
            owner = target2
            iterator = target
            component = nextComponent
            label = 1
            val checkResult = nextComponent.isAvailable(this)
            if (checkResult == state) return state
            if (checkResult as Boolean) {
                target2.add(kotlin.Pair(nextComponent.name, nextComponent))
            }
        }
        // Reached only after every component has been checked. If any isAvailable call fails, the
        // failure propagates and onReady is not called.
        componentsContext.app.componentCallback.onReady?.invoke(componentsContext.component)
        return kotlin.Unit
    }
}
