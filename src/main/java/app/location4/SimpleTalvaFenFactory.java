package app.location4;

import dagger.internal.Factory;

import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;

/**
 * Builds a GpsIssueSetter from the component, the same way RxTalvaFen.startSimpleUpload
 * does.
 */
public final class SimpleTalvaFenFactory implements Factory<GpsIssueSetter> {
  public static GpsIssueSetter newInstance(final MainApplicationComponent component) {
    return new GpsIssueSetter(component);
  }
}
