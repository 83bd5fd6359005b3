package phoneCall

import io.reactivex.Single

interface PhoneCaller {
    // returns success/failure for a call
    // failure is like permissions, unknown failure, etc
    fun makePhoneCall(phoneNumber: String) : Single<PhoneCallResult>
}
