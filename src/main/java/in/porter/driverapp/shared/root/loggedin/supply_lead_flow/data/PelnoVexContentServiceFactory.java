/*
 * Builds the content service from two HTTP clients, one for OMS and one for the gateway, plus a
 * JSON provider, through a static Companion.
 */
package in.porter.driverapp.shared.root.loggedin.supply_lead_flow.data;

import telritra.PelnoVexContentService;
import telritra.PelnoVexContentServiceImpl;

import org.jetbrains.annotations.NotNull;

import io.ktor.client.HttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import json.JsonProvider;

public final class PelnoVexContentServiceFactory {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PelnoVexContentService create(
                @NotNull HttpClient omsHttpClient,
                @NotNull HttpClient gatewayHttpClient,
                @NotNull JsonProvider json
        ) {
            Intrinsics.checkNotNullParameter(omsHttpClient, "omsHttpClient");
            Intrinsics.checkNotNullParameter(gatewayHttpClient, "gatewayHttpClient");
            Intrinsics.checkNotNullParameter(json, "json");
            // All three arguments are null-checked, then passed in the same order. Swapping the
            // two clients would still compile because they share the HttpClient type, so the
            // argument order matters.
            return new PelnoVexContentServiceImpl(omsHttpClient, gatewayHttpClient, json);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
