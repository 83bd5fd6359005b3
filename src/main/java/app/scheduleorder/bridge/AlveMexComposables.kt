/*
 * Holds two ready-made item bodies as composable lambdas in a singleton, so callers can pass the
 * same instances as list content: a coloured progress spinner and a full-width stretched animation
 * placeholder.
 */
package app.scheduleorder.bridge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.base.RawResources
import app.theme.ColorPalette
import allera.toColor
import ui.commoncomposeviews.LottieComposeView

/** Lazy list item contents for the schedule order tray: a loading spinner and a skeleton placeholder row. */
object AlveMexComposables {

    /**
     * The LazyItemScope receiver lets this drop straight into a lazy list item slot; only the
     * colour is set, so the spinner keeps its default size.
     */
    val circularProgressLambda: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(color = ColorPalette.BLUE_0A57FF.toColor())
    }

    /**
     * The Int argument is never read, so every row is identical: 220dp tall plus 8dp above and
     * below, 236dp in all, with FillBounds stretching the animation to that box.
     */
    val skimmerLambda: @Composable (LazyItemScope.(Int) -> Unit) = { it ->
        LottieComposeView(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .height(220.dp),
            rawRes = RawResources.schedule_order_skimmer,
            contentScale = ContentScale.FillBounds
        )
    }
}
