/*
 * Converts payment API response models into payment domain models. map builds a PaymentItem from a
 * history item by handing each part to a helper: mapPayee for the payee variant, mapCollections
 * and mapCollection for each collection entry, toPaymentStatus for the outcome and mapService for
 * the service. toPaymentCollectionResolution reuses toPaymentStatus for a resolution response. The
 * mapper has no fields, so calls share no state and can run in any order. Every branch over a
 * subtype or enum constant ends in NoWhenBranchMatchedException, so a variant the mapper does not
 * list fails the whole mapping rather than being skipped.
 */
package in.porter.driverapp.shared.root.payment_platform.repos;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import cancellation.reasoninput.CancelReason;
import paymentdomain.CollectionResolutionDetails;
import payments.model.CollectionStatus;
import paymentdomain.DomainService;
import paymentdomain.DomainServiceCategory;
import payments.model.FailureReason;
import paymentdomain.PaymentCollection;
import paymentdomain.PaymentCollectionResolution;
import paymentdomain.PaymentItem;
import app.payments.PaymentMethod;
import paymentdomain.PaymentPayee;
import paymentdomain.PaymentStatus;

import org.jetbrains.annotations.NotNull;

import paymentapi.PaymentCollectionResolutionResponse;
import in.porter.driverapp.shared.root.payment_platform.repos.models.PaymentFailureReason;
import paymentapi.PaymentHistoryDetail;
import paymentapi.PaymentHistoryError;
import paymentapi.PaymentHistoryItem;
import paymentapi.PaymentHistoryOutcome;
import paymentapi.PaymentHistoryStatus;
import paymentapi.PaymentItemId;
import paymentapi.PaymentMethodType;
import payments.model.ServiceCategory;
import paymentapi.ServiceInfo2;

import paymentmodes.DomainPaymentMode;

public final class PaymentDomainMapper {

    @NotNull
    public final PaymentItem map(@NotNull PaymentHistoryItem apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        // initiatedAt is unwrapped with no null check, while a null closedAt is carried through as
        // a null close time.
        return new PaymentItem(
                apiModel.getPaymentId(),
                mapPayee(apiModel.getPayee()),
                apiModel.getAmount(),
                mapCollections(apiModel.getCollections()),
                toPaymentStatus(apiModel.getStatus()),
                apiModel.getInitiatedAt().getDateTime(),
                apiModel.getClosedAt() == null ? null : apiModel.getClosedAt().getDateTime(),
                mapService(apiModel.getService())
        );
    }

    @NotNull
    public final PaymentCollectionResolution toPaymentCollectionResolution(@NotNull PaymentCollectionResolutionResponse apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        // The nested resolve-collection object supplies every field. Its status goes through
        // toPaymentStatus, so an outcome that method does not handle throws here too. The other
        // five values go into CollectionResolutionDetails in title, subtitle, date, transaction
        // id, amount order.
        return new PaymentCollectionResolution(
                toPaymentStatus(apiModel.getResolveCollection().getStatus()),
                new CollectionResolutionDetails(
                        apiModel.getResolveCollection().getTitle(),
                        apiModel.getResolveCollection().getSubTitle(),
                        apiModel.getResolveCollection().getDate(),
                        apiModel.getResolveCollection().getTransactionId(),
                        apiModel.getResolveCollection().getAmount()
                )
        );
    }

