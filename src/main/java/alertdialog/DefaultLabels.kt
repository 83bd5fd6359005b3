package alertdialog

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Default button labels with one translation per supported language code, used by
 * AlertDialogParams.
 */
object DefaultLabels {
    val ok = StringRes(en="Ok",hi = "ठीक है", kn = "ಸರಿ", ta = "சரி", te = "సరే",
        mr = "ठीक आहे", ml = "ശരി", ur = "ٹھیک ہے", bn = "ঠিক আছে", tr = "EVET")

    val cancel = StringRes(en="Cancel", hi = "रद्द", kn = "ರದ್ದು", ta = "ரத்து",
        te = "రద్దు", mr = "रद्द", ml = "ക്യാൻസൽ ചെയ്യ്", ur = "منسوخ کریں", bn = "বাতিল", tr = "VAZGEÇ")
}
