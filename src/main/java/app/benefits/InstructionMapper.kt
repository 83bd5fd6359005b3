/*
 * Maps an ApprovalOutcome to the hold-steering illustration and HTML message; the single branch
 * covers Unchecked, so every outcome this when accepts gets that same result.
 */
package app.benefits

import analytics5.ResourceProvider
import app.branding.ApprovalOutcome
import app.data.Html
import app.documentupload.vm.BrandingIllustrationVM

class InstructionMapper(private val resourceProvider: ResourceProvider) {
    fun map(instruction: ApprovalOutcome): BrandingIllustrationVM {
        return when (instruction) {
            is ApprovalOutcome.Unchecked -> BrandingIllustrationVM(
                R.drawable.ic_hold_steering_vector,
                Html(resourceProvider.getString(R.string.hold_steering_docs_message))
            )
        }
    }
}
