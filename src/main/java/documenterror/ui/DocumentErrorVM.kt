/*
 * An immutable snapshot of what the document-error screen shows: its texts, failed-document rows
 * and verify-again button.
 */
package documenterror.ui

import onboarding.vm.EvmeLioVM
import onboarding.vm.SubmitButtonVM

data class DocumentErrorVM(
  val header: String,
  val instruction: String,
  val issueDescription: String,
  val documentsVM: List<EvmeLioVM>,
  val submitButtonVM: SubmitButtonVM
)
