/*
 * Reports how many processors the Java runtime says are available.
 */
package app.device

internal object AvailableProcessorsReader : () -> Int {
    override fun invoke(): Int {
        return Runtime.getRuntime().availableProcessors()
    }
}
