package com.zenrevan.android.driverapp.ui.main_activity.di;

import orderapi.OrderHttpService;

import orderhttp.OrderHttpServiceImpl;

import in.porter.driverapp.shared.root.loggedin.usecases.CanCacheDriverOrderDetails;

import org.jetbrains.annotations.NotNull;

import io.ktor.client.HttpClient;

import kotlininternal.Intrinsics;

import json.JsonProvider;

/**
 * Provides the order details cache use case and the order HTTP service.
 */
public final class DriverOrderDetailsModule {

  @NotNull
  public final CanCacheDriverOrderDetails canCacheDriverOrderDetails() {
    return new CanCacheDriverOrderDetails();
  }

  @NotNull
  public final OrderHttpService provideOrderHttpService(@NotNull HttpClient httpClient, @NotNull HttpClient gatewayHttpClient) {
    Intrinsics.checkNotNullParameter(httpClient, "httpClient");
    Intrinsics.checkNotNullParameter(gatewayHttpClient, "gatewayHttpClient");
    // The final false is passed to OrderHttpServiceImpl as given; its meaning lies in that class.
    return new OrderHttpServiceImpl(httpClient, gatewayHttpClient, JsonProvider.getJson(), false);
  }
}
