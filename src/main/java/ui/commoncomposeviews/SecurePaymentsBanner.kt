/*
 * Shows a full-width banner with a pale green, rounded background: a green shield icon, an 8dp
 * gap, then the caller's securePayments text. All colours, the icon and the font come from app
 * resource constants. The icon and the text each carry a fixed test resource id,
 * "secure_payments_icon" and "secure_payments_text".
 */
package ui.commoncomposeviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import allera.setTestResourceId

/**
 * The banner takes only the text to show, so the caller supplies any localised wording.
 */
@Composable
fun SecurePaymentsBanner(securePayments: String) {
    // The background is drawn before the padding, so the 4dp vertical padding sits inside the
    // green area. Items are centred across the width and aligned to the top, so the icon stays
    // level with the first line if the text wraps.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(
                colorResource(ColorResources.green_E3FCF4),
                RoundedCornerShape(4.dp)
            )
            .padding(vertical =  4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // No explicit size is set, so the icon uses the Material3 Icon default. A null
        // contentDescription leaves it unannounced to accessibility services.
        Icon(
            painter = painterResource(DrawableResources.ic_secure_shield),
            contentDescription = null,
            modifier = Modifier.setTestResourceId("secure_payments_icon"),
            tint = colorResource(ColorResources.green_0E8155)
        )
        // Fixed 8dp horizontal gap between the shield and the label.
        Spacer(modifier = Modifier.width(8.dp))
        // The text is drawn at 10sp in the regular PP Mori font with SemiBold weight requested.
        Text(
            text = securePayments,
            modifier = Modifier.setTestResourceId("secure_payments_text"),
            color = colorResource(ColorResources.onboarding_primary_black_color),
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            fontWeight = FontWeight.SemiBold
        )
    }
}
