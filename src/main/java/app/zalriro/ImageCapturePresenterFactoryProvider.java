/*
 * Builds an AuditImageCaptureInteractor around a TwoWPribeTecImageCaptureInteractor, then injects
 * the presenter, the analytics14 tracker and the remote config repo into it. Every get() makes a
 * new instance; in the component, DoubleCheck wraps this factory so only one is kept.
 */
package app.zalriro;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import audit.imagecapture.ImageCaptureEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureInteractor;

import rib.PresenterInjector;

public final class ImageCapturePresenterFactoryProvider implements Factory<AuditImageCaptureInteractor> {
    private final Provider<TwoWPribeTecImageCaptureInteractor> interactorProvider;

    private final Provider<ImageCaptureEvents> presenterStateProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public ImageCapturePresenterFactoryProvider(
            Provider<TwoWPribeTecImageCaptureInteractor> presentationParams,
            Provider<ImageCaptureEvents> presenterState,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> presenterFactoryProvider) {
        // Parameters are stored by position: presentationParams becomes interactorProvider and
        // presenterFactoryProvider becomes remoteConfigRepoProvider.
        this.interactorProvider = presentationParams;
        this.presenterStateProvider = presenterState;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = presenterFactoryProvider;
    }

    public static ImageCapturePresenterFactoryProvider create(
            Provider<TwoWPribeTecImageCaptureInteractor> presentationParams,
            Provider<ImageCaptureEvents> presenterState,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> presenterFactoryProvider) {
        return new ImageCapturePresenterFactoryProvider(
                presentationParams, presenterState, analyticsProvider, presenterFactoryProvider);
    }

    /**
     * Constructs without injection. A direct caller must set the presenter, analytics and remote
     * config itself, as get() here and the component's inject() do.
     */
    public static AuditImageCaptureInteractor newInstance(
            TwoWPribeTecImageCaptureInteractor interactor) {
        return new AuditImageCaptureInteractor(
                interactor);
    }

    @Override
    public AuditImageCaptureInteractor get() {
        AuditImageCaptureInteractor instance =  newInstance(
                interactorProvider.get());
        // Members are injected after construction in the same order as the component's
        // injectPresenterMembers; the interactor provider is read first, so the interactor already
        // exists before any member is set.
        PresenterInjector.injectPresenter(instance, presenterStateProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
