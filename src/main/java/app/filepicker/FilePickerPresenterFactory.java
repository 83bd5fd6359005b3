/*
 * Creates FilePickerRibInteractor instances by passing the interactor to the constructor and then
 * injecting three members. get() constructs first and then sets the presenter dependency,
 * analytics and remote config, giving one new instance per call.
 */
package app.filepicker;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import filepicker2.FilePickerItem;

import in.porter.driverapp.shared.instrumentation.filepicker.FilePickerInteractor;

import rib.PresenterInjector;

public final class FilePickerPresenterFactory implements Factory<FilePickerRibInteractor> {
  private final Provider<FilePickerInteractor> interactorProvider;

  private final Provider<FilePickerItem> presenterDependencyProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public FilePickerPresenterFactory(Provider<FilePickerInteractor> interactorProvider,
      Provider<FilePickerItem> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static FilePickerPresenterFactory create(
      Provider<FilePickerInteractor> interactorProvider,
      Provider<FilePickerItem> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new FilePickerPresenterFactory(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Sets only the interactor; an object created here has none of the members that get() injects
   * afterwards.
   */
  public static FilePickerRibInteractor newInstance(FilePickerInteractor interactor) {
    return new FilePickerRibInteractor(interactor);
  }

  @Override
  public FilePickerRibInteractor get() {
    FilePickerRibInteractor instance = newInstance(interactorProvider.get());
    // Members are set after construction, so they aren't available inside the constructor.
    // DaggerFilePickerComponent.injectFilePicker performs the same three steps on instances
    // created elsewhere.
    PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
