/*
 * Supplier whose get always throws IllegalStateException, so an orElseThrow call that receives it
 * fails on empty.
 */
package app.webview3

import com.annimon.stream.function.Supplier

internal object PrimaryRoleSupplier : Supplier<Nothing> {
    override fun get(): Nothing = throw IllegalStateException("primaryRole must be present")
}
