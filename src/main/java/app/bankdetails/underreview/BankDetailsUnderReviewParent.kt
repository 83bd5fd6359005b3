/*
 * An interface with no members, so implementing it requires nothing.
 */
package app.bankdetails.underreview

interface BankDetailsUnderReviewParent
