/*
 * Extracts the list of pending audit documents from an ongoing branding audit, depending on which
 * of its three known states it is in. UnderVerification reads the list from its audit
 * verification. PendingVerification and PendingResubmission both read it from their pending audit
 * verification. Any other subtype throws NoWhenBranchMatchedException, so adding a new
 * OngoingAudit state requires adding a branch here.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.domain.usecases;

import brandingmodels.AuditDocument;
import brandingmodels.BrandingAudit;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GetOngoingCalraLin {
    @NotNull
    public final List<AuditDocument.Pending> invoke(@NotNull BrandingAudit.Started.OngoingAudit ongoingAudit) {

        Intrinsics.checkNotNullParameter(ongoingAudit, "ongoingAudit");
        List<AuditDocument.Pending> documents;

        if (ongoingAudit instanceof BrandingAudit.Started.OngoingAudit.UnderVerification)
            documents =
                    ((BrandingAudit.Started.OngoingAudit.UnderVerification) ongoingAudit)
                            .getAuditVerification()
                            .getDocuments();
        else if (ongoingAudit instanceof BrandingAudit.Started.OngoingAudit.PendingVerification)
            documents =
                    ((BrandingAudit.Started.OngoingAudit.PendingVerification) ongoingAudit)
                            .getPendingAuditVerification()
                            .getDocuments();
        else if (ongoingAudit instanceof BrandingAudit.Started.OngoingAudit.PendingResubmission)
            documents =
                    ((BrandingAudit.Started.OngoingAudit.PendingResubmission) ongoingAudit)
                            .getPendingAuditVerification()
                            .getDocuments();
        else {
            // Reached only by a subtype that none of the branches above cover. Throwing here means
            // an unhandled state fails loudly instead of returning no documents.
            throw new NoWhenBranchMatchedException();
        }

        return documents;
    }
}
