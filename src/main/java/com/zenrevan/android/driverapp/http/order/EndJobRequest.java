/*
 * Request body that closes out a job with a numeric rating and the answers to end-of-job survey
 * questions, on top of the order id and common fields from BaseOrderRequest.
 */
package com.zenrevan.android.driverapp.http.order;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseOrderRequest;
import com.zenrevan.android.driverapp.ui.order.survey_questions.data.EndJobSurveyQuestionsAnswerApiModel;

public class EndJobRequest extends BaseOrderRequest {
    /**
     * Kept as a double, so a fractional rating such as 4.5 reaches the server unchanged.
     */
    public final double rating;
    /**
     * The whole survey answer model is nested as one JSON object under end_job_question_responses;
     * it is null when that key is absent on read.
     */
    public final EndJobSurveyQuestionsAnswerApiModel surveyQuestionsResponse;

    /**
     * Callers pass versionName before the survey answers, so those two are the last positional
     * arguments.
     */
    @JsonCreator
    public EndJobRequest(@JsonProperty("auth_token") String authToken,
                         @JsonProperty("msisdn") String msisdn,
                         @JsonProperty("driver_timestamp") long driverTimestamp,
                         @JsonProperty("version") int version,
                         @JsonProperty("order_id") String orderId,
                         @JsonProperty("rating") double rating,
                         @JsonProperty("version_name") String versionName,
                         @JsonProperty("end_job_question_responses") EndJobSurveyQuestionsAnswerApiModel surveyQuestionsResponse) {
        super(authToken, msisdn, driverTimestamp, version, orderId, versionName);
        this.rating = rating;
        this.surveyQuestionsResponse = surveyQuestionsResponse;
    }

    @JsonProperty("rating")
    public double getRating() {
        return rating;
    }

    @JsonProperty("end_job_question_responses")
    public EndJobSurveyQuestionsAnswerApiModel getSurveyQuestionsResponse() {
        return surveyQuestionsResponse;
    }
}
