/*
 * Builds the payment collection sheet: a close control, a 12.dp gap, then a card with a centred
 * title and a body chosen by the view model's runtime type. Fare-details view models get
 * FareBreakupDetailsView and additional-details ones get AdditionalFareBreakupDetailsView. Those
 * bodies and the close control report user actions as PaymentCollectionEvent values through the
 * single UiEventsHandler passed in by the caller.
 */
package paymentcollection.details2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.FontResources
import app.base.UiEventsHandler
import paymentcollection4.PaymentCollectionVM
import paymentcollection4.PaymentCollectionVM.PaymentCollectionAdditionalDetailsVM
import paymentcollection4.PaymentCollectionVM.PaymentCollectionFareDetailsVM
import ui.onboardingv2.RoundedSqCloseView

@Composable
fun PaymentCollectionDetailsComposeView(vm: PaymentCollectionVM, uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>, modifier: Modifier){
	// The caller's modifier is extended here, so whatever it already sets is applied before full
	// width and wrap-content height.
	Column(
		modifier = modifier.fillMaxWidth()
			.wrapContentHeight(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		RoundedSqCloseView({
			emitCloseClick(uiEventsHandler)
		})

		Spacer(modifier = Modifier.height(12.dp))

		renderFareDetails(vm, uiEventsHandler)
	}
}

@Composable
private fun renderFareDetails(vm: PaymentCollectionVM, uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>) {
	// The clip comes after the size modifiers and rounds only the top two corners (12.dp each),
	// leaving the card's bottom edge square.
	Column(
		modifier = Modifier.fillMaxWidth()
			.wrapContentHeight()
			.clip(RoundedCornerShape(12.dp,12.dp,0.dp,0.dp)),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Box(modifier = Modifier
			.fillMaxWidth()
			.wrapContentHeight()
			.background(colorResource(id = ColorResources.white_FCFCFC)), contentAlignment = Alignment.Center) {
			Text(
				text = vm.title,
				modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
				color = colorResource(id = ColorResources.black_3a3a3a),
				fontSize = 16.sp,
				fontWeight = FontWeight.Bold,
				fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
				textAlign = TextAlign.Center
			)
		}

		// A PaymentCollectionVM that is neither subtype matches no branch, so only the title is
		// shown and there is no body.
		if(vm is PaymentCollectionFareDetailsVM) {
			FareBreakupDetailsView(vm, uiEventsHandler)
		} else if(vm is PaymentCollectionAdditionalDetailsVM) {
			AdditionalFareBreakupDetailsView(vm, uiEventsHandler)
		}
	}
}


/**
 * Called from the close lambda above, it emits the shared CloseClick object, so every call sends
 * the same instance.
 */
private fun emitCloseClick(uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>) {
	uiEventsHandler.emit(PaymentCollectionEvent.CloseClick)
}
