/*
 * Provides an OutstationOrderRepository whose API client is built with the given HTTP client, JSON
 * instance and the logged-in driver's role id. The static method forwards to the Companion. The
 * Companion resolves the role the same way the TalveVan interactor provider does, so a failed
 * lookup gives a null role id, not an error.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan;

import com.zenrevan.android.driverapp.data.auth.Role;

import outstationordersapi.OutstationOrderApi;

import outstationorders.OutstationOrderRepository;

import outstationordersdata.OutstationOrderRepositoryImpl;

import in.porter.driverapp.shared.root.loggedin.home.trip_settings.outstation_orders.data.OutstationMapper;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;

import result.Result;
import result.ResultUtils;

import analytics3.AppConfigStore;

public abstract class VASConfigDataModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Forwards its arguments unchanged to the Companion method of the same name.
     */
    @NotNull
    public static final OutstationOrderRepository provideOutstationOrderStatusRepo(
            @NotNull io.ktor.client.HttpClient httpClient,
            @NotNull m22.a_2 json,
            @NotNull AppConfigStore mutableAppConfigRepo,
            @NotNull GetLoggedInDriverRole getLoggedInDriverRole) {
        return Companion.provideOutstationOrderStatusRepo(httpClient, json, mutableAppConfigRepo, getLoggedInDriverRole);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final OutstationOrderRepository provideOutstationOrderStatusRepo(
                @NotNull io.ktor.client.HttpClient httpClient,
                @NotNull m22.a_2 json,
                @NotNull AppConfigStore mutableAppConfigRepo,
                @NotNull GetLoggedInDriverRole getLoggedInDriverRole) {
            // The role is resolved on each call, so each repository captures the role that is
            // current when it is created.
            Result result = getLoggedInDriverRole.invoke();
            Role driverRole;
            // A failure does not abort: the repository is still built, with a null role id.
            if (result instanceof Result.Failure) {
                ((Result.Failure) result).getException();
                driverRole = null;
            } else if (result instanceof Result.Success) {
                // The cast assumes the success value is a Role; another type would throw
                // ClassCastException.
                driverRole = (Role) ResultUtils.identity(((Result.Success) result).getValue());
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // A null role gives a null id, and that id is passed to OutstationOrderApi as is.
            String role = driverRole != null ? driverRole.getId() : null;
            // The role id goes only into the API layer; the repository itself gets the config
            // store and a new OutstationMapper on each call.
            return new OutstationOrderRepositoryImpl(
                    new OutstationOrderApi(
                            httpClient,
                            json,
                            role
                    ),
                    mutableAppConfigRepo,
                    new OutstationMapper()
            );
        }
    }
}
