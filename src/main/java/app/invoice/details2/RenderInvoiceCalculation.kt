/*
 * Builds an invoice calculation panel in Compose: a heading text above a rounded, bordered gray
 * box that holds a lazy list of title and amount rows from the view model's invoice detail
 * sections. RenderInvoiceCalculation passes its modifier down to most nested composables, so any
 * size or padding on it is applied again at each level. Separators depend on a section's index
 * compared with the section count: a dashed line follows each section except the last two, and a
 * light gray divider is drawn for each row of the final section.
 */
package app.invoice.details2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BLACK_1B2531
import app.theme.GRAY_E1E8EF
import app.theme.GRAY_F5F7FA
import app.theme.RED_C20A0D
import allera.toColor
import invoice.viewmodel.SuccessViewModel
import invoice.viewmodel.InvoiceDetailItemViewModel
import ui.dashedline.DashedHorizontalLine

@Composable
fun CustomDivider(
    color: Color = Color.Gray,              // Divider color
    height: Dp = 1.dp,                 // Divider thickness
    horizontalPadding: Dp = 0.dp,      // Horizontal padding
    modifier: Modifier = Modifier      // Optional modifier for layout
) {
    // Padding comes before background, so the colored strip is inset by horizontalPadding on each
    // side. The height is set first, so the zero vertical padding leaves the total thickness equal
    // to height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = horizontalPadding, vertical = 0.dp)
            .background(color)
    )
}


@Composable
fun RenderInvoiceCalculation(
    invoiceCalculationText: String,
    vm: SuccessViewModel,
    modifier: Modifier
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderInvoiceCalculationText(
            invoiceCalculationText,
            modifier
        )
        renderCalculationBox(
            vm,
            modifier
        )
    }
}

@Composable
internal fun renderCalculationItem(
    modifier: Modifier,
    item: InvoiceDetailItemViewModel
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SpaceBetween pushes the title to the start and the amount to the end of the row. A bold
        // item makes both texts bold, but only the amount reacts to isHighlighted.
        Text(
            text = item.title,
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = if (item.isBold) FontWeight.Bold else FontWeight.Normal
        )
        Text(
            text = item.amount,
            color = if (item.isHighlighted) RED_C20A0D.toColor() else BLACK_1B2531.toColor(),
            fontSize = 16.sp,
            fontWeight = if (item.isBold) FontWeight.Bold else FontWeight.Medium,
            textAlign = TextAlign.End
        )
    }
}

@Composable
private fun renderCalculationBox(
    vm: SuccessViewModel,
    modifier: Modifier
) {
    // Padding is applied before the background and border, so the whole rounded box sits 16dp in
    // from each side. The same 16dp shape is used for the fill and the stroke so that their
    // corners line up.
    Box(
        modifier = modifier
            .wrapContentSize()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .background(GRAY_F5F7FA.toColor(), RoundedCornerShape(16.dp))
            .border(2.dp, GRAY_E1E8EF.toColor(), RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart
    ) {

        renderInvoicesCalculation(
            modifier,
            vm
        )
    }
}

/**
 * With 4 sections, size - 2 is 2, so only sections 0 and 1 get a dashed line. With 0 or 1 section
 * the bound is negative and nothing is drawn.
 */
@Composable
internal fun renderDashedHorizontalLine(
    index: Int,
    vm: SuccessViewModel
) {
    // Add dashed line between sections (not after the last two)
    if (index < vm.invoiceDetailSections.size - 2) {
        Spacer(modifier = Modifier.height(12.dp))
        DashedHorizontalLine(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
internal fun renderDividerLine(
    index: Int,
    vm: SuccessViewModel,
    modifier: Modifier
) {
    // Only the final section matches. For example, with 3 sections only index 2 matches. An empty
    // section list gives -1, which no index equals.
    if (index == vm.invoiceDetailSections.size - 1) {
        Spacer(modifier = modifier.height(16.dp))
        CustomDivider(
            color = Color.LightGray,
            height = 1.dp,
            horizontalPadding = 18.dp,
            modifier = modifier
        )
        Spacer(modifier = modifier.height(16.dp))
    }
}

@Composable
private fun renderInvoiceCalculationText(
    text: String,
    modifier: Modifier
) {
    // Color.Unspecified makes Text take its color from the text style or the local content color.
    Text(
        text = text,
        modifier = modifier.padding(16.dp),
        color = Color.Unspecified,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold
    )
}

@Composable
private fun renderInvoicesCalculation(
    modifier: Modifier,
    vm: SuccessViewModel
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
    ) {
        // Each section adds one lazy entry per row plus one trailing entry. That trailing entry is
        // added even when renderDashedHorizontalLine draws nothing, so a section with n rows
        // always yields n + 1 entries.
        vm.invoiceDetailSections.forEachIndexed { sectionIndex, section ->

            items(section.items.size) { index ->
                var item = section.items[index]
                // Divider before each item of the last section
                renderDividerLine(sectionIndex, vm, modifier)
                // Every row, including the ones in the last section, comes after any divider drawn
                // in the same lazy item, so the divider sits above the row.
                renderCalculationItem(modifier, item)
            }
            item {
                renderDashedHorizontalLine(sectionIndex, vm)
            }
        }
    }
}
