/*
 * Draws the top panel of the incentives screen: a gray box of fixed height that holds a toolbar
 * row and a summary row. GalnoRioHeader reads only title, totalIncentive and incentiveLabel from
 * vm, so the panel shows whatever strings that object holds when it recomposes. The only user
 * action, a tap on the back icon, is not handled here. It is passed on as
 * IncentivesUiEvent.Default through uiEventHandler to whoever collects those events. The back icon
 * and the three texts carry test resource ids so UI tests can find them.
 */
package garvolor.incentives

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.GRAY_E5E7EB
import app.theme.GREEN_0D8154
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor
import garvolor.GalnoRioVM as GalnoRioState

/**
 * The composable keeps no state of its own: all content comes from vm and all input leaves through
 * uiEventHandler, so a caller can supply any state and any handler.
 */
@Composable
fun GalnoRioHeader(
    vm: GalnoRioState,
    uiEventHandler: UiEventsHandler<IncentivesUiEvent>,
) {
    // The height is fixed at 230dp and does not wrap the content, so the panel does not grow when
    // fonts or labels get larger.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(230.dp)
            .background(color = GRAY_E5E7EB.toColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 16dp padding applies to all four sides inside the gray box, which insets both rows
        // from its edges.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Header
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A click only emits IncentivesUiEvent.Default, and whatever follows depends on
                // the code collecting uiEventHandler.
                IconButton(
                    onClick = {
                        uiEventHandler.emit(IncentivesUiEvent.Default)
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back",
                            modifier = Modifier.autoMirrorComponent().setTestResourceId("ic_back")
                        )
                    }
                )

                Spacer(Modifier.width(8.dp))

                // SemiBold is requested from a font family that holds only the regular font file.
                Text(
                    text = vm.title,
                    modifier = Modifier.setTestResourceId("txt_toolbar_title"),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )
            }
            Spacer(Modifier.height(33.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives this column all the width left over after the 100dp image,
                // which keeps the image at the end edge of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // totalIncentive is shown exactly as given, so any currency or number
                    // formatting must already be in the string.
                    Text(
                        text = vm.totalIncentive,
                        modifier = Modifier.setTestResourceId("txt_total_incentive"),
                        color = GREEN_0D8154.toColor(),
                        fontSize = 28.sp,
                        fontFamily = FontFamily(Font(FontResources.ppmori_bold))
                    )

                    Text(
                        text = vm.incentiveLabel,
                        modifier = Modifier.setTestResourceId("tx_incentive_label"),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                        fontWeight = FontWeight.Medium,
                    )
                }

                // The image has a fixed 100dp size, and the row's CenterVertically alignment
                // centers it against the two stacked texts.
                Image(
                    painter = painterResource(id = DrawableResources.ic_stats_incentive),
                    contentDescription = "Trip icon",
                    modifier = Modifier.size(100.dp)

                )
            }
        }
    }
}
