/*
 * Keeps a hot shared flow of MotionEvents and hands collectors only a read-only Flow view of it.
 */
package `in`.porter.kmputils.haptics.touchdetection.stream

import android.view.MotionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class MotionEventStreamImpl {
    /**
     * One extra buffer slot lets an emit proceed while collectors lag.
     */
    private val mutableEvents: MutableSharedFlow<MotionEvent> = MutableSharedFlow(
        extraBufferCapacity = 1,
    )

    val events: Flow<MotionEvent> = mutableEvents
}
