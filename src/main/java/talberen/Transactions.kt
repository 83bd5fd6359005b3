/*
 * Draws ledger transactions with Compose. TransactionItem turns one TransactionItemVM into an icon
 * beside a column that holds a title and amount row, a subtitle and balance row and, when present,
 * a target id. transactionList adds a TransactionItem for each view model to a lazy list, framed
 * by fixed spacers, with dashed dividers only between neighbouring entries. Data flows one way
 * from the view models into the layout. Neither function keeps state, so the caller recomposes
 * with a new list to change what is shown.
 */
package talberen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.ledger.TransactionType
import app.theme.ColorPalette
import evrolia.TransactionItemVM
import allera.setTestResourceId
import allera.toColor
import androidx.compose.material.Text
import ui.dashedline.DashedHorizontalLine

/**
 * Lays out a single transaction. Every text and colour comes from vm, and the amount string is
 * split so that only its first character can take a sign colour.
 */
@Composable
fun TransactionItem(vm: TransactionItemVM) {
    // The when is an expression, so it must cover every TransactionType; adding a type without an
    // icon here stops compilation.
    val icon =
        when (vm.type) {
            TransactionType.CASH -> DrawableResources.ic_uae_cash
            TransactionType.DEPOSIT -> DrawableResources.ic_cash_deposit
            TransactionType.SETTLE_VENDOR -> DrawableResources.ic_settle_with_vendor
        }
    // The icon, a 16 dp gap and then the text column sit side by side, top-aligned so a taller
    // column grows downward beside the icon.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "Transaction Icon",
            modifier =
                Modifier.setTestResourceId("img_transaction_icon")
                    .padding(top = 2.dp)
                    .size(32.dp),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the title to the start and the amount to the end of the
            // full-width row.
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = vm.title,
                    modifier = Modifier.setTestResourceId("txt_transaction_title"),
                    style =
                        TextStyle(
                            color = ColorPalette.BLACK_2D2F34.toColor(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily =
                                FontFamily(
                                    Font(resId = FontResources.ppmori_regular),
                                ),
                        ),
                )
                // The leading sign is coloured by its direction; the rest of the amount stays black.
                val color =
                    when {
                        // Only the first character decides the colour: "+25.00" gives a green "+",
                        // "-25.00" a red "-", and "25.00" stays black throughout.
                        vm.amountTxt.startsWith("+") -> ColorPalette.GREEN_0E8155.toColor()
                        vm.amountTxt.startsWith("-") -> ColorPalette.RED_DB230A.toColor()
                        else -> ColorPalette.BLACK_2D2F34.toColor()
                    }
                // The amount text needs at least one character, because substring(0, 1) takes the
                // first character as the sign span and substring(1) takes the remainder; for
                // "+25.00" these are "+" and "25.00".
                Text(
                    text =
                        buildAnnotatedString {
                            withStyle(style = SpanStyle(color = color)) {
                                append(vm.amountTxt.substring(0, 1))
                            }
                            withStyle(style = SpanStyle(color = ColorPalette.BLACK_2D2F34.toColor())) {
                                append(vm.amountTxt.substring(1))
                            }
                        },
                    modifier = Modifier.setTestResourceId("txt_transaction_amount"),
                    style =
                        TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily =
                                FontFamily(
                                    Font(resId = FontResources.ppmori_regular),
                                ),
                        ),
                )
            }
            // The second row pairs the grey subtitle at the start with the grey balance text at
            // the end, both at 10 sp.
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // TextDirection.Ltr keeps the subtitle laid out left to right even when the
                // surrounding layout direction is right to left.
                Text(
                    text = vm.subTitle,
                    modifier = Modifier.setTestResourceId("txt_transaction_subtitle"),
                    style =
                        TextStyle(
                            color = ColorPalette.GREY_9499A3.toColor(),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily =
                                FontFamily(
                                    Font(resId = FontResources.ppmori_regular),
                                ),
                            textDirection = TextDirection.Ltr,
                        ),
                )
                Text(
                    text = vm.balanceTxt,
                    modifier = Modifier.setTestResourceId("txt_transaction_balance"),
                    style =
                        TextStyle(
                            color = ColorPalette.GREY_9499A3.toColor(),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily =
                                FontFamily(
                                    Font(resId = FontResources.ppmori_regular),
                                ),
                        ),
                )
            }
            // An empty targetId leaves this line out entirely rather than showing a blank padded
            // row.
            if (vm.targetId.isNotEmpty()) {
                Text(
                    text = vm.targetId,
                    modifier =
                        Modifier.setTestResourceId("txt_target_id")
                            .padding(vertical = 4.dp),
                    style =
                        TextStyle(
                            color = ColorPalette.GREY_9499A3.toColor(),
                            fontSize = 12.sp,
                            fontFamily =
                                FontFamily(
                                    Font(resId = FontResources.ppmori_regular),
                                ),
                            textDirection = TextDirection.Ltr,
                        ),
                )
            }
        }
    }
}

/**
 * Adds one 15 dp top spacer, then one entry per transaction. Each entry is the item, a 10 dp gap,
 * a dashed divider unless it is the last entry, and an 8 dp gap.
 */
fun LazyListScope.transactionList(
    transactions: List<TransactionItemVM>,
) {
    item { Spacer(modifier = Modifier.height(15.dp)) }

    // itemsIndexed supplies the position needed to skip the divider after the final entry.
    itemsIndexed(transactions) { index, item ->
        TransactionItem(item)
        Spacer(modifier = Modifier.height(10.dp))

        // With three transactions, indexes 0 and 1 get dividers and index 2 does not. An empty
        // list emits no entries and leaves only the top spacer.
        if (index != transactions.lastIndex) {
            DashedHorizontalLine(Modifier.padding(horizontal = 32.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
