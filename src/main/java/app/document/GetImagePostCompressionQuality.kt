/*
 * Chooses a compression quality for a camera image from its file size, using the configured
 * size-to-quality map. An empty map gives 100.
 */
package app.document

import app.camera.CameraImage
import filetasks.FileSizeProvider
import `in`.porter.driverapp.shared.entities.remoteconfig.DocumentImageCompressionConfig

class GetImagePostCompressionQuality(
    private val config: DocumentImageCompressionConfig,
    private val getFileSize: FileSizeProvider,
) {
    // First size threshold above the given size, or the last one if none is larger
    private fun findClosestSize(size: Long, sizeList: Collection<Long>): Long {
        // With keys 100 and 500, size 300 gives 500 and size 600 gives 500 as the last key. Order
        // follows the map's key order.
        return sizeList.firstOrNull { it > size }
            ?: sizeList.last()
    }

    suspend operator fun invoke(cameraImage: CameraImage): Int {
        val sizeQualityMap = config.sizeQualityMap
        val sizes = sizeQualityMap.keys
        val fileSize = getFileSize(cameraImage.file.toMP())
        // This check must come before the lookup, since last() throws on an empty key set.
        if (sizeQualityMap.isEmpty()) {
            return 100
        }

        return sizeQualityMap[findClosestSize(fileSize, sizes)] ?: 100
    }
}
