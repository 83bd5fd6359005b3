package activitylifecycle

import kotlinx.coroutines.flow.Flow

/**
 * The read side of an activity's lifecycle streams: values holds only the latest event,
 * replayValues gives a late collector every event since the streams were made.
 */
interface ActivityLifeCycleStreams {

    val values: Flow<ActivityLifecycleEvent>

    val replayValues: Flow<ActivityLifecycleEvent>
}
