/*
 * Fetches a loan offer over HTTP. getLoanOffer issues a GET through the project's get helper,
 * passing serializers for the offer and for the error body. configureLoanTypeRequest shapes that
 * request by appending the eligibility path and a loan_type query parameter.
 */
package loan.repo

import app.http.get
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loan.data.models.LoanOfferAm
import kotlinx.serialization.json.Json

internal class LoanApiImpl(
    private val httpClient: HttpClient,
    private val json: Json
) : LoanApi {

    override suspend fun getLoanOffer(loanType: String): LoanOfferAm {
        return httpClient.get(json = json, responseSerializer = LoanOfferAm.serializer(), errorSerializer = ErrorResponse.serializer()) {
            configureLoanTypeRequest(loanType, this)
        }
    }

    /**
     * For key personal_loan, the segments plutus/partner/eligibility are appended after any path
     * the request already has, and ?loan_type=personal_loan is added.
     */
    private fun configureLoanTypeRequest(loanType: String, builder: HttpRequestBuilder) {
        builder.url {
            appendLoanPath()
        }
        builder.parameter("loan_type", loanType)
    }

    private fun URLBuilder.appendLoanPath(): URLBuilder {
        return appendPathSegments(LoanEndpoints.pathPrefixSegments)
    }
}
