package payments.tap

import android.graphics.Color
import android.graphics.Typeface
import app.payments.tap.TapThemeListener
import company.tap.gosellapi.R
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.enums.AppearanceMode
import `in`.porter.kmputils.payments.vendors.tap.entities.TapTheme

/**
 * Copies a TapTheme onto the SDK's shared ThemeObject singleton. Values not taken from the theme,
 * such as fonts, text sizes and switch tints, are fixed here.
 */
class TapThemeConfigurator : TapThemeListener {

    /**
     * Every color field goes through Color.parseColor, which throws IllegalArgumentException for
     * an unparseable string. One bad theme field ends the call partway, after the earlier setters
     * have already run.
     */
    override operator fun invoke(theme: TapTheme) {
        // Dialog text color is set twice in this chain. The later call, which uses
        // payButtonEnabledTitleColor, is the one applied last after Color.BLACK.
        ThemeObject.getInstance()
            .setAppearanceMode(theme.appearanceMode.toAppearanceMode()) // Appearance mode
            .setSdkLanguage(theme.sdkLanguage) // Sdk UI Language
            .setHeaderFont(Typeface.DEFAULT) // Font of header section's title label
            .setHeaderTextColor(Color.parseColor(theme.headerTextColor)) // Color of header section's title label
            .setHeaderTextSize(17) // Size of header section's title label
            .setHeaderBackgroundColor(Color.parseColor(theme.headerBackgroundColor)) // Color of header section's background

            .setCardInputFont(Typeface.MONOSPACE)
            // Card input fields text font
            .setCardInputTextColor(Color.parseColor(theme.cardInputTextColor)) // Text color of card input fields
            .setCardInputInvalidTextColor(Color.RED) // Text color of invalid card input fields
            .setCardInputPlaceholderTextColor(Color.parseColor(theme.cardInputPlaceholderTextColor)) // Color of card input fields placeholder text
            .setSaveCardSwitchOffThumbTint(Color.LTGRAY) // Thumb tint color of uncheked save card option switch
            .setSaveCardSwitchOnThumbTint(Color.GREEN) // Thumb tint color of cheked save card option switch
            .setSaveCardSwitchOffTrackTint(Color.DKGRAY) // Track tint color of uncheked save card option switch
            .setSaveCardSwitchOnTrackTint(Color.GREEN) // Track tint color of chekced save card option switch
            .setCardScannerIconVisible(theme.isCardScannerIconVisible) // Enable / disable card scanner option
            .setDialogTextColor(Color.BLACK) // Dialog text color
            .setPayButtonResourceId(R.drawable.btn_pay_selector) // xml drawable resource id of pay button
            .setPayButtonText(theme.payButtonText) // Pay button text
            .setPayButtonFont(Typeface.MONOSPACE)
            // Pay button text font
            .setPayButtonDisabledTitleColor(Color.parseColor(theme.payButtonDisabledTitleColor)) // Color of pay button text when the button is disabled
            .setPayButtonEnabledTitleColor(Color.parseColor(theme.payButtonEnabledTitleColor)) // Color of Pay button text when the button is enabled
            .setPayButtonTextSize(14) // Pay button text size
            .setPayButtonLoaderVisible(true) // Set if loader is visible or no
            .setPayButtonSecurityIconVisible(theme.payButtonSecurityIconVisible) // Set if security icon is visible or no
            .setDialogTextSize(17) // Dialog text size
            .setDialogTextColor(Color.parseColor(theme.payButtonEnabledTitleColor)) // Dialog text color


    }

    /**
     * Only the exact, case-sensitive string "DIALOG" selects windowed mode. "dialog" or any other
     * value falls back to fullscreen.
     */
    private fun String.toAppearanceMode(): AppearanceMode {
        return if (this == DIALOG_APPEARANCE_MODE) AppearanceMode.WINDOWED_MODE else AppearanceMode.FULLSCREEN_MODE
    }

    companion object {
        private const val DIALOG_APPEARANCE_MODE = "DIALOG"
    }

}
