/*
 * Supplies the EldeLixRouter by resolving the component itself, the view, its container ViewGroup
 * and the EldeLixNode, then calling EldeLixModule.router, which must not return null. The
 * component holds it in DoubleCheck, so eldeLixRouter() returns one router per component.
 */
package app.eldelix;

import android.view.ViewGroup;

import app.eldelix.EldeLixBuilder.EldeLixComponent;
import app.eldelix.EldeLixBuilder.EldeLixModule;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.view.EldeLixView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<EldeLixRouter> {
  private final Provider<EldeLixComponent> componentProvider;

  private final Provider<EldeLixView> viewProvider;

  private final Provider<ViewGroup> screenViewGroupProvider;

  /**
   * Although named for router arguments, this carries the EldeLixNode; the component passes its
   * cached node provider, so every get() sees the same node.
   */
  private final Provider<EldeLixNode> routerArgsProvider;

  public RouterFactory(Provider<EldeLixComponent> componentProvider,
      Provider<EldeLixView> viewProvider, Provider<ViewGroup> screenViewGroupProvider,
      Provider<EldeLixNode> routerArgsProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.screenViewGroupProvider = screenViewGroupProvider;
    this.routerArgsProvider = routerArgsProvider;
  }

  public static RouterFactory create(Provider<EldeLixComponent> componentProvider,
      Provider<EldeLixView> viewProvider, Provider<ViewGroup> screenViewGroupProvider,
      Provider<EldeLixNode> routerArgsProvider) {
    return new RouterFactory(componentProvider, viewProvider, screenViewGroupProvider, routerArgsProvider);
  }

  public static EldeLixRouter router(EldeLixComponent component, EldeLixView view,
      ViewGroup screenViewGroup, EldeLixNode routerArgs) {
    return Preconditions.checkNotNullFromProvides(EldeLixModule.router(component, view, screenViewGroup, routerArgs));
  }

  @Override
  public EldeLixRouter get() {
    // Arguments resolve left to right, so the node, and everything it needs, is fetched only after
    // the first three values.
    return router(componentProvider.get(), viewProvider.get(), screenViewGroupProvider.get(), routerArgsProvider.get());
  }
}
