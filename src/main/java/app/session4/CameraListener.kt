package app.session4

import analytics5.ResourceProvider
import app.file.FileInfo
import app.places2.PlaceTypeHandler

/**
 * Picks a file of the asked type from storage once the storage permission is granted; without
 * it, or when the pick is cancelled, gives null.
 */
class CameraListener(
    private val resourceProvider: ResourceProvider,
    private val storagePermission: CameraFlow,
    private val pickFile: FlowHelper
) : PlaceTypeHandler {

    override suspend fun invoke(type: FileType): FileInfo? {
        if (!storagePermission()) return null
        return pickFile(type)
    }
}
