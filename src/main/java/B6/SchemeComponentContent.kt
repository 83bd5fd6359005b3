/*
 * Composable holder that shows the given card schemes as a trailing icon group, padded on its end.
 */
package B6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.cardscheme.SchemeComponentView
import com.garvatro.components.card.operations.model.CardScheme

internal class SchemeComponentContent(
    private val schemes: List<CardScheme>,
) {

    @Composable
    operator fun invoke() {
        // The test tag lets UI tests find this view, and the 8 dp end padding is the same as the
        // scheme choice selector's.
        SchemeComponentView(
            schemes = schemes,
            modifier = Modifier
                .padding(end = 8.dp)
                .wrapContentHeight()
                .testTag("trailing_icon_scheme_component"),
        )
    }
}
