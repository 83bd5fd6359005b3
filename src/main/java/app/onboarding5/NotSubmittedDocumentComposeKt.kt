/*
 * Draws a card for a document that still needs uploading, with the document name on the left and
 * an upload action on the right. Tapping the action passes the card's documentId back through
 * onClick. A non-null errorMessage switches the outline colour and adds the message beneath the
 * card.
 */
package app.onboarding5

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import allera.setTestResourceId
import onboarding.compose.common.OnboardingErrorText
import onboarding.ui.OnboardingTextStyles

@Composable
fun NotSubmittedDocumentComposeView(
    documentId: String,
    documentName: String,
    actionLabel: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
) {
    // Stacks the card and an optional error line, both aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clip runs before background so the fill stays inside the 8dp rounded border. Padding
        // comes last, so it insets the content rather than the outline. Height starts at 70dp and
        // can grow with longer names.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 70.dp)
                    .clip(shape = RoundedCornerShape(size = 8.dp))
                    .border(
                        width = 1.dp,
                        // The border turns to the error colour while an error is shown
                        color =
                            if (errorMessage != null) {
                                colorResource(R.color.error_salmon)
                            } else {
                                colorResource(R.color.inactive_grey)
                            },
                        shape = RoundedCornerShape(size = 8.dp),
                    )
                    .background(colorResource(R.color.surface_tertiary))
                    .padding(
                        horizontal = 20.dp,
                        vertical = 24.dp,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name takes at most half the row width and wraps onto more lines instead of
            // pushing the action aside.
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth(0.5f)
                        .wrapContentHeight()
                        .setTestResourceId("onboarding_document_upload_card_notsubmitted_text"),
                text = documentName,
                style = OnboardingTextStyles.documentUploadTitleStyle,
            )
            // The weighted spacer absorbs the leftover width, which pushes the action to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // The click lambda is remembered with onClick and documentId as keys, so one instance
            // is reused across recompositions until either changes.
            TextAndIconComposeView(
                iconRes = R.drawable.arrow_upward,
                text = actionLabel,
                textStyle = OnboardingTextStyles.documentUploadActionStyle.copy(color = colorResource(R.color.info_yellow)),
                onClick = remember(onClick, documentId) { { onClick(documentId) } },
            )
        }
        // The gap and error text are composed only when errorMessage is non-null.
        errorMessage?.let {
            Spacer(modifier = Modifier.height(8.dp))
            OnboardingErrorText(errorMsg = it)
        }
    }
}
