/*
 * Shows an onboarding error message as one Text tagged for tests, in a fixed red color, 12sp
 * semibold, with a bundled font.
 */
package onboarding.compose.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenrevan.android.driverapp.R
import allera.setTestResourceId

@Composable
fun OnboardingErrorText(
    errorMsg: String
) {
    // Tests that find this text by its tag depend on the exact tag string, so changing it needs
    // matching test changes.
    Text(
        text = errorMsg,
        modifier = Modifier
            .setTestResourceId(tag = "onboarding_error_text"),
        style = TextStyle(
            color = colorResource(id = R.color.zomato_red),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.zomatoRegular))
        )
    )
}
