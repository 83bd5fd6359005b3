/*
 * Renders a Compose warning banner whose header, card colour and icon depend on a status value,
 * while the message, sub-message and optional call-to-action come from the view model.
 * WarningBanner first asks getResources for a status-specific triple, then substitutes a fixed
 * colour and icon wherever that triple is null. Its only output to the rest of the program is a
 * DorlaVoEvent.OnBannerClick, emitted through uiEventsHandler when the button is pressed.
 * getResources reads colour resources, so it is itself composable and can only be called during
 * composition.
 */
package zendeTor

import app.tds.deductiondetails.ZendeTorVM.TdsWarningBannerVM
import app.tds.deductiondetails.ZendeTorVM.TdsWarningBannerVM.TdsWarningBannerStatus
import app.base.ColorResources
import app.base.DrawableResources
import app.base.UiEventsHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import acceptorder.compose.porterTypographyM3

@Composable
fun WarningBanner(
    vm: TdsWarningBannerVM,
    status: TdsWarningBannerStatus,
    uiEventsHandler: UiEventsHandler<DorlaVoEvent>,
) {
    // This is null for any status other than Inoperative, NoPan or OperativeAfter, so every later
    // use goes through a safe call with a fallback.
    val nCurrentStatusData = getResources(vm, status)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header text and its 12dp gap appear only when the triple exists and carries text.
        // OperativeAfter passes null here, and Inoperative or NoPan also skip it when the view
        // model text is null.
        nCurrentStatusData?.first?.let {
            Text(
                text = it,
                style = porterTypographyM3.bodyLarge.copy(
                    color = colorResource(ColorResources.black_202020),
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.height(12.dp))
        }

        // A null triple gets the same blue_EBF4FF that Inoperative and NoPan use, so only
        // OperativeAfter gives the card a different colour, green_F1FAEA.
        val backgroundColor = nCurrentStatusData?.second ?: colorResource(ColorResources.blue_EBF4FF)

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = backgroundColor),
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Weight 1f gives this inner row all the width left after the button, so long
                // messages wrap instead of pushing the button out of the card.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                        // Color.Unspecified as the tint keeps the drawable's own colours instead
                        // of recolouring it with the content colour. A null triple falls back to
                        // ic_cash_collection_deposit_warning_icon.
                        Icon(
                            painter = painterResource(
                                nCurrentStatusData?.third ?: DrawableResources.ic_cash_collection_deposit_warning_icon
                            ),
                            contentDescription = "Alert Icon",
                            modifier = Modifier.size(50.dp),
                            tint = Color.Unspecified
                        )

                    Spacer(modifier = Modifier.width(8.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // With orEmpty, a missing message or sub-message still leaves both text
                        // slots and the 4dp gap in the layout, just empty.
                        Text(
                            text = vm.message.orEmpty(),
                            style = porterTypographyM3.bodyLarge.copy(
                                color = colorResource(ColorResources.black_202020),
                                fontWeight = FontWeight.Bold
                            )
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        Text(
                            text = vm.subMessage.orEmpty(),
                            style = porterTypographyM3.bodyMedium.copy(
                                color = colorResource(ColorResources.grey_707582)
                            )
                        )
                    }
                }

                // The button needs both a label and a target. If either is null or blank, neither
                // the button nor its 12dp gap is drawn, and the message row takes the whole width.
                if (!vm.ctaText.isNullOrBlank() && !vm.ctaUrl.isNullOrBlank()) {
                    Spacer(modifier = Modifier.width(12.dp))
                    // The click sends ctaUrl, which the guard above required to be non-blank
                    // during composition; orEmpty only satisfies the nullable type.
                    Button(
                        onClick = {
                            uiEventsHandler.emit(
                                DorlaVoEvent.OnBannerClick(
                                    bannerUrl = vm.ctaUrl.orEmpty()
                                )
                            )
                        },
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(ColorResources.blue_0A57FF),
                            contentColor = Color.White
                        ),
                        contentPadding = PaddingValues(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        )
                    ) {
                        Text(
                            text = vm.ctaText.orEmpty(),
                            style = porterTypographyM3.bodyMedium.copy(
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    }
                }
            }
        }
    }
}

// Header text, card background color and icon for the given status.
@Composable
private fun getResources(
    vm: TdsWarningBannerVM,
    status: TdsWarningBannerStatus,
): Triple<String?, Color, Int>? {
    // For example, NoPan yields mandatoryTxt, blue_EBF4FF and no_pan_icon, while OperativeAfter
    // yields no header text, green_F1FAEA and the link drawable.
    return when (status) {
        TdsWarningBannerStatus.Inoperative -> Triple(
            vm.reduceTdsTxt,
            colorResource(ColorResources.blue_EBF4FF),
            DrawableResources.aadhar_pan_link
        )

        TdsWarningBannerStatus.NoPan -> Triple(
            vm.mandatoryTxt,
            colorResource(ColorResources.blue_EBF4FF),
            DrawableResources.no_pan_icon
        )

        TdsWarningBannerStatus.OperativeAfter -> {
            Triple(
                null,
                colorResource(ColorResources.green_F1FAEA),
                DrawableResources.link
            )
        }

        else -> null
    }
}
