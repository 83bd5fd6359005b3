/*
 * Draws a footer bar: a white, padded, full-width row holding one blue call-to-action button. The
 * caller supplies the button text, whether a leading icon appears, and the click callback, which
 * is passed straight to the Button. Nothing is remembered between recompositions, so each call
 * rebuilds the button from its arguments.
 */
package app.orderedit2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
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

@Composable
fun ElviRiaFooterComposeView(btnTxt: String, showIcon: Boolean,modifier: Modifier, onClick: () -> Unit) {

    // Background comes before padding in the chain, so the white fill also covers the 24dp inset
    // around the button.
    Row(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(colorResource(ColorResources.white_FFFFFF))
        .padding(24.dp),
        horizontalArrangement = Arrangement.Center,verticalAlignment = Alignment.CenterVertically) {

        // One value drives both the shadow modifier and the button's own elevation, so the two
        // depths stay equal.
        val elevation = 10.dp
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .shadow(elevation), elevation = ButtonDefaults.elevation(elevation), shape = RoundedCornerShape(4.dp), colors = ButtonDefaults.outlinedButtonColors(
            colorResource(ColorResources.blue_0A57FF))) {
            // With showIcon false the label stands alone, centred, with no 8dp gap in front of it.
            if(showIcon) {
                // Tint Unspecified keeps the drawable's own colours, and a null contentDescription
                // makes accessibility services skip the icon.
                Icon(painter = painterResource(DrawableResources.order_edits_navigation), contentDescription = null, tint = Color.Unspecified)
                Spacer(modifier = Modifier.width(8.dp))
            }
                val bold = FontWeight.Bold
                // The font family is built anew on each recomposition from one regular font file,
                // and the bold weight is applied to it.
                val futuraFont = FontFamily(
                    Font(FontResources.titillium_web_regular)
                )
                Text(text = btnTxt, color = colorResource(ColorResources.white_FCFCFC), fontSize = 14.sp, fontWeight = bold, fontFamily = futuraFont)

        }
    }

}
