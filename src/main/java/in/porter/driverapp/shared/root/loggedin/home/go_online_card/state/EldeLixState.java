/*
 * Field-less state class; the matching mapper reads only its strings, never this state.
 */
package in.porter.driverapp.shared.root.loggedin.home.go_online_card.state;

public final class EldeLixState {}
