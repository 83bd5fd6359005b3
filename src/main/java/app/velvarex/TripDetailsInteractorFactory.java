/*
 * Supplies the trip-details interactor on demand. get() resolves all eight providers and passes
 * the values to TripDetailsBuilder.TripDetailsFactory.interactorMP, which performs the actual
 * construction. Nothing is cached, so each get() builds a new interactor; the component wraps this
 * factory in DoubleCheck to keep one per screen.
 */
package app.velvarex;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView;

import in.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.TripDetailsInteractor;

import app.tripdetails.VelvaRexImpressionsRepo;
import app.tripdetails.TripDetailsListener;
import app.tripdetails.TripDetailsParams;
import app.chat2.ChatInitiator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import telephony.CallPhone;
import strings2.StringProvider;

public final class TripDetailsInteractorFactory implements Factory<TripDetailsInteractor> {

    private final Provider<TripDetailsBuilder.TripDetailsParentComponent> parentComponentProvider;

    private final Provider<TripDetailsView> viewProvider;

    private final Provider<TripDetailsParams> paramsProvider;

    private final Provider<TripDetailsListener> listenerProvider;

    /**
     * The component passes its ticketing-URL provider here through a raw cast. Because of erasure,
     * the StringProvider type is checked only when get() passes the value on to interactorMP.
     */
    private final Provider<StringProvider> extraDependencyProvider;

    private final Provider<ChatInitiator> chatRepoProvider;

    private final Provider<CallPhone> permissionHelperProvider;

    private final Provider<VelvaRexImpressionsRepo> velvaRexImpressionsRepoProvider;

    public TripDetailsInteractorFactory(
            Provider<TripDetailsBuilder.TripDetailsParentComponent> parentComponentProvider,
            Provider<TripDetailsView> viewProvider,
            Provider<TripDetailsParams> paramsProvider,
            Provider<TripDetailsListener> listenerProvider,
            Provider<StringProvider> extraDependencyProvider,
            Provider<ChatInitiator> chatRepoProvider,
            Provider<CallPhone> permissionHelperProvider,
            Provider<VelvaRexImpressionsRepo> velvaRexImpressionsRepoProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.viewProvider = viewProvider;
        this.paramsProvider = paramsProvider;
        this.listenerProvider = listenerProvider;
        this.extraDependencyProvider = extraDependencyProvider;
        this.chatRepoProvider = chatRepoProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.velvaRexImpressionsRepoProvider = velvaRexImpressionsRepoProvider;
    }

    /**
     * Only stores the providers; none of them is read until get() is called.
     */
    public static TripDetailsInteractorFactory create(
            Provider<TripDetailsBuilder.TripDetailsParentComponent> parentComponentProvider,
            Provider<TripDetailsView> viewProvider,
            Provider<TripDetailsParams> paramsProvider,
            Provider<TripDetailsListener> listenerProvider,
            Provider<StringProvider> extraDependencyProvider,
            Provider<ChatInitiator> chatRepoProvider,
            Provider<CallPhone> permissionHelperProvider,
            Provider<VelvaRexImpressionsRepo> velvaRexImpressionsRepoProvider) {
        return new TripDetailsInteractorFactory(parentComponentProvider, viewProvider, paramsProvider,
                listenerProvider, extraDependencyProvider, chatRepoProvider, permissionHelperProvider,
                velvaRexImpressionsRepoProvider);
    }

    /**
     * Builds an interactor from ready values without any providers. A null result from the factory
     * method is turned into NullPointerException by checkNotNullFromProvides.
     */
    public static TripDetailsInteractor interactorMP(
            TripDetailsBuilder.TripDetailsParentComponent parentComponent,
            TripDetailsView view,
            TripDetailsParams params,
            TripDetailsListener listener,
            StringProvider extraDependency,
            ChatInitiator chatRepo,
            CallPhone permissionHelper,
            VelvaRexImpressionsRepo velvaRexImpressionsRepo) {
        return Preconditions.checkNotNullFromProvides(TripDetailsBuilder.TripDetailsFactory
                .interactorMP(parentComponent, view, params, listener, extraDependency, chatRepo,
                        permissionHelper, velvaRexImpressionsRepo));
    }

    @Override
    public TripDetailsInteractor get() {
        // The providers are read in parameter order, so if several would fail, the exception comes
        // from the earliest one, starting with the parent component.
        return interactorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(),
                listenerProvider.get(), extraDependencyProvider.get(), chatRepoProvider.get(),
                permissionHelperProvider.get(), velvaRexImpressionsRepoProvider.get());
    }
}
