/*
 * Builds the onboarding status interactor by collecting 29 dependencies from providers and passing
 * them, in a fixed order, to OnboardingStatusModule.provideOnboardingStatusInteractorMP. The
 * constructor and the static create only store the providers, so nothing is resolved at
 * construction time. When get() runs, it pulls one value from each provider and forwards them to
 * the static provide method. That method is the one place the module call happens, and it rejects
 * a null result. Callers that already hold resolved values can therefore call it directly. The
 * factory caches nothing, so any single-instance scoping must come from whoever wraps it.
 */
package app.onboarding.di;

import app.onboarding.training.GetRegistrationFee;
import app.onboarding.training.GetTrainingForLanguage;
import app.onboarding.training.GetTrainingProgress;
import app.onboarding.training.GetTrainingStepDuration;
import app.onboarding.training.GetTrainingStepTitle;
import app.onboarding.training.IsRegistrationFeeRequired;
import app.onboarding.training.IsTrainingComplete;
import app.onboarding.training.MarkStepWatched;
import app.onboarding.training.MarkTrainingVideoWatched;
import app.onboarding.training.TrainingSync;
import app.onboarding.training.TrainingVideoFlow;
import app.fenvizo.BooleanProvider;
import app.fenvizo.LanguageHandler;
import app.fenvizo.LanguageProvider;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;
import analytics3.AppConfigProvider;
import analytics3.OnboardeeReader;
import analytics7.EventRecorder2;
import devicecontrol.SupportChat;
import experiments.EventFlowProvider;
import experiments.StepHandler;
import experiments.SuspendResultSupplier;
import experiments.VideoStepHandler;
import experiments.VideoStepPredicate;
import onboarding.OnboardingStatusEvents;
import app.onboarding.status2.OnboardingStatusDependency;
import app.onboarding.status2.OnboardingStatusListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboarding_status.OnboardingStatusInteractor;

/**
 * Implements Dagger's Factory, so it can stand wherever a Provider of OnboardingStatusInteractor
 * is expected; each get() call goes back to the module for a new interactor.
 */
public final class OnboardingStatusInteractorMPFactory implements Factory<OnboardingStatusInteractor> {
  /**
   * Holds the provider of the onboarding status parent component, whose value becomes the first
   * argument of the module call.
   */
  private final Provider<OnboardingStatusBuilder.OnboardingStatusParentComponent> presenterProvider;

  /**
   * Holds the provider of the OnboardingStatusEvents passed second; each field matches its
   * parameter by type, not by the word in its name.
   */
  private final Provider<OnboardingStatusEvents> interactorDepsProvider;

  private final Provider<OnboardingStatusDependency> analyticsDepsProvider;

  private final Provider<SupportChat> remoteConfigProvider;

  private final Provider<OnboardeeReader> eventsProvider;

  private final Provider<AppConfigProvider> eventsListProvider;

  private final Provider<LanguageProvider> stringsProvider;

  private final Provider<LanguageHandler> routerProvider;

  /**
   * Holds the provider of GetTrainingForLanguage, passed ninth in the module call.
   */
  private final Provider<GetTrainingForLanguage> viewProvider;

  private final Provider<GetRegistrationFee> listenerProvider;

  private final Provider<TrainingVideoFlow> navigatorProvider;

  private final Provider<BooleanProvider> loggerProvider;

  private final Provider<TrainingSync> assistantProvider;

  private final Provider<UiActions> stringsRepoProvider;

  private final Provider<EventRecorder2> nudgeProvider;

  private final Provider<LocalizationRepository> languageProvider;

  /**
   * The fields from here to the end follow the parameter order of the module method one for one,
   * which keeps the long argument list in get() easy to check against the declarations.
   */
  private final Provider<VideoStepPredicate> videoStepPredicateProvider;

  private final Provider<VideoStepHandler> videoStepHandlerProvider;

  private final Provider<EventFlowProvider> eventFlowProviderProvider;

  private final Provider<StepHandler> stepHandlerProvider;

  private final Provider<IsRegistrationFeeRequired> isRegistrationFeeRequiredProvider;

  private final Provider<GetTrainingStepDuration> getTrainingStepDurationProvider;

  private final Provider<GetTrainingStepTitle> getTrainingStepTitleProvider;

  private final Provider<MarkTrainingVideoWatched> markTrainingVideoWatchedProvider;

  private final Provider<SuspendResultSupplier> suspendResultSupplierProvider;

  private final Provider<GetTrainingProgress> getTrainingProgressProvider;

  private final Provider<MarkStepWatched> markStepWatchedProvider;

  private final Provider<IsTrainingComplete> isTrainingCompleteProvider;

  /**
   * Holds the provider of the OnboardingStatusListener, which is the last argument of the module
   * call.
   */
  private final Provider<OnboardingStatusListener> onboardingStatusListenerProvider;

