/*
 * Default localized labels for the positive and negative buttons, used by AlertDialogParams when
 * no other label is given; each StringRes holds one text per language it takes.
 */
package alertdialog

import `in`.porter.kmputils.commons.localization.StringRes

object DefaultLabels {
    val ok = StringRes(englishStr = "Ok",hindiStr = "ठीक है", kannadaStr = "ಸರಿ", tamilStr = "சரி", teluguStr = "సరే",
        marathiStr = "ठीक आहे", malayalamStr = "ശരി", urduStr = "ٹھیک ہے", banglaStr = "ঠিক আছে", turkishStr = "EVET")

    val cancel = StringRes(englishStr = "Cancel", hindiStr = "रद्द", kannadaStr = "ರದ್ದು", tamilStr = "ரத்து",
        teluguStr = "రద్దు", marathiStr = "रद्द", malayalamStr = "ക്യാൻസൽ ചെയ്യ്", urduStr = "منسوخ کریں", banglaStr = "বাতিল", turkishStr = "VAZGEÇ")
}
