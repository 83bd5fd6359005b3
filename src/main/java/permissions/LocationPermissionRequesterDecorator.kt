/*
 * Builds the full set of location permission parameters and hands them to a wrapped
 * LocationPermissionRequester, returning its Boolean result. Each invoke reads the app locale,
 * then assembles a fine-location permission with a foreground rationale dialog and a background
 * pair of settings dialogs. The first of that pair depends on the build version's permission
 * handling variation. Dialog text comes from the lazily loaded permission screen strings, and the
 * caller's AlertDialogCallbacks are attached only to the dialogs that carry an image and an enable
 * button.
 */
package permissions

import alertdialog.AlertDialogCallbacks
import alertdialog.DialogImage
import localization2.LocaleStringProvider
import app.localization2.LocalizationRepository
import app.permission2.PermissionDialogParams
import app.permissions.location.BackgroundLocationDialogParams
import app.permissions.location.FineLocationDialogParams
import app.permissions.location.LocationPermission
import app.permissions.location.LocationPermissionParams
import app.permissions.location.LocationPermissionRequester
import app.permissions.location.PermissionHandlingVariation
import app.permissions.location.getPermissionHandlingVariation
import language.LocaleManager
import `in`.porter.driverapp.shared.base.ui.PermissionStrings
import `in`.porter.kmputils.commons.localization.StringRes

class LocationPermissionRequesterDecorator(
  private val genericLocationPermissionRequester: LocationPermissionRequester,
  private val appLanguageRepository: LocaleManager,
  private val buildVersion: Int,
  stringsRepo: LocalizationRepository,
) {
  /**
   * Loaded from the "permission" screen strings on first access and reused for every later request
   * by this instance.
   */
  val strings: PermissionStrings by lazy {
    stringsRepo.getScreenStrings<PermissionStrings>("permission")
  }

  // Wraps a plain text as a StringRes that uses the text itself as key and value.
  private fun String.toStringRes() = StringRes(
    englishStr = this,
    banglaStr = this,
    turkishStr = this,
  )

  private suspend fun provideLocationPermissionRequest(
    alertDialogCallbacks: AlertDialogCallbacks,
  ): LocationPermissionParams {
    // Read again on every request rather than kept between calls.
    val locale = appLanguageRepository.getAppLocaleSuspended()
    val localeStringProvider = LocaleStringProvider(locale)

    // Requests fine location as non-mandatory, without forcing either the foreground or the
    // background rationale.
    val permission = LocationPermission.FinePermission(
      mandatory = false,
      forceForegroundRationale = false,
      forceBackgroundRationale = false,
    )
    val sdkVersion = buildVersion

    // Every dialog built here passes allowCancel = false; only the text, image and callbacks
    // differ.
    val rationalDialogParams = PermissionDialogParams(
      allowCancel = false,
      title = strings.requestPermissionTitle,
      message = strings.locationPermissionMessage,
    )
    // The foreground step has a rationale dialog but no settings dialog.
    val fineLocationDialogParams = FineLocationDialogParams(
      rationalDialogParams = rationalDialogParams,
      settingsDialogParams = null,
    )

    // Null when the build version maps to the Q variation, so the background params then carry no
    // first settings dialog.
    val settingsDialogParams = buildPermissionDialog(localeStringProvider, alertDialogCallbacks)

    val backgroundSettingsParams = PermissionDialogParams(
      allowCancel = false,
      title = strings.locationPermissionTitle,
      message = strings.locationPermissionInfoMessage,
      positiveButtonLabel = strings.locationPermissionEnableButtonText.toStringRes(),
      imgDrawable = DialogImage.PERMISSION_IMG,
      alertDialogCallbacks = alertDialogCallbacks,
    )

    val backgroundLocationDialogParams: BackgroundLocationDialogParams = BackgroundLocationDialogParams(
      settingsDialogParams,
      backgroundSettingsParams,
    )

    return LocationPermissionParams(
      permission = permission,
      sdkVersion = sdkVersion,
      foregroundLocationDialogParams = fineLocationDialogParams,
      backgroundLocationDialogParams = backgroundLocationDialogParams,
    )
  }

  private fun buildPermissionDialog(
    stringProvider: LocaleStringProvider,
    alertDialogCallbacks: AlertDialogCallbacks,
  ): PermissionDialogParams? =
    if (buildVersion.getPermissionHandlingVariation() == PermissionHandlingVariation.Q) {
      null
    } else {
      PermissionDialogParams(
        allowCancel = false,
        title = strings.locationPermissionTitle,
        message = strings.locationPermissionInfoMessage,
        positiveButtonLabel = strings.locationPermissionEnableButtonText.toStringRes(),
        imgDrawable = DialogImage.PERMISSION_IMG,
          alertDialogCallbacks = alertDialogCallbacks,
      )
    }

  /**
   * The params are rebuilt on each call, then the wrapped requester performs the actual request
   * and its Boolean is returned unchanged.
   */
  suspend operator fun invoke(alertDialogCallbacks: AlertDialogCallbacks): Boolean {
    val params = provideLocationPermissionRequest(alertDialogCallbacks)
    return genericLocationPermissionRequester(params)
  }
}
