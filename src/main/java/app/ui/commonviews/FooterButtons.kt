/*
 * Builds a two-button footer from a pair of CtaButtonVm models. FooterButtonsView lays out a
 * full-width row and passes each model's text, enabled flag and color strings to ButtonView, which
 * turns the strings into colors and draws a bordered button. Clicks go straight to the caller's
 * callbacks, so no state is kept here.
 */
package app.ui.commonviews

import android.graphics.Color.parseColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import app.bottomsheet.vm.CtaButtonVm
import ui.commoncomposeviews.StyledText

/**
 * Renders a row of two buttons with given button attributes
 * that takes up the entire width possible
 */
@Composable
fun FooterButtonsView(
    leftButton: CtaButtonVm,
    rightButton: CtaButtonVm,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    minHeight: Dp = Dp.Unspecified,
    maxHeight: Dp = 55.dp
) {
    // Height is clamped between minHeight and maxHeight; with the defaults there is no lower bound
    // and the row is at most 55dp tall, and each button fills whatever height results.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(minHeight, maxHeight),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        ButtonView(
            text = leftButton.text,
            enabled = leftButton.isEnabled,
            bgColor = leftButton.bgColor,
            borderColor = leftButton.borderColor,
            textColor = leftButton.textColor,
            onClick = onLeftButtonClick
        )

        // Both buttons have equal weight, so they split the width left after this 8dp gap, e.g. a
        // 360dp row gives each button 176dp.
        Spacer(modifier = Modifier.width(8.dp))

        ButtonView(
            text = rightButton.text,
            enabled = rightButton.isEnabled,
            bgColor = rightButton.bgColor,
            borderColor = rightButton.borderColor,
            textColor = rightButton.textColor,
            onClick = onRightButtonClick
        )
    }
}

/**
 * Must be called inside a Row, since weight comes from RowScope. Colors are strings for
 * android.graphics.Color.parseColor, such as "#RRGGBB" or "#AARRGGBB"; one it cannot parse throws
 * IllegalArgumentException during composition.
 */
@Composable
fun RowScope.ButtonView(
    text: String,
    enabled: Boolean,
    bgColor: String,
    borderColor: String,
    textColor: String,
    onClick: () -> Unit
) {
    // Only the background and disabled content colors replace the outlined defaults; the border
    // always uses borderColor.
    return Button(
        onClick = onClick,
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
        shape = RoundedCornerShape(4.dp),
        enabled = enabled,
        border = BorderStroke(1.dp, Color(parseColor(borderColor))),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color(parseColor(bgColor)),
            disabledContentColor = colorResource(ColorResources.onboarding_disabled_black_color)
        )
    ) {
        // The label is kept to one line at size 14, and its color is passed as the parsed ARGB
        // int.
        StyledText(text = text, fontSize = 14F, color = parseColor(textColor), maxLines = 1)
    }
}
