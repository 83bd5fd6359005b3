/*
 * Two lifecycle states that BaseInteractor emits on activation and resignation.
 */
package `in`.porter.kmputils.flux.base.interactorv2

sealed class LifecycleEvent {
    object Active : LifecycleEvent()
    object Resigned : LifecycleEvent()
}
