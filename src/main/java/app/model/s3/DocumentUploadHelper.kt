/*
 * Bridges the suspending UploadDocument call into RxJava. uploadDocument wraps the call in
 * rxSingle and always passes the onboarding flow type. The upload runs on subscription, and the
 * Single emits the pre-signed URL details.
 */
package app.model.s3

import app.camera.CameraImage
import app.document.UploadDocument
import app.fileupload.FlowType
import app.fileupload.KeyProvider
import app.elridor.instructions.PreSignedUrlDetail
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

object DocumentUploadHelper {
    fun uploadDocument(
        uploadDocument: UploadDocument,
        fileKeyParams: KeyProvider,
        documentImageMap: Map<String, CameraImage>
    ): Single<List<PreSignedUrlDetail>> = rxSingle {
        uploadDocument(
            documentImageMap, fileKeyParams, FlowType.ON_BOARDING
        )
    }
}
