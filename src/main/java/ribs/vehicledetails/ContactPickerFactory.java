/*
 * Supplies the ContactFetcher that AlnoLixBuilder.AlnoLixModule.selectContactFromPhoneBook builds
 * from an AppCompatActivity, an ActivityResultSource, a ResolvingPermissionChecker and the parent
 * component. In DaggerAlnoLixComponent the first three providers ask the parent again on every
 * get(). The whole factory is wrapped in DoubleCheck there, so one fetcher is built per component
 * and then reused by AlnoLixInteractorFactory.
 */
package ribs.vehicledetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.appcompat.app.AppCompatActivity;

import app.activity4.ActivityResultSource;
import app.permissions2.ResolvingPermissionChecker;
import contact.ContactFetcher;

import ribs.vehicledetails.AlnoLixBuilder.ParentComponent;

public final class ContactPickerFactory implements Factory<ContactFetcher> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ActivityResultSource> activityResultStreamProvider;

  private final Provider<ResolvingPermissionChecker> permissionCheckerProvider;

  private final Provider<ParentComponent> parentComponentProvider;

  public ContactPickerFactory(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityResultSource> activityResultStreamProvider,
      Provider<ResolvingPermissionChecker> permissionCheckerProvider,
      Provider<ParentComponent> parentComponentProvider) {
    this.activityProvider = activityProvider;
    this.activityResultStreamProvider = activityResultStreamProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.parentComponentProvider = parentComponentProvider;
  }

  @Override
  public ContactFetcher get() {
    // Each provider is asked once per call, left to right. Without a caching wrapper around this
    // factory, every call would build a fresh ContactFetcher.
    return selectContactFromPhoneBook(activityProvider.get(), activityResultStreamProvider.get(), permissionCheckerProvider.get(), parentComponentProvider.get());
  }

  public static ContactPickerFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<ActivityResultSource> activityResultStreamProvider,
      Provider<ResolvingPermissionChecker> permissionCheckerProvider,
      Provider<ParentComponent> parentComponentProvider) {
    return new ContactPickerFactory(activityProvider, activityResultStreamProvider, permissionCheckerProvider, parentComponentProvider);
  }

  /**
   * Usable directly when all four values are at hand. A null from the module throws
   * NullPointerException.
   */
  public static ContactFetcher selectContactFromPhoneBook(AppCompatActivity activity,
      ActivityResultSource activityResultStream, ResolvingPermissionChecker permissionChecker,
      ParentComponent parentComponent) {
    return Preconditions.checkNotNullFromProvides(AlnoLixBuilder.AlnoLixModule.selectContactFromPhoneBook(activity, activityResultStream, permissionChecker, parentComponent));
  }
}
