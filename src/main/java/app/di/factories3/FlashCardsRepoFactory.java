/*
 * Supplies a FlashCardsRepo from an AppConfigProvider and an HttpClient through
 * AppModule.provideFlashCardsRepo. Each get() pulls one value from each provider, the config
 * first, and delegates to the static method.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;

import io.ktor.client.HttpClient;

import flashcards.FlashCardsRepo;

public final class FlashCardsRepoFactory implements Factory<FlashCardsRepo> {
  private final AppModule module;

  /**
   * Despite its name, this supplies the AppConfigProvider, which is passed as the first argument.
   */
  private final Provider<AppConfigProvider> flashCardsProvider;

  /**
   * Supplies the HttpClient, the second argument.
   */
  private final Provider<HttpClient> repoProvider;

  public FlashCardsRepoFactory(AppModule module,
      Provider<AppConfigProvider> flashCardsProvider, Provider<HttpClient> repoProvider) {
    this.module = module;
    this.flashCardsProvider = flashCardsProvider;
    this.repoProvider = repoProvider;
  }

  public static FlashCardsRepoFactory create(AppModule module,
      Provider<AppConfigProvider> flashCardsProvider, Provider<HttpClient> repoProvider) {
    return new FlashCardsRepoFactory(module, flashCardsProvider, repoProvider);
  }

  public static FlashCardsRepo provideFlashCardsRepo(AppModule module,
      AppConfigProvider appConfigProvider, HttpClient httpClient) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFlashCardsRepo(appConfigProvider, httpClient));
  }

  @Override
  public FlashCardsRepo get() {
    return provideFlashCardsRepo(module, flashCardsProvider.get(), repoProvider.get());
  }
}
