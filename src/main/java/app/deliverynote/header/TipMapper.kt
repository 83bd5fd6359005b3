/*
 * Maps an image descriptor to a TipVM, turning its optional S3 image into a URL and a visibility
 * value.
 */
package app.deliverynote.header

import analytics5.ResourceProvider
import app.model.s3.ImageDescriptor

class TipMapper(
        private val s3ImageMapper: S3ImageMapper,
        private val resourceProvider: ResourceProvider
) {
    fun map(tip: ImageDescriptor) = TipVM(
            description = tip.description,
            imageUrl = tip.s3Image.map { s3ImageMapper.map(it) },
            tipImageVisibility = resourceProvider.getVisibility(tip.s3Image.isPresent)
    )
}
