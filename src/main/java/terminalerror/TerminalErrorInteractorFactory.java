/*
 * Produces a TerminalErrorInteractor from the parent component, view, params, listener and event
 * recorder. get() resolves all five providers in that order and passes them to interactorMP of
 * TerminalErrorBuilder.TerminalErrorModule, the nested module, not the empty top-level
 * TerminalErrorModule in this package. No instance is kept, so getting a single interactor depends
 * on the caller wrapping this factory in DoubleCheck, as TerminalErrorComponent does.
 */
package terminalerror;

import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorView;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.terminalerror.TerminalErrorInteractor;

import terminalerror2.TerminalErrorListener;

import terminalerror2.TerminalErrorParams;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class TerminalErrorInteractorFactory implements Factory<TerminalErrorInteractor> {
  private final Provider<TerminalErrorBuilder.TerminalErrorParentComponent> parentComponentProvider;

  private final Provider<TerminalErrorView> viewProvider;

  private final Provider<TerminalErrorParams> paramsProvider;

  private final Provider<TerminalErrorListener> listenerProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  public TerminalErrorInteractorFactory(
      Provider<TerminalErrorBuilder.TerminalErrorParentComponent> parentComponentProvider,
      Provider<TerminalErrorView> viewProvider, Provider<TerminalErrorParams> paramsProvider,
      Provider<TerminalErrorListener> listenerProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  /**
   * Every call resolves each provider afresh, so through the event recorder provider the parent is
   * asked again each time.
   */
  @Override
  public TerminalErrorInteractor get() {
    return interactorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get(), eventRecorderProvider.get());
  }

  public static TerminalErrorInteractorFactory create(
      Provider<TerminalErrorBuilder.TerminalErrorParentComponent> parentComponentProvider,
      Provider<TerminalErrorView> viewProvider, Provider<TerminalErrorParams> paramsProvider,
      Provider<TerminalErrorListener> listenerProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    return new TerminalErrorInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, eventRecorderProvider);
  }

  /**
   * Static entry for callers that already hold the five values; a null from the module becomes
   * NullPointerException.
   */
  public static TerminalErrorInteractor interactorMP(
      TerminalErrorBuilder.TerminalErrorParentComponent parentComponent, TerminalErrorView view,
      TerminalErrorParams params, TerminalErrorListener listener, EventRecorder2 eventRecorder) {
    return Preconditions.checkNotNullFromProvides(TerminalErrorBuilder.TerminalErrorModule.interactorMP(parentComponent, view, params, listener, eventRecorder));
  }
}
