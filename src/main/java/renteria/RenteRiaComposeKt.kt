/*
 * Builds a bottom sheet from a RenteRiaVM and reports taps through a UiEventsHandler.
 * RenteRiaComposeView stacks a close button, a scrollable body and a footer vertically, and sends
 * one BrideTecEvent per tap. BottomSheetBody draws an optional caution badge, an optional header
 * image and the text content, and each element attaches to the one above it. The Color(String)
 * helper turns the view model's hex strings into Compose colors for the body, the badge and the
 * caution background.
 */
package renteria

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.UiEventsHandler
import coil.compose.AsyncImage
import bridetec.BadgeContentVM
import bridetec.RenteRiaVM
import bridetec.HeaderImageVM

/**
 * Entry composable: the close icon sends CancelClicked, the footer buttons send PositiveClicked
 * and NegativeClicked, and no state is kept here.
 */
@Composable
fun RenteRiaComposeView(
    vm: RenteRiaVM,
    uiEventsHandler: UiEventsHandler<BrideTecEvent>,
    modifier: Modifier
) {

    // Wraps content height, so the sheet is as tall as close icon plus body plus footer.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The three refs chain top to bottom: close, then body under it, then footer under the
        // body and pinned to the parent bottom.
        val (close, body, footer) = createRefs()
        // Linking both start and end to the parent centres the 44dp icon horizontally.
        CloseIcon(
            modifier = Modifier
                .height(44.dp)
                .width(44.dp)
                .constrainAs(close) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            onClick = {
                uiEventsHandler.emit(BrideTecEvent.CancelClicked)
            }
        )
        // The body caps its own height at half the screen, so a long description scrolls inside it
        // while the footer stays visible.
        BottomSheetBody(
            modifier = Modifier
                .constrainAs(body) {
                    top.linkTo(close.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            vm = vm
        )
        // Inside apply, this is vm.footerVM, which is passed on as the footer's view model.
        vm.footerVM.apply {
            FooterButtonsView(
                vm = this,
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .constrainAs(footer) {
                        // Linking top to the body and bottom to the parent keeps the footer
                        // directly under the body at the bottom of the sheet.
                        top.linkTo(body.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                onPositiveButtonClick = {
                    uiEventsHandler.emit(BrideTecEvent.PositiveClicked)
                },
                onNegativeButtonClick = {
                    uiEventsHandler.emit(BrideTecEvent.NegativeClicked)
                }
            )
        }
    }
}

/**
 * The order of modifiers matters: the outer 16dp top padding sits outside the rounded clip, and
 * the height cap applies to the scroll viewport. Background and inner padding come after
 * verticalScroll, so they belong to the scrolled content.
 */
@Composable
private fun BottomSheetBody(modifier: Modifier = Modifier, vm: RenteRiaVM) {
    ConstraintLayout(
        modifier = modifier
            .padding(start = 0.dp, top = 16.dp)
            .clip(RoundedCornerShape(20.dp, 20.dp))
            .fillMaxWidth()
            .heightIn(
                max = LocalConfiguration.current.screenHeightDp.dp / 2
            )
            .verticalScroll(rememberScrollState())
            .background(Color(vm.bgColor.hex))
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
    ) {
        // imgAsyncImage and caution are always created, but they are only bound when their view
        // models are the matching subtypes.
        val (caution, description, imgAsyncImage) = createRefs()
        val badge = vm.badgeContentVM
        // The badge is drawn only for BadgeContentVM.BadgeVM; for any other subtype nothing takes
        // its place.
        if (badge is BadgeContentVM.BadgeVM) {
            CautionView(
                modifier = Modifier
                    .constrainAs(caution) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                cautionText = badge.content,
                bgColor = Color(badge.bgColor.hex),
                cornerRadius = 16
            )
        }
        val headerImage = vm.headerImageVM
        // The header image is loaded from headerImage.url only for HeaderImageVM.Image.
        if(headerImage is HeaderImageVM.Image){
            AsyncImage(
                modifier = Modifier
                    .heightIn(min = 80.dp, max = 160.dp)
                    .constrainAs(imgAsyncImage){
                        // The image attaches under the badge when there is one, and otherwise to
                        // the top of the body.
                        top.linkTo(
                            if(badge is BadgeContentVM.BadgeVM){
                                caution.bottom
                            }else{
                                parent.top
                            }
                        )
                        // Pulling the image's bottom to the description's top places it between
                        // the badge and the text.
                        bottom.linkTo(description.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Height wraps the loaded image within the 80–160dp range from heightIn,
                        // and width stretches between the parent edges. FillBounds then scales the
                        // image to that box without keeping its aspect ratio.
                        height = Dimension.wrapContent
                        width = Dimension.fillToConstraints
                    }
                    .padding(top = 22.dp),
                model = headerImage.url,
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }

        RenteRiaContentView(
            modifier = Modifier
                .constrainAs(description) {
                    // The anchor is picked in order: with an image, under the image; with only a
                    // badge, under the badge; with neither, the parent top.
                    top.linkTo(when(headerImage) {
                        is HeaderImageVM.Image -> {
                            imgAsyncImage.bottom
                        }

                        else -> {
                            if(badge is BadgeContentVM.BadgeVM){
                                caution.bottom
                            }else{
                                parent.top
                            }
                        }
                    })
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(top = 16.dp, bottom = 16.dp),
            header = vm.headerVM,
            description = vm.descriptionVM,
        )
    }
}

/**
 * The whole rounded white box is the tap target, not just the 11dp glyph.
 */
@Composable
private fun CloseIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp, 10.dp, 10.dp, 10.dp))
            .background(Color.White)
            .clickable {
                onClick.invoke()
            },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            modifier = Modifier.height(11.dp).width(11.dp),
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.Black)
        )
    }
}

/**
 * A row with a layered icon and bold white text on a rounded background. When bgColor is null,
 * colorResource(R.color.black) is used.
 */
@Composable
fun CautionView(
    cautionText: String,
    modifier: Modifier,
    bgColor: Color? = null,
    cornerRadius: Int = 4,
) {

    val bgColorValue = bgColor ?: colorResource(id = R.color.black)

    Row(
        modifier = modifier
            .clip(
                RoundedCornerShape(cornerRadius.dp)
            )
            .wrapContentWidth()
            .wrapContentHeight()
            .background(bgColorValue)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The stroke tint follows the same null fallback as the background, so the stroke matches
        // the badge color.
        val tintColor = bgColor
            ?: colorResource(id = R.color.black)
        // The two icons overlap in a centered Box: a white square, with the tinted stroke drawn
        // over it.
        Box(
            modifier = modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_base_result_card_square),
                contentDescription = null,
                tint = Color.White,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_base_result_stroke),
                contentDescription = null,
                modifier = modifier,
                tint = tintColor,
            )
        }
        // The white bold text sits 5dp after the icon and uses the bundled bold font.
        Text(
            text = cautionText,
            modifier = modifier.padding(start = 5.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.font_base_iransans_auto_fa_bold))
        )
    }
}

// Parses a color string understood by android.graphics.Color into a Compose color.
fun Color(hex: String): Color = Color(AndroidColor.parseColor(hex))
