/*
 * Supplies a FaqsRouter by passing the card view container, a FaqPresenter and the FAQ component,
 * as injector, to FaqsModule.provideRouter.
 */
package faq.di;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "checkstyle:MemberName",
    "checkstyle:PackageName",
    "checkstyle:TypeName"
})
public final class FaqRouterFactory implements Factory<FaqsRouter> {
  private final Provider<ComposeCardViewContainer> viewProvider;

  private final Provider<FaqPresenter> presenterProvider;

  // FaqComponent fills this with an InstanceFactory over itself, so the router receives the same
  // component that built it.
  private final Provider<FaqParentComponent.FaqComponentInterface> injectorProvider;

  public FaqRouterFactory(Provider<ComposeCardViewContainer> viewProvider,
      Provider<FaqPresenter> presenterProvider,
      Provider<FaqParentComponent.FaqComponentInterface> injectorProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public FaqsRouter get() {
    // Asking for the presenter here builds a new one each time, because its provider is unscoped.
    // FaqComponent caches the router, so this happens only once.
    return provideRouter(viewProvider.get(), presenterProvider.get(), injectorProvider.get());
  }

  public static FaqRouterFactory create(Provider<ComposeCardViewContainer> viewProvider,
      Provider<FaqPresenter> presenterProvider,
      Provider<FaqParentComponent.FaqComponentInterface> injectorProvider) {
    return new FaqRouterFactory(viewProvider, presenterProvider, injectorProvider);
  }

  public static FaqsRouter provideRouter(ComposeCardViewContainer view, FaqPresenter presenter,
      FaqParentComponent.FaqComponentInterface injector) {
    // A null from FaqsModule.provideRouter becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FaqsModule.provideRouter(view, presenter, injector));
  }
}
