/*
 * Dagger Factory that gets an AppUpdateInfo from AppUpdateManagerModule.appUpdateInfoService. Each
 * get() pulls an HttpClient from its provider and hands it to the static method.
 */
package app.appupdate;

import com.zenrevan.android.driverapp.instrumentation.appupdate.di.AppUpdateManagerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import appupdate2.AppUpdateInfo;
import io.ktor.client.HttpClient;

public final class AppUpdateInfoServiceFactory implements Factory<AppUpdateInfo> {

    private final AppUpdateManagerModule module;

    private final Provider<HttpClient> httpClientProvider;

    public AppUpdateInfoServiceFactory(AppUpdateManagerModule appUpdateModule, Provider<HttpClient> httpClientProvider) {
        this.module = appUpdateModule;
        this.httpClientProvider = httpClientProvider;
    }

    /**
     * get() and any direct caller both end here. A null from the module throws in
     * checkNotNullFromProvides and is never returned.
     */
    public static AppUpdateInfo appUpdateInfoService(AppUpdateManagerModule appUpdateModule, HttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(appUpdateModule.appUpdateInfoService(httpClient));
    }

    public static AppUpdateInfoServiceFactory create(AppUpdateManagerModule appUpdateModule, Provider<HttpClient> httpClientProvider) {
        return new AppUpdateInfoServiceFactory(appUpdateModule, httpClientProvider);
    }

    @Override
    public AppUpdateInfo get() {
        // The HttpClient provider is asked on each call and nothing is cached here. A new module
        // call happens every time unless the caller wraps this factory.
        return appUpdateInfoService(this.module, this.httpClientProvider.get());
    }
}
