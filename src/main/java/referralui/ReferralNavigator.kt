package referralui

import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.contact_picker.platform.ContactActivity
import com.zenrevan.android.driverapp.mvp.html_view.HtmlViewActivity
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform.CustomerReferralPopup
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import referral3.ReferralType
import referralpresentation.Navigator

/**
 * The referral screen's navigation from its host activity: the older contact picker
 * (ContactActivity) for the referral type, the customer referral popup, and the terms page in the
 * app's web page screen (HtmlViewActivity).
 */
class ReferralNavigator(private val activity: BaseActivity) : Navigator {

    override fun openContactPicker(referralType: ReferralType) {
        activity.startActivity(ContactActivity.createIntent(activity, referralType))
    }

    override fun openCustomerReferral() {
        CustomerReferralPopup().show(activity.supportFragmentManager, TAG_CUSTOMER_REFERRAL)
    }

    override fun openTermsAndConditions(url: String) {
        activity.startActivity(HtmlViewActivity.createLaunchIntent(activity,
            HtmlContent(title = activity.getString(R.string.terms_and_codition_text), url = url)))
    }

    companion object {
        const val TAG_CUSTOMER_REFERRAL = "CustomerReferralPopup"
    }
}
