/*
 * Renders an expandable detail card for an item view model. The top is a 60dp header row with the
 * service icon, the title, the service type and a chevron that asks the caller to toggle
 * expansion. The expanded state is not held here: the caller passes expanded, changes it inside
 * expandItemDetails, and the card then recomposes. When the card is expanded and the view model is
 * the catalog variant, a grey list appears under the header, with a label row followed by one
 * weight and quantity row per item.
 */
package app.ralvatix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.order.viewmodel.ItemDetailsVM
import app.theme.ColorPalette
import coil.compose.AsyncImage
import color.Color2
import allera.toColor

@Composable
fun RalvaTixDetails(
	vm: ItemDetailsVM,
	modifier: Modifier,
	isStart: Boolean,
	expanded: Boolean,
	backgroundColor: Color2,
	expandItemDetails: () -> Unit
) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.background(
				color = backgroundColor.toColor(),
				shape = RoundedCornerShape(12.dp)
			)
			.padding(horizontal = 12.dp)
			.wrapContentHeight(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The header is always drawn, and only the list below it depends on expansion.
		RalvaTixDetailsCard(
			vm, modifier, isStart, backgroundColor, expanded, expandItemDetails
		)

		// Only the catalog variant carries items, so any other ItemDetailsVM shows just the header
		// even when expanded is true. The smart cast from the is check is what lets vm.items be
		// read below.
		if (expanded && vm is ItemDetailsVM.CatalogItemDetailsVM) {
			LazyColumn(
				modifier = Modifier
					.fillMaxWidth()
					.padding(bottom = 8.dp)
					.background(ColorPalette.GRAY_F5F7FA.toColor(), RoundedCornerShape(12.dp)),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// The label row uses the same row layout as the data rows, so its two texts line
				// up with the weight and quantity columns.
				item {
					CatalogItemDetailsRow(
						stringResource(StringsSA.RalvaTixVMs_16),
						stringResource(StringsSA.tnc_46),
						ColorPalette.BLACK_283548
					)
				}
				// Adds one row per entry in vm.items, and an empty list leaves only the label row
				// visible.
				items(vm.items) { item ->
					CatalogItemDetailsRow(
						item.weight,
						item.qty,
						ColorPalette.BLACK_283548)
				}
			}
		}
	}
}

@Composable
private fun RalvaTixDetailsCard(
	vm: ItemDetailsVM,
	modifier: Modifier,
	isStart: Boolean,
	backgroundColor: Color2,
	expanded: Boolean,
	onExpandClick: () -> Unit
) {
	// The height is fixed at 60dp, so the icon below, filling the height at 40dp wide, occupies a
	// 40 by 60dp slot at the start.
	Row(
		modifier = modifier
			.fillMaxWidth()
			.background(
				color = backgroundColor.toColor(),
				shape = RoundedCornerShape(12.dp)
			)
			.height(60.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		AsyncImage(
			model = vm.serviceIconUrl,
			contentDescription = "serviceIconUrl",
			modifier = Modifier
				.fillMaxHeight()
				.width(40.dp)
		)
		// ServiceDetails takes all remaining width through weight(1f), which pushes the chevron to
		// the far end.
		ServiceDetails(isStart, vm)

		// Only a start-aligned card gets the chevron, so an end-aligned card has no control here
		// to expand it.
		if (isStart) {
			// The chevron points up while expanded. Its 24dp size minus 6dp padding on each side
			// leaves 12dp for the drawing, with an 8dp gap before the row's end.
			Icon(
				painter = painterResource(
					if (expanded) DrawableResources.ic_chevron_up else DrawableResources.ic_chevron_down
				),
				contentDescription = "icon_chevron_down",
				modifier = Modifier
					.padding(end = 8.dp)
					.size(24.dp)
					.padding(6.dp)
					.clickable {
						onExpandClick.invoke()
					}
			)

		}
	}
}

/**
 * Declared on RowScope so that weight can be used. isStart switches both the column alignment and
 * the text alignment between the start and end sides.
 */
@Composable
private fun RowScope.ServiceDetails(
	isStart: Boolean,
	vm: ItemDetailsVM
) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.weight(1f)
			.padding(start = 10.dp),
		verticalArrangement = Arrangement.SpaceEvenly,
		horizontalAlignment = if (isStart) Alignment.Start else Alignment.End
	) {
		Text(
			text = vm.title,
			color = ColorPalette.BLACK_283548.toColor(),
			fontSize = 14.sp,
			fontWeight = FontWeight.Bold,
			textAlign = if (isStart) TextAlign.Start else TextAlign.End
		)

		Text(
			text = vm.serviceType,
			color = ColorPalette.GREY_62728D.toColor(),
			fontSize = 12.sp,
			fontWeight = FontWeight.Bold,
			textAlign = if (isStart) TextAlign.Start else TextAlign.End
		)
	}
}

/**
 * Used for both the label row and the item rows. SpaceBetween places the two strings, unchanged,
 * at opposite ends of the row.
 */
@Composable
private fun CatalogItemDetailsRow(
	weight: String,
	qty: String,
	color: Color2,
) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.wrapContentHeight()
			.padding(horizontal = 8.dp, vertical = 4.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {

		Text(
			text = weight,
			color = color.toColor(),
			fontSize = 12.sp,
			fontWeight = FontWeight.Bold
		)

		Text(
			text = qty,
			color = color.toColor(),
			fontSize = 12.sp,
			fontWeight = FontWeight.Bold
		)
	}
}
