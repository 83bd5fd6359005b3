/*
 * Declares no fields, constructors or methods, so every instance carries no data.
 */
package in.porter.driverapp.shared.root.loggedin.home.trip_settings.trainingpopup.state;

public final class TalveVanTrainingState {
}
