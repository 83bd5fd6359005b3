/*
 * Wraps GlobalTracer to fetch the process-wide Tracer and check whether one is registered.
 */
package app.network

import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer

object Registry {
    fun get(): Tracer = GlobalTracer.get()

    fun isRegistered(): Boolean = GlobalTracer.isRegistered()
}
