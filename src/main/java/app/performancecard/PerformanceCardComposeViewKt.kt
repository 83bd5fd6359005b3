/*
 * Renders a performance card in Jetpack Compose. PerformanceCardView draws content only for
 * ShowState.Show, placing a header, an optional prime section and an optional experimental section
 * in a column. Both sections pass their target lists to TargetsView, which shows a horizontally
 * scrolling row of TargetItemView entries with a chevron on the right and stacks any per-target
 * messages below. Taps on a section are sent to the UiEventsHandler as PrimeClicked or
 * ExperimentalClicked. No state is remembered here, so every frame comes from the view models
 * passed in.
 */
package app.performancecard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.prime.model.PrimeStatus
import app.theme.ColorPalette
import allera.toColor
import performance3.ExperimentalPerformanceVM
import performance3.HeaderVM
import performance3.PrimePerformanceVM
import performance3.ShowState
import performance3.TargetVM
import performancecard3.TextWithLeadingIcon

/**
 * Draws the experimental section as a light blue rounded card around TargetsView. The shadow comes
 * before the clip, so it stays visible outside the rounded shape. The click handler comes last, so
 * the whole clipped area emits ExperimentalClicked.
 */
@Composable
fun ExperimentalPerformanceCardView(vm: ExperimentalPerformanceVM, uiEventsHandler: UiEventsHandler<PerformanceCardEvent>) {

    val targets = vm.targets

    TargetsView(
        targets,
        Modifier
            .shadow(4.dp, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(ColorPalette.BLUE_EBF5FF.toColor())
            .clickable { emitExperimentalClick(uiEventsHandler) },
        vm.showTargets
    )

}

/**
 * Lays out the header text and, when present, a tag on one line spaced 8dp apart, with 16dp below
 * before the sections start.
 */
@Composable
fun HeaderView(headerVM: HeaderVM){

    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            headerVM.header,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )

        // A null tag produces no badge at all; a non-null tag is drawn as white text on an orange
        // rounded badge.
        headerVM.tag?.let { tag->
            Box(
                Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.ORANGE_DD5E1F.toColor())) {

                Text(tag,
                    Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp)
            }
        }
    }
}

/**
 * Entry point that passes its arguments unchanged to PerformanceCardView, so the caller's modifier
 * is applied to the outer column.
 */
@Composable
fun PerformanceCardComposeView(vm: ShowState,
                        uiEventsHandler: UiEventsHandler<PerformanceCardEvent>,
                        modifier:Modifier){
    PerformanceCardView(vm,uiEventsHandler,modifier)

}

@Composable
fun PerformanceCardView(vm: ShowState,
                        uiEventsHandler: UiEventsHandler<PerformanceCardEvent>,
                        modifier: Modifier) {

    Column(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Any ShowState other than Show leaves only the empty padded column. Within Show, the
        // prime section is drawn above the experimental one, and either is skipped when its view
        // model is null.
        if (vm is ShowState.Show) {

            HeaderView(vm.headerVM)

            vm.primePerformanceVM?.let { primePerformanceVM ->
                PrimePerformanceCardView(primePerformanceVM, uiEventsHandler)
            }

            vm.experimentalPerformanceVM?.let { experimentalPerformanceVM ->
                ExperimentalPerformanceCardView(experimentalPerformanceVM, uiEventsHandler)
            }
        }
    }
}

@Composable
fun PrimePerformanceCardView(vm: PrimePerformanceVM, uiEventsHandler: UiEventsHandler<PerformanceCardEvent>) {

    // Padding comes before clip, background and clickable, so the 8dp bottom gap lies outside the
    // coloured area and does not react to taps.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(vm.primeStatus.primeStatusColor())
            .clickable { emitPrimeClick(uiEventsHandler) },
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextWithLeadingIcon(
                modifier = Modifier.wrapContentSize(),
                iconResId = DrawableResources.ic_prime_stars_white,
                text = vm.primeLabel,
                textColor = Color.White
            )
            TextWithLeadingIcon(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 40.dp),
                iconResId = vm.primeStatus.primeStatusIcon(),
                text = vm.primeStatusTxt,
                textColor = Color.White,
                 fontSize = 12.sp
            )
        }

        // The targets are inset 4dp on a pale panel, so the status colour shows as a border around
        // them.
        TargetsView(vm.targets,
            Modifier
                .padding(4.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(ColorPalette.WHITE_F8F5FE.toColor()), vm.showTargets
        )
    }
}

/**
 * Shows a target's title and, only when showIcon is true, its current value with the icon loaded
 * from iconUrl. maxWidth caps the column width, but a shorter title lets it shrink.
 */
