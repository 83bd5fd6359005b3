/*
 * Copies an API image reference into an S3Location, passing the key first and the bucket second.
 */
package app.talbera.mapper

import app.model.s3.S3Location
import com.zenrevan.android.driverapp.mvp.document.data.S3ImageApiModel

class S3ImageMapper {
    fun map(s3ImageApiModel: S3ImageApiModel): S3Location {
        return S3Location(s3ImageApiModel.key, s3ImageApiModel.bucket)
    }
}
