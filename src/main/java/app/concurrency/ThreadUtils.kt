/*
 * Helpers for the current thread id and for lists backed by CopyOnWriteArrayList, exposed as List.
 */
package app.concurrency

import java.util.concurrent.CopyOnWriteArrayList
import listeners.Listener

fun currentThreadId(): Long {
    return Thread.currentThread().id
}

fun copyOnWriteList(): List<Listener<*>> {
    return CopyOnWriteArrayList()
}

fun <T> copyOnWriteListGeneric(): List<T> {
    return CopyOnWriteArrayList()
}
