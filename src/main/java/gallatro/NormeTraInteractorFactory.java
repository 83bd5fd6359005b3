/*
 * Supplies NormeTraInteractor to the component. On each get() it reads the parent component, view,
 * params and listener from four providers and passes them to
 * NormeTraBuilder.NormeTraModule.interactorMP. It caches nothing; NormeTraComponentImpl wraps it
 * in DoubleCheck, so only one interactor is built per component.
 */
package gallatro;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraView;

import in.porter.driverapp.shared.root.loggedin.orderflow.normetra.NormeTraInteractor;

import normetra.NormeTraListener;

import normetra.NormeTraParams;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NormeTraInteractorFactory implements Factory<NormeTraInteractor> {
  private final Provider<NormeTraBuilder.NormeTraParentComponent> parentComponentProvider;

  private final Provider<NormeTraView> viewProvider;

  private final Provider<NormeTraParams> paramsProvider;

  private final Provider<NormeTraListener> listenerProvider;

  public NormeTraInteractorFactory(
      Provider<NormeTraBuilder.NormeTraParentComponent> parentComponentProvider,
      Provider<NormeTraView> viewProvider, Provider<NormeTraParams> paramsProvider,
      Provider<NormeTraListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  // Each call resolves all four providers in argument order and then asks the module for a new
  // interactor.
  @Override
  public NormeTraInteractor get() {
    return interactorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static NormeTraInteractorFactory create(
      Provider<NormeTraBuilder.NormeTraParentComponent> parentComponentProvider,
      Provider<NormeTraView> viewProvider, Provider<NormeTraParams> paramsProvider,
      Provider<NormeTraListener> listenerProvider) {
    return new NormeTraInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider);
  }

  // Static entry that calls the module method directly; a null return from it throws
  // NullPointerException instead of entering the graph.
  public static NormeTraInteractor interactorMP(
      NormeTraBuilder.NormeTraParentComponent parentComponent, NormeTraView view,
      NormeTraParams params, NormeTraListener listener) {
    return Preconditions.checkNotNullFromProvides(NormeTraBuilder.NormeTraModule.interactorMP(parentComponent, view, params, listener));
  }
}
