/*
 * Stores trigger campaigns by handing every CampaignRepository call straight to the wrapped
 * localRepository, and adds two methods that convert between the stored CampaignEntity form and
 * the CampaignPathInfo form. Reading goes from localRepository's active entities through
 * TriggerConditionBuilder.buildCampaignTriggeredPath into CampaignPathInfo objects. Writing goes
 * the other way: buildTriggerCondition turns a CampaignPathInfo into the stored path, and the
 * resulting entity is then updated or inserted. Both conversion methods catch every Throwable and
 * log it instead of passing it to the caller.
 */
package trigger.evaluator

import campaign.CampaignModule
import campaign.CampaignPathInfo
import campaigndata.CampaignRepository
import app.trigger.TriggerConditionBuilder
import campaign.trigger.CampaignEntity
import sdk.SdkInstance

class TriggerEvaluatorRepository(

    private val sdkInstance: SdkInstance,

    private val localRepository: CampaignRepository

) : CampaignRepository {

    /**
     * Prepended to each log message this class writes.
     */
    private val logTag = "TriggerEvaluator_1.3.1_TriggerEvaluatorRepository"

    override fun deleteAllCampaignsForModule(module: CampaignModule) {
        localRepository.deleteAllCampaignsForModule(module)
    }

    override fun deleteCampaign(campaignId: String) {
        localRepository.deleteCampaign(campaignId)
    }

    override fun getActiveCampaignsForModule(module: CampaignModule): List<CampaignEntity> {
        return localRepository.getActiveCampaignsForModule(module)
    }


    /**
     * Returns one CampaignPathInfo per active entity of the module, in the order localRepository
     * returns them. Every field is copied unchanged except campaignPath, which is rebuilt into a
     * trigger-condition path.
     */
    fun getActiveCampaignsPathInfo(module: CampaignModule): List<CampaignPathInfo> {
        return try {
            sdkInstance.logger.log { "$logTag getActiveCampaignsPathInfo() : module = $module" }
            val pathInfo = getActiveCampaignsForModule(module)

            val activeCampaignPaths = ArrayList<CampaignPathInfo>()

            // A single builder serves every entity in this call.
            val triggerConditionBuilder = TriggerConditionBuilder(sdkInstance)

            pathInfo.forEach { campaignEntity ->
                val triggeredPath =
                    triggerConditionBuilder.buildCampaignTriggeredPath(campaignEntity.campaignPath)

                activeCampaignPaths.add(
                    CampaignPathInfo(
                        campaignModule = campaignEntity.campaignModule,
                        campaignId = campaignEntity.campaignId,
                        campaignExpiryTime = campaignEntity.campaignExpiryTime,
                        campaignTriggerConditionPath = triggeredPath,
                        primaryEventTime = campaignEntity.primaryEventTime,
                        allowedDurationForSecondaryCondition = campaignEntity.allowedDurationForSecondaryCondition,
                        jobId = campaignEntity.jobId,
                        lastPerformedPrimaryEvent = campaignEntity.lastPerformedPrimaryEvent
                    )
                )
            }

            sdkInstance.logger.log { "$logTag getActiveCampaignsPathInfo() : activeCampaignPaths = $activeCampaignPaths" }
            return activeCampaignPaths
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "$logTag getActiveCampaignsPathInfo() : " }
            return emptyList()
        }
    }

    override fun getAllCampaignIdsForModule(module: CampaignModule): List<String> {
        return localRepository.getAllCampaignIdsForModule(module)
    }

    override fun isCampaignPathExist(campaignId: String): Boolean {
        return localRepository.isCampaignPathExist(campaignId)
    }

    override fun saveCampaignForModule(campaignEntity: CampaignEntity) {
        localRepository.saveCampaignForModule(campaignEntity)
    }

    override fun updateCampaignForModule(campaignEntity: CampaignEntity) {
        localRepository.updateCampaignForModule(campaignEntity)
    }

    override fun updateExpiryTimeForCampaign(campaignId: String, expiryTime: Long) {
        localRepository.updateExpiryTimeForCampaign(campaignId, expiryTime)
    }

    /**
     * Inserts or updates the campaign described by campaignPathInfo. It serializes the trigger
     * condition with TriggerConditionBuilder and copies the remaining fields into a
     * CampaignEntity.
     */
    fun saveCampaignForModule(campaignPathInfo: CampaignPathInfo) {
        try {
            sdkInstance.logger.log { "$logTag saveCampaignForModule() : pathInfo = $campaignPathInfo" }

            // If building the condition throws, the catch below is reached before anything is
            // written.
            val triggerCondition =
                TriggerConditionBuilder(sdkInstance).buildTriggerCondition(campaignPathInfo)

            val campaignEntity = CampaignEntity(
                campaignId = campaignPathInfo.campaignId,
                campaignModule = campaignPathInfo.campaignModule,
                campaignPath = triggerCondition,
                primaryEventTime = campaignPathInfo.primaryEventTime,
                campaignExpiryTime = campaignPathInfo.campaignExpiryTime,
                allowedDurationForSecondaryCondition = campaignPathInfo.allowedDurationForSecondaryCondition,
                jobId = campaignPathInfo.jobId,
                lastPerformedPrimaryEvent = campaignPathInfo.lastPerformedPrimaryEvent
            )

            // Update the stored path when one exists for this campaign, otherwise insert it.
            if (isCampaignPathExist(campaignEntity.campaignId)) {
                updateCampaignForModule(campaignEntity)
            } else {
                // Resolves to the CampaignEntity overload because of the argument type, so this
                // delegates to localRepository and does not recurse.
                saveCampaignForModule(campaignEntity)
            }
        } catch (throwable: Throwable) {
            // The failure is only logged, so the caller cannot tell whether the campaign was
            // stored.
            sdkInstance.logger.log(1, throwable) { "$logTag saveCampaignForModule() : " }
        }
    }
}
