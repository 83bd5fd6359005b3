/*
 * Contract for a task started at a Priority2 level and stopped later.
 */
package devicecontrol

interface PrioritizedTask {
    fun start(priority: Priority2)
    fun stop()
}
