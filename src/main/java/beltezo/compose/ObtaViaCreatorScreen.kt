/*
 * Renders a screen of captured page images in a two-column grid, with a toolbar, a heading, a note
 * and a submit control stacked in one column. All text, the image list and the enable flags are
 * read from ObtaViaCreatorVM each time the composables run, and no local state is kept. User
 * intent leaves the screen only as ImageAction values sent to the UiEventsHandler: Cancel from the
 * toolbar back press, Close from the submit row, and whatever the grid items emit. The grid ends
 * with an add-page cell while the view model allows more images.
 */
package beltezo.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.obtavia.bridge.ImageAction
import allera.setTestResourceId
import app.telvanex.dncreator.ObtaViaCreatorVM
import app.telvanex.instruction.AppColors
import com.zenrevan.android.driverapp.ribs.root.compose.toolbar.Toolbar

/**
 * Soft Copy Delivery Note creator screen
 *
 * @param uiEventHandler triggers events
 * @param vm contains logic of this screen
 * @param modifier applied to the root column
 */
@Composable
fun ObtaViaCreatorScreen(
    vm: ObtaViaCreatorVM,
    uiEventHandler: UiEventsHandler<ImageAction>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = AppColors.colorWhiteDarkest)

    ) {

        // Back navigation goes through emitBackEvent, so the toolbar produces ImageAction.Cancel
        // instead of handling the back press itself.
        Toolbar(title = vm.title, modifier = Modifier, onBackPress = { emitBackEvent(uiEventHandler) })

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        ) {
            Text(vm.listTitleText, modifier = Modifier.padding(16.dp))
            // weight(1f) gives the grid all the height left after the heading, note and button, so
            // those stay in place while the grid scrolls in the remaining space.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                buildImageItems(vm, uiEventHandler)
            }
            // The note goes through formatNoteText, so the displayed text can differ from
            // vm.noteMsg.
            Text(
                formatNoteText(vm.noteMsg),
                modifier = Modifier
                    .background(AppColors.noteMsgBackgroundColor)
                    .padding(16.dp)
                    .setTestResourceId("txt_note_msg")
            )
            SubmitButton(vm, uiEventHandler)
        }
    }
}

/**
 * Draws the submit control as a clickable Row. vm.shouldButtonEnabled only picks the background,
 * icon tint and text colours, while onSubmitClicked decides whether an event is sent.
 */
@Composable
fun SubmitButton(
    vm: ObtaViaCreatorVM,
    uiEventHandler: UiEventsHandler<ImageAction>
) {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
    ){
        Row(
            modifier = Modifier
                .setTestResourceId("btn_submit")
                .fillMaxWidth()
                .height(44.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(
                    color = if (vm.shouldButtonEnabled) AppColors.blueColor else AppColors.disableButtonColor
                )
                .clickable {
                    // Clicks are accepted in either colour state.
                    onSubmitClicked(vm, uiEventHandler)
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(ImageResource.ic_camera_filled),
                contentDescription = "submit button",
                tint = if (vm.shouldButtonEnabled) Color.White else AppColors.disableIconColor
            )
            Text(
                text = vm.buttonTxt,
                color = if (vm.shouldButtonEnabled) AppColors.submitButtonTextColor else AppColors.disableTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

private fun emitBackEvent(uiEventHandler: UiEventsHandler<ImageAction>) {
    uiEventHandler.emit(ImageAction.Cancel)
}

/**
 * If the note contains "Note: ", shows that label in bold followed by the fixed page limit text;
 * otherwise shows the note unchanged
 */
fun formatNoteText(note: String): AnnotatedString {
    val boldText = "Note: "
    val normalText = "You can add a maximum of 4 pages per delivery note."

    return buildAnnotatedString {
        // Only the presence of "Note: " is checked, and on a match the rest of the note is
        // dropped. "Note: up to five" shows bold "Note: " and then the fixed limit sentence, while
        // "Limit reached" is shown unchanged.
        if (note.contains(boldText)) {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(boldText)
            }
            append(normalText)
        } else {
            append(note)
        }
    }

}
/**
 * Sends Close only when at least one image exists. With an empty list the click does nothing,
 * whatever vm.shouldButtonEnabled says.
 */
private fun onSubmitClicked(
    vm: ObtaViaCreatorVM,
    uiEventHandler: UiEventsHandler<ImageAction>
) {
    if (vm.images.isNotEmpty()) {
        uiEventHandler.emit(ImageAction.Close)
    }
}

/**
 * Puts the image cells first and the optional add-page cell last, so an index equal to images.size
 * is the add item.
 */
private fun LazyGridScope.buildImageItems(
    vm: ObtaViaCreatorVM,
    uiEventHandler: UiEventsHandler<ImageAction>
) {
    // One extra cell for the "add page" item while more images may be added
    items(
        count = if (vm.canAddMoreImage) vm.images.size + 1 else vm.images.size
    ) { index ->
        if (index < vm.images.size) {
            // Labels are 1-based. With three images and canAddMoreImage true, count is 4: indices
            // 0 to 2 show images labelled pageTxt plus " 1" to " 3", and index 3 falls to the add
            // item.
            ObtaViaCreatorItem(
                vm.images[index], (vm.pageTxt + " " + (index + 1)), uiEventHandler)
        } else {
            // Reached only for the extra cell, which exists only while vm.canAddMoreImage is true.
            ObtaViaCreatorAddItem(vm.addNewPageTxt, uiEventHandler)
        }
    }
}
