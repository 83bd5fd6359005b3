/*
 * Renders an FAQ section as a bold header followed by question rows, each of which opens and
 * closes on tap to reveal its answer with a vertical expand or shrink animation and a rotating
 * chevron. FAQsComposeView walks the section's faqs and passes each one, with its position, to
 * FAQView. FAQView keeps the open flag in its own remembered state and reports every toggle to the
 * UiEventsHandler as FAQClick with the index and the new flag. AnimatedChevron receives that flag
 * and animates through a LaunchedEffect keyed on it.
 */
package app.faq4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import faq4.FAQVM as FaqItem
import faq4.FAQsVM as FaqSection

@Composable
fun AnimatedChevron(modifier: Modifier = Modifier, expanded: Boolean) {
    var rotationState by remember { mutableStateOf(0f) }
    // Remembered so the same Animatable survives recomposition. Its start value is read from
    // rotationState only once, at 0.
    val animatedRotation = remember { Animatable(rotationState) }

    // Rotate half a turn forward when expanding and back when collapsing
    LaunchedEffect(expanded) {
        // A new value of expanded cancels the running effect, and animateTo continues from the
        // current angle. A quick second tap caught at 90 therefore turns back from 90 to 0 rather
        // than jumping.
        if (expanded) {
            animatedRotation.animateTo(
                targetValue = 180f,
            ) {
                // Tracks the live angle for the collapse guard below. For example, 0 goes to 180
                // on expand and back to 0 on collapse.
                rotationState = value
            }
        } else {
            // The guard skips the first launch, where expanded starts false and the chevron
            // already rests at 0.
            if (rotationState > 0f) {
                animatedRotation.animateTo(
                    targetValue = 0f,
                ) {
                    rotationState = value
                }
            }
        }
    }

    // Apply the rotation to the Image
    Image(
        painter = painterResource(DrawableResources.faq_chevron_down),
        contentDescription = if (expanded) "FAQ chevron up" else "FAQ chevron down",
        modifier = modifier.rotate(animatedRotation.value),
    )
}

@Composable
fun FAQView(
    modifier: Modifier = Modifier,
    faqvm: FaqItem,
    index: Int,
    uiEventsHandler: UiEventsHandler<FaqEvent>
) {
    // The open flag lives only in this composable, keyed to its place in the composition. The
    // parent learns of changes only through the emitted events.
    var expanded by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // The flag is flipped before emitting, so the event carries the new state. Tapping
                // a closed row emits FAQClick(index, true).
                expanded = !expanded
                uiEventsHandler.emit(
                    FaqEvent.FAQClick(
                        index,
                        expanded
                    )
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = faqvm.question,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            fontWeight = FontWeight.Normal,
            color = ColorPalette.BLACK_2D2F34.toColor()
        )
        // The question Text takes all remaining width through weight 1f, which pushes the chevron
        // to the row's end.
        AnimatedChevron(expanded = expanded)
    }
    // Emitted beside the Row rather than inside it, so the caller's layout decides the placement.
    // Inside FAQsComposeView's Column the answer stacks under its question. The modifier parameter
    // styles only the Row.
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(),
    ) {
        // Answer shown while the item is expanded
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = faqvm.answer,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            fontWeight = FontWeight.Normal,
            color = ColorPalette.GREY_707582.toColor()
        )
    }
}

@Composable
fun FAQsComposeView(
    faqsVM: FaqSection, uiEventsHandler: UiEventsHandler<FaqEvent>, modifier: Modifier
) {
    // The background comes before the padding, so the colour fills the padded area as well.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .navigationBarsPadding()
            .background(ColorPalette.WHITE_FCFCFC.toColor())
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(bottom = 26.dp),
            text = faqsVM.header,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            color = ColorPalette.BLACK_2D2F34.toColor()
        )
        Column(horizontalAlignment = Alignment.Start) {
            if (faqsVM.faqs.isNotEmpty()) {
                // indexOf gives the first position whose item equals faq, so equal items share
                // that index. When the list is empty, only the header is shown.
                faqsVM.faqs.forEach { faq ->
                    FAQView(
                        faqvm = faq,
                        index = faqsVM.faqs.indexOf(faq),
                        uiEventsHandler = uiEventsHandler
                    )
                    // The divider goes only between items. Three faqs give two dividers, and any
                    // item equal to the last one gets no divider.
                    if (faq != faqsVM.faqs.last()) {
                        Divider(
                            modifier = Modifier.padding(vertical = 14.dp),
                            color = ColorPalette.GREY_1F4E525B.toColor(),
                            thickness = 1.dp
                        )
                    }
                }
            }
        }
    }
}
