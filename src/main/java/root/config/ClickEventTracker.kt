package root.config

/**
 * Arguments go in the order tag, name, location; swapping them mislabels the event.
 */
interface ClickEventTracker {
    /**
     * Records a click event in the app's analytics tracking system.
     *
     * @param tag The logical group name or screen name.
     * @param name The specific button or action being clicked.
     * @param location The logical location of the tag.
     */
    operator fun invoke(tag: String, name: String, location: String)
}
