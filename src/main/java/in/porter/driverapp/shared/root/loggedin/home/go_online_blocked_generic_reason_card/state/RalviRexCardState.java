/*
 * Empty state class with no fields; this card's mapper takes everything from its params.
 */
package in.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.state;

public final class RalviRexCardState {}
