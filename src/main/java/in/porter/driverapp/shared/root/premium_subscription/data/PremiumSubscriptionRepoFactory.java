/*
 * Builds SubscriptionRepository instances for premium subscriptions through its Companion. create
 * wraps the given service in a PremiumSubscriptionRepositoryImpl together with the single static
 * PremiumSubscriptionMapper, so every repository it returns shares one mapper.
 */
package in.porter.driverapp.shared.root.premium_subscription.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import subscriptionrepo.SubscriptionRepository;

import subscriptiondata.PremiumSubscriptionRepositoryImpl;
import subscriptiondata.PremiumSubscriptionService;

public final class PremiumSubscriptionRepoFactory {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Created once when the class loads and reached through Companion.getMapper. The mapper has no
     * fields, so sharing it across repositories carries no state between them.
     */
    @NotNull
    public static final PremiumSubscriptionMapper mapper = new PremiumSubscriptionMapper();

    public static final class Companion {

        @NotNull
        public final PremiumSubscriptionMapper getMapper() {
            return PremiumSubscriptionRepoFactory.mapper;
        }

        @NotNull
        public final SubscriptionRepository create(@NotNull PremiumSubscriptionService service) {
            Intrinsics.checkNotNullParameter(service, "service");
            return new PremiumSubscriptionRepositoryImpl(
                    service,
                    getMapper()
            );
        }

        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
