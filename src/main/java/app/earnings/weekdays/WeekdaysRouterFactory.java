/*
 * Supplies the weekdays router by resolving the component, the view and the interactor node, then
 * delegating to WeekdaysModule.router. The component travels in the builder slot, which in
 * WeekdaysBuilder is the component itself.
 */
package app.earnings.weekdays;

import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeekdaysRouterFactory implements Factory<WeekdaysRouter> {
  private final Provider<WeekdaysBuilder2.WeekdaysComponent> builderProvider;

  private final Provider<WeekdaysView> viewProvider;

  private final Provider<WeekdaysInteractorNode> interactorProvider;

  public WeekdaysRouterFactory(Provider<WeekdaysBuilder2.WeekdaysComponent> builderProvider,
      Provider<WeekdaysView> viewProvider,
      Provider<WeekdaysInteractorNode> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static WeekdaysRouterFactory create(
      Provider<WeekdaysBuilder2.WeekdaysComponent> builderProvider,
      Provider<WeekdaysView> viewProvider,
      Provider<WeekdaysInteractorNode> interactorProvider) {
    return new WeekdaysRouterFactory(builderProvider, viewProvider, interactorProvider);
  }

  public static WeekdaysRouter router(WeekdaysBuilder2.WeekdaysComponent builder,
      WeekdaysView view, WeekdaysInteractorNode interactor) {
    // A null router from the module method becomes a NullPointerException here rather than
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(WeekdaysModule.router(builder, view, interactor));
  }

  @Override
  public WeekdaysRouter get() {
    // Resolving the node here may build the interactor chain behind it the first time the node
    // provider is called.
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