  /**
   * Only stores the providers without calling any of them, so construction never triggers object
   * creation; a null provider is accepted here and only fails with NullPointerException when get()
   * dereferences it.
   */
  public OnboardingStatusInteractorMPFactory(
      Provider<OnboardingStatusBuilder.OnboardingStatusParentComponent> presenterProvider,
      Provider<OnboardingStatusEvents> interactorDepsProvider,
      Provider<OnboardingStatusDependency> analyticsDepsProvider,
      Provider<SupportChat> remoteConfigProvider, Provider<OnboardeeReader> eventsProvider,
      Provider<AppConfigProvider> eventsListProvider, Provider<LanguageProvider> stringsProvider,
      Provider<LanguageHandler> routerProvider,
      Provider<GetTrainingForLanguage> viewProvider,
      Provider<GetRegistrationFee> listenerProvider,
      Provider<TrainingVideoFlow> navigatorProvider, Provider<BooleanProvider> loggerProvider,
      Provider<TrainingSync> assistantProvider, Provider<UiActions> stringsRepoProvider,
      Provider<EventRecorder2> nudgeProvider,
      Provider<LocalizationRepository> languageProvider,
      Provider<VideoStepPredicate> videoStepPredicateProvider, Provider<VideoStepHandler> videoStepHandlerProvider,
      Provider<EventFlowProvider> eventFlowProviderProvider, Provider<StepHandler> stepHandlerProvider,
      Provider<IsRegistrationFeeRequired> isRegistrationFeeRequiredProvider,
      Provider<GetTrainingStepDuration> getTrainingStepDurationProvider,
      Provider<GetTrainingStepTitle> getTrainingStepTitleProvider,
      Provider<MarkTrainingVideoWatched> markTrainingVideoWatchedProvider,
      Provider<SuspendResultSupplier> suspendResultSupplierProvider,
      Provider<GetTrainingProgress> getTrainingProgressProvider,
      Provider<MarkStepWatched> markStepWatchedProvider,
      Provider<IsTrainingComplete> isTrainingCompleteProvider,
      Provider<OnboardingStatusListener> onboardingStatusListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorDepsProvider = interactorDepsProvider;
    this.analyticsDepsProvider = analyticsDepsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.eventsProvider = eventsProvider;
    this.eventsListProvider = eventsListProvider;
    this.stringsProvider = stringsProvider;
    this.routerProvider = routerProvider;
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.assistantProvider = assistantProvider;
    this.stringsRepoProvider = stringsRepoProvider;
    this.nudgeProvider = nudgeProvider;
    this.languageProvider = languageProvider;
    this.videoStepPredicateProvider = videoStepPredicateProvider;
    this.videoStepHandlerProvider = videoStepHandlerProvider;
    this.eventFlowProviderProvider = eventFlowProviderProvider;
    this.stepHandlerProvider = stepHandlerProvider;
    this.isRegistrationFeeRequiredProvider = isRegistrationFeeRequiredProvider;
    this.getTrainingStepDurationProvider = getTrainingStepDurationProvider;
    this.getTrainingStepTitleProvider = getTrainingStepTitleProvider;
    this.markTrainingVideoWatchedProvider = markTrainingVideoWatchedProvider;
    this.suspendResultSupplierProvider = suspendResultSupplierProvider;
    this.getTrainingProgressProvider = getTrainingProgressProvider;
    this.markStepWatchedProvider = markStepWatchedProvider;
    this.isTrainingCompleteProvider = isTrainingCompleteProvider;
    this.onboardingStatusListenerProvider = onboardingStatusListenerProvider;
  }

