/*
 * Renders a card for one rejected document upload: a gray rounded box with a red 1dp border
 * holding the document name, a red rejection label under it, and a PDF-icon action beside the
 * name. The public composable places the three private pieces in a ConstraintLayout. The action
 * passes its tap back up as onClick(documentId), so one callback can serve many cards and still
 * learn which document was tapped.
 */
package app.onboarding5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.R
import allera.setTestResourceId
import onboarding.ui.OnboardingTextStyles

@Composable
fun RejectedDocumentComposeView(
    documentId: String,
    documentName: String,
    rejectedLabel: String,
    actionLabel: String,
    onClick: (documentId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the gray fill follows the 8dp corners; padding comes last so
    // the content is inset inside the border rather than drawn over it.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 70.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = R.color.justtalk_base_gray))
            .border(1.dp, colorResource(id = R.color.justtalk_red), RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 24.dp),
    ) {
        val (nameLabel, statusLabel, viewAllRef) = createRefs()
        DocumentName(
            documentName,
            Modifier.constrainAs(nameLabel) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            })

        RejectedReason(
            rejectedLabel,
            Modifier.constrainAs(statusLabel) {
                // The label is anchored under the action view, not the name. The action is
                // centered on the name's row, so when it is no taller than the name the label sits
                // 12dp below the name.
                top.linkTo(viewAllRef.bottom, margin = 12.dp)
                start.linkTo(parent.start)
            })


        // Linking both top and bottom to the name centers the action vertically on the name.
        // fillToConstraints makes it span from 4dp after the name to the parent end, so a longer
        // name leaves the action less width.
        TextAndIconView(
            documentId,
            actionLabel, modifier = Modifier.constrainAs(viewAllRef) {
                bottom.linkTo(nameLabel.bottom)
                top.linkTo(nameLabel.top)
                start.linkTo(nameLabel.end, margin = 4.dp)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }, onClick = onClick
        )
    }
}

@Composable
private fun DocumentName(
    documentName: String,
    modifier: Modifier,
) {
    Text(
        text = documentName,
        modifier = modifier.setTestResourceId("onboarding_document_upload_card_rejected_text"),
        style = OnboardingTextStyles.documentUploadTitleStyle,
    )
}

@Composable
private fun RejectedReason(
    rejectedLabel: String,
    modifier: Modifier,
) {
    // This text sets its own red, bold, 13sp look instead of using a shared OnboardingTextStyles
    // style.
    Text(
        text = rejectedLabel,
        modifier = modifier.setTestResourceId("onboarding_document_upload_card_rejecteddoc_name"),
        fontSize = 13.sp,
        color = colorResource(id = R.color.justtalk_red),
        fontFamily = FontFamily(Font(R.font.fonts_lato_bold)),
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun TextAndIconView(
    documentId: String,
    actionLabel: String,
    modifier: Modifier,
    onClick: (documentId: String) -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weighted spacer takes all leftover row width, pushing the icon and label to the end
        // of the space the constraints allow.
        Spacer(modifier = Modifier.weight(1f))
        val textStyle = OnboardingTextStyles.documentUploadActionStyle.copy(
            color = colorResource(id = R.color.justtalk_brightblue)
        )
        // The lambda captures documentId, so the caller's onClick receives this card's id.
        TextAndIconComposeView(
            R.drawable.icon_pdf, actionLabel, textStyle, Modifier, onClick = { onClick(documentId) }
        )
    }
}
