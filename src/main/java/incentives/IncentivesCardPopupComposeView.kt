/*
 * Hosts an incentive popup full-screen and picks which body to draw from the runtime subtype of
 * IncentivePopupVm. It passes the same uiEventsHandler on, so the chosen body can report UI
 * events.
 */
package incentives

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import allera.toColor
import app.theme.GREY_F5202020
import incentives3.IncentivePopupVm

@Composable
fun IncentivesCardPopupComposeView(
    incentivePopupVm: IncentivePopupVm,
    uiEventsHandler: UiEventsHandler<UiEvent>
) {
        // Fills the whole available area, paints GREY_F5202020 behind it and centres the content
        // vertically.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(
                    GREY_F5202020.toColor()
                )

        ) {
            // Any other subtype matches neither branch, so the column shows only its background.
            if (incentivePopupVm is IncentivePopupVm.EligiblePopupVM) {
                IncentivesCardEligiblePopupComposeView(incentivePopupVm, uiEventsHandler)
            } else if (incentivePopupVm is IncentivePopupVm.WarningPopupVM) {
                IncentivesCardWarningPopupComposeView(incentivePopupVm, uiEventsHandler)
            }
        }
}
