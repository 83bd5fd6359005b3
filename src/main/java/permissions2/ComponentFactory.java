package permissions2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Both permission variants are passed as Lazy, so creating GetSystemAlertWindowPermission builds
 * neither of them. A variant and its own dependencies are built only when its Lazy is first read,
 * and are reused after that.
 */
public final class ComponentFactory implements Factory<GetSystemAlertWindowPermission> {
  private final Provider<GetStandardAndroidSystemAlertWindowPermission> presenter;

  private final Provider<GetMIUISystemAlertWindowPermission> interactor;

  public ComponentFactory(
      Provider<GetStandardAndroidSystemAlertWindowPermission> presenter,
      Provider<GetMIUISystemAlertWindowPermission> interactor) {
    this.presenter = presenter;
    this.interactor = interactor;
  }

  public static ComponentFactory create(
      Provider<GetStandardAndroidSystemAlertWindowPermission> presenter,
      Provider<GetMIUISystemAlertWindowPermission> interactor) {
    return new ComponentFactory(presenter, interactor);
  }

  public static GetSystemAlertWindowPermission newInstance(
      Lazy<GetStandardAndroidSystemAlertWindowPermission> presenter,
      Lazy<GetMIUISystemAlertWindowPermission> interactor) {
    return new GetSystemAlertWindowPermission(presenter, interactor);
  }

  @Override
  public GetSystemAlertWindowPermission get() {
    return newInstance(DoubleCheck.lazy(presenter), DoubleCheck.lazy(interactor));
  }
}
