/*
 * Two impression actions, an element shown or dismissed.
 */
package displaysize

enum class ImpressionAction() {
    SHOWN, DISMISS
}
