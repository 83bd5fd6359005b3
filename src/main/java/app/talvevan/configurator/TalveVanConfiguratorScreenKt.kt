/*
 * Renders a configurator panel from a TripConfigVm: a column holds an optional close button above
 * content picked by the VM's subtype, and a translucent loader with a message is stacked over that
 * content while the VM has a loading message. User actions go out as UiEvent values through one
 * shared UiEventsHandler, and the close button emits DismissClicks. A single field,
 * loadingMessage, drives two things at once: it hides the close button and shows the overlay, so
 * the panel cannot be dismissed while loading.
 */
package app.talvevan.configurator

import acceptorder.compose.ColorPalette
import app.base.RawResources
import app.base.UiEventsHandler
import app.theme.AppColors
import app.talvevan.vm.TripConfigVm
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.toColor
import ui.commoncomposeviews.LottieComposeView

@Composable
fun TalveVanConfiguratorScreen(
    modifier: Modifier,
    vm: TripConfigVm,
    uiEventsHandler: UiEventsHandler<UiEvent>
) {

    Column(
        modifier = modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The close button is left out while a loading message is present, which is the same
        // condition that shows the overlay in VmContent. As a result, dismissal is only offered
        // once loading has finished.
        if (vm.loadingMessage == null) {
            CloseButton { uiEventsHandler.emit(UiEvent.DismissClicks) }
        }

        VmContent(
            vm = vm,
            uiEventsHandler = uiEventsHandler
        )

    }

}

/**
 * The BoxScope receiver is what allows matchParentSize, so the overlay takes the size of the
 * content Box in VmContent without changing how that Box is measured. The 24dp top padding leaves
 * a strip at the top uncovered, and alpha 0.95 lets the content show faintly through.
 */
@Composable
private fun BoxScope.AnimatedLoader(loadingMessage: String) {
    Box(
        modifier = Modifier
            .matchParentSize()
            .padding(top = 24.dp)
            .background(ColorPalette.loader_Background.copy(alpha = 0.95f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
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


            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = loadingMessage,
                style = TextStyle(
                    color = AppColors.BLACK_283548.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This weighted spacer takes all the free width in the row, which pushes the button to the
        // right edge even though the arrangement is Start.
        Spacer(modifier = Modifier.weight(1.0f))

        FloatingActionButton(
            onClick = onClick,
            backgroundColor = AppColors.WHITE_FCFDFD.toColor(),
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.size(size = 20.dp)
            )
        }
    }
}

@Composable
private fun VmContent(
    vm: TripConfigVm,
    uiEventsHandler: UiEventsHandler<UiEvent>
) {

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // Each VM subtype is sent to its own content composable, and every branch is given the
        // same handler, so their events all reach one stream.
        when (vm) {
            is TripConfigVm.WarningVM -> {
                TalveVanWarningContent(vm = vm, uiEventsHandler = uiEventsHandler)
            }
            is TripConfigVm.RetryVM -> {
                TalveVanRetryContent(vm = vm, uiEventsHandler = uiEventsHandler)
            }
            is TripConfigVm.TrainingVM -> {
                TalveVanConfiguratorContent(vm = vm, uiEventsHandler = uiEventsHandler)
            }
        }

        // This is drawn after the content inside the same Box, so it layers on top. Because of
        // let, the overlay appears only while loadingMessage is non-null, and its text is that
        // message.
        vm.loadingMessage?.let { loadingMessage ->
            AnimatedLoader(loadingMessage = loadingMessage)
        }

    }

}
