package draganddrop

import android.view.DragEvent

/**
 * Used to hold an instance of the [android.view.DragEvent].
 */
class DragEventHolder(internal val dragEvent: DragEvent)
