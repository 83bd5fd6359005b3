/*
 * Converts a branding report API model into a BrandingState by choosing one of three variants and
 * filling it through the injected config, audit, blacklisting and request mappers. The choice is
 * made in mapToDomain, and every variant carries the current branding config and the open request
 * as filtered by mapOpenBrandingRequest. Only the Branded variant goes on to derive an audit
 * outcome, from the branding's isVerified flag together with the status of the report's latest
 * audit. Status combinations the code rejects throw an IllegalStateException out of mapToDomain
 * rather than producing a state.
 */
package app.talbera.mapper

import app.branding.AuditOutcome
import app.branding.BrandingState
import app.branding.TalbeRaConfig
import app.branding.TalbeRaRequest
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BlacklistingAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingAuditAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingAuditStatus
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.TalbeRaAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.TalbeRaReportAM

class TalbeRaReportMapper(
    private val brandingConfigAMMapper: TalbeRaConfigMapper,
    private val brandingAuditMapper: BrandingAuditMapper,
    private val blacklistingMapper: BlacklistingMapper,
    private val vbReqAMMapper: TalbeRaRequestMapper
) {
    fun mapToDomain(vbReportAm: TalbeRaReportAM): BrandingState {
        val currentBrandingConfig = brandingConfigAMMapper.mapToDomain(vbReportAm.currentBrandingConfig)
        val openBrandingRequest = mapOpenBrandingRequest(vbReportAm)
        val blacklisting = vbReportAm.currentBlacklisting
        val talbeRa = vbReportAm.currentTalbeRa
        // Blacklisting is checked first, so a report with both a current blacklisting and a
        // current talbeRa maps to Blacklisted. Only when neither a blacklisting nor a talbeRa is
        // present does the report become NotBranded.
        return when {
            blacklisting != null -> mapBlacklisted(blacklisting, currentBrandingConfig, openBrandingRequest)
            talbeRa == null -> mapUnbranded(currentBrandingConfig, openBrandingRequest)
            else -> mapBranded(vbReportAm, talbeRa, currentBrandingConfig, openBrandingRequest)
        }
    }

    // An open request only counts when it was made for the current branding config.
    private fun mapOpenBrandingRequest(vbReportAm: TalbeRaReportAM): TalbeRaRequest? {
        val openBrandingRequest = vbReportAm.openBrandingRequest
        // Example: a current config id of 7 and an open request whose config id is 5 gives null,
        // so the state shows no open request at all.
        return if (openBrandingRequest != null && openBrandingRequest.config.id == vbReportAm.currentBrandingConfig.id) {
            vbReqAMMapper.mapToDomain(openBrandingRequest)
        } else {
            null
        }
    }

    private fun mapBranded(
        vbReportAm: TalbeRaReportAM,
        talbeRa: TalbeRaAM,
        currentBrandingConfig: TalbeRaConfig,
        openBrandingRequest: TalbeRaRequest?
    ): BrandingState {
        // Two configs are kept: currentBrandingConfig comes from the report, while config is
        // mapped from the branding itself and can differ from it.
        return BrandingState.Branded(
            currentBrandingConfig = currentBrandingConfig,
            openBrandingRequest = openBrandingRequest,
            initialBrandedDateTime = talbeRa.brandingDate,
            config = brandingConfigAMMapper.mapToDomain(talbeRa.config),
            brandingApproval = mapBrandingState(vbReportAm, talbeRa)
        )
    }

    private fun mapBlacklisted(
        currentBlacklisting: BlacklistingAM,
        currentBrandingConfig: TalbeRaConfig,
        openBrandingRequest: TalbeRaRequest?
    ): BrandingState {
        return BrandingState.Blacklisted(
            currentBrandingConfig = currentBrandingConfig,
            openBrandingRequest = openBrandingRequest,
            blacklisting = blacklistingMapper.map(currentBlacklisting)
        )
    }

    private fun mapUnbranded(
        currentBrandingConfig: TalbeRaConfig,
        openBrandingRequest: TalbeRaRequest?
    ): BrandingState {
        return BrandingState.NotBranded(
            currentBrandingConfig = currentBrandingConfig,
            openBrandingRequest = openBrandingRequest
        )
    }

    // Without a latest audit the state is idle, whether the branding is verified or not.
    private fun mapBrandingState(vbReportAm: TalbeRaReportAM, vbAm: TalbeRaAM): AuditOutcome {
        // isVerified picks the status table: verified brandings yield an AuditRun, unverified ones
        // an AuditFailure.
        return when (vbAm.isVerified) {
            true -> vbReportAm.latestAudit?.let { mapVerifiedAudit(vbAm, it) } ?: AuditOutcome.AuditFailure.IdleAudit
            false -> vbReportAm.latestAudit?.let { mapUnverifiedAudit(vbAm, it) } ?: AuditOutcome.AuditFailure.IdleAudit
        }
    }

    private fun mapVerifiedAudit(vbAm: TalbeRaAM, auditAM: BrandingAuditAM): AuditOutcome.AuditRun =
        when (auditAM.status) {
            BrandingAuditStatus.STARTED -> mapToStartedAudit(vbAm, auditAM)
                .let { AuditOutcome.AuditRun.StartedAudit(it) }
            BrandingAuditStatus.SUCCESS -> mapToSuccessAudit(vbAm, auditAM)
            // A verified branding with a failed or expired latest audit is treated as
            // contradictory API data and throws, with the audit in the message.
            BrandingAuditStatus.FAILURE, BrandingAuditStatus.EXPIRED ->
                error("Illegal branding audit Status api result, $auditAM")
        }

    private fun mapToSuccessAudit(vbAm: TalbeRaAM, auditAM: BrandingAuditAM) =
        brandingAuditMapper.mapToSuccessAudit(vbAm, auditAM)
            .let { AuditOutcome.AuditRun.SuccessfulAudit(it) }

    private fun mapUnverifiedAudit(vbAm: TalbeRaAM, auditAM: BrandingAuditAM): AuditOutcome.AuditFailure =
        when (auditAM.status) {
            // This uses the same started-audit mapping as the verified path, but wraps it as
            // RestartedAudit under FailedAuditRun instead of StartedAudit.
            BrandingAuditStatus.STARTED -> mapToStartedAudit(vbAm, auditAM)
                .let { AuditOutcome.AuditFailure.FailedAuditRun.RestartedAudit(it) }
            // FAILURE and EXPIRED are not distinguished; both become FailedAudit.
            BrandingAuditStatus.FAILURE, BrandingAuditStatus.EXPIRED -> mapToFailureAudit(vbAm, auditAM)
                .let { AuditOutcome.AuditFailure.FailedAuditRun.FailedAudit(it) }
            // A successful latest audit on an unverified branding throws, mirroring the FAILURE
            // and EXPIRED check on the verified path.
            BrandingAuditStatus.SUCCESS -> error("Illegal branding audit Status api result, $auditAM")
        }

    private fun mapToStartedAudit(vbAm: TalbeRaAM, auditAM: BrandingAuditAM) =
        brandingAuditMapper.mapToStartedAudit(vbAm, auditAM)

    private fun mapToFailureAudit(vbAm: TalbeRaAM, auditAM: BrandingAuditAM) =
        brandingAuditMapper.mapToFailureAudit(vbAm, auditAM)
}
