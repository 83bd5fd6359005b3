/*
 * Draws a full-width, tappable row for a RallaLioState.Show. The row holds a title, a pill-shaped
 * count badge beside it, an optional status view and a forward arrow. The row's background is
 * vm.bgColor turned into a Compose Color through parse(), and a tap anywhere on the row calls
 * onItemClick. ConstraintLayout references chain the badge to the title's end and the status to
 * the arrow's start, so the pieces move together when the text widths change.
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
import allera.setTestResourceId
import zalvilia.RallaLioState

@Composable
fun PendingNoteScreen(
    vm: RallaLioState.Show,
    onItemClick: () -> Unit,
    modifier: Modifier,
) {
    // clickable comes before padding, so the touch area and ripple cover the padded edges of the
    // row too.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(vm.bgColor.parse()))
            .clickable(onClick = onItemClick)
            .padding(vertical = 8.dp, horizontal = 16.dp)
    ) {

        // All four references are created up front, but status is only bound to a composable when
        // pendingNoteStatus is non-null.
        val (titleLabel, countLabel, status, img) = createRefs()

        Text(
            text = vm.titleTxt,
            modifier = Modifier.constrainAs(titleLabel) {
                // Linking to both the parent's top and bottom centres the title vertically in the
                // row.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }.setTestResourceId("txt_pending_note_title"),
            style = TextStyle(
                color = AppColors.colorWhitePrimary,
                fontFamily = FontFamily(Font(R.font.montserrat)),
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp
            ),
        )

        Text(
            text = vm.pendingItemCountTxt,
            modifier = Modifier
                .constrainAs(countLabel) {
                    // The badge is placed 4dp after the title's end and centred on the title's
                    // height, so it follows the title as the title grows.
                    start.linkTo(titleLabel.end, margin = 4.dp)
                    top.linkTo(titleLabel.top)
                    bottom.linkTo(titleLabel.bottom)
                }
                .wrapContentHeight()
                .wrapContentWidth()
                .background(AppColors.itemCountBg, shape = RoundedCornerShape(12.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .setTestResourceId("txt_pending_note_count"),
            style = TextStyle(
                color = AppColors.colorWhitePrimary,
                fontFamily = FontFamily(Font(R.font.montserrat)),
                fontWeight = FontWeight.SemiBold,
                fontSize = 10.sp
            ),
        )

        // When pendingNoteStatus is null, nothing is drawn here, and the arrow's position is
        // unchanged because it does not depend on the status.
        vm.pendingNoteStatus?.let {
            RallaLioStatusView(
                Modifier.constrainAs(status) {
                    // Anchoring the end to the arrow's start keeps the status just before the
                    // arrow.
                    end.linkTo(img.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                rallaLioTextVM = it,
            )
        }

        // ContentScale.None draws the vector at its own size without scaling it.
        Image(
            painter = painterResource(R.drawable.vector_forward_arrow),
            contentDescription = "Forward Icon",
            modifier = Modifier
                .autoMirrorComponent()
                .constrainAs(img) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .setTestResourceId("img_forward_arrow"),
            contentScale = ContentScale.None,
        )
    }
}
