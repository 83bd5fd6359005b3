/*
 * Suspending contract that refers a set of chosen contacts under one referral type and an msisdn,
 * returning the successes and failures.
 */
package referral3

import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

interface ReferralService {
    suspend fun refer(
        referralType: ReferralType,
        selectedContacts: Set<PorterContact>,
        msisdn: String,
    ): QuasaRex
}
