/*
 * A state class that holds no data and serves as StatefulStore's state type.
 */
package app.state11

class EmptyState(
) {

}
