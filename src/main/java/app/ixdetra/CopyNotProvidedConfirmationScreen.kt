/*
 * Renders a confirmation panel from a CopyNotProvidedConfirmationVM: a title, a description and
 * two full-width buttons stacked top to bottom. The composable keeps no state of its own. Every
 * text comes from the view model, and each button click becomes an IxdeTraEvent passed to the
 * given UiEventsHandler, so the caller decides what happens next.
 */
package app.ixdetra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import rendano.CopyNotProvidedConfirmationVM

/**
 * Reads only vm's title, description, primaryBtnText and secondaryBtnText, and writes nothing back
 * to vm.
 */
@Composable
internal fun CopyNotProvidedConfirmtionScreen(
    vm: CopyNotProvidedConfirmationVM,
    uiEventsHandler: UiEventsHandler<IxdeTraEvent>
) {
    // Only the two top corners are rounded to 16dp; the bottom edge stays square. Clip comes
    // before background so the fill follows the rounded shape, and padding comes last so the
    // children are inset inside the filled area.
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = ColorPalette.WHITE_FCFCFC.toColor())
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title stands apart from the description through its 18sp size, SemiBold weight and
        // darker color, with 4dp of space below it.
        Text(
            text = vm.title,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .setTestResourceId("pod_confirmation_title"),
            color = ColorPalette.BLACK_2D2F34.toColor(),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 20.sp
        )

        Text(
            text = vm.description,
            modifier = Modifier
                .setTestResourceId("pod_confirmation_description"),
            color = ColorPalette.GRAY_707582.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 20.sp
        )

        // Fixed 30dp gap between the text block and the buttons.
        Spacer(modifier = Modifier.height(30.dp))

        // The upper button emits ConfirmationNoBtnClicks. Its bottom padding goes in through the
        // caller modifier, so it lies outside PodCommonButton's clip and click area and gives a
        // 16dp non-clickable gap between the buttons.
        PodCommonButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .setTestResourceId("pod_confirmation_primary_btn"),
            message = vm.primaryBtnText,
            backgroundColor = ColorPalette.GRAY_FCFDFD.toColor(),
            textColor = ColorPalette.BLUE_0A57FF.toColor(),
            onClick = { uiEventsHandler.emit(IxdeTraEvent.ConfirmationNoBtnClicks) }
        )

        // The lower button emits ConfirmationYesBtnClicks. Both buttons share the same colors, so
        // only their text and the event they emit tell them apart.
        PodCommonButton(
            modifier = Modifier
                .fillMaxWidth()
                .setTestResourceId("pod_confirmation_secondary_btn"),
            message = vm.secondaryBtnText,
            backgroundColor = ColorPalette.GRAY_FCFDFD.toColor(),
            textColor = ColorPalette.BLUE_0A57FF.toColor(),
            onClick = { uiEventsHandler.emit(IxdeTraEvent.ConfirmationYesBtnClicks) }
        )
    }
}
