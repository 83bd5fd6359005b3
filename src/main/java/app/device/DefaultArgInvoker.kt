/*
 * Turns a function of DefaultInstance into a no-argument supplier by always passing the
 * DefaultInstance object.
 */
package app.device

internal class DefaultArgInvoker(
    private val function: (DefaultInstance) -> Any?,
) : () -> Any? {

    override fun invoke(): Any? = function(DefaultInstance)
}
