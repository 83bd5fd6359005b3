package atomic.trace

/**
 * Creates an instance of [TracedReference] traced by [trace].
 *
 * @param initial - The initial value.
 * @param trace - [Trace] object, all operations with this atomic will be recorded in the trace.
 * @return atomic instance traced by the [trace].
 */
fun <T> atomic(initial: T, trace: Trace): TracedReference<T> = TracedReference(initial, trace)

/**
 * Creates an instance of [TracedReference].
 *
 * @param initial - The initial value.
 * @return atomic instance.
 */
fun <T> atomic(initial: T): TracedReference<T> = atomic(initial, Trace.NoOpTrace)

/**
 * Creates an instance of [TracedBoolean] traced by [trace].
 *
 * @param initial - The initial value.
 * @param trace - [Trace] object, all operations with this atomic will be recorded in the trace.
 * @return atomic instance traced by the [trace].
 */
fun atomic(initial: Boolean, trace: Trace) = TracedBoolean(initial, trace)

/**
 * Creates an instance of [TracedBoolean].
 *
 * @param initial - The initial value.
 * @return atomic instance.
 */
fun atomic(initial: Boolean) = atomic(initial, Trace.NoOpTrace)
