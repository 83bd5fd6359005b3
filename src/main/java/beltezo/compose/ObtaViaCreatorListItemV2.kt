/*
 * Two composable tiles of equal 154dp height: one asks for a new page, the other shows a page
 * image loaded from a file path, with its name and a close icon. Neither holds state. Each tap is
 * turned into an ImageAction and sent through the UiEventsHandler passed in, by way of the two
 * private emit helpers at the end. The add tile sends Confirm. The item's close icon sends
 * RemoveImageClick carrying the same path string the tile loaded its picture from.
 */
package beltezo.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.obtavia.bridge.ImageAction
import coil.compose.rememberAsyncImagePainter
import beltezo.compose.ObtaViaCreatorColors.blackColor
import beltezo.compose.ObtaViaCreatorColors.blueColor
import beltezo.compose.ObtaViaCreatorColors.itemBackgroundColor
import beltezo.compose.ObtaViaCreatorColors.pageTextBackground
import beltezo.compose.ObtaViaCreatorColors.transparentBlueColor
import java.io.File

/**
 * Renders the "add" tile; addButtonText is only the visible label and never reaches the emitted
 * event.
 */
@Composable
fun ObtaViaCreatorAddItemV2(
    addButtonText: String,
    uiEventHandler: UiEventsHandler<ImageAction>,
) {
    // clip comes before border and background, so both are cut to the 4dp rounded corners, and
    // clickable sits last, so the whole 154dp tile is the tap target.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(154.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(1.dp, blueColor)
                .background(transparentBlueColor)
                .clickable {
                    // Any tap on the tile emits ImageAction.Confirm; there is no separate add
                    // action.
                    emitAddPageEvent(uiEventHandler)
                },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.add_page_icon),
            contentDescription = "add new page",
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = addButtonText,
            color = blueColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.museo_sans)),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
        )
    }
}

/**
 * Renders one page tile whose picture is read from the file path in image, with itemName in a
 * caption row underneath.
 */
@Composable
fun ObtaViaCreatorItemV2(
    image: String,
    itemName: String,
    uiEventHandler: UiEventsHandler<ImageAction>,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(154.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(1.dp, itemBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // image is treated as a filesystem path; Coil loads it asynchronously, so the picture area
        // is blank until loading finishes.
        val file = File(image)
        val filePainter = rememberAsyncImagePainter(file)
        // weight(1f) gives the picture whatever height the 44dp caption row leaves, which is 154 -
        // 44 = 110dp; FillWidth scales it to the full width, and any part taller than 110dp is cut
        // off at the Image bounds.
        Image(
            painter = filePainter,
            contentDescription = "add new page",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(1f),
            contentScale = ContentScale.FillWidth,
        )
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .border(1.dp, itemBackgroundColor)
                    .background(pageTextBackground)
                    .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the name take all remaining width, so the close icon stays at the
            // right edge even when the name is long.
            Text(
                text = itemName,
                modifier = Modifier.weight(1f),
                color = blackColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.museo_sans)),
            )
            Image(
                painter = painterResource(id = R.drawable.icon_close_v3),
                contentDescription = "submit button",
                modifier =
                    Modifier.clickable {
                        // Sends the raw path string rather than the File, so the receiver gets
                        // exactly the value this tile was built from.
                        emitSubmitEvent(
                            uiEventHandler,
                            image = image,
                        )
                    },
            )
        }
    }
}

/**
 * Wraps the Confirm emission used by the add tile.
 */
private fun emitAddPageEvent(uiEventHandler: UiEventsHandler<ImageAction>) {
    uiEventHandler.emit(
        ImageAction.Confirm,
    )
}

/**
 * Wraps the removal event, tagging it with the image path so the handler can tell tiles apart.
 */
private fun emitSubmitEvent(
    uiEventHandler: UiEventsHandler<ImageAction>,
    image: String,
) {
    uiEventHandler.emit(
        ImageAction.RemoveImageClick(image),
    )
}
