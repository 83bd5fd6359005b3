/*
 * Builds the ObteVoIntentResultInteractor for the ObteVo component. It reads four inputs from
 * providers and hands them to ObteVoIntentResultModule's provide method. The instance get() path
 * and the static path run through one body, so both throw NullPointerException if the module
 * returns null. Each get() call reads every provider anew and nothing is cached here;
 * ObteVoComponent wraps this factory in DoubleCheck so that only one interactor exists per
 * component.
 */
package app.obtevo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.obtevo.result.ObteVoIntentResultInteractor;

import voice.assistance.result.ObteVoIntentResultDependency;

import obtevo.intentresult.IntentResultActions;

import voiceintent.GetChatSupportUrl;

/**
 * A {@link Factory} implementation for {@link ObteVoIntentResultInteractor} creation.
 */
@SuppressWarnings("all")
public final class InteractorFactory implements Factory<ObteVoIntentResultInteractor> {
  private final Provider<ObteVoIntentResultBuilder.ObteVoParentComponent> parentComponentProvider;

  private final Provider<IntentResultActions> presenterProvider;

  private final Provider<ObteVoIntentResultDependency> sharedDependencyProvider;

  private final Provider<GetChatSupportUrl> resultProvider;

  public InteractorFactory(
      Provider<ObteVoIntentResultBuilder.ObteVoParentComponent> parentComponentProvider,
      Provider<IntentResultActions> presenterProvider,
      Provider<ObteVoIntentResultDependency> sharedDependencyProvider,
      Provider<GetChatSupportUrl> resultProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.resultProvider = resultProvider;
  }

  public static InteractorFactory create(
      Provider<ObteVoIntentResultBuilder.ObteVoParentComponent> parentComponentProvider,
      Provider<IntentResultActions> presenterProvider,
      Provider<ObteVoIntentResultDependency> sharedDependencyProvider,
      Provider<GetChatSupportUrl> resultProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, resultProvider);
  }

  /**
   * Static entry point for callers that already hold the four values. It forwards them unchanged,
   * in the same order, to the module and adds only the non-null check on the result.
   */
  public static ObteVoIntentResultInteractor provideObteVoIntentResultInteractorMP$partnerApp_V5_134_3_productionRelease(
      ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent,
      IntentResultActions presenter, ObteVoIntentResultDependency sharedDependency,
      GetChatSupportUrl result) {
    return Preconditions.checkNotNullFromProvides(ObteVoIntentResultModule.provideObteVoIntentResultInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, sharedDependency, result));
  }

  @Override
  public ObteVoIntentResultInteractor get() {
    // Provider order matches the parameter order. The four get() calls run left to right, so if an
    // earlier provider throws, the later providers are never asked.
    return provideObteVoIntentResultInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), resultProvider.get());
  }
}
