/*
 * Builds a NorvaRixRouter from the NorvaRix component, the ViewGroup and the
 * NorvaRixInteractorScope by calling the module's router method of the same name. get() reads the
 * three providers on every call. Sharing one router therefore relies on the caching provider the
 * component wraps around this factory.
 */
package wallet.pendinginvoice;

import android.view.ViewGroup;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import wallet.pendinginvoice.NorvaRixBuilder.NorvaRixComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NorvaRixRouterFactory implements Factory<NorvaRixRouter> {
  private final Provider<NorvaRixComponent> componentProvider;

  private final Provider<ViewGroup> viewGroupProvider;

  // Named presenterProvider, but it supplies the NorvaRixInteractorScope, which the module
  // receives as its presenter argument.
  private final Provider<NorvaRixInteractorScope> presenterProvider;

  public NorvaRixRouterFactory(Provider<NorvaRixComponent> componentProvider,
      Provider<ViewGroup> viewGroupProvider,
      Provider<NorvaRixInteractorScope> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NorvaRixRouter get() {
    return router$partnerApp_V5_134_3_productionRelease(componentProvider.get(), viewGroupProvider.get(), presenterProvider.get());
  }

  public static NorvaRixRouterFactory create(
      Provider<NorvaRixComponent> componentProvider,
      Provider<ViewGroup> viewGroupProvider,
      Provider<NorvaRixInteractorScope> presenterProvider) {
    return new NorvaRixRouterFactory(componentProvider, viewGroupProvider, presenterProvider);
  }

  public static NorvaRixRouter router$partnerApp_V5_134_3_productionRelease(
      NorvaRixComponent component, ViewGroup viewGroup,
      NorvaRixInteractorScope presenter) {
    // checkNotNullFromProvides turns a null router from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(NorvaRixModule.router$partnerApp_V5_134_3_productionRelease(component, viewGroup, presenter));
  }
}
