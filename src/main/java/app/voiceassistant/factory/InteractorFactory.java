/*
 * Supplies an HttpClientFactory, not an interactor, built from four HTTP clients, a remote config
 * repository and a build configuration helper, creating a new one on every get() call.
 */
package app.voiceassistant.factory;

import analytics3.RemoteConfigRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import root.config.BuildConfigUtil;

public final class InteractorFactory implements Factory<HttpClientFactory> {
    /**
     * The four client providers share one type, so only their position tells them apart; they
     * reach the HttpClientFactory constructor in first-to-fourth order, and swapping two arguments
     * in create or newInstance would still compile while giving the factory the wrong clients.
     */
    private final Provider<HttpClient> firstHttpClientProvider;
    private final Provider<HttpClient> secondHttpClientProvider;
    private final Provider<HttpClient> thirdHttpClientProvider;
    private final Provider<HttpClient> fourthHttpClientProvider;
    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;
    private final Provider<BuildConfigUtil> buildConfigUtilProvider;

    public InteractorFactory(Provider<HttpClient> firstHttpClientProvider, Provider<HttpClient> secondHttpClientProvider, Provider<HttpClient> thirdHttpClientProvider, Provider<HttpClient> fourthHttpClientProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider, Provider<BuildConfigUtil> buildConfigUtilProvider) {
        this.firstHttpClientProvider = firstHttpClientProvider;
        this.secondHttpClientProvider = secondHttpClientProvider;
        this.thirdHttpClientProvider = thirdHttpClientProvider;
        this.fourthHttpClientProvider = fourthHttpClientProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
        this.buildConfigUtilProvider = buildConfigUtilProvider;
    }

    public static InteractorFactory create(Provider<HttpClient> firstHttpClientProvider, Provider<HttpClient> secondHttpClientProvider, Provider<HttpClient> thirdHttpClientProvider, Provider<HttpClient> fourthHttpClientProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider, Provider<BuildConfigUtil> buildConfigUtilProvider) {
        return new InteractorFactory(firstHttpClientProvider, secondHttpClientProvider, thirdHttpClientProvider, fourthHttpClientProvider, remoteConfigRepoProvider, buildConfigUtilProvider);
    }

    /**
     * Lets callers build the HttpClientFactory directly from ready values, bypassing providers.
     */
    public static HttpClientFactory newInstance(HttpClient firstHttpClient, HttpClient secondHttpClient, HttpClient thirdHttpClient, HttpClient fourthHttpClient, RemoteConfigRepo remoteConfigRepo, BuildConfigUtil buildConfigUtil) {
        return new HttpClientFactory(firstHttpClient, secondHttpClient, thirdHttpClient, fourthHttpClient, remoteConfigRepo, buildConfigUtil);
    }

    @Override // Provider
    public HttpClientFactory get() {
        // Every provider is resolved on each call, left to right, so six get() calls happen before
        // the constructor runs; nothing is cached here.
        return newInstance(this.firstHttpClientProvider.get(), this.secondHttpClientProvider.get(), this.thirdHttpClientProvider.get(), this.fourthHttpClientProvider.get(), this.remoteConfigRepoProvider.get(), this.buildConfigUtilProvider.get());
    }
}
