/*
 * Draws a full-screen Compose page from the view model's texts and image list: a toolbar, a
 * heading, a two-column image grid, a note banner and a bottom button. Each user action is sent as
 * an ImageAction through the shared UiEventsHandler, so the screen itself keeps no state. The grid
 * fills whatever height the other rows leave, and it ends with an add-page cell while the view
 * model allows more images. The note text goes through formatNoteTextV2 before it is shown.
 */
package beltezo.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.telvanex.dncreator.ObtaViaCreatorVM
import app.obtavia.bridge.ImageAction
import mivafen.ScanPeldeTorButton
import toolbar.ToolbarV2

/**
 * The view model supplies every visible string and the images, and every tap is forwarded to
 * uiEventHandler as an ImageAction.
 */
@Composable
fun ObtaViaCreatorScreenV2(
    vm: ObtaViaCreatorVM,
    uiEventHandler: UiEventsHandler<ImageAction>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppColors.colorWhiteDarkest),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 2131296272 is the app's font resource id
        ToolbarV2(
            vm.title,
            FontFamily(Font(2131296272)),
            16.sp,
            FontWeight.SemiBold,
            AppColors.titleTextColor,
            Modifier
        ) {
            // The toolbar's trailing lambda handles its back action by sending ImageAction.Cancel.
            emitBackEvent(uiEventHandler)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = vm.listTitleText,
                modifier = Modifier.padding(16.dp),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(2131296272)),
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp
            )

            // weight(1F) gives the grid all height left after the heading, note and button, so
            // those stay in place while the grid scrolls inside its share.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalArrangement = Arrangement.spacedBy(23.dp),
                content = {
                    populateImageGrid(
                        vm,
                        uiEventHandler,
                        this
                    )
                }
            )

            Text(
                text = formatNoteTextV2(vm.noteMsg),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.noteMsgBackgroundColor)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                color = AppColors.noteMsgTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp,
                fontFamily = FontFamily(Font(2131296272)),
            )

            // The bottom button sends ImageAction.Close through emitAddPageEvent, whatever its
            // label reads.
            ScanPeldeTorButton(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                text = vm.buttonTxt,
                onClick = {
                    emitAddPageEvent(uiEventHandler)
                }
            )
        }
    }
}

private fun emitBackEvent(uiEventHandler: UiEventsHandler<ImageAction>) {
    uiEventHandler.emit(ImageAction.Cancel)
}

/**
 * The grid body is built here from the view model at composition time, so the cell count follows
 * vm.images and vm.canAddMoreImage as they are read.
 */
private fun populateImageGrid(
    vm: ObtaViaCreatorVM,
    uiEventHandler: UiEventsHandler<ImageAction>,
    lazyGridScope: LazyGridScope
) {
    // One extra cell for the "add page" item while more images may be added
    lazyGridScope.items(
        if (vm.canAddMoreImage) vm.images.size + 1
        else vm.images.size
    ) {

        // With 3 images and canAddMoreImage true there are 4 cells: indices 0 to 2 show images
        // labelled pageTxt 1 to 3, and index 3 is the add cell. With canAddMoreImage false, no
        // index reaches the add branch.
        if (it < vm.images.size)
            ObtaViaCreatorItemV2(vm.images[it], "${vm.pageTxt} ${it + 1}", uiEventHandler)
        else
            ObtaViaCreatorAddItemV2(vm.addNewPageTxt, uiEventHandler)
    }
}

/**
 * The emitted action is ImageAction.Close, the same value any other Close sender would produce.
 */
private fun emitAddPageEvent(uiEventHandler: UiEventsHandler<ImageAction>) {
    uiEventHandler.emit(ImageAction.Close)
}

// A note containing "Note: " is shown as a bold prefix followed by a fixed message
fun formatNoteTextV2(note: String): AnnotatedString {
    // contains matches "Note: " anywhere in the string and is case sensitive, so "See Note: x"
    // also takes the bold branch, while "note: x" is shown as written.
    return if (note.contains("Note: ")) {
        val boldSpanStyle = SpanStyle(fontWeight = FontWeight.Bold)

        buildAnnotatedString {
            withStyle(boldSpanStyle) {
                append("Note: ")
            }
            // The text after the bold prefix is fixed, and nothing else from the incoming note is
            // kept.
            append("You can add a maximum of 4 pages per receiving copy.")
        }
    } else {
        // A plain AnnotatedString with no styling is built here, so both branches return the same
        // type to the Text call.
        buildAnnotatedString {
            append(note)
        }
    }
}
