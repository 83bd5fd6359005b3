/*
 * Supplies the splash content for the container. The view model and modifier go to
 * ZalroLinComposeView, and the events handler is discarded, so this content sends no UI events
 * through it.
 */
package welsavio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.splash.payment.SplashVM
import velvedor.ZalroLinComposeView

internal object ZalroLinComposables {

    val splashLambda: @Composable (SplashVM, UiEventsHandler<Any>, Modifier) -> Unit =
        { vm: SplashVM, _: UiEventsHandler<Any>, modifier: Modifier ->
            ZalroLinComposeView(vm, modifier)
        }
}
