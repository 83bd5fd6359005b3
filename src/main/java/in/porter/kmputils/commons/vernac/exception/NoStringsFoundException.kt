/*
 * An exception with no cause, whose message names the screen that has no strings.
 */
package `in`.porter.kmputils.commons.vernac.exception

class NoStringsFoundException(private val screen: String) : Exception() {
    override val message: String
        get() = "Strings not found for $screen"
}
