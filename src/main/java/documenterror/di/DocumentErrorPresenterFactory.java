/*
 * Creates the DocumentErrorRibInteractor, which wraps a DocumentErrorInteractor, and then sets
 * three members on it: the presenter, analytics and remote config. The component wraps this
 * factory in DoubleCheck, so one instance exists per component. newInstance only constructs, so a
 * caller that uses it directly must still set those members, as the component's inject() does.
 */
package documenterror.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import documenterror.ui.DocumentErrorView;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorInteractor;

public final class DocumentErrorPresenterFactory implements Factory<DocumentErrorRibInteractor> {
    private final Provider<DocumentErrorInteractor> documentErrorInteractorProvider;

    private final Provider<DocumentErrorView> errorPresenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public DocumentErrorPresenterFactory(
            Provider<DocumentErrorInteractor> documentErrorInteractorProvider, 
            Provider<DocumentErrorView> errorPresenterProvider, 
            Provider<AnalyticsTracker> analyticsProvider, 
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.documentErrorInteractorProvider = documentErrorInteractorProvider;
        this.errorPresenterProvider = errorPresenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    /**
     * Construction must come first because the members are set on the finished object. Each get()
     * builds a new instance and reads all four providers again.
     */
    @Override
    public DocumentErrorRibInteractor get() {
        // Asking for the interactor here builds the cached DocumentErrorInteractor, and the upload
        // chain behind it, if nothing has requested them yet.
        DocumentErrorRibInteractor instance = newInstance(documentErrorInteractorProvider.get());
        com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, errorPresenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }

    public static DocumentErrorPresenterFactory create(
            Provider<DocumentErrorInteractor> documentErrorInteractorProvider, 
            Provider<DocumentErrorView> errorPresenterProvider, 
            Provider<AnalyticsTracker> analyticsProvider, 
            Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new DocumentErrorPresenterFactory(documentErrorInteractorProvider, errorPresenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Sets none of the three members; they are left to get() or to the component's inject().
     */
    public static DocumentErrorRibInteractor newInstance(DocumentErrorInteractor documentErrorInteractor) {
        return new DocumentErrorRibInteractor(documentErrorInteractor);
    }
}
