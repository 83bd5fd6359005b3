/*
 * Turns wallet settlements into display rows ordered by settlement timestamp, oldest first. The
 * earliest row gets the plain wallet label and every later row the wallet-adjustment label. Every
 * row shows a date without the day, a styled amount and the wallet-earnings banner.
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

public final class WalletSettlementVMMapper {
    /**
     * Supplies the two row labels; the constructor rejects null.
     */
    @NotNull
    public final VeldeNorStrings strings;
    
    public WalletSettlementVMMapper(@NotNull VeldeNorStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        this.strings = strings;
    }
    
    @NotNull
    public List<OrderSettlementItemVm> toVM(@NotNull List<Settlement.Wallet> settlements) {
        Intrinsics.checkNotNullParameter(settlements, "settlements");
        // sortedWith returns a new list sorted stably, so the caller's list keeps its order and
        // settlements with equal timestamps keep their input order.
        Iterable sortedSettlements = CollectionsKt.sortedWith(settlements, new Comparator() {
            
            @Override
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues(((Settlement.Wallet) a).getSettlementTs(), ((Settlement.Wallet) b).getSettlementTs());
            }
        });
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSettlements, 10));
        int nextIndex = 0;
        for (Object element : sortedSettlements) {
            Settlement.Wallet settlement;
            String title;
            int index = nextIndex++;
            // Guards the position counter against int wraparound, which could only happen after
            // more than Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            settlement = (Settlement.Wallet) element;
            // Example: wallet settlements at times 7 and 3 sort to 3, 7; the one at 3 gets the
            // wallet label and the one at 7 the adjustment label.
            title = index == 0 ? strings.getWallet() : strings.getWalletAdjustment();
            items.add(new OrderSettlementItemVm(title, DateFormatter.style(settlement.getSettlementTs(), DateFormatter.getDateWithoutDay(), true), CurrencyFormatter.asStyledCurrency(settlement.getAmount()), BannerType.WalletEarnings));
        }
        return (List) items;
    }
}
