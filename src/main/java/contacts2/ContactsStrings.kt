package contacts2

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Localized copy for the contacts screen, resolved to plain strings by ContactsVmMapper.
 */
class ContactsStrings {
    val titleDefault = StringRes(
        eng = "Select Contact",
        hin = "संपर्क चुनें",
        kan = "ಸಂಪರ್ಕವನ್ನು ಆಯ್ಕೆಮಾಡಿ",
        tam = "தொடர்பைத் தேர்ந்தெடுக்கவும்",
        tel = "కాంటాక్ట్\u200cని ఎంచుకోండి",
        mar = "कांटेक्ट निवडा",
        mal = "കോൺടാക്റ്റ് തിരഞ്ഞെടുക്കുക",
        ben = "যোগাযোগ নির্বাচন করুন",
        tur = "İletişim Seçin"
    )
    /**
     * Unlike titleDefault, this supplies no kan, tam, tel or mar text.
     */
    val titleSender = StringRes(
        eng = "Select Pickup Contact",
        hin = "पिकअप संपर्क चुनें",
        mal = "പിക്കപ്പ് കോൺടാക്റ്റ് തിരഞ്ഞെടുക്കുക",
        ben = "পিকআপ পরিচিতি নির্বাচন করুন",
        tur = "Alım Sorumlusu Seçin"
    )
    /**
     * Covers the same five languages as titleSender.
     */
    val titleReceiver = StringRes(
        eng = "Select Drop Contact",
        hin = "ड्रॉप संपर्क चुनें",
        mal = "ഡ്രോപ്പ് കോൺടാക്റ്റ് തിരഞ്ഞെടുക്കുക",
        ben = "ড্রপ পরিচিতি নির্বাচন করুন",
        tur = "Kişiyi Bırak'ı seçin"
    )
    val searchHint = StringRes(
        eng = "Search phone number or name",
        hin = "फ\u093cोन नंबर या नाम खोजें",
        kan = "ಫೋನ್ ಸಂಖ್ಯೆ ಅಥವಾ ಹೆಸರನ್ನು ಹುಡುಕಿ",
        tam = "தொலைபேசி எண் அல்லது பெயரைத் தேடவும்",
        tel = "ఫోన్ నంబర్ లేదా పేరుని శోధించండి",
        mar = "फोन नंबर किंवा नाव शोधा",
        mal = "ഫോൺ നമ്പറോ പേരോ തിരയുക",
        ben = "ফোন নম্বর বা নাম অনুসন্ধান করুন",
        tur = "Telefon numarası veya isim arayın"
    )
}
