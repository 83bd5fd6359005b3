package chat;

import dagger.internal.Factory;
import dagger.internal.Provider;
import root.config.BuildConfigUtil;

public final class FeedChannelResolverFactory implements Factory<FeedChannelResolver> {
  private final Provider<BuildConfigUtil> buildConfigUtilProvider;

  public FeedChannelResolverFactory(Provider<BuildConfigUtil> buildConfigUtilProvider) {
    this.buildConfigUtilProvider = buildConfigUtilProvider;
  }

  @Override
  public FeedChannelResolver get() {
    return new FeedChannelResolver(buildConfigUtilProvider.get());
  }

  public static FeedChannelResolverFactory create(Provider<BuildConfigUtil> buildConfigUtilProvider) {
    return new FeedChannelResolverFactory(buildConfigUtilProvider);
  }
}
