/*
 * Turns the document-error screen's params and state into a DocumentErrorVM. Failed documents from
 * the owner, vehicle and lead lists are merged and mapped into row models. The verify-again
 * button's enabled flag is derived from the state on each map call.
 */
package documenterror.ui

import app.documenterror.DocumentErrorState
import app.mvi.StringScreen
import app.onboarding.mapping.toEvmeLioVM
import documenterror.DocumentErrorParams
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import app.elridor.instructions.EvmeLio
import onboarding.vm.SubmitButtonVM

class DocumentErrorPresenter(
  private val strings: DocumentErrorStrings,
  private val onboardingStrings: OnboardingStrings
) : StringScreen<DocumentErrorParams, DocumentErrorState, DocumentErrorVM>() {
  /**
   * The button is enabled only while state.areAllDocumentsUploaded() returns true, so it updates
   * whenever a new state is mapped.
   */
  private fun buildSubmitButton(state: DocumentErrorState): SubmitButtonVM = SubmitButtonVM(
    label = strings.verifyAgain,
    enabled = state.areAllDocumentsUploaded()
  )

  override fun map(params: DocumentErrorParams, state: DocumentErrorState): DocumentErrorVM {
    // List concatenation keeps the order owner, vehicle, lead and keeps duplicates; for example,
    // one owner and two vehicle failures give three rows with the owner row first, and empty lists
    // give no rows.
    val invalidDocuments: List<EvmeLio> =
      state.ownerFailedDocuments + state.vehicleFailedDocuments + state.leadFailedDocuments
    return DocumentErrorVM(
      header = "${params.vehicle.vehicleNumber}, ${params.vehicle.lead?.name}",
      instruction = strings.instruction,
      issueDescription = strings.issueDescription,
      documentsVM = invalidDocuments.map { document ->
        document.toEvmeLioVM(onboardingStrings)
      },
      submitButtonVM = buildSubmitButton(state)
    )
  }
}
