package app.permission3;

import language.AppLanguageRepository;

import dagger.MembersInjector;

import analytics5.JsonMapper;

/**
 * Writes three fields of PermissionRequester directly, so those fields must stay visible to
 * app.permission3.
 */
public final class SettingsPresenterMembersInjector implements MembersInjector<PermissionRequester> {
  public static void injectAppLanguageRepository(PermissionRequester instance,
      AppLanguageRepository appLanguageRepository) {
    instance.appLanguageRepository = appLanguageRepository;
  }

  public static void injectObjectMapper(PermissionRequester instance, JsonMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserResultTracker(PermissionRequester instance,
      UserResultTracker userResultTracker) {
    instance.userResultTracker = userResultTracker;
  }
}
