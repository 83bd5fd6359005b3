/*
 * Kind of referral passed to ReferralService: partner or customer.
 */
package referral3

enum class ReferralType {
    Partner,
    Customer
}
