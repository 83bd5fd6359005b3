package app.symeza.di

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import coil.compose.AsyncImage
import jaldadex.CyleLiaBottomSheetVM
import nordanex.CyleLiaEvent

/** The sheet's content: image, title, text and the accept button. */
@Composable
internal fun CyleLiaBottomSheetView(
  vm: CyleLiaBottomSheetVM,
  uiEventsHandler: UiEventsHandler<CyleLiaEvent>,
  modifier: Modifier,
) {
  Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
    AsyncImage(model = vm.imageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth())
    Text(text = vm.title, fontWeight = FontWeight.Bold)
    Text(text = vm.text, modifier = Modifier.padding(top = 8.dp))
    Button(
      onClick = { uiEventsHandler.emit(CyleLiaEvent.AcceptTapEvent) },
      modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
    ) { Text(text = vm.acceptButtonText) }
  }
}
