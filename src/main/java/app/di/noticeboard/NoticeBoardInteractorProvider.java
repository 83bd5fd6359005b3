/*
 * Adapts NoticeBoardModule.provideNoticeBoardInteractorMP to the provider interface. get() pulls
 * the parent component, the shared dependency and the banner-events presenter from its providers,
 * passes them to the module method, and rejects a null result.
 */
package app.di.noticeboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.banner.NoticeBoardBannerEvents;
import noticeboard3.NoticeBoardDependency;

import in.porter.driverapp.shared.root.loggedin.home.noticeBoard.NoticeBoardInteractor;

public final class NoticeBoardInteractorProvider implements Factory<NoticeBoardInteractor> {
  private final Provider<NoticeBoardBuilder.NoticeBoardParentComponent> parentComponentProvider;

  private final Provider<NoticeBoardDependency> sharedDependencyProvider;

  /**
   * Holds banner events under the presenter name; in the component it yields the compose bridge.
   */
  private final Provider<NoticeBoardBannerEvents> presenterProvider;

  public NoticeBoardInteractorProvider(
      Provider<NoticeBoardBuilder.NoticeBoardParentComponent> parentComponentProvider,
      Provider<NoticeBoardDependency> sharedDependencyProvider,
      Provider<NoticeBoardBannerEvents> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static helper used by the component. It stores the providers without calling them.
   */
  public static NoticeBoardInteractorProvider create(
      Provider<NoticeBoardBuilder.NoticeBoardParentComponent> parentComponentProvider,
      Provider<NoticeBoardDependency> sharedDependencyProvider,
      Provider<NoticeBoardBannerEvents> presenterProvider) {
    return new NoticeBoardInteractorProvider(parentComponentProvider, sharedDependencyProvider, presenterProvider);
  }

  public static NoticeBoardInteractor provideNoticeBoardInteractorMP(
      NoticeBoardBuilder.NoticeBoardParentComponent parentComponent,
      NoticeBoardDependency sharedDependency, NoticeBoardBannerEvents presenter) {
    // If the module method returns null, a NullPointerException is thrown here instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(NoticeBoardModule.provideNoticeBoardInteractorMP(parentComponent, sharedDependency, presenter));
  }

  @Override
  public NoticeBoardInteractor get() {
    // The order is parent, shared dependency, presenter, which differs from the FenmeRex factory.
    // Every call reads all three providers again.
    return provideNoticeBoardInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get());
  }
}
