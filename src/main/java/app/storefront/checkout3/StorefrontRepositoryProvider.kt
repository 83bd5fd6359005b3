package app.storefront.checkout3

import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.storefront_checkout.data.service.StorefrontCheckoutService
import json.Json
import orders.GenerateOrderHttpService
import repo.StorefrontRepository

public class StorefrontRepositoryProvider {
  public companion object {
    /**
     * Both services share one httpClient. Each call builds a new repository with its own services
     * and mapper.
     */
    fun create(
      httpClient: HttpClient,
      json: Json,
    ) : StorefrontRepository = StorefrontCheckoutRepoImpl(
      service = StorefrontCheckoutService(httpClient, json),
      generateOrderHttpService = GenerateOrderHttpService(httpClient),
      mapper = StorefrontCheckoutInfoMapper(),
    )
  }
}
