package draganddrop

/**
 * Listener for the system drag and drop API events for [DragAndDropModifierNode]
 */
interface DragAndDropListener {

    /**
     * Called on a drag start event.
     */
    fun onStarted(event: DragEventHolder)

    /**
     * Called on a drag enter event.
     */
    fun onEntered(event: DragEventHolder)

    /**
     * Called on a drag move event.
     */
    fun onMoved(event: DragEventHolder)

    /**
     * Called on a drag exit event.
     */
    fun onExited(event: DragEventHolder)

    /**
     * Called on a drop event; returns the result of handling it.
     */
    fun onDrop(event: DragEventHolder): Boolean

    /**
     * Called on a drag end event.
     */
    fun onEnded(event: DragEventHolder)
}
