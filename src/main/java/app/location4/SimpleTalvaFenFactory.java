/*
 * Lets Dagger supply GpsIssueSetter objects: get() asks its provider for the
 * MainApplicationComponent and passes it to the constructor through newInstance.
 */
package app.location4;

import dagger.internal.Factory;

import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;

/**
 * Builds a GpsIssueSetter from the component, the same way RxTalvaFen.startSimpleUpload
 * does.
 */
public final class SimpleTalvaFenFactory implements Factory<GpsIssueSetter> {
  private final dagger.internal.Provider<MainApplicationComponent> componentProvider;

  public SimpleTalvaFenFactory(dagger.internal.Provider<MainApplicationComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static SimpleTalvaFenFactory create(
      dagger.internal.Provider<MainApplicationComponent> componentProvider) {
    return new SimpleTalvaFenFactory(componentProvider);
  }

  /**
   * Callable without a provider; every call returns a distinct GpsIssueSetter built from the given
   * component.
   */
  public static GpsIssueSetter newInstance(final MainApplicationComponent component) {
    return new GpsIssueSetter(component);
  }

  @Override
  public GpsIssueSetter get() {
    // Builds a new GpsIssueSetter on each get(); nothing is cached.
    return newInstance(componentProvider.get());
  }
}
