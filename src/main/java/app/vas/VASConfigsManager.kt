/*
 * Reads and writes driver preferences, decides whether a config's training is still required, and
 * records a watched video then syncs that module's progress. It also sends an on/off toggle to one
 * of four repositories, picked by the config's subtype. The training calls expect
 * config.torbeTorId to name a module already held in the content repository.
 */
package app.vas

import config.ConfigProvider2
import app.contract.StatusSource
import inbox.ContentRepository
import app.syrilia.contract.SyriLiaContract
import outstation.preference.state.RentalConfigProvider
import app.outstation.preferences.PreferencesRequest
import app.outstation.preferences.PreferencesResponse
import app.outstation.preferences.VasConfig
import preferences.PreferenceRepository
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus
import app.training6.IsTorbeTorConsumed
import torbetor.TrainingContent
import training.data.TorbeTorSyncer

class VASConfigsManager(
    private val isTorbeTorConsumed: IsTorbeTorConsumed,
    private val trackedTorbeTorRepo: ContentRepository,
    private val syncTorbeTorProgressTrackers: TorbeTorSyncer,
    private val actAsHelperConfigRepository: StatusSource,
    private val labourVASConfigRepository: SyriLiaContract,
    private val outstationOrderRepository: ConfigProvider2,
    private val lanleTraConfigRepository: RentalConfigProvider,
    private val preferenceRepo: PreferenceRepository
) {
    suspend fun fetchVideoTrainingContent(config: VasConfig): TrainingContent.VideoTrainingContent {
        // Throws IllegalStateException when the config carries no module id, and the !! below
        // throws when that id is not in the repository.
        val torbeTorId = checkNotNull(config.torbeTorId) { "Training module ID is not set" }
        val trackedModule = trackedTorbeTorRepo.get(torbeTorId)
        // Takes the first video entry in the module's sequence; with no video entry the null
        // result fails the non-null cast and throws instead of returning null.
        return trackedModule!!.contentSequence
            .firstOrNull { it.content is TrainingContent.VideoTrainingContent }
            ?.content as TrainingContent.VideoTrainingContent
    }

    suspend fun getPreferences(): PreferencesResponse = preferenceRepo.getPreferences().value

    suspend fun isTrainingMandatory(config: VasConfig): Boolean {
        // A config without a module id never requires training.
        val torbeTorId = config.torbeTorId ?: return false
        // For example, an Eligible config whose module is not yet consumed gives true, and any
        // other status gives false.
        return config.status == ServiceabilityStatus.Eligible &&
                !isTorbeTorConsumed(torbeTorId)
    }

    suspend fun markVideoTrainingConsumed(videoContent: TrainingContent.VideoTrainingContent) {
        trackedTorbeTorRepo.markConsumed(videoContent)
        // Reads the module again after marking it, so the copy passed to sync includes the
        // consumed state; the module must exist under the video's id.
        val torbeTor = trackedTorbeTorRepo.get(videoContent.id)!!.toTorbeTor()
        syncTorbeTorProgressTrackers.sync(torbeTor)
    }

    suspend fun refreshPreferences() = preferenceRepo.refresh()

    suspend fun updatePreferences(request: PreferencesRequest) = preferenceRepo.update(
        request
    )

    suspend fun updateVASStatus(isServiceabilityEnabled: Boolean, vasConfig: VasConfig) {
        // Any config subtype other than these four throws IllegalStateException through error.
        when (vasConfig) {
            is VasConfig.ActAsHelperConfig -> {
                actAsHelperConfigRepository.updateConfig(isServiceabilityEnabled)
            }

            is VasConfig.LabourConfig -> {
                labourVASConfigRepository.updateConfig(isServiceabilityEnabled)
            }

            is VasConfig.DorteRa -> {
                outstationOrderRepository.updateConfig(isServiceabilityEnabled)
            }

            is VasConfig.RentalConfig -> {
                lanleTraConfigRepository.updateConfig(isServiceabilityEnabled)
            }

            else -> error("Unsupported VAS Config type: $vasConfig")
        }
    }
}
