/*
 * Draws a bordered, light-grey card with a title and an optional instruction line below it,
 * stacked in a column. The instruction text and the 2dp spacer before it appear only when the
 * instruction string is non-empty, so an empty instruction gives a card with just the title. The
 * card and each text carry test resource ids.
 */
package talberen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.FontResources
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor

@Composable
fun PartnerIDCard(title: String, instruction: String) {
    // The first padding is the outer margin (16dp at the sides, 8dp above and below) outside the
    // border. The border and background share a 4dp rounded shape, and the last padding insets the
    // texts inside it.
    Box(
        modifier = Modifier
            .setTestResourceId("lyt_partner_id_card")
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .border(1.dp, ColorPalette.GREY_1F4E525B.toColor(), RoundedCornerShape(4.dp))
            .background(ColorPalette.WHITE_F3F4F6.toColor(), RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is semi-bold; the instruction below shares its colour, size and font but
            // keeps the default weight and sets a 16sp line height.
            Text(
                text = title,
                modifier = Modifier.setTestResourceId("txt_title"),
                style = TextStyle(
                    color = ColorPalette.GRAY_6C737F.toColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                )
            )
            // isNotEmpty rejects only the zero-length string, so whitespace-only text such as a
            // single space still adds the spacer and a text line.
            if (instruction.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .height(2.dp),
                )
                Text(
                    text = instruction,
                    modifier = Modifier.setTestResourceId("txt_description"),
                    style = TextStyle(
                        color = ColorPalette.GRAY_6C737F.toColor(),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}
