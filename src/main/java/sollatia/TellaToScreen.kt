/*
 * Draws a full-screen, centered confirmation: a 100 dp animation above the view model's title, on
 * a popup background color. Only vm.title is read from the view model.
 */
package sollatia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenrevan.android.driverapp.R
import tellato.TellaToVM
import ui.commoncomposeviews.LottieComposeView

@Composable
fun TellaToComposeView(vm: TellaToVM, modifier: Modifier) {
    // The caller's modifier comes first, then size, background and padding. Because background
    // comes before padding, the color fills the edges while the content stays inset 16 dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = R.color.bg_stage_toll_booth_popup))
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The size is fixed at 100 by 100 dp whatever the screen size, and it plays the
        // confirmation_anim raw resource.
        LottieComposeView(
            modifier = Modifier
                .width(100.dp)
                .height(100.dp),
            rawRes = R.raw.confirmation_anim,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // A 43 sp line height on 30 sp text, about 1.43 times, spaces out wrapped titles, and each
        // line is centered.
        Text(
            text = vm.title,
            color = colorResource(id = R.color.text_primary),
            fontSize = 30.sp,
            fontFamily = FontFamily(
                Font(R.font.poppins_medium)
            ),
            textAlign = TextAlign.Center,
            lineHeight = 43.sp,
        )

    }
}
