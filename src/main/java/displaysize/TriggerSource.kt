/*
 * Gives what a trigger came from: an event or a user attribute.
 */
package displaysize

enum class TriggerSource() {
    EVENT, USER_ATTRIBUTE
}
