/*
 * Supplies a JalvoLioInteractor. get() pulls a parent component, a model, a listener, params and a
 * platform dependency from five providers. The static provideInteractorMP then hands them to
 * JalvoLioModule.provideInteractorMP and rejects a null result, so this class only resolves and
 * forwards its inputs.
 */
package app.valrinor;

import app.jalvolio.JalvoLioModel;

import valrinor.JalvoLioListener;
import valrinor.JalvoLioParams;
import valrinor.JalvoLioPlatformDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioInteractor;

/**
 * Resolves all five inputs on every get() and delegates to JalvoLioModule. Nothing is
 * cached here.
 */
public final class InteractorFactory implements Factory<JalvoLioInteractor> {
  private final Provider<JalvoLioBuilder.ParentComponent> parentComponentProvider;

  private final Provider<JalvoLioModel> modelProvider;

  private final Provider<JalvoLioListener> listenerProvider;

  private final Provider<JalvoLioParams> paramsProvider;

  /**
   * In JalvoLioComponent this is fed by the cached wrapper around AuthStateFactory, so every
   * interactor built there receives that one JalvoLioDependencyProvider.
   */
  private final Provider<JalvoLioPlatformDependency> dataProvider;

  public InteractorFactory(
      Provider<JalvoLioBuilder.ParentComponent> parentComponentProvider,
      Provider<JalvoLioModel> modelProvider,
      Provider<JalvoLioListener> listenerProvider,
      Provider<JalvoLioParams> paramsProvider,
      Provider<JalvoLioPlatformDependency> dataProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.modelProvider = modelProvider;
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public JalvoLioInteractor get() {
    // Java evaluates the arguments left to right, so the parent component is fetched before the
    // model, listener, params and data; a provider that throws stops the call before the module is
    // reached.
    return provideInteractorMP(parentComponentProvider.get(), modelProvider.get(), listenerProvider.get(), paramsProvider.get(), dataProvider.get());
  }

  public static InteractorFactory create(
      Provider<JalvoLioBuilder.ParentComponent> parentComponentProvider,
      Provider<JalvoLioModel> modelProvider,
      Provider<JalvoLioListener> listenerProvider,
      Provider<JalvoLioParams> paramsProvider,
      Provider<JalvoLioPlatformDependency> dataProvider) {
    return new InteractorFactory(parentComponentProvider, modelProvider, listenerProvider, paramsProvider, dataProvider);
  }

  /**
   * Usable with values that are already resolved. A null from the module becomes a
   * NullPointerException from checkNotNullFromProvides, so callers never receive a null
   * interactor.
   */
  public static JalvoLioInteractor provideInteractorMP(
      JalvoLioBuilder.ParentComponent parentComponent, JalvoLioModel model,
      JalvoLioListener listener, JalvoLioParams params,
      JalvoLioPlatformDependency data) {
    return Preconditions.checkNotNullFromProvides(JalvoLioModule.provideInteractorMP(parentComponent, model, listener, params, data));
  }
}