  @Override
  public OnboardingStatusInteractor get() {
    // Providers are queried once per call, left to right in parameter order, as Java evaluates
    // arguments. If any get() throws, the later providers are not queried and the module method is
    // never reached. Unscoped providers hand back new objects each time, so two calls can yield
    // interactors built from different dependency instances.
    return provideOnboardingStatusInteractorMP(presenterProvider.get(), interactorDepsProvider.get(), analyticsDepsProvider.get(), remoteConfigProvider.get(), eventsProvider.get(), eventsListProvider.get(), stringsProvider.get(), routerProvider.get(), viewProvider.get(), listenerProvider.get(), navigatorProvider.get(), loggerProvider.get(), assistantProvider.get(), stringsRepoProvider.get(), nudgeProvider.get(), languageProvider.get(), videoStepPredicateProvider.get(), videoStepHandlerProvider.get(), eventFlowProviderProvider.get(), stepHandlerProvider.get(), isRegistrationFeeRequiredProvider.get(), getTrainingStepDurationProvider.get(), getTrainingStepTitleProvider.get(), markTrainingVideoWatchedProvider.get(), suspendResultSupplierProvider.get(), getTrainingProgressProvider.get(), markStepWatchedProvider.get(), isTrainingCompleteProvider.get(), onboardingStatusListenerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; like the constructor, it
   * resolves nothing and returns a new factory on every call.
   */
  public static OnboardingStatusInteractorMPFactory create(
      Provider<OnboardingStatusBuilder.OnboardingStatusParentComponent> presenterProvider,
      Provider<OnboardingStatusEvents> interactorDepsProvider,
      Provider<OnboardingStatusDependency> analyticsDepsProvider,
      Provider<SupportChat> remoteConfigProvider, Provider<OnboardeeReader> eventsProvider,
      Provider<AppConfigProvider> eventsListProvider, Provider<LanguageProvider> stringsProvider,
      Provider<LanguageHandler> routerProvider,
      Provider<GetTrainingForLanguage> viewProvider,
      Provider<GetRegistrationFee> listenerProvider,
      Provider<TrainingVideoFlow> navigatorProvider, Provider<BooleanProvider> loggerProvider,
      Provider<TrainingSync> assistantProvider, Provider<UiActions> stringsRepoProvider,
      Provider<EventRecorder2> nudgeProvider,
      Provider<LocalizationRepository> languageProvider,
      Provider<VideoStepPredicate> videoStepPredicateProvider, Provider<VideoStepHandler> videoStepHandlerProvider,
      Provider<EventFlowProvider> eventFlowProviderProvider, Provider<StepHandler> stepHandlerProvider,
      Provider<IsRegistrationFeeRequired> isRegistrationFeeRequiredProvider,
      Provider<GetTrainingStepDuration> getTrainingStepDurationProvider,
      Provider<GetTrainingStepTitle> getTrainingStepTitleProvider,
      Provider<MarkTrainingVideoWatched> markTrainingVideoWatchedProvider,
      Provider<SuspendResultSupplier> suspendResultSupplierProvider,
      Provider<GetTrainingProgress> getTrainingProgressProvider,
      Provider<MarkStepWatched> markStepWatchedProvider,
      Provider<IsTrainingComplete> isTrainingCompleteProvider,
      Provider<OnboardingStatusListener> onboardingStatusListenerProvider) {
    return new OnboardingStatusInteractorMPFactory(presenterProvider, interactorDepsProvider, analyticsDepsProvider, remoteConfigProvider, eventsProvider, eventsListProvider, stringsProvider, routerProvider, viewProvider, listenerProvider, navigatorProvider, loggerProvider, assistantProvider, stringsRepoProvider, nudgeProvider, languageProvider, videoStepPredicateProvider, videoStepHandlerProvider, eventFlowProviderProvider, stepHandlerProvider, isRegistrationFeeRequiredProvider, getTrainingStepDurationProvider, getTrainingStepTitleProvider, markTrainingVideoWatchedProvider, suspendResultSupplierProvider, getTrainingProgressProvider, markStepWatchedProvider, isTrainingCompleteProvider, onboardingStatusListenerProvider);
  }

  /**
   * Takes already-resolved values, so the same construction and null check can be used outside the
   * provider graph, for example with hand-built test doubles.
   */
  public static OnboardingStatusInteractor provideOnboardingStatusInteractorMP(
      OnboardingStatusBuilder.OnboardingStatusParentComponent presenter,
      OnboardingStatusEvents interactorDeps, OnboardingStatusDependency analyticsDeps,
      SupportChat remoteConfig, OnboardeeReader events, AppConfigProvider eventsList,
      LanguageProvider strings, LanguageHandler router,
      GetTrainingForLanguage view, GetRegistrationFee listener,
      TrainingVideoFlow navigator, BooleanProvider logger,
      TrainingSync assistant, UiActions stringsRepo, EventRecorder2 nudge,
      LocalizationRepository language, VideoStepPredicate videoStepPredicate, VideoStepHandler videoStepHandler,
      EventFlowProvider eventFlowProvider, StepHandler stepHandler, IsRegistrationFeeRequired isRegistrationFeeRequired,
      GetTrainingStepDuration getTrainingStepDuration, GetTrainingStepTitle getTrainingStepTitle,
      MarkTrainingVideoWatched markTrainingVideoWatched, SuspendResultSupplier suspendResultSupplier,
      GetTrainingProgress getTrainingProgress, MarkStepWatched markStepWatched,
      IsTrainingComplete isTrainingComplete, OnboardingStatusListener onboardingStatusListener) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null interactor never leaves this factory.
    return Preconditions.checkNotNullFromProvides(OnboardingStatusModule.provideOnboardingStatusInteractorMP(presenter, interactorDeps, analyticsDeps, remoteConfig, events, eventsList, strings, router, view, listener, navigator, logger, assistant, stringsRepo, nudge, language, videoStepPredicate, videoStepHandler, eventFlowProvider, stepHandler, isRegistrationFeeRequired, getTrainingStepDuration, getTrainingStepTitle, markTrainingVideoWatched, suspendResultSupplier, getTrainingProgress, markStepWatched, isTrainingComplete, onboardingStatusListener));
  }
}