    @NotNull
    public final PaymentStatus toPaymentStatus(@NotNull PaymentHistoryOutcome status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Each outcome subtype gives a different PaymentStatus: Error becomes Cancelled via
        // mapCancelReason, Empty becomes the shared EMPTY instance, Failure becomes Held, and
        // Declined becomes Failed via mapFailureReason.
        if (status instanceof PaymentHistoryOutcome.PaymentOutcomeError) {
            return mapCancelReason(((PaymentHistoryOutcome.PaymentOutcomeError) (status)).getReason());
        } else if (status instanceof PaymentHistoryOutcome.PaymentOutcomeEmpty) {
            return PaymentStatus.Empty.EMPTY;
        } else if (status instanceof PaymentHistoryOutcome.PaymentOutcomeFailure) {
            PaymentHistoryOutcome.PaymentOutcomeFailure data = (PaymentHistoryOutcome.PaymentOutcomeFailure) status;
            // A Failure outcome maps to Held, not Failed. It carries the held wallet amount, the
            // usable wallet amount and the held wallet transaction id, in that order.
            return new PaymentStatus.Held(
                    data.getHeldWalletAmount(),
                    data.getUsableWalletAmount(),
                    data.getHeldWalletTxnId()
            );

        } else if (status instanceof PaymentHistoryOutcome.PaymentOutcomeDeclined) {
            return mapFailureReason(((PaymentHistoryOutcome.PaymentOutcomeDeclined) status).getReason());

        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The service and its category must be non-null, since both are read without a guard. The
     * category is converted through mapServiceCategory.
     */
    public final DomainService mapService(ServiceInfo2 service) {
        return new DomainService(
                mapServiceCategory(service.getServiceCategory()),
                service.getServiceId(),
                service.getTitle(),
                service.getDescription()
        );
    }

    /**
     * Passes the category's external id, name, title and description into DomainServiceCategory in
     * that order.
     */
    public final DomainServiceCategory mapServiceCategory(ServiceCategory serviceCategory) {
        return new DomainServiceCategory(
                serviceCategory.getExternalId(),
                serviceCategory.getName(), serviceCategory.getTitle(),
                serviceCategory.getDescription()
        );
    }

    public final List<PaymentCollection> mapCollections(List<? extends PaymentHistoryDetail> collections) {
        // The initial capacity is the list's own size, because collectionSizeOrDefault falls back
        // to 10 only for a non-Collection iterable. Entries are mapped in input order, so an empty
        // input gives an empty list and one unknown entry subtype aborts the whole call.
        ArrayList<PaymentCollection> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collections, 10));
        for (PaymentHistoryDetail collection : collections) {
            list.add(mapCollection(collection));
        }
        return list;
    }

