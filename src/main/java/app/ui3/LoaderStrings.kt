package app.ui3

import `in`.porter.kmputils.commons.localization.StringRes

object LoaderStrings {
    /**
     * The loader prompt, with one translation for each supported language code.
     */
    val loaderMessage = StringRes(
            en = "Please wait…",
            hi = "कृपया प्रतीक्षा करें…",
            kn = "ದಯವಿಟ್ಟು ಕಾಯಿರಿ…",
            ta = "தயவுசெய்து காத்திருங்கள்…",
            te = "దయచేసి వేచి ఉండండి…",
            mr = "कृपया थांबा…",
            ml = "കാത്തിരിക്കൂ…",
            ur = "براہ کرم انتظار کریں۔۔۔",
            bn = "অনুগ্রহপূর্বক অপেক্ষা করুন…",
            tr = "Lütfen bekleyin…"
    )
}
