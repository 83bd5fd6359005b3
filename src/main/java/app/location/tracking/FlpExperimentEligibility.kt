/*
 * Single-method suspending check that turns ExperimentDetails into a yes-or-no eligibility answer.
 */
package app.location.tracking

import `in`.porter.driverapp.shared.locations.commons.entities.ExperimentDetails

fun interface FlpExperimentEligibility {
    suspend operator fun invoke(experimentDetails: ExperimentDetails): Boolean
}
