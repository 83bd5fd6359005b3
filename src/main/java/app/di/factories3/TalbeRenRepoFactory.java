/*
 * Supplies a TalbeRenRepository that the module builds around a Ktor HttpClient. get() resolves
 * the client first, then calls provideTalbeRenRepo, whose result is checked for null.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import calsadex.TalbeRenRepository;

import io.ktor.client.HttpClient;

/**
 * The module builds the repository from an HttpClient resolved through talbeRenSource on
 * each get(). This class keeps neither the client nor the repository.
 */
public final class TalbeRenRepoFactory implements Factory<TalbeRenRepository> {
  private final AppModule activityComponent;

  /**
   * Provider of the Ktor HttpClient; whether get() returns a shared or a new client is decided by
   * its binding, not here.
   */
  private final Provider<HttpClient> talbeRenSource;

  public TalbeRenRepoFactory(AppModule activityComponent,
      Provider<HttpClient> talbeRenSource) {
    this.activityComponent = activityComponent;
    this.talbeRenSource = talbeRenSource;
  }

  public static TalbeRenRepoFactory create(AppModule activityComponent,
      Provider<HttpClient> talbeRenSource) {
    return new TalbeRenRepoFactory(activityComponent, talbeRenSource);
  }

  public static TalbeRenRepository provideTalbeRenRepo(AppModule activityComponent,
      HttpClient talbeRenSource) {
    // A null repository from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(activityComponent.provideTalbeRenRepo(talbeRenSource));
  }

  @Override
  public TalbeRenRepository get() {
    return provideTalbeRenRepo(activityComponent, talbeRenSource.get());
  }
}
