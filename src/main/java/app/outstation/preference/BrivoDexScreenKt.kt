/*
 * Draws a dimmed full-screen overlay with a bottom sheet that shows text from a view model and a
 * list of preference items, and turns taps into events. BrivoDexScreen builds the overlay, a close
 * button and the sheet, which hosts a Scaffold with ConfirmBottomButton as its bottom bar and
 * BrivoDexContent as its body. The Scaffold's inner padding is passed into BrivoDexContent so the
 * body stays clear of the button. User actions leave only through uiEventHandler.emit, and each
 * StateItem row receives the same handler.
 */
package app.outstation.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.brivodex.BrivoDexVM
import app.theme.ColorPalette
import allera.toColor

/**
 * Entry composable for the sheet. The close button emits BrivoDexEvent.BackButtonClick and the
 * confirm button emits BrivoDexEvent.ConfirmButtonClick, so the caller decides what either tap
 * does.
 */
@Composable
fun BrivoDexScreen(
    modifier: Modifier,
    vm: BrivoDexVM,
    uiEventHandler: UiEventsHandler<BrivoDexEvent>,
) {
    // Fills the screen above the navigation bar inset and paints the translucent black scrim
    // behind the sheet. The TopStart content alignment does not place the Column, because the
    // Column sets its own alignment.
    Box(
        modifier = modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(color = toColor(color = ColorPalette.TRANSPARENT_BLACK_60000000)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Aligning to BottomStart pins the stack to the bottom edge, so the close button sits
        // directly above the sheet.
        Column(
            modifier = Modifier.let {
                it.align(Alignment.BottomStart)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Aligned to End inside a Column that the full-width Surface widens to the screen, so
            // the button lands at the right edge with 16dp of space before the sheet.
            FloatingActionButton(
                onClick = {
                    uiEventHandler.emit(e = BrivoDexEvent.BackButtonClick)
                },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp, bottom = 16.dp),
                backgroundColor = Color.White,
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    modifier = Modifier.size(24.dp),
                    tint = toColor(color = ColorPalette.GREY_62728D_75),
                )
            }
            // Column measures the button first, so the 0.6 fraction applies to the height left
            // after it. For example, with 800dp available and 72dp used by the button plus
            // padding, the sheet is about 437dp tall.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.6f),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = toColor(color = ColorPalette.WHITE_F1F5F9),
                elevation = 0.dp,
            ) {
                // Transparent background lets the Surface's rounded light fill show through. The
                // bottom bar label is read from vm.buttonText.
                Scaffold(
                    bottomBar = {
                        ConfirmBottomButton(
                            text = vm.buttonText) {
                            uiEventHandler.emit(
                                e = BrivoDexEvent.ConfirmButtonClick
                            )
                        }
                    },
                    backgroundColor = Color.Transparent,
                ) {
                    // The padding passed in here includes the bottom bar's height, which keeps the
                    // scrolling body from sliding under the confirm button.
                    BrivoDexContent(
                        vm = vm, uiEventHandler = uiEventHandler, padding = it
                    )
                }
            }
        }

    }
}

@Composable
fun BrivoDexContent(
    vm: BrivoDexVM,
    uiEventHandler: UiEventsHandler<BrivoDexEvent>,
    padding: PaddingValues
) {
    // Scaffold padding is applied before the 16dp side padding and before the scroll modifier, so
    // the scrolling region sits inside both insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = padding)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            style = TextStyle(
                color = toColor(color = ColorPalette.BLACK_283548),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            ),
            text = vm.title
        )
        Spacer(modifier = Modifier.height(height = 8.dp))
        // Subtitle is capped at two lines and ellipsized, so long text cannot push the list down.
        Text(
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = toColor(color = ColorPalette.GREY_62728D),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            text = vm.subTitle,
        )

        Spacer(modifier = Modifier.height(height = 20.dp))

        IncludedBaseStateCard(description = vm.description)

        Spacer(modifier = Modifier.height(height = 20.dp))

        Text(
            style = TextStyle(
                color = toColor(color = ColorPalette.BLACK_283548),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            ),
            text = vm.selectedStateTitle
        )

        Spacer(modifier = Modifier.height(height = 4.dp))

        // The parent Column scrolls vertically and gives unbounded height, and a LazyColumn
        // measured with infinite max height throws. The 300dp cap bounds the list so it can be
        // measured, and the list scrolls on its own within that cap.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp),
            contentPadding = PaddingValues(vertical = 8.dp, horizontal = 0.dp)
        ) {
            // Each row is keyed by its id, and LazyColumn rejects duplicate keys, so ids in
            // vm.preferencesItems must be unique.
            items(
                items = vm.preferencesItems,
                key = { it.id },
            ) { item ->
                StateItem(
                    vm = item,
                    uiEventHandler = uiEventHandler,
                )
                // Spacer follows every row, including the last, which adds to the list's 8dp
                // bottom content padding.
                Spacer(modifier = Modifier.height(height = 8.dp))
            }
        }
    }
}

/**
 * Shows the description as a yellow box of at most two lines, ellipsized. The Card's 12dp corners
 * clip the 8dp-rounded background drawn inside it.
 */
@Composable
fun IncludedBaseStateCard(description: String) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(size = 12.dp),
        elevation = 0.dp,
    ) {
        // Included Base State Box
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = toColor(color = ColorPalette.YELLOW_FEF3C7),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(all = 8.dp),
            style = TextStyle(
                color = toColor(color = ColorPalette.YELLOW_B45309),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            ),
            text = description,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Modifier order matters here: the white background comes before the 16dp padding, so it fills a
 * band around the pill-shaped button. The label has its own 8dp of inner padding.
 */
@Composable
fun ConfirmBottomButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = toColor(ColorPalette.BLUE_0A57FF)
        )
    ) {
        Text(
            modifier = Modifier
                .padding(8.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,

                ),
            text = text,
        )
    }
}
