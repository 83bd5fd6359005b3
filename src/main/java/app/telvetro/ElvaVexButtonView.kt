/*
 * Renders a view model's two actions as a centred column: a raised full-width button built by a
 * private helper, with a clickable underlined label below it. Both take their text and enabled
 * flags from TeldeRelButtonsVM. They report taps only by emitting TeldeRelUiEvent values to the
 * shared UiEventsHandler, so whoever collects those events handles them. Colours are AppColors
 * values converted through parse.
 */
package app.telvetro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import color.parse
import elvavex.TeldeRelButtonsVM

/**
 * Two stacked actions on a white card with 8dp rounded corners. The primary button emits
 * CloseClick and the underlined secondary text emits SubmitClick.
 */
@Composable
fun ElvaVexButtonView(
    vm: TeldeRelButtonsVM,
    uiEventsHandler: UiEventsHandler<TeldeRelUiEvent>,
) {

    // Background with a shape draws the white fill inside the 8dp rounded outline, but it does not
    // clip the children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(parse(AppColors.white)),
                shape = RoundedCornerShape(size = 8.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        PrimaryButtonView(vm, uiEventsHandler)
        Text(text = vm.secondaryButtonText,
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 20.dp)
                .clickable(enabled = vm.isSecondaryButtonEnabled) {
                    uiEventsHandler.emit(TeldeRelUiEvent.SubmitClick)
                },
            color = if (vm.isSecondaryButtonEnabled) Color(parse(AppColors.blue_001366)) else Color(
                parse(
                    AppColors.textDisabledGrey
                )
            ),
            fontFamily = FontFamily(Font(R.font.rline_medium)),
            fontWeight = FontWeight.W600,
            textDecoration = TextDecoration.Underline)
    }
}

@Composable
private fun PrimaryButtonView(
    vm: TeldeRelButtonsVM,
    uiEventsHandler: UiEventsHandler<TeldeRelUiEvent>
) {
    // Unlike the label, this is disabled through Button's enabled parameter, so Material
    // suppresses taps and emits no CloseClick while isPrimaryButtonEnabled is false.
    Button(onClick = {
        uiEventsHandler.emit(TeldeRelUiEvent.CloseClick)
    },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        shape = RoundedCornerShape(size = 4.dp),
        enabled = vm.isPrimaryButtonEnabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 4.dp,
            pressedElevation = 8.dp
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (vm.isPrimaryButtonEnabled) Color(parse(AppColors.blue_0A57FF)) else Color(
                parse(AppColors.btnGreyBackground)
            ),
            contentColor = Color.White
        )
    ) {
        // An explicit text colour overrides the button's contentColor: white when enabled,
        // disabled grey otherwise.
        Text(text = vm.primaryButtonText,
            color = if (vm.isPrimaryButtonEnabled) Color.White else Color(parse(AppColors.textDisabledGrey)),
            fontFamily = FontFamily(Font(R.font.rline_medium)),
            fontWeight = FontWeight.W600)
    }
}
