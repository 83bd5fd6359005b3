package draganddrop

/**
 * A node counts as interested only after registerNodeInterest has been called for it.
 */
interface DragAndDropInterestRegistry {

    /**
     * Whether a node has registered interest in drag events.
     *
     * @param [node] The node to check.
     */
    fun isInterestedNode(
        node: DragAndDropModifierNode
    ): Boolean

    /**
     * Register a node of interest for further drag event calls.
     *
     * @param [node] the node to register interest.
     */
    fun registerNodeInterest(
        node: DragAndDropModifierNode
    )
}
