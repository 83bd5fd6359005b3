/*
 * Renders the bottom bar of a document error screen: a white strip with a top border that holds a
 * single button, right-aligned, whose label and colours come from SubmitButtonVM.
 * DocumentErrorFooterComposeView lays out the bar in a ConstraintLayout and passes a click handler
 * to VerifyAgainView, which builds the Material Button. A tap reaches the caller's onClick only
 * when submitButtonVM.enabled is true, checked in the wrapper lambda and again in onVerifyClick.
 * The Button itself never receives an enabled flag, so the disabled look comes only from the grey
 * colours.
 */
package documenterror2

import com.zenrevan.android.driverapp.R as ComposeR
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.*
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder
import onboarding.vm.SubmitButtonVM

@Composable
internal fun DocumentErrorFooterComposeView(
    submitButtonVM: SubmitButtonVM,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Padding comes last in the modifier chain, so the white background also fills the 16 dp
    // horizontal and 12 dp vertical inset.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(id = ComposeR.color.white))
            .sideBorder(BorderType.TopBorder, 1.dp, colorResource(id = ComposeR.color.grey3))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // A single reference, because the layout holds only the button.
        val (button) = createRefs()

        // The wrapper lambda reads enabled when the tap happens, not when the view is composed.
        VerifyAgainView(
            submitButtonVM,
            onClick = { if (submitButtonVM.enabled) onClick() },
            modifier = Modifier
                .constrainAs(button) {
                    // Linking both top and bottom to the parent centres the button vertically
                    // within the padded bar.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Pinning only the end edge puts the button at the trailing side, with empty
                    // space before it.
                    end.linkTo(parent.end)
                    // The width follows the label text instead of stretching across the bar.
                    width = Dimension.wrapContent
                }
                .height(50.dp)
        )
    }
}

@Composable
private fun VerifyAgainView(
    submitButtonVM: SubmitButtonVM,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Both this modifier and the caller's set 50 dp, so the button stays 50 dp tall.
    val buttonModifier = modifier.height(50.dp)
    val shape = if (submitButtonVM.enabled) RoundedCornerShape(4.dp) else RoundedCornerShape(4.dp)
    // Only the background colour is overridden here; the label colour is set directly on the Text
    // below.
    val colors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = colorResource(
            id = if (submitButtonVM.enabled) {
                ComposeR.color.darkBlue
            } else {
                ComposeR.color.grey3
            })
    )

    // No enabled argument is passed, so the Material button accepts taps in both states.
    return Button(
        onClick = { onVerifyClick(submitButtonVM, onClick) },
        modifier = buttonModifier,
        shape = shape,
        colors = colors,
        content = {
            Text(
                text = submitButtonVM.label,
                color = colorResource(
                    id = if (submitButtonVM.enabled) {
                        ComposeR.color.white
                    } else {
                        ComposeR.color.grey2
                    }
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(ComposeR.font.studo_medium))
            )
        }
    )
}

/**
 * Gates the callback on the current enabled value, so a disabled button's tap is dropped silently.
 */
private fun onVerifyClick(
    submitButtonVM: SubmitButtonVM,
    onClick: () -> Unit
) {
    if (submitButtonVM.enabled) {
        onClick()
    }
}
