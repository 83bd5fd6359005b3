package activitylifecycle

import android.os.Bundle

/**
 * One lifecycle callback of an activity, as the base activities publish it to their lifecycle
 * streams. Only Create carries the saved state.
 */
sealed class ActivityLifecycleEvent {

    data class Create(val savedInstanceState: Bundle?) : ActivityLifecycleEvent()

    object Start : ActivityLifecycleEvent()

    object Resume : ActivityLifecycleEvent()

    object Pause : ActivityLifecycleEvent()

    object Stop : ActivityLifecycleEvent()

    object Destroy : ActivityLifecycleEvent()

    object LowMemory : ActivityLifecycleEvent()
}
