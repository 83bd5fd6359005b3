/*
 * Shared Compose pieces for a vehicle list item: plain labels for the vehicle number and driver
 * details, two banners for missing driver details, and two clickable link rows for bank account
 * details and partner training. Each link row draws a label, an underline sized to that label and
 * a trailing arrow. PartnerTrainingToShow reads the view model's flags and shows nothing, the
 * ConstraintLayout row or the Row-based V2 row. Every element gets a test resource id so UI tests
 * can find it, and callers supply the texts and click callbacks.
 */
package app.myvehicles.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.myvehicles.ui.PartnerTrainingVM
import allera.setTestResourceId
import shimmer.shimmerAnimation
import ui.commoncomposeviews.LottieComposeView

/**
 * Clickable white row, 45dp tall, in which taps anywhere in the row reach onClick, not only taps
 * on the label or the arrow. Children are placed with ConstraintLayout references, so the
 * underline and the arrow follow the label's measured size.
 */
@Composable
fun BankAccountDetails(
    bankAccountDetailsText: String, modifier: Modifier,
    onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(color = colorResource(id = R.color.white))
            .clickable {
                onClick()
            }
    ) {
        // createRefs returns a set of references that can be destructured; each name gets its own
        // reference, and the children below bind to it with constrainAs.
        val (
            accountDetails, divider, infoIcon
        ) = createRefs()

        // The label is placed by BankAccountLabelConstraints, centred vertically in the 45dp row
        // and inset 18dp from the start.
        Text(
            text = bankAccountDetailsText,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.open_sans_semi_bold)),
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.txt_light_blue),
            modifier = Modifier
                .constrainAs(accountDetails, BankAccountLabelConstraints.instance)
                .setTestResourceId("bank_account_details_label")
        )
        // Underline that starts 2dp below the label and, through fillToConstraints, takes exactly
        // the width between the label's start and end, so a longer text gives a longer line.
        Divider(
            modifier = Modifier
                .background(color = colorResource(id = R.color.txt_light_blue))
                .constrainAs(divider) {
                    top.linkTo(accountDetails.bottom, margin = 2.dp)
                    start.linkTo(accountDetails.start)
                    end.linkTo(accountDetails.end)
                    width = Dimension.fillToConstraints
                }
        )
        // Arrow centred vertically and kept 5dp after the label's end, so it moves with the
        // label's length rather than sitting at the row's end.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_white),
            contentDescription = null,
            tint = colorResource(id = R.color.txt_light_blue),
            modifier = Modifier
                .constrainAs(infoIcon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(accountDetails.end, margin = 5.dp)
                }
                .setTestResourceId("bank_account_details_arrow_icon")
        )
    }

}

/**
 * Shows the name and the mobile joined by a comma and a space, so "name" and "mobile" become
 * "name, mobile"; an empty mobile still leaves the trailing ", ".
 */
@Composable
fun DriverDetails(modifier: Modifier, driverName: String, driverMobile: String) {
    Text(
        text = driverName + ", " + driverMobile,
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        color = colorResource(id = R.color.txt_black_var04),
        modifier = modifier.setTestResourceId("driver_details_text")
    )
}

/**
 * Fixed error band, 32dp tall and full width: an info icon and the error text, both in the accent
 * red, start 16dp in and are centred vertically.
 */
@Composable
fun DriverDetailsMissingError(
    modifier: Modifier = Modifier,
    errorText: String
) {
    Box(
        modifier = modifier
            .height(32.dp)
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.surface_error)),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info_circle_error),
                contentDescription = null,
                tint = colorResource(id = R.color.accent_red),
                modifier = Modifier
                    .height(13.dp)
                    .width(13.dp)
                    .setTestResourceId("driver_details_missing_err_icon")
            )

            // The 6dp start padding is the only gap between icon and text, because the Row uses
            // Arrangement.Start with no spacing.
            Text(
                text = errorText,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.accent_red),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .setTestResourceId("driver_details_missing_err_text")
            )
        }

    }

}

/**
 * Banner with a left-to-right gradient and an add button. An exclamation mark is appended to the
 * message, so callers pass it without one.
 */
@Composable
fun DriverDetailsMissingV2(modifier: Modifier = Modifier, driverDetailsMissingText: String, addText: String, addButtonClick: () -> Unit) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
               brush = Brush.horizontalGradient(listOf(colorResource(id = R.color.surface_white_var02), Color.White))
            )
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // weight(1f, fill = false) lets the message take at most the width the button leaves free,
        // so it wraps instead of pushing the button off screen, and it does not stretch when
        // short. Its own CenterVertically alignment overrides the row's Top alignment, which
        // centres it against the taller button.
        Text(
            text = "$driverDetailsMissingText!",
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.roboto_bold)),
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.txt_black_var08),
            modifier = Modifier
                .weight(1f, fill = false)
                .align(Alignment.CenterVertically)
                .setTestResourceId("driver_details_missing_v2_text")
        )

        // The button keeps its natural size, and a tap calls addButtonClick directly.
        Button(
            onClick = addButtonClick,
            modifier = Modifier
                .setTestResourceId("driver_details_missing_v2_add_button"),
            shape = RoundedCornerShape(8.dp),
            colors =  ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.bg_navy_blue)),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        ) {

            Text(
                text = addText,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.roboto_semi_bold)),
                fontWeight = FontWeight.SemiBold,
                color = colorResource(id = R.color.txt_pure_white),
                modifier = Modifier
                    .setTestResourceId("driver_details_missing_v2_add_button_text")
            )

        }

    }

}

