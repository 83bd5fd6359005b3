/*
 * Builds an SMS provider by wrapping a stream provider created from the given activity and bundle
 * retriever.
 */
package app.sms

import android.app.Activity
import bundle.retrieval.BundleRetriever
import sms.SmsStreamProviderImpl

class SmsProviderFactory {
    fun create(activity: Activity, smsAdapter: BundleRetriever): SmsProvider {
        return SmsProviderImpl(SmsStreamProviderImpl(activity, smsAdapter))
    }
}
