/*
 * Delegates Lock2 to a Lock, a ReentrantLock by default, which subclasses can reach directly.
 */
package concurrent.locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(protected val lock: Lock = ReentrantLock()) : Lock2 {
    override fun lock() = lock.lock()

    override fun unlock() = lock.unlock()
}
