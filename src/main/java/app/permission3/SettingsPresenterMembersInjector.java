/*
 * Dagger members injector setting three fields of a PermissionRequester from providers.
 * injectMembers pulls one value from each provider and assigns it through a static helper that
 * writes the package-private field directly, so this class must stay in app.permission3.
 */
package app.permission3;

import language.LocaleManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import analytics5.JsonMapper;

public final class SettingsPresenterMembersInjector implements MembersInjector<PermissionRequester> {
  private final Provider<LocaleManager> appLanguageRepositoryProvider;
  private final Provider<JsonMapper> objectMapperProvider;
  private final Provider<UserResultTracker> userResultTrackerProvider;

  public SettingsPresenterMembersInjector(Provider<LocaleManager> appLanguageRepositoryProvider,
      Provider<JsonMapper> objectMapperProvider,
      Provider<UserResultTracker> userResultTrackerProvider) {
    this.appLanguageRepositoryProvider = appLanguageRepositoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userResultTrackerProvider = userResultTrackerProvider;
  }

  public static MembersInjector<PermissionRequester> create(Provider<LocaleManager> appLanguageRepositoryProvider,
      Provider<JsonMapper> objectMapperProvider,
      Provider<UserResultTracker> userResultTrackerProvider) {
    return new SettingsPresenterMembersInjector(appLanguageRepositoryProvider, objectMapperProvider, userResultTrackerProvider);
  }

  @Override
  public void injectMembers(PermissionRequester instance) {
    injectAppLanguageRepository(instance, appLanguageRepositoryProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    // The three assignments are independent of one another, so their order carries no dependency.
    injectUserResultTracker(instance, userResultTrackerProvider.get());
  }

  public static void injectAppLanguageRepository(PermissionRequester instance,
      LocaleManager appLanguageRepository) {
    // The LocaleManager provided as appLanguageRepository is stored in the field permissionLogger.
    instance.permissionLogger = appLanguageRepository;
  }

  public static void injectObjectMapper(PermissionRequester instance, JsonMapper objectMapper) {
    // The JsonMapper goes into objectMapper.
    instance.objectMapper = objectMapper;
  }

  public static void injectUserResultTracker(PermissionRequester instance,
      UserResultTracker userResultTracker) {
    instance.userResultTracker = userResultTracker;
  }
}
