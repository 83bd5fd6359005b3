/*
 * Open base holding a referral contact's name and number, subclassed for failed contacts.
 */
package referral3

open class ReferralContact(val name: String, val contactNo: String)
