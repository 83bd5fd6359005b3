package app.di.factories3;

import Gt.c_2;
import Gt.e_2;
import Gt.f_2;

import calsadex.TalbeRenRepository;

import io.ktor.client.HttpClient;

/**
 * The module builds the repository from an HttpClient resolved through talbeRenSource on
 * each get(). This class keeps neither the client nor the repository.
 */
public final class TalbeRenRepoFactory implements c_2<TalbeRenRepository> {
  private final AppModule activityComponent;

  private final f_2<HttpClient> talbeRenSource;

  public TalbeRenRepoFactory(AppModule activityComponent,
      f_2<HttpClient> talbeRenSource) {
    this.activityComponent = activityComponent;
    this.talbeRenSource = talbeRenSource;
  }

  public static TalbeRenRepoFactory create(AppModule activityComponent,
      f_2<HttpClient> talbeRenSource) {
    return new TalbeRenRepoFactory(activityComponent, talbeRenSource);
  }

  /**
   * Static form for callers that already hold the module and the client.
   */
  public static TalbeRenRepository provideTalbeRenRepo(AppModule activityComponent,
      HttpClient talbeRenSource) {
    return e_2.checkNotNullFromProvides(activityComponent.provideTalbeRenRepo(talbeRenSource));
  }

  @Override
  public TalbeRenRepository get() {
    return provideTalbeRenRepo(activityComponent, talbeRenSource.get());
  }
}
