// Stand-in for the MoEngage SDK's analytics helper (see com/moengage/core/MoEngage.kt): the user's
// attributes are kept in memory until logout; events are tracked nowhere; nothing is sent anywhere.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import java.util.concurrent.ConcurrentHashMap

object MoEAnalyticsHelper {
    val userAttributes: MutableMap<String, String> = ConcurrentHashMap()

    fun setUniqueId(context: Context, uniqueId: String) {
        userAttributes["unique_id"] = uniqueId
    }

    fun setMobileNumber(context: Context, mobileNumber: String) {
        userAttributes["mobile_number"] = mobileNumber
    }

    fun setEmailId(context: Context, emailId: String) {
        userAttributes["email"] = emailId
    }

    fun setFirstName(context: Context, firstName: String) {
        userAttributes["first_name"] = firstName
    }

    fun setLastName(context: Context, lastName: String) {
        userAttributes["last_name"] = lastName
    }

    fun setUserName(context: Context, userName: String) {
        userAttributes["user_name"] = userName
    }

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
    }
}
