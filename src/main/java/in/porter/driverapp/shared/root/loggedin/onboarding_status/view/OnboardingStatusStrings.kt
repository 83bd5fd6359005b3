package `in`.porter.driverapp.shared.root.loggedin.onboarding_status.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Every string is non-null with no default, so a serialized payload missing any key fails to
 * decode.
 */
@Serializable
data class OnboardingStatusStrings(

  /** Driver greeting message. */
  val driverGreeting: String,

  /** Welcome message. */
  val welcomeMessage: String,

  /** Registration fee message. */
  val regFeeMessage: String,

  /** Error message shown when the video is not yet downloaded. */
  val videoNotYetDownloaded: String,

  /** Default error message */
  val defaultError: String,
) : FormattedStrings
