package onboarding.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import allera.toColor
import app.theme.ColorPalette

/**
 * Thin grey rounded border drawn around onboarding text fields.
 */
fun Modifier.onboardingTextFieldBorder(): Modifier {
    // Adds a 1.dp grey outline with 8.dp rounded corners after any modifiers already on the
    // receiver.
    return border(1.dp, ColorPalette.GREY_1F525B1F.toColor(), RoundedCornerShape(8.dp))
}
