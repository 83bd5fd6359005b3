/*
 * Composes the allocation splash screen as a full-screen light-gray column, centred both ways,
 * holding the state's message in large bold black text, then a Lottie animation, then the pickup
 * address in smaller gray text.
 */
package app.allocation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.RawResources
import app.theme.ColorPalette
import allera.toColor
import scheduleorder.GalnoVoScreenVM as GalnoVoState
import ui.commoncomposeviews.LottieComposeView

@Composable
internal fun GalnoVoScreen(vm: GalnoVoState, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = ColorPalette.GRAY_FCFCFD.toColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 25.dp start and end padding keeps a long message wrapped away from the screen edges,
        // and each wrapped line is centred.
        Text(
            text = vm.message,
            modifier = Modifier.padding(start = 25.dp, end = 25.dp),
            textAlign = TextAlign.Center,
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            fontSize = 28.sp,
            lineHeight = 40.sp
        )

        // Height is fixed at 140.dp while the width wraps the animation's content, and the 25.dp
        // padding on every side separates it from both texts.
        LottieComposeView(
            modifier = Modifier
                .padding(25.dp)
                .height(140.dp)
                .wrapContentWidth(),
            rawRes = RawResources.get_ready_for_pickup
        )

        // Uses the same 25.dp side padding as the message, so both texts wrap at the same width.
        Text(
            text = vm.pickupAddress,
            modifier = Modifier.padding(start = 25.dp, end = 25.dp),
            textAlign = TextAlign.Center,
            color = ColorPalette.GRAY_6C737F.toColor(),
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }
}
