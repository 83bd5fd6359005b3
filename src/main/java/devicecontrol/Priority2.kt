/*
 * Declares the eight Priority2 levels passed to PrioritizedTask.start.
 */
package devicecontrol

enum class Priority2 {
    ORDER,
    SCHEDULE_ORDER,
    NEW_SCHEDULE_ORDER,
    ERROR,
    HIGH,
    MEDIUM,
    LOW,
    DONT_DISTURB
}
