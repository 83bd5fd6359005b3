/*
 * Minimal acquire/release contract, without the timed or interruptible forms of
 * java.util.concurrent Lock.
 */
package concurrent.locks

interface Lock2 {
    fun lock()
    fun unlock()
}
