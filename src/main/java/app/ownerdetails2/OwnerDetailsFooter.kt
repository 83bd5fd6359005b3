/*
 * Draws a full-width bottom action bar with one button that shows btnTxt and passes each tap
 * straight to onClick. The enabled flag sets both the button fill and the label colour. When it is
 * true the fill is blue and the text white, and when it is false the fill is grey and the text
 * dark grey. The caller's modifier starts the chain, so its constraints wrap the row's fixed
 * styling.
 */
package app.ownerdetails2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.setTestResourceId
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder

@Composable
fun OwnerDetailsFooterComposeView(
    btnTxt: String,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {

    // Background and top border come before padding in the chain, so they span the whole row. The
    // 16dp horizontal and 12dp vertical padding insets only the button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(R.color.WHITE_FFFFFF))
            .sideBorder(
                borderType = BorderType.TopBorder,
                width = 1.dp, color = colorResource(R.color.GREY_C2C2CC)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button fills the padded width at a fixed 50dp height, and its fill colour is chosen
        // from enabled on each recomposition.
        Button(
            onClick = { onClick.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(size = 4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = colorResource(id = if (enabled) R.color.BLUE_0A57FF else R.color.GREY_C2C2CC)
            )
        ) {

            Text(text = btnTxt,
                    modifier = Modifier.setTestResourceId("onboarding_owner_details_footer_submitbutton_text"),
                    color = colorResource(id = if (enabled) R.color.WHITE_FFFFFF else R.color.GREY_616161),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.rline_bold))
            )
        }
    }

}
