/*
 * Draws the elevated top bar of the onboarding screens: a full-width white surface with a title
 * row and, when step labels are given, a stepper below it. OnboardingToolbar places a left group
 * (optional back arrow, then Title) and a right group (optional notification and support icons),
 * and draws each icon through ToolbarIcon. An icon appears only when its click callback is
 * non-null.
 */
package ui.onboardingv2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * currentStep is only passed on to Stepper, so it has no effect when steps is null.
 */
@Composable
fun OnboardingToolbar(
    title: String,
    modifier: Modifier = Modifier,
    currentStep: Int = 0,
    steps: List<String>? = null,
    onBackClick: (() -> Unit)? = null,
    onNotificationClick: (() -> Unit)? = null,
    onSupportClick: (() -> Unit)? = null
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(ColorResources.onboarding_primary_white_color)),
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // SpaceBetween pushes the two groups to opposite edges, and the title group stays at
            // the start even when the right group is empty.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    if (onBackClick != null) {
                        // The explicit 24.dp size replaces ToolbarIcon's 32.dp default, so the
                        // back arrow is drawn smaller than the trailing icons.
                        ToolbarIcon(DrawableResources.ic_back_arrow_black, onBackClick, modifier = Modifier.size(24.dp))
                    }

                    Title(title, modifier = Modifier)
                }

                // This group renders nothing when both the notification and support callbacks are
                // null.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    if (onNotificationClick != null) {
                        ToolbarIcon(
                            DrawableResources.ic_notification_outlined,
                            onClick = onNotificationClick
                        )
                    }

                    if (onSupportClick != null) {
                        ToolbarIcon(
                            DrawableResources.ic_support_outlined,
                            onClick = onSupportClick
                        )
                    }
                }
            }

            // Only null hides this section; an empty list still draws the 15.dp spacer and the
            // Stepper.
            steps?.let {
                Spacer(modifier = Modifier.height(15.dp))
                // The 45.dp horizontal inset makes the stepper narrower than the title row above
                // it.
                Stepper(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 45.dp)
                        .setTestResourceId("onboarding_steps_section"),
                    currentStep = currentStep,
                    steps = it
                )
            }
        }
    }
}

@Composable
private fun Title(title: String, modifier: Modifier) {
    // The text color is fixed to black rather than taken from a theme.
    Text(
        text = title,
        modifier = modifier
            .setTestResourceId("onboarding_screen_title"),
        color = Color.Black,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold))
    )
}

/**
 * The 32.dp size lives only in the default value. Any modifier a caller passes replaces it, so
 * that caller must set the size itself, as the back arrow does.
 */
@Composable
private fun ToolbarIcon(@DrawableRes iconRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier.size(32.dp)) {
    // All toolbar icons share the test id onboarding_toolbar_icon, so the id alone does not tell
    // one icon from another.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .then(modifier)
            .setTestResourceId("onboarding_toolbar_icon")
    ) {
        // The tint recolors the drawable to black whatever colors the resource holds.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = Color.Black
        )
    }
}
