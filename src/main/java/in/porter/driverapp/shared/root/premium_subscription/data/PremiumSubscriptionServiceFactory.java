/*
 * Builds the premium subscription network service through its Companion. create checks that the
 * HTTP client, the user and the json argument are non-null, then constructs a
 * PremiumSubscriptionServiceImpl from the client, the user's uuid and the json argument.
 */
package in.porter.driverapp.shared.root.premium_subscription.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.data.AppUser;

import subscriptiondata.PremiumSubscriptionService;
import subscriptiondata.PremiumSubscriptionServiceImpl;

public final class PremiumSubscriptionServiceFactory {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        @NotNull
        public final PremiumSubscriptionService create(@NotNull io.ktor.client.HttpClient httpClient, @NotNull AppUser appUser, @NotNull m22.a_2 json) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(appUser, "appUser");
            Intrinsics.checkNotNullParameter(json, "json");
            // Only the user's uuid is read from AppUser, at creation time; the rest of the user
            // object is not passed on.
            return new PremiumSubscriptionServiceImpl(
                    httpClient,
                    appUser.getUuid(),
                    json
            );
        }

        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
