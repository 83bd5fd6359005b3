package draganddrop

import android.content.ClipData

class DragAndDropTransferData {

    /**
     * Returns the data to be sent to the drop target.
     */
    lateinit var clipData: ClipData

    /**
     * Local state of the drag.
     */
    var localState: Any? = null

    /**
     * Flags provided by the drag event.
     */
    var flags = 0
}
