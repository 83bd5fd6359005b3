/*
 * Draws an elevated, full-width toolbar in Compose with a back button at the start edge, a bold
 * title just after it and a circular icon button at the end edge. Toolbar places the three pieces
 * in a ConstraintLayout and passes the caller's click lambdas through to the two buttons. Each
 * piece carries a test resource id for UI tests.
 */
package app.pendinglist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.rallalio.AppColors
import allera.autoMirrorComponent
import allera.setTestResourceId

@Composable
fun Toolbar(
    title: String,
    modifier: Modifier,
    backClick: () -> Unit,
    ccIconClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so fillMaxWidth and wrapContentHeight are
    // applied after whatever the caller set.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 6.dp
    ) {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()) {

            val (titleRef, backIconRef, ccIconRef) = createRefs()
            BackIcon(
                modifier = Modifier.constrainAs(backIconRef) {
                    // Linking both top and bottom to the parent centers each piece vertically in
                    // the toolbar's height.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
                onBackClick = backClick
            )
            Title(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    // The title starts at the back icon's end, so it moves with the back icon's
                    // padded width.
                    start.linkTo(backIconRef.end)
                    bottom.linkTo(parent.bottom)
                }
            )
            // The click lambda is passed by position as CCIcon's second parameter.
            CCIcon(modifier = Modifier.constrainAs(ccIconRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }, ccIconClick)
        }
    }
}

@Composable
fun CCIcon(
    modifier: Modifier,
    ccIconClick: () -> Unit
) {
    // The 4dp padding comes before the size, so the 48dp circle sits inside that margin. The
    // background and click area cover only the 48dp circle.
    Box(
        modifier = modifier
            .setTestResourceId("img_cc_icon")
            .padding(4.dp)
            .width(48.dp)
            .height(48.dp)
            .background(AppColors.colorWhiteDarker, shape = CircleShape)
            .clickable(onClick = ccIconClick)
    ) {
        // With a null contentDescription, accessibility services read no label for this icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_ctrl_center),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = AppColors.colorBrandLight
        )
    }
}

@Composable
private fun BackIcon(
    modifier: Modifier,
    onBackClick: () -> Unit
) {
    // The 16dp padding is outside the background, so the white circle is only as large as the
    // icon. Taps on the padding do not trigger onBackClick.
    Box(
        modifier = modifier
            .padding(16.dp)
            .wrapContentWidth()
            .wrapContentHeight()
            .background(color = AppColors.colorWhitePrimary, shape = CircleShape)
            .clickable(onClick = onBackClick)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .autoMirrorComponent()
                .setTestResourceId("img_back_icon"))
    }
}

@Composable
private fun Title(
    text: String,
    modifier: Modifier
) {
    // The bold look comes from both FontWeight.Bold and the font family built from R.font.bold.
    Text(
        text = text,
        modifier = modifier
            .setTestResourceId("txt_title"),
        color = AppColors.colorBlackPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.bold)))
}