@Composable
fun TargetItemView(vm:TargetVM, maxWidth: Dp, showIcon: Boolean){

    Column(
        Modifier.widthIn(max = maxWidth)
            .padding(start = 8.dp, end = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            vm.title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 20.sp
        )
        if(showIcon) {
            TextWithLeadingIcon(
                iconUrl = vm.iconUrl,
                text = vm.currentValue,
                textColor = ColorPalette.BLACK_2D2F34.toColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 28.sp
            )
        }
    }

}

/**
 * Builds the target panel shared by both sections. maxWidth from BoxWithConstraints is the width
 * offered to the box, read before the inner padding, and it sets each item's width cap.
 */
@Composable
fun TargetsView(vm: List<TargetVM>, modifier: Modifier = Modifier, showIcon: Boolean) {

    BoxWithConstraints(
        modifier.fillMaxWidth()
    ) {

        ConstraintLayout(
            modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        ) {
            val (targetsRefId, rightArrowRefId, messagesRefId) = createRefs()

            LazyRow(
                Modifier
                    .constrainAs(targetsRefId) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(messagesRefId.top)
                        end.linkTo(rightArrowRefId.start)
                        // The row spans from the parent's start to the chevron's start with
                        // fillToConstraints, so targets never run under the arrow; items wider
                        // than that space scroll horizontally.
                        width = Dimension.fillToConstraints

                    }, horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // With a 360dp box, each of several targets is capped at 144dp, while a lone
                // target is capped at 288dp.
                items(vm) { target ->
                    // a single target gets twice the width of one among several
                    TargetItemView(target,
                        if(vm.size>1) this@BoxWithConstraints.maxWidth * 0.4f else this@BoxWithConstraints.maxWidth * 0.4f*2
                    , showIcon)
                }
            }

            // arrow composable need to align vertically center
            Icon(
                painter = painterResource(DrawableResources.chevron_right),
                contentDescription = null, modifier = Modifier
                    .constrainAs(rightArrowRefId) {
                        end.linkTo(parent.end)
                        // Linking top and bottom to the targets row centers the chevron on that
                        // row alone, not on the messages below it.
                        top.linkTo(targetsRefId.top)
                        bottom.linkTo(targetsRefId.bottom)
                    }
                    .wrapContentSize(), tint = ColorPalette.BLACK_2D2F34.toColor()
            )

            // Messages sit under the targets and span the full inner width; the targets row's
            // bottom is in turn linked to this column's top.
            Column(
                Modifier
                    .constrainAs(messagesRefId) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(targetsRefId.bottom)
                    }, horizontalAlignment = Alignment.Start
            ) {
                // Targets with a null message add nothing. Each other message gets its own yellow
                // box: the outer 4dp top padding spaces the boxes apart, and the inner padding
                // applies inside the yellow background.
                vm.forEach { target ->
                    target.message?.let { msg ->
                        Text(
                            msg,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 4.dp)
                                .background(
                                    ColorPalette.YELLOW_FFEBC2.toColor(),
                                    RoundedCornerShape(6.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 6.dp),
                            color = ColorPalette.BLACK_2D2F34.toColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                            lineHeight = 16.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Called from the experimental card's click handler, emitting one event per tap.
 */
private fun emitExperimentalClick(uiEventsHandler: UiEventsHandler<PerformanceCardEvent>) {
    uiEventsHandler.emit(PerformanceCardEvent.ExperimentalClicked)
}

private fun emitPrimeClick(uiEventsHandler: UiEventsHandler<PerformanceCardEvent>) {
    uiEventsHandler.emit(PerformanceCardEvent.PrimeClicked)
}

/**
 * Used as an expression with no else branch, so every PrimeStatus value needs a case here or the
 * code does not compile. PRIME maps to blue and NON_PRIME to dark grey.
 */
private fun PrimeStatus.primeStatusColor() : Color {
    return when (this) {
        PrimeStatus.PRIME -> ColorPalette.BLUE_340A97.toColor()
        PrimeStatus.NON_PRIME -> ColorPalette.GREY_2E2E2E.toColor()
    }
}

/**
 * Matches primeStatusColor: PRIME shows a thumbs-up icon and NON_PRIME a thumbs-down icon beside
 * the status text.
 */
private fun PrimeStatus.primeStatusIcon() : Int {
    return when (this) {
        PrimeStatus.PRIME -> DrawableResources.ic_prime_thumbs_up
        PrimeStatus.NON_PRIME -> DrawableResources.ic_prime_thumbs_down
    }
}
