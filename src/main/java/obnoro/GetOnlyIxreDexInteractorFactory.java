/*
 * Turns four providers into a GetOnlyIxreDexInteractor by handing their current values to a module
 * method. create() is the entry point the component uses, and interactorMP() lets callers run the
 * same module method with plain values.
 */
package obnoro;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import ixredex.IxreDexConfigRepository;

import ixredex.IxreDexFlow;

import in.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexInteractor;

/**
 * Builds a GetOnlyIxreDexInteractor from four providers and keeps no instance. The component
 * wraps this factory in DoubleCheck so that there is one interactor per component.
 */
public final class GetOnlyIxreDexInteractorFactory implements Factory<GetOnlyIxreDexInteractor> {
  private final Provider<GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent> parentComponentProvider;

  private final Provider<IxreDexFlow> paramsProvider;

  private final Provider<GetOnlyIxreDexView> viewProvider;

  private final Provider<IxreDexConfigRepository> dependenciesProvider;

  public GetOnlyIxreDexInteractorFactory(
      Provider<GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent> parentComponentProvider,
      Provider<IxreDexFlow> paramsProvider,
      Provider<GetOnlyIxreDexView> viewProvider,
      Provider<IxreDexConfigRepository> dependenciesProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.viewProvider = viewProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Reads the parent, params, view and repository in that order on every call; whether the same
   * objects come back each time depends on whether those providers cache.
   */
  @Override
  public GetOnlyIxreDexInteractor get() {
    return interactorMP(parentComponentProvider.get(), paramsProvider.get(), viewProvider.get(), dependenciesProvider.get());
  }

  public static GetOnlyIxreDexInteractorFactory create(
      Provider<GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent> parentComponentProvider,
      Provider<IxreDexFlow> paramsProvider,
      Provider<GetOnlyIxreDexView> viewProvider,
      Provider<IxreDexConfigRepository> dependenciesProvider) {
    return new GetOnlyIxreDexInteractorFactory(parentComponentProvider, paramsProvider, viewProvider, dependenciesProvider);
  }

  /**
   * Adds only a null check around the module method: a null result throws NullPointerException
   * instead of reaching the component.
   */
  public static GetOnlyIxreDexInteractor interactorMP(
      GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent, IxreDexFlow params,
      GetOnlyIxreDexView view, IxreDexConfigRepository dependencies) {
    return Preconditions.checkNotNullFromProvides(GetOnlyIxreDexBuilder.GetOnlyIxreDexModule.interactorMP(parentComponent, params, view, dependencies));
  }
}
