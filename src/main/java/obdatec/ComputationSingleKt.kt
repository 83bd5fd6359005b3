package obdatec

import io.reactivex.Single

/**
 * Wraps this [Single] in a [ComputationSingle], which subscribes to it on the
 * computation scheduler.
 */
fun <T> Single<T>.asComputationSingle(): ComputationSingle<T> = ComputationSingle(this)
