/*
 * Holds the localized text for the contacts screen: one title per contact type and the search
 * field hint. Each StringRes bundles one string per language, and ContactsVmMapper resolves each
 * one through stringProvider.
 */
package contacts2

import `in`.porter.kmputils.commons.localization.StringRes

class ContactsStrings {
    val titleDefault = StringRes(
        englishStr = "Select Contact",
        hindiStr = "संपर्क चुनें",
        kannadaStr = "ಸಂಪರ್ಕವನ್ನು ಆಯ್ಕೆಮಾಡಿ",
        tamilStr = "தொடர்பைத் தேர்ந்தெடுக்கவும்",
        teluguStr = "కాంటాక్ట్\u200cని ఎంచుకోండి",
        marathiStr = "कांटेक्ट निवडा",
        malayalamStr = "കോൺടാക്റ്റ് തിരഞ്ഞെടുക്കുക",
        banglaStr = "যোগাযোগ নির্বাচন করুন",
        turkishStr = "İletişim Seçin"
    )
    /**
     * The sender and receiver titles set only the English, Hindi, Malayalam, Bangla and Turkish
     * fields, so every other language falls back to StringRes's parameter defaults.
     */
    val titleSender = StringRes(
        englishStr = "Select Pickup Contact",
        hindiStr = "पिकअप संपर्क चुनें",
        malayalamStr = "പിക്കപ്പ് കോൺടാക്റ്റ് തിരഞ്ഞെടുക്കുക",
        banglaStr = "পিকআপ পরিচিতি নির্বাচন করুন",
        turkishStr = "Alım Sorumlusu Seçin"
    )
    val titleReceiver = StringRes(
        englishStr = "Select Drop Contact",
        hindiStr = "ड्रॉप संपर्क चुनें",
        malayalamStr = "ഡ്രോപ്പ് കോൺടാക്റ്റ് തിരഞ്ഞെടുക്കുക",
        banglaStr = "ড্রপ পরিচিতি নির্বাচন করুন",
        turkishStr = "Kişiyi Bırak'ı seçin"
    )
    val searchHint = StringRes(
        englishStr = "Search phone number or name",
        hindiStr = "फ\u093cोन नंबर या नाम खोजें",
        kannadaStr = "ಫೋನ್ ಸಂಖ್ಯೆ ಅಥವಾ ಹೆಸರನ್ನು ಹುಡುಕಿ",
        tamilStr = "தொலைபேசி எண் அல்லது பெயரைத் தேடவும்",
        teluguStr = "ఫోన్ నంబర్ లేదా పేరుని శోధించండి",
        marathiStr = "फोन नंबर किंवा नाव शोधा",
        malayalamStr = "ഫോൺ നമ്പറോ പേരോ തിരയുക",
        banglaStr = "ফোন নম্বর বা নাম অনুসন্ধান করুন",
        turkishStr = "Telefon numarası veya isim arayın"
    )
}
