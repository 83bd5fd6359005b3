package in.porter.driverapp.shared.root.storefront_checkout.data;

import storefrontdata.StorefrontCheckoutRepoImpl;

import storefrontapi.StorefrontApi;

import storefrontrepo.StorefrontCheckoutRepo;

import paymentapi.StorefrontPaymentApi;

import json.JsonProvider;

import org.jetbrains.annotations.NotNull;

import io.ktor.client.HttpClient;

import jvminternal.DefaultConstructorMarker;
import jvminternal.Intrinsics;

public final class StorefrontRepoFactory {
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final StorefrontCheckoutRepo create(@NotNull HttpClient httpClient, @NotNull JsonProvider json) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(json, "json");
            final StorefrontApi api = new StorefrontApi(httpClient, json);
            final StorefrontPaymentApi paymentApi = new StorefrontPaymentApi(httpClient);
            final StorefrontCheckoutMapper mapper = new StorefrontCheckoutMapper();
            return new StorefrontCheckoutRepoImpl(api, paymentApi, mapper);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);
}
