/*
 * Closed set of app-wide lifecycle signals, with one singleton for each activity callback that the
 * observer forwards.
 */
package app.lifecycle4

sealed class AppLifecycleEvent {
    object AppCreated : AppLifecycleEvent()
    object AppDestroyed : AppLifecycleEvent()
    object AppPaused : AppLifecycleEvent()
    object AppResumed : AppLifecycleEvent()
    object AppStarted : AppLifecycleEvent()
    object AppStopped : AppLifecycleEvent()

}
