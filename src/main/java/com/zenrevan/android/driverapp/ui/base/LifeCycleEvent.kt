package com.zenrevan.android.driverapp.ui.base

import android.os.Bundle
import com.annimon.stream.Optional

/**
 * [LifeCycleEvent] represents a lifecycle event of an activity, with the saved state bundle where there is one
 */
class LifeCycleEvent(val type: LifeCycleEventType, val bundle: Optional<Bundle>) {
    /**
     * Only CREATE carries a bundle.
     */
    enum class LifeCycleEventType {
        CREATE,
        RESUME,
        PAUSE,
        DESTROY,
        LOW_MEMORY
    }
}
