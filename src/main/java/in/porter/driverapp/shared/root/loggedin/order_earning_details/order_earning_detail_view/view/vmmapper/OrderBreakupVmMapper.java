/*
 * Builds the earnings breakup view model from order details: a formatted total, one row per
 * earning item and one text line per fare inclusion. The earnings list is read twice, once to sum
 * and once to build rows, and the rows keep the list's order. The helpers share no state, so
 * calling them in a different order changes nothing.
 */
package in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.view.vmmapper;

import orderearningdomain.EarningItem;
import orderearningdomain.FareInclusion;
import orderearningdomain.VeldeNorDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import orderearningvm.BreakupVm;

import textmodels.AmountText;

import formatters.CurrencyFormatter;

public final class OrderBreakupVmMapper {
    public OrderBreakupVmMapper() {
        super();
    }
    
    /**
     * A Titled row has the same fields as an Entry row; the last argument marks whether the item
     * is Flagged.
     */
    public final BreakupVm.Item.Titled toBreakupItem(EarningItem earning) {
        return new BreakupVm.Item.Titled(earning.getUuid(), earning.getDefaultTitle(), CurrencyFormatter.asStyledCurrency(earning.getAmount()), earning instanceof EarningItem.Flagged);
    }
    
    public final BreakupVm.Item.Entry toBreakupEntry(EarningItem earning) {
        return new BreakupVm.Item.Entry(earning.getUuid(), earning.getDefaultTitle(), CurrencyFormatter.asStyledCurrency(earning.getAmount()), earning instanceof EarningItem.Flagged);
    }
    
    public final List<BreakupVm.Item> toBreakupItems(List<? extends EarningItem> earnings) {
        Iterable earningItems = earnings;
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(earningItems, 10));
        for(Object element : earningItems) {
            EarningItem earning = (EarningItem)element;
            // Entry and Line items become Entry rows and every other item becomes a Titled row; on
            // either kind of row the boolean records whether the item is Flagged.
            items.add((earning instanceof EarningItem.Entry ? true:earning instanceof EarningItem.Line) ? this.toBreakupEntry(earning):this.toBreakupItem(earning));
        }
        return (List)items;
    }
    
    public final List<AmountText> toFareInclusionItems(List<? extends FareInclusion> fareInclusions) {
        Iterable fareInclusionItems = fareInclusions;
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(fareInclusionItems, 10));
        for(Object element : fareInclusionItems) {
            FareInclusion fareInclusion = (FareInclusion)element;
            // Each line joins the title and the plain, unstyled currency string with a single
            // space.
            items.add(new AmountText(fareInclusion.getDefaultTitle() + " " + CurrencyFormatter.asCurrencyString(fareInclusion.getAmount())));
        }
        return (List)items;
    }
    
    public final AmountText toTotalEarnings(List<? extends EarningItem> earnings) {
        Iterable earningItems = earnings;
        // The float sum starts at 0, so an empty earnings list formats a zero total. Example:
        // amounts 120, 30.5 and -10 sum to 140.5.
        float sumOfFloat = 0.0F;
        for(Object element : earningItems) {
            EarningItem earning = (EarningItem)element;
            sumOfFloat += earning.getAmount();
        }
        float earningTotal = sumOfFloat;
        String totalText = CurrencyFormatter.asCurrencyString(earningTotal);
        return new AmountText(totalText);
    }
    
    @NotNull
    public final BreakupVm map(@NotNull VeldeNorDetails veldeNorDetails) {
        Intrinsics.checkNotNullParameter(veldeNorDetails, "veldeNorDetails");
        // Takes the same earnings list for the total and for the rows, so the displayed total
        // matches the rows shown.
        return new BreakupVm(this.toTotalEarnings(veldeNorDetails.getEarnings()), this.toBreakupItems(veldeNorDetails.getEarnings()), this.toFareInclusionItems(veldeNorDetails.getFareInclusions()));
    }
}
