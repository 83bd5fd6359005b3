/*
 * Draws the top header of the earnings screen as a Compose tree: a background image with a column
 * of content stacked over it in a fixed-height box. Most of the text comes straight from the
 * BrivaLinHeaderVM passed in. User actions go out only as BrivaLinEvent values through
 * uiEventHandler: a reload request from the toolbar button, and a month pick from the dropdown.
 * The composable keeps only two pieces of its own state, whether the month menu is open and which
 * month label is shown.
 */
package app.earnings.transparency

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.earnings.BrivaLinHeaderVM
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor

/**
 * Fixed height of the outer Box. The background image and every content row must fit inside it.
 */
private val headerHeight = 250.dp

@Composable
fun EarningsHeader(header: BrivaLinHeaderVM,
                   uiEventHandler: UiEventsHandler<BrivaLinEvent>) {
    // Controls whether the month menu is open. Tapping the month chip sets it to true. Picking an
    // item or dismissing the menu sets it back to false.
    var menuExpanded by remember { mutableStateOf(false) }
    // Because remember has no key, this takes header.selectedMonth only on the first composition.
    // After that it changes only when the user picks from the menu, so a new header with a
    // different selectedMonth does not update the label.
    var selectedMonth by remember { mutableStateOf(header.selectedMonth) }
    // Children of a Box are drawn in order, so the Column declared after the Image is painted on
    // top of it.
    Box(
        modifier = Modifier
            .setTestResourceId("lyt_earning_header")
            .fillMaxWidth()
            .height(headerHeight)
            ,
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the image to the full header width and sets its height from the image's
        // aspect ratio.
        Image(
            painter = painterResource(id = DrawableResources.bg_earning_transparency),
            contentDescription = "Background Image",
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
        // All visible header content sits in this column with 16dp padding on every side.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .wrapContentHeight()
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A tap sends ReloadRequested and changes no local state.
                IconButton(
                    onClick = {uiEventHandler.emit(BrivaLinEvent.ReloadRequested)}
                ) {

                }

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = header.toolbarTitle,
                    modifier = Modifier.setTestResourceId("txt_toolbar_title"),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the amount all the width left over once the month chip is
                // measured. A long total therefore wraps or shrinks instead of pushing the chip
                // off screen.
                Text(
                    text = header.totalEarning,
                    modifier = Modifier
                        .setTestResourceId("txt_total_earning")
                        .weight(1f),
                    fontSize = 28.sp,
                    fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                    textAlign = TextAlign.Start,

                )

                // This Box wraps the chip so the DropdownMenu inside it opens from the chip's
                // position.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {

                    // clickable comes before background and padding in the chain, so the whole
                    // chip, including its 8dp padding, opens the menu.
                    Row(
                        modifier = Modifier
                            .clickable { menuExpanded = true }
                            .background(Color.White, RoundedCornerShape(8.dp))
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically) {

                        // Shows the local selectedMonth state rather than header.selectedMonth, so
                        // a pick shows up at once without waiting for a new header.
                        Text(
                            text = selectedMonth,
                            modifier = Modifier.setTestResourceId("txt_month"),
                            style = TextStyle(
                                color = ColorPalette.BLUE_0A57FF.toColor(),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                            )
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        Image(
                            painter = painterResource(id = DrawableResources.ic_down_arrow),
                            contentDescription = "Dropdown Arrow",
                            modifier = Modifier
                                .setTestResourceId("img_dropdown_arrow")
                        )


                        // The menu opens only while menuExpanded is true. Tapping outside it calls
                        // onDismissRequest, which closes it without changing the month.
                        DropdownMenu(
                            expanded = menuExpanded,
                            onDismissRequest = { menuExpanded = false }
                        ) {
                            // Adds one item per entry in header.months, in list order. An empty
                            // list gives a menu with no items. Every item shares the same test id.
                            header.months.forEach { month ->
                                DropdownMenuItem(
                                    onClick = {
                                        selectedMonth = month
                                        uiEventHandler.emit(BrivaLinEvent.MonthDropDownItemClicked(month))
                                        menuExpanded = false
                                    },
                                    modifier = Modifier
                                        .setTestResourceId("item_month_dropdown")
                                        .semantics {
                                            // Uses the test id string as the content description,
                                            // so items can also be found through accessibility
                                            // semantics.
                                            contentDescription =
                                                "item_month_dropdown"
                                        }
                                ) {
                                    Text(
                                        text = month,
                                        style = TextStyle(
                                            color = ColorPalette.BLACK_2D2F34.toColor(),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.W400,
                                            fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                                        ),
                                        modifier = Modifier
                                            .setTestResourceId("txt_month_item")
                                            .semantics {
                                                // Same pattern as the item: the content description
                                                // repeats the text's test id.
                                                contentDescription =
                                                    "txt_month_item"
                                            }
                                    )
                                }
                            }
                        }

                    }
                }
            }
            // A plain description line under the total and month row. No colour is set, so it uses
            // the default text colour.
            Text(
                text = header.earningDesc,
                modifier = Modifier.setTestResourceId("txt_earning_desc"),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular))
            )

            // A larger gap that separates the earnings block from the report status card.
            Spacer(modifier = Modifier.height(32.dp))


            // Report Status Section
            Row(
                modifier = Modifier.setTestResourceId("lyt_report_status")
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon depends on one flag: isReportGenerated true shows ic_report_done, false
                // shows ic_report_waiting. The text beside it comes separately from
                // header.reportText.
                Image(
                    painter = painterResource(
                        id = if (header.isReportGenerated) DrawableResources.ic_report_done
                        else DrawableResources.ic_report_waiting
                    ),
                    contentDescription = "report status",
                    modifier = Modifier.setTestResourceId("img_report_status")
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Report text is set in a smaller 12sp size than the other body lines.
                Text(
                    text = header.reportText,
                    modifier = Modifier.setTestResourceId("txt_report_status"),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )
            }
        }
    }
}
