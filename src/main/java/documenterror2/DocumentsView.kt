/*
 * Renders the onboarding documents list for a document error. The issue description is shown as a
 * bold label in a custom font and colour resource, the documents come from the given view models,
 * and clicks are passed unchanged to the caller's onClick.
 */
package documenterror2

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding5.OnboardingDocumentsComposeView
import onboarding.vm.EvmeLioVM
import androidx.compose.ui.res.colorResource
import androidx.compose.material.Text
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

@Composable
fun DocumentsView(
    issueDescription: String,
    documentsVM: List<EvmeLioVM>,
    onClick: (String) -> Unit,
    modifier: Modifier
) {
    // heightIn is chained onto the caller's modifier, so the caller's own modifiers still apply
    // while the list height stays between 0 and 300 dp.
    OnboardingDocumentsComposeView(
        labelContent = {
            val fontFamily = FontFamily(Font(R.font.barlow_classic_semi_bold_italic))
            Text(
                text = issueDescription,
                color = colorResource(id = R.color.white_2),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
        },
        documentsList = documentsVM,
        modifier = modifier.heightIn(min = 0.dp, max = 300.dp),
        onClick = onClick
    )
}
