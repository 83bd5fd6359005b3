/*
 * Builds the bank-details and driver data layer. bankDetailsService wraps the NetworkClient
 * together with the JSON setup from JsonConfig, bankDetailsRepo wraps a given service in a
 * BankDetailsRepoImpl, and driverRepository exposes DriverRepositoryImpl as DriverRepository.
 */
package com.zenrevan.android.driverapp.data.home;

import bankdetails.repo.BankDetailsRepo;
import bankdetails.repo.BankDetailsRepoImpl;

import app.bankdetails.BankDetailsService;
import bankservice.BankDetailsServiceImpl;

import org.jetbrains.annotations.NotNull;

import network.NetworkClient;

import kotlin.jvm.internal.Intrinsics;

import driver.DriverRepository;

import driverdata.DriverRepositoryImpl;

import serialization.JsonConfig;

public final class HomeModule {
    @NotNull
    public final BankDetailsRepo bankDetailsRepo(@NotNull BankDetailsService bankDetailsService) {
        Intrinsics.checkNotNullParameter(bankDetailsService, "bankDetailsService");
        // Each call constructs a new BankDetailsRepoImpl around the service it is given.
        return new BankDetailsRepoImpl(bankDetailsService);
    }

    @NotNull
    public final BankDetailsService bankDetailsService(@NotNull NetworkClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // The Json instance is fetched from JsonConfig rather than injected, so it cannot be
        // replaced through the dependency graph.
        return new BankDetailsServiceImpl(client, JsonConfig.getJson());
    }

    @NotNull
    public final DriverRepository driverRepository(@NotNull DriverRepositoryImpl driverRepository) {
        Intrinsics.checkNotNullParameter(driverRepository, "driverRepository");
        return driverRepository;
    }
}
