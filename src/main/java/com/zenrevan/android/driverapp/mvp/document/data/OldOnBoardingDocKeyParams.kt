package com.zenrevan.android.driverapp.mvp.document.data

import app.fileupload.KeyProvider
import documents.Document

/**
 * Defines a key params for old onboarding document file upload.
 */
data class OldOnBoardingDocKeyParams(val args: DocumentsFileGeneratorArgs) : KeyProvider {

  /**
   * Builds the upload key from the path, partner, document short name and image name,
   * with spaces replaced by underscores.
   */
  override suspend fun getKey(imageFace: String): String {
    // A face absent from the map gives null here, and sanitizeName then throws
    // IllegalArgumentException.
    val imageTitle = args.documentImageMap[imageFace]?.name
    return "docs/${args.nonBruteForciblePath}/${args.partnerType}_${args.partnerId}_${args.document.sanitizeShortName()}_${imageTitle.sanitizeName()}"
  }

  companion object {
    /**
     * Only plain spaces are replaced, e.g. "Driving Licence" becomes "Driving_Licence"; tabs stay
     * as they are.
     */
    private fun Document.sanitizeShortName() = shortName.replace(" ".toRegex(), "_")

    private fun String?.sanitizeName() = if (this != null) {
      this.replace(" ".toRegex(), "_")
    } else {
      throw IllegalArgumentException("Name cannot be null")
    }
  }
}
