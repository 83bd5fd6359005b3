/*
 * Renders the voice-assistance intent result as a rounded card anchored near the bottom of its
 * container. The card holds a title that shrinks when it wraps, one row per intent from the view
 * model, a retry row and a help row. All text comes from ObteVoIntentResultVM. Every tap becomes
 * an IntentAction emitted through the shared UiEventsHandler. The container supplies the dialog
 * listener, so intents in the BOTH category also leave as an IntentAction event (GoToRecentOrder)
 * rather than opening anything here.
 */
package intentresult

import acceptorder.compose.Typography
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import app.welsanex.roundedCorner
import allera.toColor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse
import obtevo.intentresult.IntentCategory
import obtevo.intentresult.ObteVoIntentResultVM

/**
 * Builds the card's layout. The caller's modifier is chained again onto most inner children
 * (columns, spacers, list, texts, images, divider), not only onto the outer Box. Any size or
 * padding passed in therefore lands on each of those children too. Intent taps go through
 * showDialogListner only for BOTH-category intents; every other tap, and the retry and help rows,
 * emit directly on uiEventsHandler.
 */
@Composable
internal fun IntentResult(
    intentResultVM: ObteVoIntentResultVM,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<IntentAction>,
    showDialogListner: (PorterIntentResponse.Data.Intent) -> Unit
) {

    Box(
        modifier = modifier
            .background(
                color = Color.Transparent,
            ),
        contentAlignment = Alignment.TopStart
    ) {

        Column(modifier = modifier.padding(4.dp)) {
            Spacer(modifier = modifier.height(8.dp))
            Row {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    shape = RoundedCornerShape(24.dp),
                    elevation = 1.dp
                ) {
                    Column {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            ResponsiveTitle(intentResultVM, modifier)
                            Spacer(modifier = modifier.height(32.dp))
                            // Shows one row per entry of intentResultVM.intentResult, in list
                            // order, with 16dp side padding inside the card.
                            LazyColumn(modifier = modifier.padding(start = 16.dp, end = 16.dp)) {
                                items(
                                    intentResultVM.intentResult,
                                ) {
                                    // apply makes the item the receiver, so category and intent in
                                    // the click lambda below read the current item's own fields.
                                    it.apply {
                                        IntentResultItem(this) {
                                            // Converting to a set collapses duplicate categories,
                                            // and the checks then run in fixed priority. For
                                            // example, [ORDER_RELATED, BOTH] matches BOTH first
                                            // and calls showDialogListner. [ORDER_RELATED] emits
                                            // GoToOrderHistory. An empty list, or one with neither
                                            // category, falls through to OpenWebView.
                                            val categories = category.toSet()
                                            if (categories.contains(IntentCategory.BOTH))
                                                showDialogListner(intent)
                                            else if (categories.contains(IntentCategory.ORDER_RELATED))
                                                uiEventsHandler.emit(
                                                    IntentAction.GoToOrderHistory(
                                                        intent
                                                    )
                                                )
                                            else uiEventsHandler.emit(IntentAction.OpenWebView(intent))
                                        }
                                        // Adds 12dp after every item, including the last, so the
                                        // list ends with a gap before the retry row.
                                        Spacer(
                                            modifier = Modifier.height(12.dp)
                                        )
                                    }
                                }
                            }
                            Row(
                                modifier
                                    .padding(10.dp)
                                    .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // weight(1f) gives the description all width the button does not
                                // take. The button keeps its natural size, and a long description
                                // wraps to more lines instead of pushing the button off the row.
                                Text(
                                    text = intentResultVM.retryDescription,
                                    modifier = modifier
                                        .padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
                                        .weight(weight = 1f),
                                    color = ColorPalette.GREY_62728D.toColor(),
                                    fontSize = 14.sp,
                                    style = Typography.porterTypographyM3.labelSmall
                                )
                                // Tapping this button emits IntentAction.Dismiss and nothing else.
                                // Its label comes from retryButtonLabel and it shows the
                                // microphone icon at 16dp beside the text.
                                Button(
                                    onClick = {
                                        uiEventsHandler.emit(IntentAction.Dismiss)
                                    },
                                    border = BorderStroke(
                                        width = 1.dp,
                                        color = ColorPalette.BLUE_0A57FF.toColor()
                                    ),
                                    shape = RoundedCornerShape(roundedCorner),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = ColorPalette.WHITE_FFFFFF.toColor(),
                                        contentColor = ColorPalette.BLUE_0A57FF.toColor()
                                    )
                                ) {
                                    Image(
                                        painter = painterResource(
                                            id = DrawableResources.ic_voice_input_microphone
                                        ),
                                        contentDescription = "",
                                        modifier = modifier.size(16.dp)
                                    )
                                    Text(
                                        text = intentResultVM.retryButtonLabel,
                                        style = Typography.porterTypographyM3.bodySmall
                                    )
                                }
                            }
                            Spacer(
                                modifier = modifier
                                    .height(12.dp)
                            )
                            // The divider is drawn as a 0.5dp-high strip filled with the grey
                            // background colour. It separates the card's upper section from the
                            // help row below.
                            Divider(
                                modifier = modifier
                                    .height(0.5.dp)
                                    .background(ColorPalette.GREY_E1E8EF.toColor())
                            )
                        }
                        // The whole row, help text and arrow together, is one click target that
                        // emits IntentAction.Cancel.
                        Row(
                            modifier = modifier
                                .fillMaxWidth()
                                .clickable {
                                    uiEventsHandler.emit(IntentAction.Cancel)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The text takes all remaining width through weight(1f), leaving the
                            // arrow image at the row's end.
                            Text(
                                text = intentResultVM.helpSupportText,
                                modifier = modifier
                                    .padding(
                                        start = 32.dp, top = 16.dp, bottom = 16.dp,
                                        end = 32.dp
                                    )
                                    .weight(weight = 1f),
                                color = ColorPalette.BLUE_0A57FF.toColor(),
                                fontSize = 14.sp,
                                style = Typography.porterTypographyM3.bodyLarge
                            )
                            Image(
                                painter = painterResource(
                                    id = DrawableResources.arrow_right
                                ),
                                contentDescription = "",
                                modifier = modifier.padding(16.dp),
                                alignment = Alignment.Center,
                                colorFilter = ColorFilter.tint(ColorPalette.BLUE_0A57FF.toColor())
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Places IntentResult at the bottom centre of a transparent full box, lifted 16dp from the bottom
 * edge. It wires the dialog listener so a BOTH-category intent is emitted as
 * IntentAction.GoToRecentOrder carrying that intent. Visibility is passed as the constant true, so
 * this container itself never hides the card.
 */
@Composable
internal fun IntentResultContainer(
    intentResultVM: ObteVoIntentResultVM,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<IntentAction>
) {

    Box(
        modifier = modifier
            .background(
                color = Color.Transparent,
            ),
        contentAlignment = Alignment.TopStart
    ) {

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The offset lambdas receive the content's full height. For a 300px card the enter
            // slide starts 300px below its final place and the exit ends 300px below, each
            // combined with a fade.
            AnimatedVisibility(
                visible = true,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(
                    initialOffsetY = { it },
                ) + fadeIn(),
                exit = slideOutVertically(
                    targetOffsetY = { it },
                ) + fadeOut()
            ) {
                IntentResult(
                    intentResultVM,
                    modifier = Modifier,
                    uiEventsHandler = uiEventsHandler,
                    showDialogListner = {
                        uiEventsHandler.emit(IntentAction.GoToRecentOrder(it))
                    }
                )
            }
        }
    }
}

/**
 * Holds the title's font size and a one-shot flag in remembered state, so both survive
 * recomposition. The layout callback picks the size once, then the flag stops any further change.
 */
@Composable
internal fun ResponsiveTitle(intentResultVM: ObteVoIntentResultVM, modifier: Modifier = Modifier) {

    // The title starts at 18sp; adjustFontSizeOnLayout switches it to 12sp when the first layout
    // needs more than one line.
    val initialFontSize = 18.sp

    val fontSize = remember {
        mutableStateOf(initialFontSize)
    }
    // Without this flag the size could flip back and forth. A two-line title shrinks to 12sp, may
    // then fit on one line, and would be set back to 18sp on the next layout, wrapping again.
    val layoutDone = remember {
        mutableStateOf(false)
    }
    // onTextLayout runs after each layout of this Text, including the one caused by a font-size
    // change. The flag inside the helper makes only the first call take effect.
    Text(
        text = intentResultVM.title,
        modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        fontSize = fontSize.value,
        onTextLayout = { textLayoutResult ->
            adjustFontSizeOnLayout(initialFontSize, layoutDone, fontSize, textLayoutResult)
        },
        style = Typography.porterTypographyM3.headlineMedium.copy(lineHeight = 28.sp)
    )
}

// Runs once after the first layout: a title that wraps onto several lines gets the smaller font size.
private fun adjustFontSizeOnLayout(
    initialFontSize: TextUnit,
    layoutDone: MutableState<Boolean>,
    fontSize: MutableState<TextUnit>,
    textLayoutResult: TextLayoutResult
) {
    // Worked case: the title lays out on 2 lines at 18sp, so lineCount is 2 and nextFontSize is
    // 12sp. fontSize is written and the flag set. The relayout at 12sp then skips this block. A
    // one-line title keeps 18sp and only sets the flag.
    if (layoutDone.value.not()) {
        val nextFontSize = if (textLayoutResult.lineCount > 1) {
            12.sp
        } else {
            initialFontSize
        }
        // State is written only when the size actually changes, so a title that fits on one line
        // causes no font-size update.
        if (nextFontSize != fontSize.value) {
            fontSize.value = nextFontSize
        }
        // The flag is set whatever the outcome. Because the remembered state has no key, a later
        // title text in the same composition keeps the size chosen at the first layout.
        layoutDone.value = true
    }
}
