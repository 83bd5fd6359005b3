/*
 * Holds the serializable localized text for this screen: a title, a survey-question waiting
 * message, and the yes and no labels.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
internal data class NormeTraStrings(
  val title: String,
  val surveyQuestionWaitingMsg: String,
  val yes: String,
  val no: String
) : FormattedStrings
