package app.appupdate;

import Gt.Factory;
import Gt.Preconditions;
import Gt.Provider;
import UX.AppUpdateInfo;
import io.ktor.client.HttpClient;

/**
 * Builds an AppUpdateInfo on every get(); nothing is cached here.
 */
public final class AppUpdateInfoServiceFactory implements Factory<AppUpdateInfo> {

    private final AppUpdateModule module;

    private final Provider<HttpClient> httpClientProvider;

    public AppUpdateInfoServiceFactory(AppUpdateModule appUpdateModule, Provider<HttpClient> httpClientProvider) {
        this.module = appUpdateModule;
        this.httpClientProvider = httpClientProvider;
    }

    /**
     * If the module's appUpdateInfoService returns null, checkNotNullFromProvides fails at this
     * point instead of passing the null on to callers.
     */
    public static AppUpdateInfo appUpdateInfoService(AppUpdateModule appUpdateModule, HttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(appUpdateModule.appUpdateInfoService(httpClient));
    }

    public static AppUpdateInfoServiceFactory create(AppUpdateModule appUpdateModule, Provider<HttpClient> httpClientProvider) {
        return new AppUpdateInfoServiceFactory(appUpdateModule, httpClientProvider);
    }

    @Override
    public AppUpdateInfo get() {
        return appUpdateInfoService(this.module, this.httpClientProvider.get());
    }
}
