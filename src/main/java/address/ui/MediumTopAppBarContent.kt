/*
 * Fills the navigation slot of a top app bar from an optional icon, a back handler, a title and a
 * style. When navigationIcon is null, nothing is drawn. Otherwise the icon sits in an IconButton
 * that calls onBackClick, uses the title as its content description, and takes its colors and
 * shape from the style's content view.
 */
package address.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import b1.d_2
import com.garvatro.address.model.TopAppBarViewStyle

class MediumTopAppBarContent(
    val navigationIcon: d_2?,
    val onBackClick: () -> Unit,
    val title: String,
    val style: TopAppBarViewStyle,
) {
    @Composable
    fun RowScope.renderContent() {
        navigationIcon?.let {
            IconButton(onClick = onBackClick) {
                ActionIconComposable(
                    image = it,
                    backgroundColor = style.contentStyle.view.backgroundColor,
                    contentDescription = title,
                    contentColor = style.contentStyle.view.borderColor,
                    shape = style.contentStyle.view.shape,
                )
            }
        }
    }
}
