/*
 * Supplies whatever FallbackValue.get() returns, on every invocation.
 */
package app.device

internal object FallbackValueSupplier : () -> String {
    override fun invoke(): String {
        return FallbackValue.get()
    }
}
