package `in`.porter.driverapp.shared.hawkeye.riskassessment.entities

/**
 * When a risk assessment is started; the request sends the constant's name.
 */
enum class AssessmentType {
    Login,
    StartTrip
}
