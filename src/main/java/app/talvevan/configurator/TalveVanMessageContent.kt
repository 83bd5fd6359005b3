package app.talvevan.configurator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.toColor
import app.base.UiEventsHandler
import app.talvevan.vm.TripConfigVm
import app.theme.ColorPalette

/** The sheet's WarningVM: title, message, keep-it-on and turn-off buttons. */
@Composable
fun TalveVanWarningContent(vm: TripConfigVm.WarningVM, uiEventsHandler: UiEventsHandler<UiEvent>) {
    MessageContent(vm.title, vm.message) {
        OutlinedButton(onClick = { uiEventsHandler.emit(UiEvent.TurnOffClicks) }, modifier = Modifier.weight(1f)) {
            Text(text = vm.turnOffLabel)
        }
        Button(onClick = { uiEventsHandler.emit(UiEvent.KeepItOnClicks) }, modifier = Modifier.weight(1f)) {
            Text(text = vm.keepItOnLabel)
        }
    }
}

/** The sheet's RetryVM: title, message and a retry button. */
@Composable
fun TalveVanRetryContent(vm: TripConfigVm.RetryVM, uiEventsHandler: UiEventsHandler<UiEvent>) {
    MessageContent(vm.title, vm.message) {
        Button(onClick = { uiEventsHandler.emit(UiEvent.RetryClicks) }, modifier = Modifier.weight(1f)) {
            Text(text = vm.retryLabel)
        }
    }
}

@Composable
private fun MessageContent(title: String, message: String, buttons: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = ColorPalette.BLACK_283548.toColor()))
        Text(text = message, style = TextStyle(fontSize = 13.sp, color = ColorPalette.GREY_62728D.toColor()))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), content = buttons)
    }
}
