/*
 * Supplies GetSystemAlertWindowPermission with both the standard Android and the MIUI permission
 * variants, which InteractorFactory and BaseInteractorFactory can build. When, and whether, each
 * variant is built is left to the created object.
 */
package permissions2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Both permission variants are passed as providers, so creating GetSystemAlertWindowPermission
 * builds neither of them.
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
      Provider<GetStandardAndroidSystemAlertWindowPermission> presenter,
      Provider<GetMIUISystemAlertWindowPermission> interactor) {
    return new GetSystemAlertWindowPermission(presenter, interactor);
  }

  @Override
  public GetSystemAlertWindowPermission get() {
    // Every created object gets the same two providers, so any caching those providers do is
    // shared by all of them.
    return newInstance(presenter, interactor);
  }
}
