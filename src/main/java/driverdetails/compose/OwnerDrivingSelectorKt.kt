/*
 * Renders a yes/no radio toggle inside a white, rounded, blue-outlined row. The composable keeps
 * no state of its own: the caller passes the current boolean and gets the chosen value back
 * through onSelect, and the selection only changes once the caller passes that value back in. Each
 * option is drawn by RadioOption, which routes taps on its row and on its radio button to the same
 * callback.
 */
package driverdetails.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OwnerDrivingSelector(
    selected: Boolean, // true = yes, false = no
    yes: String,
    no: String,
    modifier: Modifier = Modifier,
    onSelect: (Boolean) -> Unit = {},
) {
    // The same 16.dp rounded shape is given to both the background and the border so that the fill
    // and the outline share their corners.
    Row(
        modifier =
            modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(16.dp),
                ).border(
                    width = 1.dp,
                    color = colorResource(id = R.color.button_dark_blue),
                    shape = RoundedCornerShape(16.dp),
                ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end-side border draws a separating line on the right edge of the "yes" option.
        RadioOption(
            modifier = Modifier.sideBorder(BorderType.EndBorder, 1.dp, ColorPalette.GREY_ECEDEE.toColor()),
            text = yes,
            selected = selected,
            onClick = { onSelect(true) },
        )

        Divider(
            modifier = Modifier
                .width(1.dp),
        )

        // This option receives the negation of selected, so exactly one of the two radios is
        // marked for any value.
        RadioOption(
            modifier = Modifier,
            text = no,
            selected = !selected,
            onClick = { onSelect(false) },
        )
    }
}

@Composable
private fun RadioOption(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Because clickable comes before padding, the padded area is part of the tap target as well.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(start = 8.dp, top = 6.dp, end = 24.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A repeated tap on an option that is already selected still calls onSelect with the same
        // value.
        RadioButton(
            selected = selected,
            onClick = { onClick() },
            modifier = Modifier.setTestResourceId("owner_driving_radio_toogle_button"),
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(id = R.color.black),
                unselectedColor = colorResource(id = R.color.disable_background)
            )
        )

        // Both labels use one fixed color and share one test id, whatever the selection.
        Text(
            text = text,
            color = colorResource(id = R.color.disable_background),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.montserrat)),
            modifier = Modifier.setTestResourceId("owner_driving_toogle_btn_label")
        )
    }
}
