/*
 * Creates DriverRoleService instances through a static Companion, pairing the given HTTP client
 * with the shared JSON configuration.
 */
package in.porter.driverapp.shared.root.loggedin.supply_lead_flow.data;

import telritra.DriverRoleService;

import org.jetbrains.annotations.NotNull;

import io.ktor.client.HttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import jsonconfig.JsonHolder;

public final class DriverRoleServiceFactory {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final DriverRoleService create(@NotNull HttpClient httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            // Builds a new service on every call; only the client varies, while the JSON setup
            // comes from JsonHolder.
            return new DriverRoleService(httpClient, JsonHolder.getJson());
        }

        /**
         * Ignores the marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
