/*
 * Holds the display texts for a title, submit button, note, camera and review screens, and page
 * counts, plus a second set of submit, camera, review and note texts prefixed pod.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer whose keys match these property names, and since no
 * field has a default, decoding fails unless all fourteen keys are present.
 */
@Serializable
internal data class ObtaViaCreatorStrings(
    val titleText: String,
    val submitBtnText: String,
    val noteMsg: String,
    val cameraScreenTitleText: String,
    val reviewScreenTitleText: String,
    val pageAdded: String,
    val pagesAdded: String,
    val noPageAddedYet: String,
    val page: String,
    val addNewPage: String,
    val podSubmitBtnText: String,
    val podCameraScreenTitleText: String,
    val podReviewScreenTitleText: String,
    val podNoteMsg: String
) : FormattedStrings
