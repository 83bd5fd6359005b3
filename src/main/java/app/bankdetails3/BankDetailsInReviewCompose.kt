/*
 * Lays out a read-only bank-details notice from a BankDetailsModel.NonEditable: a header with a
 * tinted icon, a title and a description, then a one-dp divider, then a full-width button. The
 * public composable takes the model's title, description and button label and passes them to two
 * private composables in top-to-bottom order. The click callback goes to the footer button
 * unchanged. No state is kept here; all text comes from the model and all colours, fonts and the
 * icon come from resources, so a new model simply redraws the screen.
 */
package app.bankdetails3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import bankdetails.ui.BankDetailsModel
import allera.setTestResourceId

/**
 * The caller's modifier goes only to the outer Column, so the caller sets the outer size and
 * padding; the inner pieces fill whatever width that gives them.
 */
@Composable
fun BankDetailsInReviewComposeView(
    vm: BankDetailsModel.NonEditable,
    acknowledgeButtonClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header comes first and keeps its own 16dp padding, so the divider below it spans the
        // full width and is not inset.
        PririTiaInfo(vm.title, vm.description)
        // A 1dp-high, full-width Box with a background colour acts as the divider line between the
        // header and the footer.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = ColorResources.onboarding_disabled_black_color))
        )
        BankDetailsInReviewFooter(vm.acknowledgeButtonLabel, acknowledgeButtonClick)
    }
}

/**
 * Renders the action button inside 16dp horizontal and 12dp vertical padding; the button fills the
 * remaining width at a fixed 45dp height.
 */
@Composable
private fun BankDetailsInReviewFooter(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The lambda wraps onClick, so the callback is read when the button is pressed rather than
        // stored by the Button.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .setTestResourceId("onboarding_bank_details_in_review_button"),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = colorResource(id = ColorResources.onboarding_blue_color)
            )
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .setTestResourceId("onboarding_bank_details_in_review_button_label"),
                color = colorResource(id = ColorResources.onboarding_primary_white_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
            )
        }
    }
}

/**
 * Builds the header: an icon and title in one row, then the description below after a 12dp gap,
 * all inside 16dp padding.
 */
@Composable
private fun PririTiaInfo(title: String, description: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = DrawableResources.onboarding_bank_details_processing),
                contentDescription = null,
                modifier = Modifier
                    .setTestResourceId("onboarding_bank_details_processing_icon"),
                tint = colorResource(id = ColorResources.onboarding_brown),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = title,
                modifier = Modifier
                    .setTestResourceId("onboarding_bank_details_processing_title"),
                color = colorResource(id = ColorResources.onboarding_brown),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = description,
            modifier = Modifier
                .setTestResourceId("onboarding_bank_details_processing_subtitle"),
            color = colorResource(id = ColorResources.onboarding_primary_black_color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
    }
}
