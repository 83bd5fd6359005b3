/*
 * Draws a clickable card with a white top row and an optional coloured warning strip below it.
 * JalraLorScreen lays out the title on the left and the amount with an arrow on the right. A tap
 * anywhere on the card sends TalbeRenEvent.CardClicked through the given handler. BottomRectangle
 * is drawn only when the view state carries a TalbeRenWarning, and it takes its icon from the
 * warning's subtype and its colours from the warning's strings.
 */
package talberen.bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import jalralor.JalraLorViewState
import jalralor.TalbeRenWarning
import color.parse
import allera.autoMirrorComponent
import allera.setTestResourceId

/**
 * Renders one warning as a full-width strip whose background, text and text colour all come from
 * the TalbeRenWarning. Its icon is 20dp, clipped to a circle, with an 8dp gap before 12sp text.
 */
@Composable
internal fun BottomRectangle(status: TalbeRenWarning) {
  // The background colour string goes through parse and is then wrapped in Color, the same route
  // the text colour takes below.
  Surface(
    modifier = Modifier.fillMaxWidth(),
    color = Color(parse(status.bgColor)),
  ) {
    Row(
      modifier = Modifier
        .setTestResourceId("row_cash_collection_card_warning")
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      // This `when` is used as a value, so it must cover every case. A new TalbeRenWarning
      // subtype will not compile until it gets an icon here.
      val resource =
        when (status) {
          is TalbeRenWarning.Deposit -> painterResource(DrawableResources.ic_deposit_warning)
          is TalbeRenWarning.Suspension -> painterResource(DrawableResources.ic_suspension_warning)
        }

      Image(
        painter = resource,
        contentDescription = "Notification Icon",
        modifier = Modifier
          .setTestResourceId("ic_cash_collection_card_warning")
          .size(20.dp)
          .clip(shape = CircleShape),
      )

      Spacer(modifier = Modifier.width(8.dp))

      Text(
        modifier = Modifier
          .setTestResourceId("txt_cash_collection_card_warning"),
        text = status.warningTxt,
        fontWeight = FontWeight.Medium,
        color = Color(status.warningTxtColor.parse()),
        fontSize = 12.sp,
      )
    }
  }
}

/**
 * Accepts only the Show state, so any other JalraLorViewState is handled before this is called.
 */
@Composable
internal fun JalraLorScreen(
  vm: JalraLorViewState.Show,
  uiEventsHandler: UiEventsHandler<TalbeRenEvent>,
  modifier: Modifier = Modifier,
) {
  // The clickable sits on the outer Column, so taps on the warning strip also emit CardClicked.
  // The event carries no data about where the tap landed.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .clickable { uiEventsHandler.emit(TalbeRenEvent.CardClicked) },
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Surface(
      modifier = Modifier.fillMaxWidth(),
      color = Color.White,
    ) {
      // SpaceBetween pins the title to the start and the amount group to the end, whatever the
      // lengths of the two texts.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
      ) {
        Text(
          text = vm.title,
          modifier = Modifier
            .setTestResourceId("txt_cash_collection_card_title"),
          fontSize = 14.sp,
          style = TextStyle(
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
          ),
        )
        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start,
        ) {
          Text(
            text = vm.amount,
            modifier = Modifier
              .setTestResourceId("txt_cash_collection_card_amount"),
            fontWeight = FontWeight.Medium,
            color = Color(vm.amountTxtColor.parse()),
            fontSize = 18.sp,
          )
          Spacer(modifier = Modifier.width(9.dp))
          // The tint reuses amountTxtColor, so the 8dp arrow always matches the amount text
          // colour.
          Icon(
            painter = painterResource(DrawableResources.ic_cash_collection_forward_arrow),
            contentDescription = "Arrow",
            modifier = Modifier
              .setTestResourceId("ic_cash_collection_card_arrow")
              .size(8.dp)
              .autoMirrorComponent(),
            tint = Color(vm.amountTxtColor.parse()),
          )
        }
      }
    }

    // Reading vm.status once into a local lets the null check smart-cast it. The value passed to
    // BottomRectangle is then the same one that was checked.
    val status = vm.status
    if (status != null) {
      BottomRectangle(status = status)
    }
  }
}
