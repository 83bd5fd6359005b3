package alvilin

import app.prime.api.ExperimentalPerformance
import app.prime.api.PrimeStatus
import app.prime.api.Target
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.ExperimentalPerformanceAM
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.PrimeStatusAM
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.TargetAM

/**
 * Maps the experimental performance API model to its domain model, field by field.
 */
object ExperimentalPerformanceMapper {

    fun toExperimentalPerformance(apiModel: ExperimentalPerformanceAM): ExperimentalPerformance =
        ExperimentalPerformance(
            header = apiModel.header,
            tag = apiModel.tag,
            redirectionUrl = apiModel.redirectionUrl,
            primeStatus = toPrimeStatus(apiModel.primeStatus),
            targets = apiModel.targets.map { toExperimentalTarget(it) }
        )

    private fun toPrimeStatus(apiModel: PrimeStatusAM): PrimeStatus = when (apiModel) {
        PrimeStatusAM.NON_PRIME -> PrimeStatus.NON_PRIME
        PrimeStatusAM.PRIME -> PrimeStatus.PRIME
    }

    private fun toExperimentalTarget(apiModel: TargetAM.ExperimentalTargetAM): Target.ExperimentalTarget =
        Target.ExperimentalTarget(
            title = apiModel.title,
            currentValue = apiModel.currentValue,
            message = apiModel.message,
            unit = apiModel.unit,
            iconUrl = apiModel.iconUrl,
            eventName = apiModel.eventName
        )
}