/**
 * Plain vehicle number label; its position is left to the caller's modifier.
 */
@Composable
fun VehicleNumber(modifier: Modifier, vehicleNumber: String) {
    Text(
        text = vehicleNumber,
        fontSize = 16.sp,
        fontWeight = FontWeight(600),
        color = colorResource(id = R.color.txt_black_var06),
        modifier = modifier.setTestResourceId("vehicle_number_text")
    )
}

/**
 * First row design for partner training, built like BankAccountDetails but with a 16dp label inset
 * and a decorative image pinned to the bottom-end corner.
 */
@Composable
fun PartnerTraining(trainingText: String, modifier: Modifier, onClick: () -> Unit) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(color = colorResource(id = R.color.white))
            .clickable {
                onClick()
            }
    ) {
        val (
            accountDetails, divider
        ) = createRefs()
        // A second createRefs call yields two more distinct references, so together with the first
        // call there is one reference for each child.
        val (
            arrowIcon, backgroundImage
        ) = createRefs()

        Text(
            text = trainingText,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.open_sans_semi_bold)),
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.txt_light_blue),
            modifier = Modifier
                .constrainAs(accountDetails, PartnerTrainingLabelConstraints)
                .setTestResourceId("partner_training_label_text")
        )
        // Underline matching the label's width, 2dp below it, as in BankAccountDetails.
        Divider(
            modifier = Modifier
                .background(color = colorResource(id = R.color.txt_light_blue))
                .constrainAs(divider) {
                    top.linkTo(accountDetails.bottom, margin = 2.dp)
                    start.linkTo(accountDetails.start)
                    end.linkTo(accountDetails.end)
                    width = Dimension.fillToConstraints
                }
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_white),
            contentDescription = null,
            tint = colorResource(id = R.color.txt_light_blue),
            modifier = Modifier
                .constrainAs(arrowIcon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(accountDetails.end, margin = 5.dp)
                }
                .setTestResourceId("partner_training_arrow_icon")
        )

        // Image pinned to the row's bottom and end by PartnerTrainingImageConstraints, independent
        // of the label's width.
        Image(
            painter = painterResource(id = R.drawable.rectangle_partner_training),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(backgroundImage, PartnerTrainingImageConstraints)
                .setTestResourceId("partner_training_image")
        )
    }

}

/**
 * Chooses the partner training row: nothing when shouldShow is false, the V2 Row when showV2Design
 * is true, otherwise the ConstraintLayout version. Both designs get the same text and callback and
 * a plain Modifier, so layout modifiers cannot be passed through this function.
 */
@Composable
fun PartnerTrainingToShow(vm: PartnerTrainingVM, onTrainingClick: () -> Unit) {

    // This early return emits no UI at all, so the row takes up no space.
    if (vm.shouldShow.not()) return

    if (vm.showV2Design.not()) {
        PartnerTraining(trainingText = vm.trainingText, modifier = Modifier, onClick = onTrainingClick)
    } else {
        PartnerTrainingV2(trainingText = vm.trainingText, modifier = Modifier, onClick = onTrainingClick)
    }

}

/**
 * Row-based partner training link, with a shimmer sweep and an animated arrow where the first
 * design has a static icon.
 */
@Composable
fun PartnerTrainingV2(trainingText: String, modifier: Modifier, onClick: () -> Unit) {
    // Modifier order matters here. Background, click handling and shimmer come before padding, so
    // they cover the full 45dp row, while the padding only insets the content by 16dp at the start
    // and 8dp at the top. The shimmer colours go from transparent to faint white and back to
    // transparent.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(color = colorResource(id = R.color.white))
            .clickable {
                onClick()
            }
            .shimmerAnimation(
                150,
                100f,
                1500,
                listOf(
                    Color.White.copy(alpha = 0f),
                    Color.White.copy(alpha = 0.2f),
                    Color.White.copy(alpha = 0.3f),
                    Color.White.copy(alpha = 0f)
                )
            )
            .padding(start = 16.dp, top = 8.dp),


        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // IntrinsicSize.Max makes the column as wide as its widest child, the label, so the
        // Divider's fillMaxWidth underlines exactly the text instead of filling the row. The
        // column's 8dp bottom padding mirrors the row's 8dp top padding, which keeps the
        // vertically centred label in the middle of the 45dp height.
        Column(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .width(IntrinsicSize.Max)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = trainingText,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(R.font.open_sans_semi_bold)),
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.txt_light_blue),
                modifier = Modifier
                    .setTestResourceId("partner_training_v2_label")
            )

            Divider(
                modifier = Modifier
                    .background(colorResource(id = R.color.txt_light_blue))
                    .fillMaxWidth()

            )

        }

        Spacer(modifier = Modifier.width(4.dp))

        // Animated arrow from a raw Lottie resource, 40dp wide, with the same 8dp bottom padding
        // as the label column so the two line up.
        LottieComposeView(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .width(40.dp),
            rawRes = R.raw.partner_training_wiggle_arrow_lottie_v2
        )

        Spacer(modifier = Modifier.weight(1f, false))

        // Decorative image after the spacer; the row's Top alignment, together with its 8dp top
        // padding, sets the image's vertical position.
        Image(
            painter = painterResource(id = R.drawable.rectangle_partner_training),
            contentDescription = "",
            modifier = Modifier
                .setTestResourceId("partner_training_v2_image")
        )

    }

}
