/*
 * Builds the SignatureInteractor. get() reads the parent component, the SignatureView2, the
 * SignatureParams, the SignatureListener and an ExponentialThrottle from providers. It hands them
 * to SignatureBuilder.SignatureModule.interactorMP through the static interactorMP, which rejects
 * a null result. The factory keeps nothing, and the component wraps it in DoubleCheck, so the
 * module runs once per component.
 */
package signature2;

import app.usecases.ExponentialThrottle;

import signature.SignatureView2;

import signature3.SignatureListener;
import signature3.SignatureParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureInteractor;

@SuppressWarnings("unchecked")
public final class InteractorFactory implements Factory<SignatureInteractor> {
  private final Provider<SignatureBuilder.ParentComponent> parentComponentProvider;

  /**
   * In the component this is the SignatureView from the builder, cast to SignatureView2.
   */
  private final Provider<SignatureView2> viewProvider;

  private final Provider<SignatureParams> paramsProvider;

  private final Provider<SignatureListener> listenerProvider;

  /**
   * The component feeds this from ExponentialThrottleFactory over GetThrottleConfigFactory,
   * neither wrapped in DoubleCheck; because the interactor itself is memoized, this provider is
   * read once per component.
   */
  private final Provider<ExponentialThrottle> saveSignatureProvider;

  public InteractorFactory(Provider<SignatureBuilder.ParentComponent> parentComponentProvider,
      Provider<SignatureView2> viewProvider, Provider<SignatureParams> paramsProvider,
      Provider<SignatureListener> listenerProvider,
      Provider<ExponentialThrottle> saveSignatureProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.saveSignatureProvider = saveSignatureProvider;
  }

  @Override
  public SignatureInteractor get() {
    // Every provider is read before the module is entered, so a provider that throws stops
    // construction.
    return interactorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get(), saveSignatureProvider.get());
  }

  public static InteractorFactory create(
      Provider<SignatureBuilder.ParentComponent> parentComponentProvider,
      Provider<SignatureView2> viewProvider, Provider<SignatureParams> paramsProvider,
      Provider<SignatureListener> listenerProvider,
      Provider<ExponentialThrottle> saveSignatureProvider) {
    return new InteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, saveSignatureProvider);
  }

  public static SignatureInteractor interactorMP(SignatureBuilder.ParentComponent parentComponent,
      SignatureView2 view, SignatureParams signatureParams, SignatureListener dependency,
      ExponentialThrottle saveSignatureFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SignatureBuilder.SignatureModule.interactorMP(parentComponent, view, signatureParams, dependency, saveSignatureFactory));
  }
}
