/*
 * A functional interface whose single suspending call returns a Boolean result.
 */
package callback

fun interface SuspendBooleanAction {
    suspend operator fun invoke(): Boolean
}
