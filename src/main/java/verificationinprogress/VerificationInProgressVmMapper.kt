/*
 * Builds the verification-in-progress view model from app resources through resourceProvider. The
 * status part shows the reviewing image, a title in the primary color, one HTML info message and a
 * status background. The second part is a ZalbeFenVM whose leading flags and nulls are positional.
 */
package verificationinprogress

import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM
import app.documentupload.vm.TextViewAttribute
import com.zenrevan.android.driverapp.R
import app.data.Html
import analytics5.ResourceProvider

class VerificationInProgressVmMapper(private val resourceProvider: ResourceProvider) {

    /**
     * Each call creates both parts anew, looking up every string and color at map time.
     */
    fun map(state: VerificationInProgressState) = VerificationInProgressVM(
        brandingStatusVM = createBrandingStatusVM(),
        zalbeFenVM = createZalbeFenVM()
    )

    /**
     * Messages is a mutable single-entry list, and the auto-apply rules text is wrapped in Html.
     */
    private fun createBrandingStatusVM() = BrandingStatusInfoVM(
        image = R.drawable.ic_reviewing_verification_process,
        title = TextViewAttribute(
            text = resourceProvider.getString(R.string.verification_in_progress),
            textColor = resourceProvider.getColor(R.color.colorPrimary)
        ),
        messages = arrayListOf(
            Html(resourceProvider.getString(R.string.auto_apply_rules_info))
        ),
        backgroundColor = resourceProvider.getColor(R.color.verification_status_background)
    )
    /**
     * Unnamed arguments are bound by ZalbeFenVM's parameter order. Kotlin allows mixing them
     * with named ones only while each stays in its declared position.
     */
    private fun createZalbeFenVM() = ZalbeFenVM(
        true,
        false,
        false,
        null,
        brandingMessage = resourceProvider.getString(R.string.why_vehicle_branding),
        null,
        benefits = listOf(),
        instructions = listOf()
    )
}
