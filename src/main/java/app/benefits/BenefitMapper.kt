/*
 * Turns a ReviewOutcome into an illustration and HTML text, reading the text through the injected
 * ResourceProvider each time map runs.
 */
package app.benefits

import analytics5.ResourceProvider
import app.branding.ReviewOutcome
import app.data.Html
import app.documentupload.vm.BrandingIllustrationVM

class BenefitMapper(private val resourceProvider: ResourceProvider) {
    private fun firstBenefitItem(): BrandingIllustrationVM {
        return BrandingIllustrationVM(
            R.drawable.steering,
            Html(resourceProvider.getString(R.string.drive_and_earn))
        )
    }

    private fun secondBenefitItem(): BrandingIllustrationVM {
        return BrandingIllustrationVM(
            R.drawable.onboarding_illustration,
            Html(resourceProvider.getString(R.string.help_buy_assets))
        )
    }

    /**
     * Accepted is matched by type and Rejected by identity; as an expression this when must stay
     * exhaustive, so a new ReviewOutcome case needs a branch here.
     */
    fun map(benefit: ReviewOutcome): BrandingIllustrationVM = when (benefit) {
        is ReviewOutcome.Accepted -> firstBenefitItem()
        ReviewOutcome.Rejected -> secondBenefitItem()
    }
}
