package root.config;

import app.remoteconfig.UrlConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NudgeFactory implements Factory<RootConfigUrls> {
  private final Provider<UrlConfigProvider> urlConfigProvider;

  private final Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider;

  private final Provider<BuildConfigUtil> buildConfigUtilProvider;

  public NudgeFactory(Provider<UrlConfigProvider> urlConfigProvider,
      Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.authenticatedUrlProvider = authenticatedUrlProvider;
    this.buildConfigUtilProvider = buildConfigUtilProvider;
  }

  @Override
  public RootConfigUrls get() {
    return new RootConfigUrls(urlConfigProvider.get(), authenticatedUrlProvider.get(), buildConfigUtilProvider.get());
  }

  public static NudgeFactory create(Provider<UrlConfigProvider> urlConfigProvider,
      Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider) {
    return new NudgeFactory(urlConfigProvider, authenticatedUrlProvider, buildConfigUtilProvider);
  }
}
