package draganddrop

import android.content.ClipData

class DragAndDropTransferData {

    /**
     * Returns the data to be sent to the drop target.
     */
    lateinit var clipData: ClipData
        /**
         * lateinit, so reading it before it is set throws. Only this class can set it.
         */
        private set

    /**
     * Local state of the drag.
     */
    var localState: Any? = null
        private set

    /**
     * Flags provided by the drag event.
     */
    var flags = 0
        private set
}
