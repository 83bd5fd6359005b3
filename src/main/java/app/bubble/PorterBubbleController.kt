package app.bubble

interface PorterBubbleController {
    /**
     * Starts showing the floating bubble
     */
     suspend fun startShowingPorterBubble()

    /**
     * Stops showing the floating bubble
     */
     suspend fun stopShowingPorterBubble()

    /**
     * Whether the bubble is currently attached to the window and shown.
     */
    suspend fun isFloatingBubbleVisible(): Boolean
}
