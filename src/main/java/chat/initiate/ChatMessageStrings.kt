/*
 * Holds a fixed set of chat quick-message texts, each a StringRes carrying the same message in
 * English, Hindi, Kannada, Tamil, Telugu, Marathi, Bangla and Turkish. The values live on a
 * singleton object, so callers read them directly without building anything. Which language string
 * is shown is left to StringRes and the code that uses these values.
 */
package chat.initiate

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Kotlin initialises an object's properties once, on first access to the object, and every entry
 * here passes the same eight language arguments by name, so their order in each call does not
 * matter.
 */
object ChatMessageStrings {

    /**
     * Asks the other party for their current whereabouts.
     */
    val WhereAreYou = StringRes(
        englishStr = "Where are you ?",
        hindiStr = "तुम कहाँ हो ?",
        kannadaStr = "ನೀವು ಎಲ್ಲಿದ್ದೀರಿ?",
        tamilStr = "நீங்கள் எங்கே இருக்கீர்கள்?",
        teluguStr = "మీరు ఎక్కడ ఉన్నారు?",
        marathiStr = "तुम्ही कुठे आहात?",
        banglaStr = "আপনি কোথায়?",
        turkishStr = "Nerdesin ?"
    )

    /**
     * First of three requests asking the other party to act: come to pickup, call on arrival, and
     * contact the receiver.
     */
    val PleaseComeAtPickupLocation = StringRes(
        englishStr = "Please come at pickup location",
        hindiStr = "कृपया पिकअप स्थान पर आइए",
        kannadaStr = "ದಯವಿಟ್ಟು ಪಿಕಪ್ ಸ್ಥಳಕ್ಕೆ ಬನ್ನಿ",
        tamilStr = "தயவுசெய்து பிக்கப் இடத்தில் வா",
        teluguStr = "దయచేసి పికప్ స్థానంలో రావండి",
        marathiStr = "कृपया पिकअप स्थानी येऊन बसा",
        banglaStr = "পিকআপ স্থানে আসুন",
        turkishStr = "Lütfen alım noktasına gelin"
    )

    val PleaseCallWhenYouReach = StringRes(
        englishStr = "Please call when you reach",
        hindiStr = "जब आप पहुंचें तो कृपया कॉल करें",
        kannadaStr = "ನೀವು ಬಂದಾಗ ದಯವಿಟ್ಟು ಕರೆಯಿರಿ",
        tamilStr = "வரும்போது தயவுசெய்து அழையவும்",
        teluguStr = "మీరు చేరినప్పుడు దయచేసి కాల్ చేయండి",
        marathiStr = "कृपया पोहोचल्यावर कॉल करा",
        banglaStr = "আপনি যখন পৌঁছে যান তখন কল করুন",
        turkishStr = "Varınca lütfen arayın"
    )

    val PleaseContactReceiver = StringRes(
        englishStr = "Please contact receiver",
        hindiStr = "कृपया प्राप्तकर्ता से संपर्क करें",
        kannadaStr = "ದಯವಿಟ್ಟು ಸ್ವೀಕೃತಿಯಾದವರನ್ನು ಸಂಪರ್ಕಿಸಿ",
        tamilStr = "தயவுசெய்து பெறுநருடன் தொடர்பு கொள்ளவும்",
        teluguStr = "దయచేసి స్వీకరించండిని సంప్రదించండి",
        marathiStr = "कृपया प्राप्तकर्त्याशी संपर्क साधा",
        banglaStr = "প্রাপ্তকর্তার সাথে যোগাযোগ করুন",
        turkishStr = "Lütfen alıcıyla iletişime geçin"
    )

