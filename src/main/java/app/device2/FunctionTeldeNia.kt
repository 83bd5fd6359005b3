/*
 * Adapts a suspend lambda to TeldeNia, running it on each invoke.
 */
package app.device2

class FunctionTeldeNia<T>(private val function: suspend () -> T) :
    TeldeNia<T> {

    override suspend fun invoke(): T = function()
}
