/*
 * Renders a card for one submitted document, with its name and a status line on the left and an
 * edit icon on the right that reports the document's id when tapped. The status line reuses
 * TextAndIconComposeView, which takes its icon tint from the style built here.
 */
package app.onboarding5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.setTestResourceId
import onboarding.ui.OnboardingTextStyles

@Composable
fun SubmittedDocumentComposeView(
    documentId: String,
    documentName: String,
    statusLabel: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: clip comes before background so the fill gets the 8dp rounded
    // corners, and padding comes last so the content sits 20dp and 24dp inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 70.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(
                color = colorResource(R.color.onboarding5_card_light_gray_background_color)
            )
            .border(1.dp, colorResource(R.color.onboarding5_settings_details_border_gray_color), shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The column takes 70% of the row's inner width; for a 300dp content width it gets 210dp,
        // leaving 90dp for the spacer and the icon.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .wrapContentHeight()
        ) {
            Text(
                text = documentName,
                modifier = Modifier
                    .setTestResourceId("onboarding_document_upload_card_submitted_text"),
                style = OnboardingTextStyles.documentUploadTitleStyle
            )

            Spacer(Modifier.height(12.dp))

            // No onClick is passed, so the status row uses the default no-op, and its colour is
            // always the in-review colour whatever statusLabel says.
            TextAndIconComposeView(
                iconRes = R.drawable.ic_info_circle,
                text = statusLabel,
                textStyle = OnboardingTextStyles.documentUploadActionStyle.copy(
                    color = colorResource(R.color.onboarding5_document_inreview_status_color),
                    fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.montserrat_semi_bold))
                ),
            )
        }

        // Row measures weighted children last, so this spacer takes whatever width the column and
        // icon leave and pushes the icon to the right edge.
        Spacer(Modifier.weight(1f))

        // Only this icon is clickable, not the whole card, and the click passes documentId rather
        // than the document name.
        Icon(
            painterResource(R.drawable.ic_edit_black_24dp),
            contentDescription = null,
            modifier = Modifier
                .clickable { onClick(documentId) }
                .setTestResourceId("onboarding_document_upload_card_edit_icon"),
            tint = colorResource(R.color.onboarding_keyboard_blue_color)
        )
    }
}
