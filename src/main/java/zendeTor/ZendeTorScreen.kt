package zendeTor

import acceptorder.compose.porterTypographyM3
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import app.base.UiEventsHandler
import app.tds.deductiondetails.ZendeTorVM
import ui.onboardingv2.OnboardingToolbar

/**
 * The TDS details screen: a toolbar (back, help), the order's CRN, its amounts and messages, the PAN
 * warning banner when it has one, and the "know more" video.
 */
@Composable
fun ZendeTorScreen(
    vm: ZendeTorVM,
    uiEventsHandler: UiEventsHandler<DorlaVoEvent>,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxSize().background(colorResource(ColorResources.white_FCFCFC))) {
        OnboardingToolbar(
            title = vm.title,
            onBackClick = { uiEventsHandler.emit(DorlaVoEvent.BackButtonClick) },
            onSupportClick = { uiEventsHandler.emit(DorlaVoEvent.OnHelpAndSupportClick) }
        )
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            vm.orderId?.let { orderId ->
                Text(
                    text = "${vm.orderLabel} $orderId",
                    modifier = Modifier
                        .testTag("tds_crn")
                        .clickable { uiEventsHandler.emit(DorlaVoEvent.OnCRNClicked) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    style = porterTypographyM3.bodyLarge.copy(
                        color = colorResource(ColorResources.blue_0A57FF),
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Text(
                text = vm.timestamp,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = porterTypographyM3.bodySmall.copy(color = colorResource(ColorResources.grey_6D6D6D))
            )
            AmountRow(vm.partnerEarningsLabel, vm.partnerEarnings)
            AmountRow(vm.tdsDeductedLabel, vm.tdsDeducted)
            AmountRow(vm.tdsRateLabel, vm.tdsRate)
            InfoText(vm.totalInfoMessage)
            InfoText(vm.detailedTdsInfoMessage)
            if (vm.warningBanner != null && vm.bannerStatus != null) {
                WarningBanner(vm.warningBanner, vm.bannerStatus, uiEventsHandler)
            }
            TDSKnowMoreSection(vm.knowMoreVideo, uiEventsHandler)
        }
    }
}

@Composable
private fun AmountRow(label: String, amount: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, style = porterTypographyM3.bodyMedium.copy(color = colorResource(ColorResources.grey_6D6D6D)))
        Text(
            text = amount,
            style = porterTypographyM3.bodyMedium.copy(
                color = colorResource(ColorResources.black_202020),
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

@Composable
private fun InfoText(message: String) {
    if (message.isBlank()) return
    Text(
        text = message,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        style = porterTypographyM3.bodyMedium.copy(color = colorResource(ColorResources.black_202020))
    )
}
