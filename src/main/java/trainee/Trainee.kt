/*
 * A trainee, identified by UUID as either a lead or a driver.
 */
package trainee

sealed class Trainee {
    data class LeadTrainee(val leadUUID: String) : Trainee()
    data class DriverTrainee(val driverUUID: String) : Trainee()
}
