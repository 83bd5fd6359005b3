/*
 * Renders a bank-details confirmation screen in Jetpack Compose, showing a title, the account
 * number and IFSC code as label/value rows, a divider, and a footer with a subtitle and two
 * buttons. EditBankDetailsComposeView reads only string fields from the BankDetailsModel.Editable
 * and passes each one down to a private composable. Its only outputs are the two click callbacks,
 * which go unchanged to the footer buttons. Most texts and both buttons carry test tags through
 * setTestResourceId so UI tests can locate them.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.ColorResources
import app.base.FontResources
import bankdetails.ui.BankDetailsModel
import allera.setTestResourceId

/**@Description use to provide to show the Full Bank Details
 */
@Composable
internal fun EditBankDetailsComposeView(vm:BankDetailsModel.Editable,
                                        positiveButtonClick: () -> Unit,
                                        negativeButtonClick: () -> Unit,
                                        modifier: Modifier) {

    // The caller's modifier applies only to this outer column; each child builds its own modifier
    // from a fresh Modifier, so caller padding or sizing wraps the whole block but is not passed
    // to the children.
    Column(modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){

        // Call order here is the on-screen order from top to bottom; the header pads itself 16dp
        // on every side, while the info rows pad only horizontally.
        TopHeader(vm.title)
        BankDetailsInfo(vm.accountNumberLabel,vm.accountNumber)
        // The gap between the two info rows is 8dp, and the gap before the divider is 20dp.
        Spacer(modifier = Modifier.height(8.dp))
        BankDetailsInfo(vm.ifscCodeLabel,vm.ifscCode)
        Spacer(modifier = Modifier.height(20.dp))
        // A full-width Box 1dp high, filled with a color, draws the horizontal rule between the
        // details and the footer.
        Box(modifier = Modifier.fillMaxWidth()
            .height(1.dp).
            background(colorResource(id = ColorResources.onboarding_disabled_black_color)))
        // The positive callback drives the filled right-hand button and the negative callback
        // drives the outlined left-hand button.
        EditBankDetailsFooterView(vm.subTitle,
            vm.positiveButtonLabel,
            vm.negativeButtonLabel,positiveButtonClick,negativeButtonClick)
    }

}

/**
 * Lays out one "label : value" row in which the colon is placed against a fixed guideline instead
 * of after the label, so the colons of stacked rows line up whatever the label lengths. For
 * example, on a 360dp-wide screen the 16dp side padding leaves 328dp, so the colon starts about
 * 0.35 × 328 ≈ 115dp plus 2dp in, and the value starts 12dp after the colon.
 */
@Composable
private fun BankDetailsInfo(title: String,
                            status: String) {
    ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)){


        // These are three references, one for each Text below.
        val (titleRef, separator,statusRef)=createRefs()


        // This is a vertical guideline at 35% of the layout's width, so its position does not
        // depend on how wide the label text is.
        val strtTtdBarrier = createGuidelineFromStart(fraction = 0.35f)

        Text(text = title,
            modifier = Modifier
                .constrainAs(titleRef) {
                    // Linking both top and bottom to the parent centers each text vertically in a
                    // row whose height wraps its tallest child.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .setTestResourceId(tag = "onb_your_bank_details_label"),
            color = colorResource(id = ColorResources.onboarding_primary_black_color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)))
        Text(text = ":",
            modifier = Modifier
                .constrainAs(separator) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                    // The colon hangs off the guideline instead of the label's end, which keeps it
                    // in the same column for every row.
                    start.linkTo(strtTtdBarrier, margin = 2.dp)
                },
            color=colorResource(id = ColorResources.onboarding_primary_black_color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)))

        Text(text = status,
            modifier = Modifier
                .constrainAs(statusRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                    // The value is chained to the colon's end, so it moves with the guideline and
                    // not with the label.
                    start.linkTo(separator.end, margin = 12.dp)
                }
                    .setTestResourceId(tag = "onb_your_bank_details_data_txt"),
            color=colorResource(id = ColorResources.onboarding_primary_black_color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)))

    }
}

/**
 * Builds the footer from a subtitle and, below it, a row with the go-back button on the left and
 * the submit button on the right.
 */
@Composable
private fun EditBankDetailsFooterView(title:String,
                                      submitText: String,
                                      goBackText: String,
                                      positiveButtonClick: () -> Unit,
                                      negativeButtonClick: () -> Unit) {


    Column(modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp, 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){

        Text(text = title,
            color = colorResource(id = ColorResources.onboarding_primary_black_color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)))

        Spacer(modifier = Modifier.height(12.dp))
        // Both buttons have weight 1f, so they share the space left after the 12dp spacer equally.
        // For example, 328dp of inner width gives each button (328 − 12) / 2 = 158dp.
        Row(modifier = Modifier.fillMaxWidth()
            .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top){
            // A white background plus a 1dp blue border and a blue label give this button its
            // outlined look.
            Button(
                    modifier = Modifier
                        .weight(1f)
                        .height(45.dp)
                        .setTestResourceId(tag = "onb_your_bank_details_footer_negative_button"),
                    onClick = negativeButtonClick,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = colorResource(id = ColorResources.onboarding_primary_white_color)),
                    border = BorderStroke(1.dp, colorResource(ColorResources.onboarding_blue_color))) {

                Text(text = goBackText,
                    modifier=Modifier.setTestResourceId(tag ="your_bank details_negative_button_label"),
                    color = colorResource(id = ColorResources.onboarding_blue_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FontResources.titillium_web_regular)))

            }

            Spacer(modifier = Modifier.width(12.dp))
            // This button has a blue background, no border and a white label, the reverse of the
            // negative button.
            Button(modifier = Modifier
                    .weight(1f)
                    .height(45.dp)
                    .setTestResourceId(tag = "onb_your_bank_details_footer_positive_button"),
                onClick = positiveButtonClick,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(id = ColorResources.onboarding_blue_color))) {
                Text(text = submitText,
                    modifier=Modifier.setTestResourceId(tag ="onb_your_bank_details_footer_positive_button_label"),
                    color = colorResource(id = ColorResources.onboarding_primary_white_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FontResources.titillium_web_regular)))

            }
        }

    }
}

/**
 * Shows the screen title at 17sp bold, the largest text on the screen, inside a column padded 16dp
 * on all sides.
 */
@Composable
private fun TopHeader(title: String) {

    Column(modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
        Text(text = title,
            modifier = Modifier.setTestResourceId(tag ="onb_your_bank_details_title"),
            color = colorResource(id = ColorResources.onboarding_primary_black_color),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)))
    }

}
