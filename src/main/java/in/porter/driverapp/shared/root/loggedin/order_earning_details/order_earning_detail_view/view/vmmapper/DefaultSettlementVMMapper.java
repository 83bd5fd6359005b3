/*
 * Builds display rows for default settlements, sorted by settlement timestamp with the oldest
 * first. Each row uses the settlement's own default title, a date without the day, a styled amount
 * and no banner.
 */
package in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.view.vmmapper;

import orderearningdomain.Settlement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import orderearningvm.OrderSettlementItemVm;

import formatters.CurrencyFormatter;
import formatters.DateFormatter;

public final class DefaultSettlementVMMapper {
    public DefaultSettlementVMMapper() {
        super();
    }
    
    @NotNull
    public List<OrderSettlementItemVm> toVM(@NotNull List<Settlement.Default> settlements) {
        Intrinsics.checkNotNullParameter(settlements, "settlements");
        // Sorting copies into a new list, so the input list is not reordered.
        Iterable sortedSettlements = CollectionsKt.sortedWith(settlements, new Comparator() {
            
            @Override
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues(((Settlement.Default) a).getSettlementTs(), ((Settlement.Default) b).getSettlementTs());
            }
        });
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSettlements, 10));
        for (Object element : sortedSettlements) {
            Settlement.Default settlement;
            settlement = (Settlement.Default) element;
            // Position plays no part here: each row keeps its own title, and the banner argument
            // is null.
            items.add(new OrderSettlementItemVm(settlement.getDefaultTitle(), DateFormatter.style(settlement.getSettlementTs(), DateFormatter.getDateWithoutDay(), true), CurrencyFormatter.asStyledCurrency(settlement.getAmount()), null));
        }
        return (List) items;
    }
}
