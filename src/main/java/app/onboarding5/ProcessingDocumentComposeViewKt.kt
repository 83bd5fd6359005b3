/*
 * Draws a card with no click handling for a document being processed, with the name on the left
 * and a processing label with an icon on the right. The card fills the width, is at least 70dp
 * tall, and has 8dp rounded corners, a light fill and a 1dp border.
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import allera.setTestResourceId
import onboarding.ui.OnboardingTextStyles

@Composable
fun ProcessingDocumentComposeView(
    documentName: String,
    processingLabel: String,
    modifier: Modifier = Modifier,
) {

    // Modifier order matters here: clip comes before background so the fill follows the rounded
    // corners, and the border is drawn over the fill with the same shape. Padding comes last, so
    // the content sits 24dp vertically and 20dp horizontally inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 70.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = R.color.color_f9fafb))
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.color_e5e7eb),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(vertical = 24.dp, horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name is limited to half the row's width, so a long name wraps within that half
        // instead of crowding the label.
        Text(
            text = documentName,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .wrapContentHeight()
                .setTestResourceId("onboarding_document_upload_card_processing_text"),
            style = OnboardingTextStyles.documentUploadTitleStyle
        )
        // The weighted spacer takes all remaining width, which pushes the label and icon to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The shared action style is copied with only its color replaced, so its other settings
        // stay the same.
        TextAndIconComposeView(
            iconRes = R.drawable.ic_document_upload_processing,
            text = processingLabel,
            textStyle = OnboardingTextStyles.documentUploadActionStyle.copy(
                color = colorResource(
                    id = R.color.color_999fa6
                )
            )
        )
    }
}
