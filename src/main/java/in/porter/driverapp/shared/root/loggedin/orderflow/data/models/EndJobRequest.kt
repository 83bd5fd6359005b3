/*
 * Serializable request body for ending a job, carrying an order id, a rating and optional survey
 * answers. Each answer pairs a question uuid with a YesOrNo value, nested under the JSON keys
 * end_job_question_responses then survey_responses.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import orderdetails2.YesOrNo

@Serializable
data class EndJobRequest(
    @SerialName("order_id")
    val orderId: String,
    val rating: Float,
    @SerialName("end_job_question_responses") val surveyResponses: SurveyResponses?
) : TimestampedBase() {
    @Serializable
    data class SurveyResponses(
        @SerialName("survey_responses")
        val responses: List<Response>
    )

    @Serializable
    data class Response(
        val uuid: String,
        val response: YesOrNo
    )
}
