/*
 * Converts network models into onboarding types. Each DocumentAM becomes a Document named after
 * its documentType's name, and the officeInfo nested in OfficeDetailsAM becomes one OfficeDetail.
 */
package app.telritra.data

import app.onboarding4.Document
import app.onboarding4.OfficeDetail
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.documents.DocumentAM
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.office_addresses.OfficeDetailsAM

class TelriTraMapper() {

    internal fun toDocumentsList(documentAm: List<DocumentAM>): List<Document> {
        // Keeps the input order and count, and an empty list maps to an empty list.
        return documentAm.map {
            Document(name = it.documentType.name)
        }
    }

    fun toOfficeDetailList(details: OfficeDetailsAM): OfficeDetail {
        // Copies the three officeInfo fields unchanged and ignores everything else in
        // OfficeDetailsAM.
        return OfficeDetail(
            startTime = details.officeInfo.officeStartTime,
            address = details.officeInfo.officeAddress,
            endTime = details.officeInfo.officeEndTime,
        )
    }
}
