package scheduleorder6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.scheduleorder.card.PriveRixVM as PriveRixState
import app.theme.ColorPalette
import allera.toColor

@Composable
fun PriveRixCompose(priveRixVM: PriveRixState,
                             uiEventsHandler: UiEventsHandler<UiEvent>,
                             modifier: Modifier,
) {

    // A hidden card renders nothing, not even the outer padding.
    if (priveRixVM is PriveRixState.Hidden) {
        return
    }
    // Only the Show state may reach this point; any other non-Hidden state would fail the cast.
    val scheduleCardVMS = priveRixVM as PriveRixState.Show

    // The 72dp height sits inside the 8dp vertical padding, so the card takes 88dp in total.
    ConstraintLayout(
        modifier = modifier
            .padding(vertical = 8.dp).fillMaxWidth().height(72.dp)
            .background(
                toColor(ColorPalette.GRAY_FCFCFD),
                RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 16.dp)
            .clickable {
                // Clickable comes after the horizontal padding, so taps register only inside the
                // 16dp insets.
                uiEventsHandler.emit(UiEvent.CardClicked)
            }
    ) {

        // tagRef is always created, but it is only bound to a composable when showNewTag is true.
        val (iconRef, titleRef, tagRef, arrowRef) = createRefs()

        Icon(
            painter = painterResource(DrawableResources.ic_schedule_calender),
            contentDescription = "ic_schedule_calender",
            modifier = Modifier.constrainAs(iconRef) {
                linkTo(parent.top, parent.bottom)
                start.linkTo(parent.start)
            }.size(48.dp),
            tint = Color.Unspecified,
        )

        Text(
            text = scheduleCardVMS.cardTitle,
            modifier = Modifier.constrainAs(titleRef) {
                linkTo(parent.top, parent.bottom)
                start.linkTo(iconRef.end)
                // The title ends at whichever element follows it, so fillToConstraints lets it
                // take the remaining width.
                if(scheduleCardVMS.showNewTag) {end.linkTo(tagRef.start)} else {end.linkTo(arrowRef.start)}

                width = Dimension.fillToConstraints
            }.padding(
                start = 8.dp),
            fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp,
            maxLines = 3
        )

        //New Tag
        if(scheduleCardVMS.showNewTag) {
            Text(text = scheduleCardVMS.cardTag,
                modifier = Modifier.constrainAs(tagRef) {
                    linkTo(parent.top, parent.bottom)
                    // A bias of 0 keeps the tag right after the title, with a 4dp gap on each
                    // side.
                    linkTo(titleRef.end, arrowRef.start, 4.dp, 4.dp, bias = 0f)
                }.height(26.dp).wrapContentWidth()
                    .background(
                        toColor(ColorPalette.ORANGE_DE5E17),
                        RoundedCornerShape(6.dp)
                    )
                    .padding(2.dp),
                color = toColor(ColorPalette.GRAY_FCFCFD),
                textAlign = TextAlign.Center
            )
        }


        Box( modifier = Modifier.constrainAs(arrowRef) {
            linkTo(parent.top, parent.bottom)
            end.linkTo(parent.end)
            // Without the tag, the arrow is anchored only to the parent end.
            if(scheduleCardVMS.showNewTag) {start.linkTo(tagRef.end)}
        }.size(32.dp)
            .clip(CircleShape)
            .aspectRatio(1f, matchHeightConstraintsFirst = true)
            .background(toColor(ColorPalette.BLUE_00146B)),
            contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = Color.White
            )
        }


    }
}
