/*
 * Converts the wallet API model into domain objects. map builds the Wallet from two parts: a
 * balance converted by toWalletBalance, and a transaction list. Each transaction goes to the item
 * or recharge converter according to its concrete subtype, and both converters share mapStatus. An
 * unknown subtype or status throws NoWhenBranchMatchedException instead of being skipped, so one
 * unrecognised entry fails the whole conversion. The remaining wallet fields pass through as
 * received.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.data;

import walletapi.ApiTransaction;
import walletapi.ApiWalletBalance;
import walletapi.WalletApiModel;

import app.tds.deduction.Wallet;
import app.wallet.walletcard.WalletBalance;
import walletdomain.WalletTransaction;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import uuid.Uuids;

public final class WalletDomainMapper {
    /**
     * Each call generates a fresh UUID for the domain item, so mapping the same API entry twice
     * gives two items with different ids. The order id is copied as given.
     */
    public final WalletTransaction.Item mapTransaction(ApiTransaction.Item apiModel) {
        return new WalletTransaction.Item(
                apiModel.getAmount(),
                apiModel.getTitle(),
                apiModel.getSubtitle(),
                mapStatus(apiModel.getStatus()),
                apiModel.getStatusReason(),
                apiModel.getDateTimeAsSecondsWrapper().getDateTime(),
                Uuids.generateUUID(),
                apiModel.getOrderId()
        );
    }

    /**
     * Besides the fields shared with items, a recharge carries the gateway's order id, its payment
     * id and the payment method. It also gets a newly generated UUID.
     */
    public final WalletTransaction.Recharge mapRechargeTransaction(ApiTransaction.Recharge apiModel) {
        return new WalletTransaction.Recharge(
                apiModel.getAmount(),
                apiModel.getTitle(),
                apiModel.getSubtitle(),
                mapStatus(apiModel.getStatus()),
                apiModel.getStatusReason(),
                apiModel.getDateTimeAsSecondsWrapper().getDateTime(),
                apiModel.getRazorpayOrderId(),
                apiModel.getRazorpayPaymentId(),
                apiModel.getPaymentMethod(),
                Uuids.generateUUID()
        );
    }

    public final WalletTransaction mapTransactionItem(ApiTransaction apiModel) {
        WalletTransaction result;
        // The subtype is checked with instanceof, so a new ApiTransaction subtype needs its own
        // branch here, or it falls through to the throw.
        if (apiModel instanceof ApiTransaction.Item) {
            result = mapTransaction((ApiTransaction.Item) apiModel);
        } else if (apiModel instanceof ApiTransaction.Recharge) {
            result = mapRechargeTransaction((ApiTransaction.Recharge) apiModel);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Maps the four API statuses one to one by name. A null status throws NullPointerException at
     * the switch itself.
     */
    public final WalletTransaction.Status mapStatus(ApiTransaction.Status apiStatus) {
        WalletTransaction.Status result;
        switch (apiStatus) {
            case PENDING:
                result = WalletTransaction.Status.PENDING;
                break;
            case COMPLETED:
                result = WalletTransaction.Status.COMPLETED;
                break;
            case FAILED:
                result = WalletTransaction.Status.FAILED;
                break;
            case HELD:
                result = WalletTransaction.Status.HELD;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public final List<WalletTransaction> mapTransactions(List<? extends ApiTransaction> apiTransactions) {
        // collectionSizeOrDefault presizes the list to the input's size, or to 10 when the input
        // is not a Collection. The output keeps the input order, one entry for each input element.
        ArrayList<WalletTransaction> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiTransactions, 10));
        for (ApiTransaction apiTransaction : apiTransactions) {
            result.add(mapTransactionItem(apiTransaction));
        }
        return result;
    }

    /**
     * The balance is converted before the transactions. The version id, withdrawable amount,
     * withdraw-revoked flag and offset are copied unchanged.
     */
    @NotNull
    public final Wallet map(@NotNull WalletApiModel apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        return new Wallet(
                toWalletBalance(apiModel.getBalance()),
                mapTransactions(apiModel.getTransactions()),
                apiModel.getWalletVersionId(),
                apiModel.getWithdrawableAmount(),
                apiModel.getWithdrawRevoked(),
                apiModel.getOffset()
        );
    }

    /**
     * Copies the five balance figures field for field, in constructor order, with no arithmetic or
     * validation.
     */
    @NotNull
    public final WalletBalance toWalletBalance(@NotNull ApiWalletBalance apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        return new WalletBalance(
                apiModel.getCurrentBalance(),
                apiModel.getMinimumBalance(),
                apiModel.getDalviZaBalance(),
                apiModel.getAlertThresholdBalance(),
                apiModel.getDuesPayable()
        );
    }
}
