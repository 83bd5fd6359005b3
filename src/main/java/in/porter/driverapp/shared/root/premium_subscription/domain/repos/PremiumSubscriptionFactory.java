/*
 * Builds premium-subscription domain objects from fixed values, fresh UUIDs and random choices;
 * nothing is stored between calls, so every call returns new instances. createSubscription takes
 * its offer from createOffer, createSubscriptionReport wraps a new subscription from
 * createSubscription, and getSubscriptionEligibility calls createOffer once per item, so each item
 * gets its own id. Subscription status and payment outcome are picked at random on each call, so
 * repeated calls can give different results.
 */
package in.porter.driverapp.shared.root.premium_subscription.domain.repos;

import subscription.EligibilityItem;
import subscription.Offer;
import subscription.PaymentStatus;
import subscription.Subscription;
import subscription.SubscriptionEligibility;
import subscription.SubscriptionReport;
import subscription.SubscriptionStatus;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

import datetime.DateTime;
import datetime.DateTimeUtils;

import uuid.UuidUtils;

public final class PremiumSubscriptionFactory {
    public final Offer createOffer() {
        // A new UUID is drawn on each call, so offers from separate calls carry distinct ids; the
        // title, 10 and "1 month" are fixed positional arguments.
        return new Offer.Impl(UuidUtils.generateUUID(), "Title", 10, "1 month");
    }

    @NotNull
    public final Subscription createSubscription() {
        final String id = UuidUtils.generateUUID();
        final Offer offer = createOffer();
        final DateTime startsAt = DateTime.Companion.nowLocal();
        // nowLocal is read separately for start, expiry and update, so expiry is 30 days after a
        // slightly later instant than startsAt, not exactly startsAt plus 30 days.
        final DateTime expiresAt = DateTime.Companion
                .nowLocal()
                .plus__rozLdE(DateTimeUtils.Companion.fromDays_gTbgIl8(30));
        final DateTime updatedAt = DateTime.Companion.nowLocal();
        // nextInt(0, 4) yields 0 to 3; 0 and 2 are even and give ACTIVE, 1 and 3 give EXPIRED, so
        // each status comes up about half the time.
        return new Subscription.Data(
                offer, startsAt,
                updatedAt,
                expiresAt, null,
                Random.Default.nextInt(0, 4) % 2 == 0 ? SubscriptionStatus.ACTIVE : SubscriptionStatus.EXPIRED,
                id);
    }

    @NotNull
    public final SubscriptionReport createSubscriptionReport() {
        final Subscription subscription = createSubscription();
        return new SubscriptionReport(subscription);
    }

    @NotNull
    public final SubscriptionEligibility getSubscriptionEligibility(boolean isEligible) {
        if (isEligible) {
            return new SubscriptionEligibility.Eligible(CollectionsKt.listOf(new EligibilityItem[]{
                    new EligibilityItem(createOffer(), 12), new EligibilityItem(createOffer(), 15),
                    new EligibilityItem(createOffer(), 20), new EligibilityItem(createOffer(), 20)}));
        } else {
            // Both branches build the same four items with the numbers 12, 15, 20 and 20; only the
            // NotEligible branch adds the message text.
            return new SubscriptionEligibility.NotEligible("You are already a member",
                    CollectionsKt.listOf(new EligibilityItem[]{
                            new EligibilityItem(createOffer(), 12), new EligibilityItem(createOffer(), 15),
                            new EligibilityItem(createOffer(), 20), new EligibilityItem(createOffer(), 20)}));
        }
    }

    @NotNull
    public final PaymentStatus getSubscriptionPaymentStatus() {
        // Each outcome has an even chance, so callers must handle both SUCCEEDED and FAILED.
        final boolean isSuccess = Random.Default.nextBoolean();
        return isSuccess ? PaymentStatus.SUCCEEDED : PaymentStatus.FAILED;
    }
}
