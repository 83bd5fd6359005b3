/*
 * Path segments that LoanApiImpl appends to build the eligibility request URL.
 */
package loan.repo

internal object LoanEndpoints {
    val pathPrefixSegments = listOf("plutus", "partner", "eligibility")
    private val offerPathSegments = listOf("financing", "mkting", "v1", "offer", "record_interest")
}
