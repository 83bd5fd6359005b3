/*
 * Draws the full-width submit footer: a white row with a top border holding one 50dp rounded
 * button. The button's colors depend on the enabled flag.
 */
package driverdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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

@Composable fun CreateDriverFooterComposeView(
  btnTxt: String,
  enabled: Boolean,
  modifier: Modifier,
  onClick: () -> Unit
) {
  // Enabled is blue with white text and disabled is light grey with grey text. For example,
  // enabled = false gives colorGreyECEDEE behind colorGrey81.
  val backgroundColor =
    if (enabled) R.color.colorBlue else R.color.colorGreyECEDEE
  val textColor = if (enabled)
    R.color.colorWhite
  else R.color.colorGrey81

  // Padding comes after background and border in the chain, so the white strip spans the full
  // width. The button sits 16dp in from the sides and 12dp in from the top and bottom.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .background(colorResource(R.color.colorWhite))
      .sideBorder(
        BorderType.TopBorder, 1.dp,
        colorResource(R.color.colorGreyECEDEE),
      )
      .padding(horizontal = 16.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The enabled flag reaches only the colors. Button keeps its default enabled state, so onClick
    // runs in both cases.
    Button(
      onClick = onClick, modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .setTestResourceId("create_driver_submit_btn"),
      shape = RoundedCornerShape(4.dp),
      colors = ButtonDefaults.outlinedButtonColors(
        colorResource(backgroundColor)
      )
    ) {
      Text(
        text = btnTxt,
        modifier = Modifier.setTestResourceId("create_driver_submit_btn_text"),
        color = colorResource(textColor),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.inter_bold))
      )
    }
  }
}
