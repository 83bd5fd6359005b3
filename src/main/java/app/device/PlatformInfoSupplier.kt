/*
 * Passes each call to PackageInfoReader.read() and returns its result unchanged.
 */
package app.device

internal object PlatformInfoSupplier : () -> Any {
    override fun invoke(): Any = PackageInfoReader.read()
}
