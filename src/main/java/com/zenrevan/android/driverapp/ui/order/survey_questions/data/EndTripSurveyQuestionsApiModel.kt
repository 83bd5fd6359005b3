/*
 * Jackson model for a list of survey questions, each with a uuid and a title, together with the
 * lang string sent alongside them.
 */
package com.zenrevan.android.driverapp.ui.order.survey_questions.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EndTripSurveyQuestionsApiModel @JsonCreator constructor(
  @JsonProperty("questions") val questions: List<Question>,
  @JsonProperty("lang") val language: String
) {

  data class Question @JsonCreator constructor(
    @JsonProperty("uuid") val uuid: String,
    @JsonProperty("title") val title: String
  )
}
