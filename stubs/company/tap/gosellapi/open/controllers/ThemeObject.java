// Stand-in for the Tap (goSell) payment SDK, which no registry serves: only the members the app calls. Nothing is paid.
// The SDK's shared theme: the stand-in shows no screen, so the values are taken and not kept.
package company.tap.gosellapi.open.controllers;

public final class ThemeObject {
    private static final ThemeObject INSTANCE = new ThemeObject();

    public static ThemeObject getInstance() {
        return INSTANCE;
    }

    public ThemeObject setAppearanceMode(company.tap.gosellapi.open.enums.AppearanceMode value) {
        return this;
    }

    public ThemeObject setSdkLanguage(String value) {
        return this;
    }

    public ThemeObject setHeaderFont(android.graphics.Typeface value) {
        return this;
    }

    public ThemeObject setHeaderTextColor(int value) {
        return this;
    }

    public ThemeObject setHeaderTextSize(int value) {
        return this;
    }

    public ThemeObject setHeaderBackgroundColor(int value) {
        return this;
    }

    public ThemeObject setCardInputFont(android.graphics.Typeface value) {
        return this;
    }

    public ThemeObject setCardInputTextColor(int value) {
        return this;
    }

    public ThemeObject setCardInputInvalidTextColor(int value) {
        return this;
    }

    public ThemeObject setCardInputPlaceholderTextColor(int value) {
        return this;
    }

    public ThemeObject setSaveCardSwitchOffThumbTint(int value) {
        return this;
    }

    public ThemeObject setSaveCardSwitchOnThumbTint(int value) {
        return this;
    }

    public ThemeObject setSaveCardSwitchOffTrackTint(int value) {
        return this;
    }

    public ThemeObject setSaveCardSwitchOnTrackTint(int value) {
        return this;
    }

    public ThemeObject setCardScannerIconVisible(boolean value) {
        return this;
    }

    public ThemeObject setDialogTextColor(int value) {
        return this;
    }

    public ThemeObject setPayButtonResourceId(int value) {
        return this;
    }

    public ThemeObject setPayButtonText(String value) {
        return this;
    }

    public ThemeObject setPayButtonFont(android.graphics.Typeface value) {
        return this;
    }

    public ThemeObject setPayButtonDisabledTitleColor(int value) {
        return this;
    }

    public ThemeObject setPayButtonEnabledTitleColor(int value) {
        return this;
    }

    public ThemeObject setPayButtonTextSize(int value) {
        return this;
    }

    public ThemeObject setPayButtonLoaderVisible(boolean value) {
        return this;
    }

    public ThemeObject setPayButtonSecurityIconVisible(boolean value) {
        return this;
    }

    public ThemeObject setDialogTextSize(int value) {
        return this;
    }
}
