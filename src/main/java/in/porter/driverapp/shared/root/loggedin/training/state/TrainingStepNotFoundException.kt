/*
 * Signals that a requested training step could not be found, always with the same fixed message.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.state

class TrainingStepNotFoundException : Exception("Training step not found") {
    companion object
}
