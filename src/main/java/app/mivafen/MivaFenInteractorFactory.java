/*
 * Creates the multiplatform MivaFenInteractor from the parent component, the presenter state, the
 * upload params and the navigator. It calls MivaFenModule and throws NullPointerException if that
 * returns null. In MivaFenComponent this factory is wrapped in DoubleCheck, so there the four
 * providers are read and the module is called only on the first get(). There the params, navigator
 * and parent component providers are InstanceFactory wrappers around the builder's inputs.
 */
package app.mivafen;

import app.elvirex.MivaFenView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor;

import obririo.MivaFenNavigator;
import obririo.MivaFenParams;

public final class MivaFenInteractorFactory implements Factory<MivaFenInteractor> {
  private final Provider<MivaFenBuilder.ParentComponent> parentComponentProvider;

  /**
   * In the component, this is the compose bridge, passed through a raw cast as the
   * MivaFenView2 provider.
   */
  private final Provider<MivaFenView2> presenterStateProvider;

  private final Provider<MivaFenParams> paramsProvider;

  private final Provider<MivaFenNavigator> listenerProvider;

  public MivaFenInteractorFactory(
      Provider<MivaFenBuilder.ParentComponent> parentComponentProvider,
      Provider<MivaFenView2> presenterStateProvider,
      Provider<MivaFenParams> paramsProvider,
      Provider<MivaFenNavigator> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterStateProvider = presenterStateProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public MivaFenInteractor get() {
    // In MivaFenComponent the presenter state read here resolves the scoped bridge, so the
    // interactor and the rib interactor receive the same object.
    return provideMivaFenInteractorMP(parentComponentProvider.get(), presenterStateProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static MivaFenInteractorFactory create(
      Provider<MivaFenBuilder.ParentComponent> parentComponentProvider,
      Provider<MivaFenView2> presenterStateProvider,
      Provider<MivaFenParams> paramsProvider,
      Provider<MivaFenNavigator> listenerProvider) {
    return new MivaFenInteractorFactory(parentComponentProvider, presenterStateProvider, paramsProvider, listenerProvider);
  }

  public static MivaFenInteractor provideMivaFenInteractorMP(
      MivaFenBuilder.ParentComponent parentComponent,
      MivaFenView2 presenterState, MivaFenParams params,
      MivaFenNavigator listener) {
    return Preconditions.checkNotNullFromProvides(MivaFenModule.provideMivaFenInteractorMP(parentComponent, presenterState, params, listener));
  }
}
