/*
 * Draws the fare card and the order category tag. FareCard stretches a top-start box to full width
 * and hands the view model to AnimatedFareCard. OrderCategoryTag, drawn inside a box, maps the
 * category to a style through mapTextToCategoryColor and draws a tinted shape with bold text over
 * it. It draws nothing when the style is Normal.
 */
package ui.fare

import acceptorder.compose.OrderTypeStyle
import acceptorder.compose.Typography
import ixdatia.vm.FareWidgetVM
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.base.DrawableResources
import allera.setTestResourceId
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails.OrderCategory

@Composable
fun FareCard(
    modifier: Modifier = Modifier,
    fareWidgetVM: FareWidgetVM,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedFareCard(fareData = fareWidgetVM)
    }
}

@Composable
fun BoxScope.OrderCategoryTag(categoryText: String, category: OrderCategory) {
    // Kept across recompositions and re-mapped whenever a different category is passed to the
    // same call.
    val orderTypeStyle = remember(category) { mapTextToCategoryColor(category) }

    // Spot orders and any category not listed below map to Normal and show no tag at all.
    if (orderTypeStyle is OrderTypeStyle.Normal) return

    // The shape is pinned to the top centre of the enclosing box while the text is centred in that
    // box; both align to the parent, not to each other.
    Icon(
        painter = painterResource(DrawableResources.category_shape),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopCenter),
        tint = orderTypeStyle.colors.tagColor
    )
    Text(
        text = categoryText,
        modifier = Modifier
            .setTestResourceId("txt_fare")
            .align(Alignment.Center),
        style = Typography.porterTypographyM3.bodyMedium,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Five categories are mapped by name, e.g. RENTAL gives Rental; SPOT and any other value fall to
 * Normal.
 */
internal fun mapTextToCategoryColor(orderCategory: OrderCategory): OrderTypeStyle = when (orderCategory) {
    OrderCategory.SPOT -> OrderTypeStyle.Normal
    OrderCategory.OUTSTATION -> OrderTypeStyle.Outstation
    OrderCategory.RENTAL -> OrderTypeStyle.Rental
    OrderCategory.BUSINESS -> OrderTypeStyle.Business
    OrderCategory.CHAINED -> OrderTypeStyle.Chained
    else -> OrderTypeStyle.Normal
}
