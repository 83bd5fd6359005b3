package atomic.trace

/**
 * Records operations performed on traced atomics.
 */
open class Trace {
    /**
     * Does nothing by default, so subclasses override this to keep events.
     */
    open fun append(event: Any) {}

    /**
     * Atomics compare against this shared instance by identity.
     */
    object NoOpTrace : Trace()
}
