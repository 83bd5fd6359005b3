/*
 * Builds the office visit screen model. map takes the title and description from the injected
 * strings, then adds a numbered list of required documents and the office address and hours from
 * the params. The helpers only read strings and their arguments, so map can run any number of
 * times.
 */
package zenrera

import app.mvi.StringScreen
import app.onboarding4.Document
import app.onboarding4.OfficeDetail
import pelnovex.PelnoVexParams
import `in`.porter.driverapp.shared.root.loggedin.eoi.view.PelnoVexStrings
import screenstate.InitState

class PelnoVexMapper(
    private val strings: PelnoVexStrings
) : StringScreen<PelnoVexParams, InitState, PelnoVexVM>() {

    private fun createAddressVM(officeDetails: OfficeDetail): AddressVM {
        return AddressVM(
            label = strings.uaeOfficeAddressLabel,
            address = officeDetails.address
        )
    }

    private fun documentsText(documents: List<Document>): String {
        return buildString {
            // index.inc() numbers from 1, and each entry ends with a space and a newline, e.g. "1.
            // A \n2. B \n". An empty list gives an empty string.
            documents.forEachIndexed { index, doc ->
                append("${index.inc()}. ${doc.name} \n")
            }
        }
    }

    private fun createOfficeHoursVM(officeDetails: OfficeDetail): OfficeHoursVM {
        // Joins the raw start and end times as given, e.g. "9:00 to 17:00".
        return OfficeHoursVM(
            label = strings.officeHoursLabel,
            officeHours = "${officeDetails.startTime} to ${officeDetails.endTime}"
        )
    }

    private fun createRequiredDocumentsVM(documents: List<Document>): RequiredDocumentsVM {
        return RequiredDocumentsVM(
            message = strings.documentDesc,
            documents = documentsText(documents),
            numOfDocs = documents.size
        )
    }

    override fun map(params: PelnoVexParams, state: InitState): PelnoVexVM {
        return PelnoVexVM(
            title = strings.title,
            desc = strings.desc,
            requiredDocumentsVM = createRequiredDocumentsVM(params.documents),
            addressVM = createAddressVM(params.officeDetails),
            hoursVM = createOfficeHoursVM(params.officeDetails)
        )
    }
}
