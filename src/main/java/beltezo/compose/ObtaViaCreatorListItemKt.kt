/*
 * Draws the two kinds of 154dp-tall tile in the image creator list, an "add" tile and a tile for
 * one stored image, both styled from ObtaViaCreatorColors. Neither tile holds state; each turns a
 * tap into an ImageAction sent through the UiEventsHandler it is given, and the handler's owner
 * decides what follows.
 */
package beltezo.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obtavia.bridge.ImageAction
import coil.compose.rememberAsyncImagePainter
import allera.setTestResourceId
import app.base.UiEventsHandler
import java.io.File

/**
 * Renders the add tile, whose whole surface is one click target that emits ImageAction.Confirm.
 */
@Composable
fun ObtaViaCreatorAddItem(addButtonText: String, uiEventHandler: UiEventsHandler<ImageAction>) {
    val colors = ObtaViaCreatorColors
    // The clip comes before border, background and clickable, so all three, including the click
    // ripple, follow the 4dp rounded corners.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.setTestResourceId("btn_add")
            .fillMaxWidth()
            .height(154.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, colors.blueColor)
            .background(colors.transparentBlueColor)
            .clickable { uiEventHandler.emit(ImageAction.Confirm) }
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_add_tag),
            contentDescription = "add new page"
        )
        Text(
            text = addButtonText,
            modifier = Modifier.setTestResourceId("txt_add"),
            color = colors.blueColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders one image tile: the image on top and a 44dp bar below with its name and a remove button.
 */
@Composable
fun ObtaViaCreatorItem(
    image: String,
    itemName: String,
    uiEventHandler: UiEventsHandler<ImageAction>
) {
    val colors = ObtaViaCreatorColors

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
            .height(height = 154.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, colors.itemBackgroundColor)
    ) {
        // The image string is wrapped in File, so it is read as a local file path, and Coil loads
        // it asynchronously.
        val painter = rememberAsyncImagePainter(File(image))
        // weight(1f) gives the image the column height left after the 44dp bar, which is 154 - 44
        // = 110dp. FillWidth scales it to the tile width, so a tall image is cut off at the
        // bottom.
        Image(
            painter = painter,
            contentDescription = "add new page",
            modifier = Modifier.fillMaxWidth()
                .fillMaxHeight()
                .weight(1f)
                .setTestResourceId("img_page"),
            contentScale = ContentScale.FillWidth
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().height(44.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(1.dp, colors.itemBackgroundColor)
                .background(colors.pageTextBackground)
                .padding(horizontal = 8.dp)
        ) {
            // weight(1f) lets the name take the row width left over, which keeps the remove icon
            // at the right end.
            Text(
                text = itemName,
                modifier = Modifier.weight(1f).setTestResourceId("txt_page"),
                color = colors.blackColor,
                fontSize = 14.sp
            )
            // The remove event carries the same path string that was loaded, so the handler
            // identifies the tile by its path.
            Image(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = "submit button",
                modifier = Modifier.setTestResourceId("btn_remove")
                    .clickable(onClick = { uiEventHandler.emit(ImageAction.RemoveImageClick(image)) })
            )
        }
    }
}
