/*
 * Walks the cause chain to its last element; a throwable with no cause is its own root.
 */
package http.headers

public inline val Throwable.rootCause: Throwable?
    get() {
        var current: Throwable? = this
        while (current?.cause != null) {
            current = current.cause
        }

        return current
    }
