/*
 * Converts upload URL records: a presigned URL response plus a chosen key becomes a
 * PreSignedUrlDetail, and a list of those becomes request models made of url and key.
 */
package app.onboarding.mapping

import app.elridor.instructions.PreSignedUrlDetail
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUrlDetailMP
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.PresignedUrlDetailAM

fun List<PreSignedUrlDetail>.toFileUrlDetails(): List<FileUrlDetailMP> {
    return this.map { fileUrlDetail ->
        if (fileUrlDetail.key == null) throw IllegalArgumentException("Image face cannot be null")
        FileUrlDetailMP(
            fileUrlDetail.url,
            fileUrlDetail.key
        )
    }
}

internal fun PresignedUrlDetailAM.toUploadedFileDetail(key: String?): PreSignedUrlDetail {
    // The identifier is kept here, but toFileUrlDetails passes on only url and key.
    return PreSignedUrlDetail(url = url, identifier = identifier, key = key)
}
