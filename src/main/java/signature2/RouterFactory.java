/*
 * Builds the SignatureRouter by passing the signature component, the SignatureViewBinding and the
 * SignatureInteractorHolder to SignatureBuilder.SignatureModule.router, throwing if that returns
 * null. The factory reads all three providers on every get() and keeps nothing, and the component
 * memoizes it.
 */
package signature2;

import app.binding.SignatureViewBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class RouterFactory implements Factory<SignatureRouter> {
  private final Provider<SignatureBuilder.SignatureComponent> componentProvider;

  private final Provider<SignatureViewBinding> bindViewProvider;

  /**
   * Yields the holder, not the SignatureInteractor; in the component this is the memoized holder
   * from PresenterFactory.
   */
  private final Provider<SignatureInteractorHolder> interactorProvider;

  public RouterFactory(Provider<SignatureBuilder.SignatureComponent> componentProvider,
      Provider<SignatureViewBinding> bindViewProvider,
      Provider<SignatureInteractorHolder> interactorProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignatureRouter get() {
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(Provider<SignatureBuilder.SignatureComponent> componentProvider,
      Provider<SignatureViewBinding> bindViewProvider,
      Provider<SignatureInteractorHolder> interactorProvider) {
    return new RouterFactory(componentProvider, bindViewProvider, interactorProvider);
  }

  public static SignatureRouter router(SignatureBuilder.SignatureComponent component,
      SignatureViewBinding bindView, SignatureInteractorHolder interactor) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(SignatureBuilder.SignatureModule.router(component, bindView, interactor));
  }
}
