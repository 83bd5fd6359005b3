package in.porter.driverapp.shared.root.branding.data;

import org.jetbrains.annotations.NotNull;

import io.ktor.client.HttpClient;

import kotlin.jvm.internal.Intrinsics;

import jsonprovider.JsonProvider;

import brandingrepo.TalbeRaApi;
import brandingrepo.TalbeRaRepoImpl;

import brandingdomain.TalbeRaRepo;

/**
 * Wires the branding repo with a fresh request mapper and an API built on the given client and
 * JSON provider.
 */
public final class TalbeRaRepoFactory {

    @NotNull
    public final TalbeRaRepo create(@NotNull JsonProvider json, @NotNull HttpClient httpClient, @NotNull String driverId) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(driverId, "driverId");
        // The driver id is handed to the repo unchanged, so every request it makes is tied to that
        // one driver.
        return new TalbeRaRepoImpl(
                new TalbeRaRequestMapper(),
                new TalbeRaApi(httpClient, json),
                driverId
        );
    }
}
