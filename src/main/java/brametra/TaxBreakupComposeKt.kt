/*
 * Renders a tax breakup section with Jetpack Compose: a heading, one row per nonzero tax
 * deduction, a net earnings line and an informational card. TaxBreakupComposeView reads its labels
 * and tax list from a TaxBreakupDetails and takes the net amount as a ready-made string. It hands
 * each deduction to TaxItemRow and the closing card to TaxesAndEarningsView. A row's label is
 * clickable only when it reads "TDS", and a tap on it calls the onTDSClick callback passed to the
 * section. No state is held, so everything is rebuilt from the arguments on each recomposition.
 */
package brametra

import acceptorder.compose.porterTypographyM3
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.earnings3.TaxBreakupDetails

/**
 * Stacks a top divider, the taxes heading, the filtered deduction rows, a second divider, the net
 * earnings row and then the info card. The same onTDSClick goes to every row, but TaxItemRow only
 * attaches it to a TDS label.
 */
@Composable
fun TaxBreakupComposeView(
    vm: TaxBreakupDetails,
    netEarning: String,
    onTDSClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxWidth(),
            color = colorResource(id = ColorResources.gray_E1E8EF),
            thickness = 1.dp
        )
        Text(
            text = vm.taxes, fontSize = 16.sp, style = porterTypographyM3.labelMedium.copy(
                color = Color.Black, fontWeight = FontWeight.SemiBold
            )
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Tax Items
        val details = vm.taxDetails?.filter { it.amount != 0f } ?: emptyList()
        details.forEachIndexed { index, taxDetail ->
            TaxItemRow(
                label = taxDetail.title,
                amount = taxDetail.amount,
                onClick = onTDSClick
            )
            // Gaps go only between rows, so no 6dp space is added before the second divider, and a
            // single row gets no spacer at all.
            if (index != details.lastIndex) {
                Spacer(modifier = Modifier.height(6.dp))
            }
        }

        Divider(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            color = colorResource(id = ColorResources.gray_E1E8EF),
            thickness = 1.dp
        )

        // SpaceBetween puts the net earnings label at the left edge and the amount at the right.
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {

            Text(
                text = vm.netPartnerEarnings,
                style = porterTypographyM3.titleSmall.copy(
                    color = colorResource(ColorResources.black_060606),
                    fontWeight = FontWeight.Bold
                )
            )
            // netEarning is shown exactly as passed in; unlike the tax rows, no currency symbol is
            // added here.
            Text(
                text = netEarning, style = porterTypographyM3.titleSmall.copy(
                    color = colorResource(ColorResources.black_060606),
                    fontWeight = FontWeight.Bold
                )
            )
        }

        TaxesAndEarningsView(vm)
    }
}

@Composable
fun TaxItemRow(
    label: String,
    amount: Float,
    onClick: () -> Unit = {},
) {
    // The match ignores case, so "tds" or "Tds" also count; any other label is drawn plainly and
    // never calls onClick.
    val isTdsClickable = label.equals("TDS", ignoreCase = true)

    Row(
        modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Only the label Text gets the click modifier, so tapping the amount does nothing.
        val labelModifier = if (isTdsClickable) {
            Modifier.clickable { onClick() }
        } else {
            Modifier
        }
        Text(text = label,
            modifier = labelModifier,
            style = porterTypographyM3.bodySmall.copy(
                color = colorResource(if (isTdsClickable) ColorResources.blue_0A57FF else ColorResources.black_283548),
                fontWeight = if (isTdsClickable) FontWeight.Bold else FontWeight.Normal
            )
        )
        // The sign is removed because a fixed red "- " is drawn in front instead. For example,
        // -45.5f becomes "-45.5", then "45.5", and is shown as "- ₹45.5". A positive 100f also
        // gets the prefix and shows as "- ₹100.0".
        val amountStr = amount.toString().removePrefix("-")
        // Two spans in one Text keep the minus sign and the amount on one line in different
        // colours.
        val annotatedText = buildAnnotatedString {
            withStyle(SpanStyle(color = colorResource(id = ColorResources.red_C20A0D))) {
                append("- ")
            }
            withStyle(SpanStyle(color = colorResource(id = ColorResources.black_060606))) {
                append("₹$amountStr")
            }
        }
        Text(
            text = annotatedText,
            style = porterTypographyM3.bodySmall.copy(fontWeight = FontWeight.Medium)
        )

    }
}

/**
 * Shows a tinted, rounded card with a 45dp icon beside the TDS title and subtitle, both read from
 * the same TaxBreakupDetails; the card has no click action.
 */
@Composable
fun TaxesAndEarningsView(vm: TaxBreakupDetails) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = ColorResources.blue_EBF4FF))
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified as the tint keeps the drawable's own colours instead of applying
            // the default content tint.
            Icon(
                painter = painterResource(id = DrawableResources.warning_blue_icon),
                contentDescription = "Info",
                modifier = Modifier.size(45.dp),
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = vm.tdsTitle, style = porterTypographyM3.bodyMedium.copy(
                        color = colorResource(id = ColorResources.black_202020),
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = vm.tdsSubtitle, style = porterTypographyM3.bodyMedium.copy(
                        color = colorResource(id = ColorResources.grey_707582),

                        )
                )
            }
        }
    }
}
