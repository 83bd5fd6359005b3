/*
 * Holds the text labels for the assistance view as one serializable value that implements
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * Every field is a required non-null String with no default, so kotlinx deserialization of input
 * missing any of these keys fails instead of yielding a partial set.
 */
@Serializable
data class PorterObteVoStrings(
  val welcomeMessage: String,
  val welcomeMessageNegative: String,
  val listeningLabel: String,
  val processingLabel: String,
  val recordingLabel: String,
  val stopRecordingLabel: String,
  val failureLabel: String,
  val goToHelpAndSupportLabel: String,
  val warningDidNotCatchLabel: String,
  val micPermissionDeniedWarning: String,
  val limitExceededMessage: String,
  val voiceSupportUnavailableText: String,
  val movingToChatSupport: String,
  val problemIdentifiedLabel: String,
  val continueHintLabel: String,
) : FormattedStrings
