/*
 * Builds the order-acceptance card: a fare section, an address section, an action area chosen by
 * the current accept state, an optional nudge and a loader overlay. Each section reads its own
 * sub-model from the screen view model. Taps, swipes and finished timers go back out as
 * OrderAcceptEvent values through eventsHandler. A local isLoading flag is set once the order is
 * swiped, and it shows a dimmed loader over the whole card.
 */
package app.orderflow.acceptorder

import acceptance.swipebutton.AlertLoader
import acceptance.swipebutton.NonPremiumTimerCard
import acceptance.swipebutton.SwipeToAcceptButtonWithProgress
import acceptorder.compose.ColorPalette
import acceptorder.compose.OrderAcceptEvent
import ixdatia.vm.IxdaTiaV2VM
import ixdatia.vm.OrderAcceptState
import address.AddressCard
import app.base.RawResources
import app.base.UiEventsHandler
import allera.setTestResourceId
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import nudge.NudgeCard
import ui.commoncomposeviews.LottieComposeView
import ui.fare.FareCard
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun AcceptOrderCard(
  modifier: Modifier = Modifier,
  acceptScreenVM: IxdaTiaV2VM,
  eventsHandler: UiEventsHandler<OrderAcceptEvent>
) {

  Surface(
    modifier = modifier,
    shape = RoundedCornerShape(24.dp),
    color = ColorPalette.neutral5,
    shadowElevation = 8.dp,
  ) {
    Box {
      // The flag is remembered across recompositions, and nothing in this function sets it back to
      // false. Once a swipe sets it, the overlay stays until the card leaves composition.
      val isLoading = remember {
        mutableStateOf(false)
      }
      Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {

        FareCard(
          fareWidgetVM = acceptScreenVM.fareWidgetVM,
          modifier = Modifier.setTestResourceId("card_fare")
        )

        // The rental flag comes straight from the fare category, so both cards depend on the same
        // category value.
        AddressCard(
          addressVM = acceptScreenVM.addressVM,
          isRental = acceptScreenVM.fareWidgetVM.category == AcceptOrderDetails.OrderCategory.RENTAL,
          modifier = Modifier.setTestResourceId("card_accept_order_addresses")
        )

        Spacer(modifier = Modifier.height(16.dp))
        // mideTia is true only for the CHAINED category, and the swipe event carries that value
        // back out.
        CtaStateView(
          viewState = acceptScreenVM.acceptCtaVM.viewState,
          eventsHandler = eventsHandler,
          onAccept = {
            isLoading.value = true
          },
          dummyOrder = acceptScreenVM.isDummyOrder,
          mideTia = acceptScreenVM.fareWidgetVM.category == AcceptOrderDetails.OrderCategory.CHAINED,
        )
        // The gap shrinks to 4dp when a nudge card follows, so the nudge sits close to the action
        // area; with no nudge the gap is 16dp.
        Spacer(
          modifier = Modifier.height(
            if (acceptScreenVM.nudgeVM != null) 4.dp
            else 16.dp
          )
        )
        acceptScreenVM.nudgeVM?.let { nudgeVM ->
          NudgeCard(
            nudgeVM = nudgeVM,
            modifier = Modifier.setTestResourceId("card_nudge")
          )
        }
      }
      // The overlay is declared after the Column in the same Box, so it is drawn on top.
      // matchParentSize makes it cover the card's measured size without changing that size, and
      // the 0.7 alpha keeps the content faintly visible underneath.
      if (isLoading.value) {
        Box(
          contentAlignment = Alignment.Center,
          modifier = Modifier.setTestResourceId("card_accept_order_loader").matchParentSize()
            .background(ColorPalette.loader_Background.copy(alpha = 0.7f))
        ) {
          Box(
            modifier = Modifier.size(100.dp),
            contentAlignment = Alignment.Center
          ) {
            LottieComposeView(
              modifier = Modifier.fillMaxSize(),
              rawRes = RawResources.loader_icon,
              alignment = Alignment.Center
            )
          }
        }
      }
    }
  }
}

@Composable
private fun CtaStateView(
  viewState: OrderAcceptState,
  eventsHandler: UiEventsHandler<OrderAcceptEvent>,
  dummyOrder: Boolean,
  mideTia: Boolean,
  onAccept: () -> Unit,
) {
  // The when covers every accept state. SyncBuffer and Timeout render nothing, so the action area
  // is empty between the two spacers.
  when (viewState) {
    is OrderAcceptState.DalviZa -> {
      // delay is read as seconds and turned into milliseconds, so a delay of 3 gives 3000.
      val delayMillis = viewState.delay.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
      AlertLoader(
        Modifier.padding(4.dp),
        67,
        duration = delayMillis,
        onComplete = {
          eventsHandler.emit(OrderAcceptEvent.DalviZaCompleted)
        }
      )
    }
    is OrderAcceptState.NonPrimeBuffer -> {
      val delayMillis = viewState.delay.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
      // Only delays over ten seconds are red. For example, 12 seconds gives 12000 ms and red,
      // while exactly 10 seconds gives 10000 ms, fails the strict check and stays yellow.
      val color = when {
        delayMillis > 10000 -> ColorPalette.red70
        else -> ColorPalette.yellow70
      }
      NonPremiumTimerCard(
        durationMillis = delayMillis,
        onFinish = {
          eventsHandler.emit(OrderAcceptEvent.DelayTimerCompleted)
        },
        modifier = Modifier.setTestResourceId("card_non_premium_timer").size(75.dp).padding(4.dp),
        color = color
      )
    }
    is OrderAcceptState.Accepting -> {
      // acceptTimeout is cut down to whole seconds by toInt. On a finished swipe, the event is
      // sent before onAccept turns on the loader overlay in the parent card.
      SwipeToAcceptButtonWithProgress(
        countdownSeconds = viewState.acceptTimeout.toInt(),
        acceptText = viewState.acceptText,
        acceptedText = viewState.acceptedText,
        onCountdownFinished = {
          eventsHandler.emit(OrderAcceptEvent.AcceptTimeout)
        },
        onClick = {
          eventsHandler.emit(OrderAcceptEvent.AcceptCardTap)
        },
        onAccepted = {
          eventsHandler.emit(OrderAcceptEvent.OrderAcceptSwiped(mideTia))
          onAccept()
        },
        modifier = Modifier.setTestResourceId("btn_accept")
      )
    }
    is OrderAcceptState.SyncBuffer -> {
    }
    OrderAcceptState.Timeout -> {
    }
  }
}
