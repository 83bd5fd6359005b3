/*
 * Produces the FilePickerInteractor by passing eight resolved dependencies to
 * FilePickerModule.provideFileSourcePickerInteractorMP. get() resolves every provider in
 * constructor order on each call and keeps no result, so whether the interactor is reused depends
 * on the caller. DaggerFilePickerComponent wraps this factory in DoubleCheck to get one interactor
 * per component.
 */
package app.filepicker;

import settings.CameraCaptureSettings;

import app.filepicker2.FilePickerDependency;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import filepicker2.FilePickerItem;

import filetasks.FileAction;
import filetasks.FileSizeProvider;

import in.porter.driverapp.shared.instrumentation.filepicker.FilePickerInteractor;

public final class FilePickerInteractorFactory implements Factory<FilePickerInteractor> {
  private final Provider<FilePickerBuilder.FilePickerParentComponent> parentComponentProvider;

  private final Provider<FilePickerDependency> sharedDependencyProvider;

  private final Provider<FilePickerItem> presenterDependencyProvider;

  /**
   * In DaggerFilePickerComponent these three fields are filled, in order, with managerProvider,
   * the ServiceHolderFactory provider and pickerRepositoryProvider, each through a raw cast.
   */
  private final Provider<CameraCaptureSettings> configProvider;

  private final Provider<FileSizeProvider> eventsProvider;

  private final Provider<FileAction> eventRecorderProvider;

  private final Provider<UiActions> uiUtilityProvider;

  private final Provider<LocalizationRepository> stringsRepoProvider;

  public FilePickerInteractorFactory(
      Provider<FilePickerBuilder.FilePickerParentComponent> parentComponentProvider,
      Provider<FilePickerDependency> sharedDependencyProvider,
      Provider<FilePickerItem> presenterDependencyProvider,
      Provider<CameraCaptureSettings> configProvider,
      Provider<FileSizeProvider> eventsProvider,
      Provider<FileAction> eventRecorderProvider,
      Provider<UiActions> uiUtilityProvider,
      Provider<LocalizationRepository> stringsRepoProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.configProvider = configProvider;
    this.eventsProvider = eventsProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.uiUtilityProvider = uiUtilityProvider;
    this.stringsRepoProvider = stringsRepoProvider;
  }

  public static FilePickerInteractorFactory create(
      Provider<FilePickerBuilder.FilePickerParentComponent> parentComponentProvider,
      Provider<FilePickerDependency> sharedDependencyProvider,
      Provider<FilePickerItem> presenterDependencyProvider,
      Provider<CameraCaptureSettings> configProvider,
      Provider<FileSizeProvider> eventsProvider,
      Provider<FileAction> eventRecorderProvider,
      Provider<UiActions> uiUtilityProvider,
      Provider<LocalizationRepository> stringsRepoProvider) {
    return new FilePickerInteractorFactory(parentComponentProvider, sharedDependencyProvider, presenterDependencyProvider, configProvider, eventsProvider, eventRecorderProvider, uiUtilityProvider, stringsRepoProvider);
  }

  /**
   * Static entry point that takes values already resolved. checkNotNullFromProvides turns a null
   * from the module method into a NullPointerException here, rather than at the interactor's first
   * use.
   */
  public static FilePickerInteractor provideFileSourcePickerInteractorMP(
      FilePickerBuilder.FilePickerParentComponent parentComponent,
      FilePickerDependency sharedDependency, FilePickerItem presenterDependency,
      CameraCaptureSettings config, FileSizeProvider events, FileAction eventRecorder,
      UiActions uiUtility, LocalizationRepository stringsRepo) {
    return Preconditions.checkNotNullFromProvides(FilePickerModule.provideFileSourcePickerInteractorMP(parentComponent, sharedDependency, presenterDependency, config, events, eventRecorder, uiUtility, stringsRepo));
  }

  @Override
  public FilePickerInteractor get() {
    // All eight get() calls run before the module method, so a dependency that fails to resolve
    // stops construction. With the component's wiring, presenterDependency is the cached view.
    return provideFileSourcePickerInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterDependencyProvider.get(), configProvider.get(), eventsProvider.get(), eventRecorderProvider.get(), uiUtilityProvider.get(), stringsRepoProvider.get());
  }
}
