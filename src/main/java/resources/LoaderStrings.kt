/*
 * Holds the shared loading message as one localized string resource.
 */
package resources

import `in`.porter.kmputils.commons.localization.StringRes

// languages with translations: en, hi, ml, bn, tr

object LoaderStrings {

    /**
     * Each named argument gives the same message in one language: English, Hindi, Malayalam,
     * Bangla and Turkish.
     */
    val loaderMsg = StringRes(
        englishStr = "Loading, Please wait...",
        hindiStr = "लोड हो रहा है, कृपया प्रतीक्षा करें...",
        malayalamStr = "ലോഡ് ചെയ്യുന്നു, കാത്തിരിക്കൂ...",
        banglaStr = "প্রেরণ করা হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন...",
        turkishStr = "yükleniyor lütfen bekleyin..."
    )
}
