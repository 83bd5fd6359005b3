/*
 * Supplies whatever ConstantValue.get() returns, on every invocation.
 */
package app.device

internal object ConstantValueSupplier : () -> Any {
    override fun invoke(): Any {
        return ConstantValue.get()
    }
}
