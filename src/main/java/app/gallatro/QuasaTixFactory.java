/*
 * Dagger factory producing QuasaTixInteractor by delegating to
 * NormeTraModule.provideQuasaTixInteractorMP with five inputs: the parent dependency, a
 * CoroutineExceptionHandlerProvider, the QuasaTix presenter, NormeTraParams and an EventRecorder2.
 * get pulls each input from its provider in argument order, then calls the static method, which
 * rejects a null result. The factory keeps no instance of its own; the subcomponent wraps it in
 * DoubleCheck to share one.
 */
package app.gallatro;

import analytics7.EventRecorder2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.errors.CoroutineExceptionHandlerProvider;
import app.normetra.NormeTraParams;

import quasatix.QuasaTix;

import in.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant.QuasaTixInteractor;

public final class QuasaTixFactory implements Factory<QuasaTixInteractor> {
    /**
     * Supplies the parent component as a whole, so the module method can read whatever it needs
     * from it rather than through separate providers.
     */
    private final Provider<NormeTraBuilder.NormeTraDependency> parentComponentProvider;

    private final Provider<CoroutineExceptionHandlerProvider> assistantDataProvider;

    private final Provider<QuasaTix> presenterProvider;

    private final Provider<NormeTraParams> paramsProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    public QuasaTixFactory(
            Provider<NormeTraBuilder.NormeTraDependency> parentComponentProvider,
            Provider<CoroutineExceptionHandlerProvider> assistantDataProvider,
            Provider<QuasaTix> presenterProvider, Provider<NormeTraParams> paramsProvider,
            Provider<EventRecorder2> eventRecorderProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.assistantDataProvider = assistantDataProvider;
        this.presenterProvider = presenterProvider;
        this.paramsProvider = paramsProvider;
        this.eventRecorderProvider = eventRecorderProvider;
    }

    public static QuasaTixFactory create(
            Provider<NormeTraBuilder.NormeTraDependency> parentComponentProvider,
            Provider<CoroutineExceptionHandlerProvider> assistantDataProvider,
            Provider<QuasaTix> presenterProvider, Provider<NormeTraParams> paramsProvider,
            Provider<EventRecorder2> eventRecorderProvider) {
        return new QuasaTixFactory(parentComponentProvider, assistantDataProvider, presenterProvider, paramsProvider, eventRecorderProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so a QuasaTixInteractor
     * returned here is never null.
     */
    public static QuasaTixInteractor provideQuasaTixInteractorMP(
            NormeTraBuilder.NormeTraDependency parentComponent,
            CoroutineExceptionHandlerProvider assistantData, QuasaTix presenter,
            NormeTraParams params, EventRecorder2 eventRecorder) {
        return Preconditions.checkNotNullFromProvides(NormeTraModule.provideQuasaTixInteractorMP(parentComponent, assistantData, presenter, params, eventRecorder));
    }

    @Override
    public QuasaTixInteractor get() {
        // Inputs are fetched left to right; if any provider throws, for example on a null parent
        // lookup, the module method is never reached.
        return provideQuasaTixInteractorMP(parentComponentProvider.get(), assistantDataProvider.get(), presenterProvider.get(), paramsProvider.get(), eventRecorderProvider.get());
    }
}
