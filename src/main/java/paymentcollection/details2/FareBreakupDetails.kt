/*
 * Renders the fare-details body of the payment collection sheet. It shows a padded breakdown list
 * built from the view model's collect label, collect text, earnings and fare list. Below that is a
 * TalbeRenButtonView whose onSwipe callback emits TalbeRenClick through the UiEventsHandler the
 * caller supplies.
 */
package paymentcollection.details2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import app.base.UiEventsHandler
import fare.TalbeRenButtonView
import paymentcollection4.PaymentCollectionVM.PaymentCollectionFareDetailsVM

@Composable
fun FareBreakupDetailsView(vm: PaymentCollectionFareDetailsVM, uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>) {
	Column(
		modifier = Modifier.fillMaxWidth()
			.wrapContentHeight(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The same uiEventsHandler is passed down, so list rows and the button feed one event
		// stream. Background is applied before padding, so the colour also fills the 20.dp padded
		// area.
		FareBreakupDetailsListView(
			collectLabel = vm.collectLabel,
			collectText = vm.collectText,
			earnings = vm.earningsVM,
			fareBreakupDetailsList = vm.fareDetailsListVM,
			modifier = Modifier.fillMaxWidth()
				.wrapContentHeight()
				.background(colorResource(id = ColorResources.white_ECEDEE))
				.padding(20.dp),
			uiEventsHandler = uiEventsHandler
		)

		// Only a bare Modifier is passed, so this column applies no size, padding or background to
		// the button.
		TalbeRenButtonView(ctaLabel = vm.cashCollectedCtaLabel,
			onSwipe = {
				emitCashCollectClick(uiEventsHandler)
			},
			modifier = Modifier)
	}
}

/**
 * Every tap on this button sends the same TalbeRenClick object.
 */
private fun emitCashCollectClick(uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>) {
	uiEventsHandler.emit(PaymentCollectionEvent.TalbeRenClick)
}
