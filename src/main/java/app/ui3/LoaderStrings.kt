/*
 * Holds the loading message in each supported language, for the UI to pick by locale.
 */
package app.ui3

import `in`.porter.kmputils.commons.localization.StringRes

object LoaderStrings {
    /**
     * UIUtilityImpl reads this once to label its progress loader.
     */
    val loaderMessage = StringRes(
            englishStr = "Please wait…",
            hindiStr = "कृपया प्रतीक्षा करें…",
            kannadaStr = "ದಯವಿಟ್ಟು ಕಾಯಿರಿ…",
            tamilStr = "தயவுசெய்து காத்திருங்கள்…",
            teluguStr = "దయచేసి వేచి ఉండండి…",
            marathiStr = "कृपया थांबा…",
            malayalamStr = "കാത്തിരിക്കൂ…",
            urduStr = "براہ کرم انتظار کریں۔۔۔",
            banglaStr = "অনুগ্রহপূর্বক অপেক্ষা করুন…",
            turkishStr = "Lütfen bekleyin…"
    )
}
