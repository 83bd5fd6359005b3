/*
 * Renders the top block of the document error screen: a white column with a bottom border that
 * stacks the header string above the instruction string, with a 4 dp gap between them.
 * DocumentErrorHeaderComposeView owns the container styling and hands each string to a private
 * text composable. Header draws the first string in 12 sp infoBackground colour, and Footer draws
 * the second in 16 sp grey1, both bold in the studo_medium font.
 */
package documenterror2

import com.zenrevan.android.driverapp.R as ComposeR
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder

@Composable
internal fun DocumentErrorHeaderComposeView(
    header: String,
    instruction: String,
    modifier: Modifier
) {
    // Padding is applied after the background, so the inset area is white as well.
    return Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(id = ComposeR.color.white))
            .sideBorder(BorderType.BottomBorder, 1.dp, colorResource(id = ComposeR.color.grey3))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The order is fixed: header first, then the spacer, then the instruction.
        Header(header)
        Spacer(modifier = Modifier.height(4.dp))
        Footer(instruction)
    }
}

/**
 * Despite its name, this draws the instruction text inside the header block, not a screen footer.
 */
@Composable
private fun Footer(text: String) {
    Text(
        text = text,
        color = colorResource(id = ComposeR.color.grey1),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(ComposeR.font.studo_medium)),
        textAlign = TextAlign.Start
    )
}

/**
 * This draws the header line in a smaller size than the instruction below it.
 */
@Composable
private fun Header(text: String) {
    Text(
        text = text,
        color = colorResource(id = ComposeR.color.infoBackground),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(ComposeR.font.studo_medium)),
        textAlign = TextAlign.Start
    )
}
