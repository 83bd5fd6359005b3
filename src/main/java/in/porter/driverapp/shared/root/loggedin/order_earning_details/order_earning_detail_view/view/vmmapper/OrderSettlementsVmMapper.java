/*
 * Assembles the settlements section: a total of all earning amounts and a flat list of settlement
 * rows. Rows are grouped by kind rather than interleaved by time: cash rows first, then wallet
 * rows, then default rows. Each group is sorted by its own mapper, and settlements of any other
 * kind are left out.
 */
package in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.view.vmmapper;

import textmodels.AmountText;

import orderearningdomain.EarningItem;
import orderearningdomain.VeldeNorDetails;
import orderearningdomain.Settlement;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import orderearningstrings.VeldeNorStrings;

import org.jetbrains.annotations.NotNull;

import orderearningvm.OrderSettlementItemVm;
import orderearningvm.OrderSettlementsVm;

import formatters.CurrencyFormatter;

public final class OrderSettlementsVmMapper {
    public OrderSettlementsVmMapper() {
        super();
    }
    
    /**
     * Sums earning amounts, not settlement amounts, so the total does not depend on the rows below
     * it; an empty list gives zero.
     */
    public final AmountText toEarningsTotal(VeldeNorDetails veldeNorDetails) {
        Iterable earnings = veldeNorDetails.getEarnings();
        float sumOfFloat = 0.0F;
        for(Object element : earnings) {
            EarningItem earning = (EarningItem)element;
            sumOfFloat += earning.getAmount();
        }
        float earningsTotal = sumOfFloat;
        String totalText = CurrencyFormatter.asCurrencyString(earningsTotal);
        return new AmountText(totalText);
    }
    
    public final List<OrderSettlementItemVm> toSettlementItems(List<? extends Settlement> settlements, VeldeNorStrings strings) {
        // The mappers are created on each call with the given strings, so nothing is cached
        // between calls.
        CashSettlementMapper cashMapper = new CashSettlementMapper(strings);
        ArrayList cashSettlements = new ArrayList<>();
        // Filters by runtime type; the order within each group is reset later when each mapper
        // sorts by timestamp.
        for(Object settlement : settlements) {
            if(settlement instanceof Settlement.Cash)
                cashSettlements.add(settlement);
        }
        List<OrderSettlementItemVm> cashItems = cashMapper.toVM(cashSettlements);
        WalletSettlementVMMapper walletMapper = new WalletSettlementVMMapper(strings);
        ArrayList walletSettlements = new ArrayList<>();
        for(Object settlement : settlements) {
            if(settlement instanceof Settlement.Wallet)
                walletSettlements.add(settlement);
        }
        // Example: settlements [Wallet at 5, Cash at 9, Cash at 2] give [cash at 2, cash
        // adjustment at 9, wallet at 5].
        List<OrderSettlementItemVm> cashAndWalletItems = CollectionsKt.plus(cashItems, walletMapper.toVM(walletSettlements));
        DefaultSettlementVMMapper defaultMapper = new DefaultSettlementVMMapper();
        ArrayList defaultSettlements = new ArrayList<>();
        for(Object settlement : settlements) {
            if(settlement instanceof Settlement.Default)
                defaultSettlements.add(settlement);
        }
        return CollectionsKt.plus(cashAndWalletItems, defaultMapper.toVM(defaultSettlements));
    }
    
    @NotNull
    public final OrderSettlementsVm map(@NotNull VeldeNorDetails veldeNorDetails, @NotNull VeldeNorStrings strings) {
        Intrinsics.checkNotNullParameter(veldeNorDetails, "veldeNorDetails");
        Intrinsics.checkNotNullParameter(strings, "strings");
        // The settlement rows are built before the total, but the two are independent, so their
        // order does not matter.
        List entries = this.toSettlementItems(veldeNorDetails.getSettlements(), strings);
        AmountText earningTotal = this.toEarningsTotal(veldeNorDetails);
        return new OrderSettlementsVm(earningTotal, entries);
    }
}
