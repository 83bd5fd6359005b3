/*
 * Draws the trip-completed splash: a full-size, centred column on a light background with a Lottie
 * animation and the view model's title beneath it. The layout matches the payment splash, except
 * that the animation is 100dp square and no amount line is shown.
 */
package velvedor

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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import app.base.ColorResources
import app.base.FontResources
import ui.commoncomposeviews.LottieComposeView
import app.splash.payment.SplashVM
import androidx.compose.material.Text

@Composable
fun TripCompletedSplash(vm: SplashVM.TripCompletedSplashVM, modifier: Modifier) {
    val title = vm.title
    // Background is applied before padding, so the 20dp inset takes the same colour and the
    // content sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = ColorResources.white_FCFCFC))
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed 100dp square animation, taken from the view model.
        LottieComposeView(
            modifier = Modifier
                .width(100.dp)
                .height(100.dp),
            source = vm.lottieAnimation
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Bold 30sp title, centred so that long titles wrap evenly under the animation.
        Text(
            text = title,
            fontSize = 30.sp,
            color = colorResource(id = ColorResources.black_3a3a3a),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
    }
}
