package app.riskassessment

import app.offline.ForceOfflineController

/** Takes the driver offline through the given controller when the device may not stay online. */
interface ForceGoOfflineUseCase {
    suspend operator fun invoke(forceGoOfflineStream: ForceOfflineController)
}
