/*
 * Draws one unselected body-type tile: a white rounded card with a 2dp border, the body type's
 * image above its name, which reports the body type's id through onSelected when tapped.
 * ConstraintLayout centres the icon at the top and places the name under it. BodyTypeIcon and
 * BodyTypeName each receive the modifier that carries their constraints.
 */
package app.onboarding.bodytype

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import allera.setTestResourceId
import onboarding.ui.OnboardingTextStyles
import app.base.ColorResources
import mivonex.BodyType as BodyType2

@Composable
@Suppress("LongMethod")
fun NotSelectedBodyType(
    vm: BodyType2,
    onSelected: (bodyTypeId: String) -> Unit,
    modifier: Modifier,
) {
    // Keyed on onSelected and vm, so the same click lambda is reused across recompositions and is
    // rebuilt when either changes, keeping the reported id current.
    val onClick = remember(onSelected, vm) { { onSelected(vm.id) } }

    // Modifiers apply outer to inner: the click area is the whole bounds before clipping, the
    // border follows the 8dp rounded shape, and the 10dp padding sits inside the border around the
    // content.
    ConstraintLayout(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = Color.White)
            .border(
                width = 2.dp,
                color = colorResource(id = ColorResources.onboarding_disabled_color),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(10.dp)
            .setTestResourceId("non_selected_vehi_body_type"),
    ) {
        val (bodyTypeIc, bodyTypeName) = createRefs()

        BodyTypeIcon(
            imageURL = vm.url,
            modifier = Modifier
                .constrainAs(bodyTypeIc) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        BodyTypeName(
            vm = vm,
            modifier = Modifier
                .constrainAs(bodyTypeName) {
                    // Linking the name's top to the icon's bottom and its bottom to the parent
                    // stacks it under the icon, while both side links centre it horizontally.
                    top.linkTo(bodyTypeIc.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
        )
    }
}

@Composable
fun BodyTypeName(
    vm: BodyType2,
    modifier: Modifier,
) {
    Text(
        text = vm.name,
        modifier = modifier.setTestResourceId("not_selected_body_type_name"),
        style = OnboardingTextStyles.fieldPlaceholderTextStyle,
    )
}

@Composable
fun BodyTypeIcon(
    imageURL: String,
    modifier: Modifier,
) {
    // Loads the image from the URL asynchronously at a fixed 40dp size, so the tile height does
    // not depend on the image's own dimensions.
    AsyncImage(
        model = imageURL,
        contentDescription = "Body type view",
        modifier = modifier
            .size(40.dp)
            .setTestResourceId("not_selected_body_type_ic"),
    )
}
