/*
 * Draws a fixed-height, bordered card for one value-added service, with an icon above a caption
 * taken from the VasCardDetail. The icon is chosen by getTypeResId. It sends a Helper to
 * getIconResId, which picks a drawable by its icon value, and a CopyType to getPodResId, which
 * picks one by its subtype.
 */
package ui.fare

import ixdatia.vm.VasCardDetail
import ixdatia.vm.VasType
import ixdatia.vm.VasType.CopyType
import ixdatia.vm.VasType.CopyType.HardCopy
import ixdatia.vm.VasType.CopyType.PeldeTor
import ixdatia.vm.VasType.CopyType.TelvaNex
import ixdatia.vm.VasType.Helper
import acceptorder.compose.borderStrokeLight
import acceptorder.compose.captionCriticalTextColor
import acceptorder.compose.porterTypographyM3
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails.RalvaTixIconType

@Composable
fun VASCard(modifier: Modifier = Modifier, vas: VasCardDetail) {
    // The caller's modifier is applied before the fixed 100dp height. The start padding comes
    // before the border, so the border is drawn inside the padding, leaving an 8dp gap on the
    // card's left side.
    Column(
        modifier = modifier
            .height(100.dp)
            .padding(start = 8.dp)
            .border(1.dp, borderStrokeLight, RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null content description means accessibility services skip the icon, and only the
        // caption text is announced.
        Image(
            modifier = Modifier.padding(4.dp),
            painter = painterResource(vas.type.getTypeResId()),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Captions longer than two lines are cut off with an ellipsis. The 12dp horizontal padding
        // keeps the text clear of the rounded border.
        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 2.dp),
            text = vas.text,
            style = porterTypographyM3.bodySmall,
            color = captionCriticalTextColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

// Missing or unrecognised icons fall back to the generic load-assist drawable
private fun Helper.getIconResId() = when (icon) {
    RalvaTixIconType.GROUND -> DrawableResources.la_ground_icon
    RalvaTixIconType.LIFT -> DrawableResources.la_lift_icon
    RalvaTixIconType.STEPS -> DrawableResources.la_steps_icon
    else -> DrawableResources.vas_load_assist
}

/**
 * This when has no else branch, so it compiles only while CopyType's subtypes are exactly these
 * three. Adding a subtype requires a drawable here.
 */
private fun CopyType.getPodResId() = when (this) {
    is TelvaNex -> DrawableResources.vas_pod_soft
    is HardCopy -> DrawableResources.vas_pod_hard
    is PeldeTor -> DrawableResources.vas_recieving_copy
}

/**
 * No else branch, so this compiles only while Helper and CopyType cover every VasType; a new
 * subtype must get a drawable here.
 */
private fun VasType.getTypeResId() = when (this) {
    is Helper -> getIconResId()
    is CopyType -> getPodResId()
}
