/*
 * Draws the chosen body type as a tappable white card with rounded corners, showing its image, its
 * name and an edit icon. It accepts only a Selected field, so it always shows a chosen option.
 * Tapping anywhere on the card calls onEditClick. A ConstraintLayout holds three references and
 * centres each one vertically against the card.
 */
package app.onboarding.bodytype

import app.base.ColorResources
import app.base.DrawableResources
import app.vehicledetails.SelectionField
import mivonex.BodyType
import allera.setTestResourceId
import coil.compose.AsyncImage
import androidx.constraintlayout.compose.ConstraintLayout
import onboarding.ui.OnboardingTextStyles
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.captionBarPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
public fun SelectedBodyType(
    vm: SelectionField.Selected<BodyType>,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. Clip comes before background, so the white fill gets the 8dp
    // rounded corners. Clickable comes before padding, so the padded margin is also part of the
    // tap area.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .captionBarPadding()
            .wrapContentHeight()
            .clickable { onEditClick() }
            .padding(start = 10.dp, top = 10.dp, end = 14.dp, bottom = 10.dp)
            .setTestResourceId("select_body_type_lyt")
    ) {

        // Each of the three references is given to exactly one constrainAs call below.
        val (image, text, editIcon) = createRefs()

        // The 40dp image is loaded asynchronously from the selected option's url and pinned to the
        // start edge.
        AsyncImage(
            model = vm.selectedOption.url,
            contentDescription = "Vehicle type image",
            modifier = Modifier
                .size(40.dp)
                .constrainAs(image) {
                    // Linking both top and bottom to the parent centres the image vertically in
                    // the card's height.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
        )

        Text(
            text = vm.selectedOption.name,
            modifier = Modifier
                .padding(start = 4.dp)
                .constrainAs(ref = text) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The name starts at the image's end, and its own 4dp start padding leaves the
                    // gap between them.
                    start.linkTo(image.end)
                }
                .setTestResourceId("select_body_type_text"),
            style = OnboardingTextStyles.fieldContentTextStyle
        )

        Icon(
            painter = painterResource(id = DrawableResources.ic_edit_onboarding),
            contentDescription = "Edit icon",
            modifier = Modifier
                .size(16.dp)
                .constrainAs(editIcon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The edit icon is pinned to the end edge and centred vertically with the same
                    // top and bottom links.
                    end.linkTo(parent.end)
                }
                .setTestResourceId("select_body_type_edit_icon"),
            tint = colorResource(id = ColorResources.onboarding_blue_color)
        )

    }
}
