/*
 * Builds the documents section of the owner details form: a bold label with a mandatory mark added
 * is wrapped as a composable slot and handed to OnboardingDocumentsComposeView. The document view
 * models, modifier and click callback are passed through to that view unchanged.
 */
package app.ownerdetails2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.onboarding5.OnboardingDocumentsComposeView
import allera.setTestResourceId
import onboarding.compose.common.addMandatoryMark
import onboarding.vm.EvmeLioVM

@Composable
fun DocumentsView(
    label: String,
    documentsList: List<EvmeLioVM>,
    onDocumentClick: (String) -> Unit,
    modifier: Modifier
) {
    // The label is passed as a composable lambda rather than drawn here, so the receiving view
    // places it within its own layout, and colorResource is read when that view composes it.
    val documentsLabel = @Composable {
        // Span styles inside the resulting AnnotatedString override the Text-level color, size and
        // weight set in DocumentsLabel for the ranges they cover. Which ranges those are is
        // decided by addMandatoryMark.
        val documentsLabelText = label.addMandatoryMark(
            TextStyle(
                color = colorResource(id = R.color.app_onboarding_bottom_nav_icon_active_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(
                    Font(R.font.opensans_semibold)
                )
            ).toSpanStyle()
        )
        DocumentsLabel(
            label = documentsLabelText
        )
    }

    OnboardingDocumentsComposeView(
        documentsLabel,
        documentsList,
        modifier,
        onDocumentClick
    )
}

@Composable
private fun DocumentsLabel(
    label: AnnotatedString
) {
    // The fixed test resource id gives UI tests a stable handle on this label.
    Text(
        text = label,
        modifier = Modifier.setTestResourceId("onboarding_document_upload_label"),
        color = colorResource(id = R.color.app_settings_user_details_header_text_color),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(
            Font(R.font.opensans_semibold)
        )
    )
}
