/*
 * Jackson model for submitting survey answers: a list under survey_responses, where each entry
 * pairs a question uuid with a yes or no answer.
 */
package com.zenrevan.android.driverapp.ui.order.survey_questions.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EndJobSurveyQuestionsAnswerApiModel @JsonCreator constructor(
  @JsonProperty("survey_responses") val responses: List<Response>
) {

  data class Response @JsonCreator constructor(
    @JsonProperty("uuid") val uuid: String,
    @JsonProperty("response") val response: YesOrNo
  ) {
    /**
     * On the wire the constants are the strings "YES" and "NO", set by their JsonProperty names.
     */
    enum class YesOrNo {
      @JsonProperty("YES") Yes,
      @JsonProperty("NO") No
    }
  }
}
