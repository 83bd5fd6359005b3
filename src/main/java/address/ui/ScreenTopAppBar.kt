/*
 * Draws a Material 3 medium top app bar. Its title is a styled text label, its navigation icon is
 * a button that runs onBack, and its actions area is built from actionItem, onAction and subtitle.
 * The colors come from the header style's packed color values. The bar collapses through the given
 * scroll behavior.
 */
package address.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.slot.ContentSlot
import app.ui.state.TextLabelState
import card.style.TextLabelStyle
import com.garvatro.address.model.TopAppBarViewStyle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScreenTopAppBar(
    state: TextLabelState,
    style: TextLabelStyle,
    navigationItem: ContentSlot? = null,
    title: String = "",
    onBack: () -> Unit = {},
    actionItem: ContentSlot? = null,
    subtitle: String = "",
    onAction: () -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior,
    scrolled: Boolean = true,
    screenHeaderStyle: TopAppBarViewStyle
) {

    // If scrolled is false, the scrolled color is set to the normal container color, so the bar
    // keeps one color while it collapses.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color(screenHeaderStyle.containerColor),
        scrolledContainerColor = Color(if (scrolled) screenHeaderStyle.scrolledContainerColor else screenHeaderStyle.containerColor),
    )

    MediumTopAppBar(
        title = {
            TextLabelViewComposable(
                style = style,
                state = state
            )
        },
        navigationIcon = {
            IconButtonComposable(
                content = navigationItem,
                onClick = onBack,
                contentDescription = title,
                screenHeaderStyle = screenHeaderStyle
            )
        },
        actions = {
            MediumTopAppBarContent(actionItem, onAction, subtitle, screenHeaderStyle)
        },
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}
