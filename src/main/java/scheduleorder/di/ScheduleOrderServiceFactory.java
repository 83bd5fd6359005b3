package scheduleorder.di;

import io.ktor.client.HttpClient;

import serialization.Json;

import scheduleorder2.ScheduleOrderRepository;

import app.binding.Factory;
import app.binding.Preconditions;
import app.binding.Provider;

/**
 * Builds the order service from the gateway HTTP client and Json. Each get() creates a new
 * service.
 */
public final class ScheduleOrderServiceFactory implements Factory<ScheduleOrderRepository> {
    private final Provider<HttpClient> gatewayClientProvider;

    private final Provider<Json> jsonProvider;

    public ScheduleOrderServiceFactory(Provider<HttpClient> gatewayClientProvider, Provider<Json> jsonProvider) {
        this.gatewayClientProvider = gatewayClientProvider;
        this.jsonProvider = jsonProvider;
    }

    public static ScheduleOrderServiceFactory create(Provider<HttpClient> gatewayClientProvider, Provider<Json> jsonProvider) {
        return new ScheduleOrderServiceFactory(gatewayClientProvider, jsonProvider);
    }

    public static ScheduleOrderRepository scheduleOrderService(HttpClient gatewayClient, Json json) {
        // A null service from the module throws here instead of failing later at first use.
        return Preconditions.checkNotNullFromProvides(GalbeLioModule.scheduleOrderService(gatewayClient, json));
    }

    @Override
    public ScheduleOrderRepository get() {
        return scheduleOrderService(gatewayClientProvider.get(), jsonProvider.get());
    }
}
