/*
 * Builds a PerformanceCardInteractor on demand. It reads four providers (parent component, shared
 * dependency, PerformanceCardActions presenter and EventRecorder2) and hands the values to
 * PerformanceCardModule.providePerformanceCardInteractorMP. Nothing is cached here, so every get()
 * calls the module again; the component wraps this factory in DoubleCheck to keep a single
 * instance.
 */
package app.performancecard2;

import analytics7.EventRecorder2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.prime.performanceCard.PerformanceCardInteractor;
import performance.card.PerformanceCardDependency;
import performance3.PerformanceCardActions;

public final class PerformanceCardInteractorFactory implements Factory<PerformanceCardInteractor> {
  private final Provider<PerformanceCardBuilder.PerformanceCardParentComponent> parentComponentProvider;

  private final Provider<PerformanceCardDependency> sharedDependencyProvider;

  private final Provider<PerformanceCardActions> presenterProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  /**
   * The constructor and create() take the providers in the same order as the module method:
   * parent, shared dependency, presenter, event recorder.
   */
  public PerformanceCardInteractorFactory(
      Provider<PerformanceCardBuilder.PerformanceCardParentComponent> parentComponentProvider,
      Provider<PerformanceCardDependency> sharedDependencyProvider,
      Provider<PerformanceCardActions> presenterProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public PerformanceCardInteractor get() {
    // Each of the four providers is read once per call. In the component, the event recorder
    // provider calls the parent each time it is read.
    return providePerformanceCardInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get(), eventRecorderProvider.get());
  }

  public static PerformanceCardInteractorFactory create(
      Provider<PerformanceCardBuilder.PerformanceCardParentComponent> parentComponentProvider,
      Provider<PerformanceCardDependency> sharedDependencyProvider,
      Provider<PerformanceCardActions> presenterProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    // Only stores the providers; nothing is fetched until get().
    return new PerformanceCardInteractorFactory(parentComponentProvider, sharedDependencyProvider, presenterProvider, eventRecorderProvider);
  }

  public static PerformanceCardInteractor providePerformanceCardInteractorMP(
      PerformanceCardBuilder.PerformanceCardParentComponent parentComponent,
      PerformanceCardDependency sharedDependency, PerformanceCardActions presenter,
      EventRecorder2 eventRecorder) {
    // If the module method returns null, the NullPointerException is thrown here rather than at a
    // later use site.
    return Preconditions.checkNotNullFromProvides(PerformanceCardModule.providePerformanceCardInteractorMP(parentComponent, sharedDependency, presenter, eventRecorder));
  }
}
