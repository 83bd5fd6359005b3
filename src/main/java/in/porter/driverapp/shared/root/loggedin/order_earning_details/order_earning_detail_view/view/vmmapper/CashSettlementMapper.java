/*
 * Turns cash settlements into display rows ordered by settlement timestamp, oldest first. The
 * earliest row gets the plain cash label and every later row the cash-adjustment label. Every row
 * shows a date without the day, a styled amount and the rupee-note banner.
 */
package in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.view.vmmapper;

import designtokens.BannerType;

import app.talberen.Settlement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import orderearningstrings.VeldeNorStrings;

import org.jetbrains.annotations.NotNull;

import orderearningvm.OrderSettlementItemVm;

import formatters.CurrencyFormatter;
import formatters.DateFormatter;

public final class CashSettlementMapper {
    /**
     * Supplies the two row labels; the constructor rejects null.
     */
    @NotNull
    public final VeldeNorStrings strings;
    
    public CashSettlementMapper(@NotNull VeldeNorStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        this.strings = strings;
    }
    
    @NotNull
    public List<OrderSettlementItemVm> toVM(@NotNull List<Settlement.Cash> settlements) {
        Intrinsics.checkNotNullParameter(settlements, "settlements");
        // sortedWith returns a new list sorted stably, so the caller's list keeps its order and
        // settlements with equal timestamps keep their input order.
        Iterable sortedSettlements = CollectionsKt.sortedWith(settlements, new Comparator() {
            
            @Override
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues(((Settlement.Cash) a).getSettlementTs(), ((Settlement.Cash) b).getSettlementTs());
            }
        });
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSettlements, 10));
        int nextIndex = 0;
        for (Object element : sortedSettlements) {
            Settlement.Cash settlement;
            String title;
            int index = nextIndex++;
            // Guards the position counter against int wraparound, which could only happen after
            // more than Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            settlement = (Settlement.Cash) element;
            // Example: settlements at times 30, 10 and 20 sort to 10, 20, 30; the one at 10 gets
            // the cash label and the other two the adjustment label.
            title = index == 0 ? strings.getCash() : strings.getCashAdjustment();
            items.add(new OrderSettlementItemVm(title, DateFormatter.style(settlement.getSettlementTs(), DateFormatter.getDateWithoutDay(), true), CurrencyFormatter.asStyledCurrency(settlement.getAmount()), BannerType.RupeeNote));
        }
        return (List) items;
    }
}
