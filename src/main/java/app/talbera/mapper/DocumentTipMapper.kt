/*
 * Turns a tip into an image descriptor holding its description and its S3 location, wrapped in an
 * Optional that is always present.
 */
package app.talbera.mapper

import app.model.s3.ImageDescriptor
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.TipAM

class DocumentTipMapper(private val s3ImageMapper: S3ImageMapper) {
    fun map(from: TipAM) = ImageDescriptor(from.description, Optional.of(s3ImageMapper.map(from.s3Image)))
}
