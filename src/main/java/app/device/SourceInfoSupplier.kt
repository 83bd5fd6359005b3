/*
 * Returns the camera reader's readCameras() result, calling it afresh on each invocation.
 */
package app.device

internal class SourceInfoSupplier(
    private val source: CameraInfoReader,
) : () -> Any {

    override fun invoke(): Any = source.readCameras()
}
