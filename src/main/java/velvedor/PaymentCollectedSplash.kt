/*
 * Draws the cash-collected splash: a full-size, centred column on a light background with a Lottie
 * animation, then the view model's title and amount as centred text. It reads title, amount and
 * lottieAnimation from the view model on each composition and keeps no state of its own.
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
fun PaymentCollectedSplash(vm: SplashVM.CashCollectedSplashVM, modifier: Modifier) {
    val title = vm.title
    val amount = vm.amount
    // The caller's modifier is extended rather than replaced, so its settings apply before the
    // fill, the background and the 20dp padding; background comes before padding, so the inset is
    // coloured too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = ColorResources.white_FCFCFC))
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The animation is fixed at 150dp square, larger than the 100dp used on the trip-completed
        // screen.
        LottieComposeView(
            modifier = Modifier
                .width(150.dp)
                .height(150.dp),
            source = vm.lottieAnimation
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            fontSize = 30.sp,
            color = colorResource(id = ColorResources.black_3a3a3a),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The amount sits under the title, 8dp below it, smaller, in normal weight and grey.
        Text(
            text = amount,
            fontSize = 20.sp, color = colorResource(id = ColorResources.grey_6D6D6D),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
    }
}
