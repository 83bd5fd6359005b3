/*
 * Builds a screen as a scaffold whose top bar sits over a vertically scrolling column of header,
 * address and, when present, payment sections. One ScrollState is shared by the column's scrolling
 * and the top bar, so the bar restyles itself from how far the content has scrolled. Back taps
 * leave through uiEventsHandler as BackButtonClick.
 */
package app.earnings.bridge

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.R
import app.base.UiEventsHandler
import garvotix.viewmodel.GarvoTixV2VM

@Composable
fun GarvoTixV2ComposeView(
   vm: GarvoTixV2VM,
   uiEventsHandler: UiEventsHandler<GarvoTixEvent>,
   modifier: Modifier
) {
   // rememberScrollState keeps this state across recompositions, so the scroll position and the
   // bar's styling stay in step.
   var scrollState = rememberScrollState()
   val bgColor = colorResource(R.color.grey_f1f5f9)
   Scaffold(
      containerColor = bgColor,
      modifier = modifier,
      topBar = {
         NavigationTopBar(uiEventsHandler, scrollState)
      },
   ) {
      // padding(it) comes before verticalScroll so content starts below the scaffold's top bar,
      // while the inner 20.dp padding sits inside the scrollable area and scrolls with the
      // content.
      Column(
         modifier = Modifier
            .padding(it)
            .verticalScroll(scrollState)
            .padding(20.dp),
         horizontalAlignment = Alignment.Start,
         verticalArrangement = Arrangement.spacedBy(20.dp)
      ) {
         GarvoTixV2HeaderView(vm.headerVM)
         GarvoTixV2AddressComposeView(vm.addressDetailsVM, uiEventsHandler)
         // With a null orderBreakUpVM the column ends after the address section.
         vm.orderBreakUpVM?.let {
            GarvoTixV2PaymentDetails(it)
         }
      }
   }
}


// Once the content is scrolled, the bar switches colour and rounds its bottom corners.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NavigationTopBar(uiEventsHandler: UiEventsHandler<GarvoTixEvent>,scrollState: ScrollState) {


   // scrollState.value is in pixels. At 0 to 10 the bar keeps the scaffold's grey and blends in;
   // at 11 or more it animates to the lighter colour.
   val containerColor = animateColorAsState(
      targetValue = if (scrollState.value > 10)colorResource(R.color.white_FCFCFD) else colorResource(R.color.grey_f1f5f9)
   ).value
   // The same 10 px threshold drives the radius, so colour and rounding change together.
   val animateFloat = animateDpAsState(targetValue = if(scrollState.value > 10) 24.dp else 0.dp)
   val radiusModifier = Modifier.clip(
      RoundedCornerShape(
         bottomStart = animateFloat.value,
         bottomEnd = animateFloat.value,
         topStart = 0.dp,
         topEnd = 0.dp
      )
   )

   val barColors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
   // The title slot is given an empty content lambda, so the bar shows only the back button.
   TopAppBar(
      title = GarvoTixComposables.emptyContentLambda,
      modifier = radiusModifier,
      navigationIcon = {
         IconButton(
            content = GarvoTixComposables.backButtonIconLambda,
            onClick = {
               uiEventsHandler.emit(GarvoTixEvent.BackButtonClick)
            }
         )
      },
      colors = barColors,
   )
}
