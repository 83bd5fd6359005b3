/*
 * Adapts NoticeBoardModule.router to the provider interface. It passes the component, the view
 * container and the node taken from its providers, and rejects a null router. Nothing is cached,
 * so each get() asks the module for a router.
 */
package app.di.noticeboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

public final class NoticeBoardRouterProvider implements Factory<NoticeBoardRouter> {
  private final Provider<NoticeBoardBuilder.NoticeBoardComponent> componentProvider;

  private final Provider<ComposeCardViewContainer> viewProvider;

  /**
   * Despite its name, this supplies the NoticeBoardInteractorNode, which the module receives as
   * its presenter argument.
   */
  private final Provider<NoticeBoardInteractorNode> presenterProvider;

  public NoticeBoardRouterProvider(
      Provider<NoticeBoardBuilder.NoticeBoardComponent> componentProvider,
      Provider<ComposeCardViewContainer> viewProvider,
      Provider<NoticeBoardInteractorNode> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static NoticeBoardRouterProvider create(
      Provider<NoticeBoardBuilder.NoticeBoardComponent> componentProvider,
      Provider<ComposeCardViewContainer> viewProvider,
      Provider<NoticeBoardInteractorNode> presenterProvider) {
    return new NoticeBoardRouterProvider(componentProvider, viewProvider, presenterProvider);
  }

  public static NoticeBoardRouter router(
      NoticeBoardBuilder.NoticeBoardComponent component, ComposeCardViewContainer view,
      NoticeBoardInteractorNode presenter) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(NoticeBoardModule.router(component, view, presenter));
  }

  @Override
  public NoticeBoardRouter get() {
    // Each call reads all three providers, so reuse of the view and node depends on how those
    // providers cache.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
