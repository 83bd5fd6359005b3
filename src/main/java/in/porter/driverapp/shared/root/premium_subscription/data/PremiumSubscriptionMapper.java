/*
 * Converts subscription API models into subscription domain models. Scheme-with-price and
 * subscription mapping both use mapSchemeOrThrow for the scheme. toSubscriptionReport goes through
 * toSubscription, which builds the active subscription with mapSubscription, mapStatus and
 * mapSchemeOrThrow. The mapper has no fields, so calls share no state. Only the active
 * subscription variant and the scheme-details variant are handled; any other variant, like any
 * unlisted enum constant, ends in NoWhenBranchMatchedException.
 */
package in.porter.driverapp.shared.root.premium_subscription.data;

import subscriptionapi.ApiSchemeWithPrice;
import subscriptionapi.ApiSubscription;
import subscriptionapi.ApiSubscriptionPaymentResponse;
import subscriptionapi.ApiSubscriptionReport;
import subscriptionapi.ApiSubscriptionScheme;
import subscriptionapi.ApiSubscriptionStatus;

import subscriptiondomain.SubscriptionPaymentStatus;
import subscriptiondomain.SubscriptionReport;
import subscriptiondomain.SubscriptionResult;
import subscriptiondomain.SubscriptionScheme;
import subscriptiondomain.SubscriptionSchemeWithPrice;
import subscriptiondomain.SubscriptionStatus;

import apidates.ApiExpiryDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pu.e_2;

public final class PremiumSubscriptionMapper {

    @NotNull
    public final SubscriptionSchemeWithPrice toSubscriptionSchemesWithPrice(@NotNull ApiSchemeWithPrice apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        // The price is passed through as is. The scheme must be the details variant, or
        // mapSchemeOrThrow throws.
        return new SubscriptionSchemeWithPrice(
                mapSchemeOrThrow(apiModel.getSubscriptionScheme()),
                apiModel.getPrice()
        );
    }

    @NotNull
    public final SubscriptionReport toSubscriptionReport(@NotNull ApiSubscriptionReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        return new SubscriptionReport(toSubscription(report.getSubscription()));
    }

    @NotNull
    public final SubscriptionPaymentStatus toSubscriptionPaymentStatus(@NotNull ApiSubscriptionPaymentResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        // The four payment statuses map by name; any other constant throws.
        switch (apiResponse.getPaymentStatus()) {
            case INITIATED:
                return SubscriptionPaymentStatus.INITIATED;
            case SUCCEEDED:
                return SubscriptionPaymentStatus.SUCCEEDED;
            case FAILED:
                return SubscriptionPaymentStatus.FAILED;
            case CANCELLED:
                return SubscriptionPaymentStatus.CANCELLED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public final SubscriptionResult.ActiveSubscription toSubscription(@NotNull ApiSubscription subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        // Only ApiActiveSubscription is accepted. It is passed on without a cast because
        // mapSubscription reads only ApiSubscription getters.
        if (subscription instanceof ApiSubscription.ApiActiveSubscription) {
            return mapSubscription(subscription);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final SubscriptionResult.ActiveSubscription mapSubscription(ApiSubscription activeSubscription) {
        // Start, end and created dates are unwrapped with no null check, while a null expiry date
        // becomes a null expiry time.
        String uuid = activeSubscription.getUuid();
        SubscriptionScheme.SchemeDetails subscriptionScheme = mapSchemeOrThrow(activeSubscription.getScheme());
        SubscriptionStatus subscriptionStatus = mapStatus(activeSubscription.getStatus());
        e_2 startDate = activeSubscription.getStartDate().getDateTime();
        e_2 endDate = activeSubscription.getEndDate().getDateTime();
        ApiExpiryDate apiExpiryDate = activeSubscription.getExpiryDate();
        e_2 expiryDate = apiExpiryDate == null ? null : apiExpiryDate.getDateTime();
        e_2 createdAt = activeSubscription.getCreatedAt().getDateTime();

        // The constructor takes scheme, createdAt, start, end, expiry, status and uuid in that
        // order, which differs from the order the values are read above.
        return new SubscriptionResult.ActiveSubscription(
                subscriptionScheme,
                createdAt,
                startDate,
                endDate,
                expiryDate,
                subscriptionStatus,
                uuid
        );
    }

    public final SubscriptionStatus mapStatus(ApiSubscriptionStatus apiSubscriptionStatus) {
        SubscriptionStatus status;
        // ACTIVE, EXPIRED and INACTIVE map by name; any other constant throws.
        switch (apiSubscriptionStatus) {
            case ACTIVE:
                status = SubscriptionStatus.ACTIVE;
                break;
            case EXPIRED:
                status = SubscriptionStatus.EXPIRED;
                break;
            case INACTIVE:
                status = SubscriptionStatus.INACTIVE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return status;
    }

    public final SubscriptionScheme.SchemeDetails mapSchemeOrThrow(ApiSubscriptionScheme apiSubscriptionScheme) {
        // Only the ApiSchemeDetails variant yields scheme details. Any other scheme variant
        // throws, which aborts both scheme-with-price mapping and subscription mapping.
        if (apiSubscriptionScheme instanceof ApiSubscriptionScheme.ApiSchemeDetails) {
            return mapScheme((ApiSubscriptionScheme.ApiSchemeDetails) apiSubscriptionScheme);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final SubscriptionScheme.SchemeDetails mapScheme(ApiSubscriptionScheme.ApiSchemeDetails apiSubscriptionScheme) {
        return new SubscriptionScheme.SchemeDetails(
                apiSubscriptionScheme.getId(),
                apiSubscriptionScheme.getTitle(),
                apiSubscriptionScheme.getPrice(),
                apiSubscriptionScheme.getPeriod()
        );
    }
}
