/*
 * Draws one full-width clickable row for a RallaLioState.Show: a rounded count badge, the title
 * text and an arrow image pinned to the end edge. The row background comes from vm.bgColor, and a
 * tap anywhere in the row calls onItemClick. The badge is its own composable that appends its
 * sizing, fill and padding to whatever modifier the caller passes. The badge text and the title
 * use the same white, 14sp, semi-bold style and font resource.
 */
package app.rallalio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import color.parse
import allera.autoMirrorComponent
import zalvilia.RallaLioState

@Composable
fun PendingItemsCountTextViewV2(pendingItemsCountTxt: String, modifier: Modifier) {
    // The caller's modifier comes first, so its outer padding (end 8dp from the row) stays outside
    // the rounded fill. The background is applied before the inner padding, so the fill covers the
    // 10dp/4dp inset around the text.
    Text(
        text = pendingItemsCountTxt,
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .background(AppColors.itemCountBg, RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        style =
        TextStyle(
            color = AppColors.colorWhitePrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily =
            FontFamily(
                Font(resId = app.base.R.font.array_swansea),
            ),
        ),
    )
}

@Composable
fun PendingNoteScreenV2(vm: RallaLioState.Show, onItemClick: () -> Unit) {
    // clickable comes before padding, so the touch area also covers the 16dp/9dp inset and not
    // just the content.
    val modifier =
        Modifier
            .fillMaxWidth()
            .background(Color(vm.bgColor.parse()))
            .clickable(onClick = onItemClick)
            .padding(horizontal = 16.dp, vertical = 9.dp)

    ConstraintLayout(
        modifier = modifier,
    ) {
        val (titleRef, countRef) = createRefs()
        // A second createRefs call supplies the icon reference, and only its first component is
        // taken.
        val (iconRef) = createRefs()

        // The count badge sits to the left of the title, vertically centred on it
        PendingItemsCountTextViewV2(
            vm.pendingItemCountTxt,
            modifier =
                Modifier
                    .padding(end = 8.dp)
                    .constrainAs(countRef) {
                        // Count and title link to each other's edges (count end to title start,
                        // title start to count end), so their horizontal positions are worked out
                        // together.
                        start.linkTo(parent.start)
                        end.linkTo(titleRef.start)
                        top.linkTo(titleRef.top)
                        bottom.linkTo(titleRef.bottom)
                    },
        )
        Text(
            text = vm.titleTxt,
            modifier =
                Modifier.constrainAs(titleRef) {
                    // Only top, start and bottom are constrained: the title is centred vertically
                    // in the row and has no end anchor.
                    top.linkTo(parent.top)
                    start.linkTo(countRef.end)
                    bottom.linkTo(parent.bottom)
                },
            style =
            TextStyle(
                color = AppColors.colorWhitePrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily =
                FontFamily(
                    Font(resId = app.base.R.font.array_swansea),
                ),
            ),
        )
        // ContentScale.None draws the arrow drawable at its intrinsic size, without scaling it to
        // the bounds.
        Image(
            painter = painterResource(app.R.drawable.ic_pending_notes_arrow),
            contentDescription = "Forward Icon",
            modifier =
                Modifier
                    .autoMirrorComponent()
                    .constrainAs(iconRef) {
                        // The icon is pinned to the parent's end and centred vertically,
                        // independent of the badge and title.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
            contentScale = ContentScale.None,
        )
    }
}
