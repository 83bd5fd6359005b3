/*
 * Holds the inputs for an upload key; OldOnBoardingDocKeyParams reads documentImageMap by image
 * face and joins the other fields into a path.
 */
package com.zenrevan.android.driverapp.mvp.document.data

import documents.Document
import documents.DocumentImage

data class DocumentsFileGeneratorArgs(
    val partnerId: String,
    val partnerType: String,
    val document: Document,
    val nonBruteForciblePath: String,
    val documentImageMap: Map<String, @JvmSuppressWildcards DocumentImage>
)
