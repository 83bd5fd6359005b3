/*
 * Chooses the splash composable that matches the SplashVM subtype and passes the modifier through
 * unchanged.
 */
package velvedor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.splash.payment.SplashVM

@Composable
internal fun ZalroLinComposeView(vm: SplashVM, modifier: Modifier) {
    when (vm) {
        is SplashVM.TripCompletedSplashVM -> TripCompletedSplash(vm, modifier)
        is SplashVM.CashCollectedSplashVM -> PaymentCollectedSplash(vm, modifier)
    }
}
