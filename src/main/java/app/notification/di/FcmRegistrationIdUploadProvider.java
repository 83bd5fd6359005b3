/*
 * Supplies FcmRegistrationUploader. Each get() fetches an HttpClient and a RequestLogger from
 * their providers and hands both, with the held NotificationServiceModule, to the module's
 * provider method, whose result it returns.
 */
package app.notification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import download.RequestLogger;

import io.ktor.client.HttpClient;

import app.notifications.FcmRegistrationUploader;

public final class FcmRegistrationIdUploadProvider implements Factory<FcmRegistrationUploader> {
    /**
     * Despite the field name, this is the module instance itself, not a provider, and it is called
     * directly on every get().
     */
    private final NotificationServiceModule moduleProvider;

    private final Provider<HttpClient> userProvider;

    private final Provider<RequestLogger> apiProvider;

    public FcmRegistrationIdUploadProvider(NotificationServiceModule module, Provider<HttpClient> user, Provider<RequestLogger> api) {
        this.moduleProvider = module;
        this.userProvider = user;
        this.apiProvider = api;
    }

    public static FcmRegistrationIdUploadProvider create(NotificationServiceModule module, Provider<HttpClient> user,
                                                   Provider<RequestLogger> api) {
        return new FcmRegistrationIdUploadProvider(module, user, api);
    }

    /**
     * Delegates to the NotificationServiceModule method of the same name and throws
     * NullPointerException if that returns null, so get() never yields null.
     */
    public static FcmRegistrationUploader fcmRegistrationIdUploadService$partnerApp_V5_134_3_productionRelease(
            NotificationServiceModule module,
            HttpClient user,
            RequestLogger api) {
        return Preconditions.checkNotNullFromProvides(module.fcmRegistrationIdUploadService$partnerApp_V5_134_3_productionRelease(user, api));
    }

    @Override
    public FcmRegistrationUploader get() {
        return fcmRegistrationIdUploadService$partnerApp_V5_134_3_productionRelease(moduleProvider, userProvider.get(), apiProvider.get());
    }
}
