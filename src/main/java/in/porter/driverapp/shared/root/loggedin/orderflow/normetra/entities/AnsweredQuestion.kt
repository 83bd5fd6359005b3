/*
 * Pairs one survey question with its yes-or-no answer as a kotlinx.serialization value.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.entities

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.SurveyQuestions
import kotlinx.serialization.Serializable
import orderdetails2.YesOrNo

@Serializable
data class AnsweredQuestion(
  val question: SurveyQuestions.Question,
  val answer: YesOrNo
)