    /**
     * Question about the pickup point; WhereIsDropLocation below mirrors it for the drop point.
     */
    val WhereIsPickupLocation = StringRes(
        englishStr = "Where is pickup location?",
        hindiStr = "पिकअप स्थान कहाँ है?",
        kannadaStr = "ಪಿಕಪ್ ಸ್ಥಳ ಎಲ್ಲಿದೆ?",
        tamilStr = "பிக்கப் இடம் எங்கே?",
        teluguStr = "పికప్ స్థానం ఎక్కడ ఉంది?",
        marathiStr = "पिकअप स्थान कुठे आहे?",
        banglaStr = "পিকআপ স্থান কোথায়?",
        turkishStr = "Alım noktası nerede?"
    )

    /**
     * First of the first-person status updates (delayed, on my way, reached pickup, delivered),
     * with the drop-location question placed among them.
     */
    val IWillBeDelayed = StringRes(
        englishStr = "I will be delayed",
        hindiStr = "मैं देरी हो जाऊंगा",
        kannadaStr = "ನಾನು ತಡವಾಗಿರುವೆ",
        tamilStr = "நான் தாமதமாக இருக்கிறேன்",
        teluguStr = "నేను దాటిపోతాను",
        marathiStr = "मी विलंबित होईन",
        banglaStr = "আমি দেরি হবো",
        turkishStr = "Gecikeceğim"
    )

    val ImOnMyWay = StringRes(
        englishStr = "I'm on my way",
        hindiStr = "मैं रास्ते में हूँ",
        kannadaStr = "ನಾನು ನನ್ನ ದಾರಿಯಲ್ಲಿದ್ದೇನೆ",
        tamilStr = "என் வழியில் உள்ளேன்",
        teluguStr = "నేను నా రహదారిలో ఉన్నాను",
        marathiStr = "मी माझ्या मार्गावर आहे",
        banglaStr = "আমি আমার পথে",
        turkishStr = "Yoldayım"
    )

    val IHaveReachedPickup = StringRes(
        englishStr = "I have reached pickup",
        hindiStr = "मैं पिकअप पहुंच गया हूँ",
        kannadaStr = "ನಾನು ಪಿಕಪ್ ತಲುಪಿದ್ದೇನೆ",
        tamilStr = "நான் பிக்கப் அடையாளம் அடைந்துள்ளேன்",
        teluguStr = "నేను పికప్ చేరాను",
        marathiStr = "मी पिकअप ला पोहोचलो",
        banglaStr = "আমি পিকআপ পৌঁছেছি",
        turkishStr = "Alım noktasına ulaştım"
    )

    /**
     * Drop-point counterpart of WhereIsPickupLocation, asked in the same form.
     */
    val WhereIsDropLocation = StringRes(
        englishStr = "Where is drop location ?",
        hindiStr = "ड्रॉप स्थान कहाँ है ?",
        kannadaStr = "ಡ್ರಾಪ್ ಸ್ಥಳ ಎಲ್ಲಿದೆ?",
        tamilStr = "டிராப் இடம் எங்கே?",
        teluguStr = "డ్రాప్ స్థానం ఎక్కడ ఉంది?",
        marathiStr = "ड्रॉप स्थान कुठे आहे?",
        banglaStr = "ড্রপ স্থান কোথায় ?",
        turkishStr = "İniş noktası nerede ?"
    )

    /**
     * Final status message in the set, confirming the hand-over in the past tense, unlike the
     * earlier progress updates.
     */
    val IHaveDeliveredYourOrder = StringRes(
        englishStr = "I have delivered your order",
        hindiStr = "मैंने आपका ऑर्डर डिलीवर कर दिया है",
        kannadaStr = "ನಾನು ನಿಮ್ಮ ಆರ್ಡರ್ ಅನ್ನು ವಹಿಸಿದ್ದೇನೆ",
        tamilStr = "உங்கள் ஆர்டரை விட்டுவிட்டேன்",
        teluguStr = "మీ ఆర్డర్ ని నాకు ఇచ్చారు",
        marathiStr = "मी तुमचा ऑर्डर दिला आहे",
        banglaStr = "আমি আপনার অর্ডার দেয়া হয়েছে",
        turkishStr = "Siparişinizi teslim ettim"
    )
}