    public final PaymentCollection mapCollection(PaymentHistoryDetail collection) {
        // PaymentDetailMethod maps to a RazorpayCollection, PaymentDetailAmount to a
        // WalletCollection and PaymentDetailRef to a CollectionOrder; any other subtype throws.
        if (collection instanceof PaymentHistoryDetail.PaymentDetailMethod) {
            return mapRazorpayCollection((PaymentHistoryDetail.PaymentDetailMethod) collection);
        } else if (collection instanceof PaymentHistoryDetail.PaymentDetailAmount) {
            return mapWalletCollection((PaymentHistoryDetail.PaymentDetailAmount) collection);
        } else if (collection instanceof PaymentHistoryDetail.PaymentDetailRef) {
            return mapCollectionOrder((PaymentHistoryDetail.PaymentDetailRef) collection);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final PaymentCollection.CollectionOrder mapCollectionOrder(PaymentHistoryDetail.PaymentDetailRef collection) {
        return new PaymentCollection.CollectionOrder(
                collection.getMerchantOrderId(),
                collection.getMerchantRefId(),
                collection.getPaymentMode() == null ? null : toDomainPaymentMode(collection.getPaymentMode()),
                collection.getAmount(), toDomainCollectionStatus(collection.getStatus())
        );
    }

    public final PaymentCollection.WalletCollection mapWalletCollection(PaymentHistoryDetail.PaymentDetailAmount collection) {
        // Carries only the wallet transaction id, the amount and the mapped collection status.
        return new PaymentCollection.WalletCollection(
                collection.getWalletTxnId(), collection.getAmount(),
                toDomainCollectionStatus(collection.getStatus())
        );
    }

    public final PaymentCollection.RazorpayCollection mapRazorpayCollection(PaymentHistoryDetail.PaymentDetailMethod collection) {
        // Keeps the Razorpay order id, payment id and signature. A non-null payment mode is mapped
        // through toPaymentMethod; a null one is left null.
        return new PaymentCollection.RazorpayCollection(
                collection.getRazorpayOrderId(),
                collection.getRazorpayPaymentId(),
                collection.getRazorpaySignature(),
                collection.getPaymentMode() == null ? null : toPaymentMethod(collection.getPaymentMode()),
                collection.getAmount(),
                toDomainCollectionStatus(collection.getStatus())
        );
    }

    public final CollectionStatus toDomainCollectionStatus(PaymentHistoryStatus status) {
        // The four API collection statuses map one-to-one by name. Any other constant reaches the
        // default branch and throws, and a null status makes the switch throw
        // NullPointerException.
        switch (status) {
            case Initiated:
                return CollectionStatus.Initiated;
            case Succeeded:
                return CollectionStatus.Succeeded;
            case Cancelled:
                return CollectionStatus.Cancelled;
            case Failed:
                return CollectionStatus.Failed;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final PaymentMethod toPaymentMethod(PaymentMethodType paymentMode) {
        switch (paymentMode) {
            case CARD:
                return PaymentMethod.CARD;
            case NETBANKING:
                return PaymentMethod.NETBANKING;
            case UPI:
                return PaymentMethod.UPI;
            case WALLET:
                return PaymentMethod.WALLET;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final PaymentPayee mapPayee(PaymentItemId paymentItemId) {
        PaymentPayee result;

        // A lead id becomes a Lead payee, PaymentItemIdValue supplies a driver id and becomes
        // Driver, and an owner id becomes Owner; any other subtype throws.
        if (paymentItemId instanceof PaymentItemId.PaymentItemLead) {
            result = new PaymentPayee.Lead(((PaymentItemId.PaymentItemLead) paymentItemId).getLeadId());
        } else if (paymentItemId instanceof PaymentItemId.PaymentItemIdValue) {
            result = new PaymentPayee.Driver(((PaymentItemId.PaymentItemIdValue) paymentItemId).getDriverId());
        } else if (paymentItemId instanceof PaymentItemId.PaymentItemOwner) {
            result = new PaymentPayee.Owner(((PaymentItemId.PaymentItemOwner) paymentItemId).getOwnerId());
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    public final PaymentStatus.Failed mapFailureReason(PaymentFailureReason failureReason) {
        FailureReason reason;
        // Each of the four failure reasons maps to the FailureReason of the same name, which is
        // then wrapped in Failed.
        switch (failureReason) {
            case AlsavioPaymentUnsuccessful:
                reason = FailureReason.AlsavioPaymentUnsuccessful;
                break;
            case PaymentCollectionFailed:
                reason = FailureReason.PaymentCollectionFailed;
                break;
            case RazorpayPaymentUnsuccessful:
                reason = FailureReason.RazorpayPaymentUnsuccessful;
                break;
            case TimeoutExceeded:
                reason = FailureReason.TimeoutExceeded;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new PaymentStatus.Failed(reason);
    }

    public final PaymentStatus.Cancelled mapCancelReason(PaymentHistoryError error) {
        CancelReason reason;
        // The API's TimeoutExceeded maps to CancelReason.Timeout, not to a constant of the same
        // name. UserCancellation maps by name, and any other error value throws.
        switch (error) {
            case TimeoutExceeded:
                reason = CancelReason.Timeout;
                break;
            case UserCancellation:
                reason = CancelReason.UserCancellation;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new PaymentStatus.Cancelled(reason);
    }

    public final DomainPaymentMode toDomainPaymentMode(PaymentMethodType paymentMode) {
        DomainPaymentMode result;

        // Used for collection orders. Maps CARD, NETBANKING, UPI and WALLET by name into
        // DomainPaymentMode and throws for anything else.
        switch (paymentMode) {
            case CARD:
                result = DomainPaymentMode.CARD;
                break;
            case NETBANKING:
                result = DomainPaymentMode.NETBANKING;
                break;
            case UPI:
                result = DomainPaymentMode.UPI;
                break;
            case WALLET:
                result = DomainPaymentMode.WALLET;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

}
