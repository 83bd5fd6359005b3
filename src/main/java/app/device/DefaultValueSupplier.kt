/*
 * Supplies whatever DefaultValue.get() returns, on every invocation.
 */
package app.device

internal object DefaultValueSupplier : () -> String {
    override fun invoke(): String {
        return DefaultValue.get()
    }
}
