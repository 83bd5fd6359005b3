/*
 * Creates AuditFailureInteractor objects around the shared failure interactor, then fills in their
 * presenter, analytics tracker and remote config. get() resolves the interactor first because the
 * constructor needs it, and sets the other three by member injection afterwards.
 */
package app.elridor;

import analytics14.AnalyticsTracker;
import app.auditfailure.AuditFailureView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

public final class AuditFailurePresenterFactory implements Factory<AuditFailureInteractor> {
    private final Provider<TwoWPribeTecFailureInteractor> interactorProvider;
    private final Provider<AuditFailureView> presenterProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public AuditFailurePresenterFactory(Provider<TwoWPribeTecFailureInteractor> interactorProvider, Provider<AuditFailureView> auditFailureViewProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = auditFailureViewProvider;
        this.analyticsProvider = analyticsTrackerProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static AuditFailurePresenterFactory create(Provider<TwoWPribeTecFailureInteractor> interactorProvider, Provider<AuditFailureView> auditFailureViewProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
     return new AuditFailurePresenterFactory(interactorProvider, auditFailureViewProvider, analyticsTrackerProvider, remoteConfigRepoProvider);
    }

    /**
     * Construction only; callers must still inject the presenter, analytics and remote config, as
     * get() does.
     */
    public static AuditFailureInteractor newInstance(TwoWPribeTecFailureInteractor TwoWPribeTecFailureInteractor) {
        return new AuditFailureInteractor(TwoWPribeTecFailureInteractor);
    }

    @Override
    public AuditFailureInteractor get() {
        // Each call makes a new instance and reads each of the four providers once, in field
        // order.
        AuditFailureInteractor instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        // In AuditFailureComponentFactory, the analytics and remote config providers ask the
        // parent component on every call, so each instance gets whatever the parent returns at
        // that moment.
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
     return instance;
    }
}
