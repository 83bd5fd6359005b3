package attribution

/**
 * Each kind is a singleton object, so kinds compare by identity and a `when` over this sealed
 * class can be exhaustive. Tokens are all distinct.
 */
sealed class AnalyticsEvent(
    val token: String
) {
    object EventKindOne : AnalyticsEvent(token = "e1ne2c")

    object EventKindTwo : AnalyticsEvent(token = "8ku2pw")

    object EventKindThree : AnalyticsEvent(token = "jzyqq2")

    object EventKindFour : AnalyticsEvent(token = "i5hc6p")

    object EventKindFive : AnalyticsEvent(token = "jpu44s")

    object EventKindSix : AnalyticsEvent(token = "nejp92")

    object EventKindSeven : AnalyticsEvent(token = "ql4o1n")

    object EventKindEight : AnalyticsEvent(token = "r5wwob")

    object EventKindNine : AnalyticsEvent(token = "x5uhup")

    object EventKindTen : AnalyticsEvent(token = "howpi4")

    object EventKindEleven : AnalyticsEvent(token = "jftmx7")

    object EventKindTwelve : AnalyticsEvent(token = "sc890n")

    // CreateLeadAnalytics, OtpAnalytics and TrainingListAnalyticsImpl name these kinds, but no file
    // pairs them with a token: the empty token stands for the unknown one, and Adjust drops an event
    // without a token.
    object RegistrationSubmit : AnalyticsEvent(token = "")

    object OtpVerifyClicked : AnalyticsEvent(token = "")

    object DummyOrderTrainingClick : AnalyticsEvent(token = "")

    // Unpaired as well: VehicleRegistrationAnalyticsImpl names PayJoiningFees, MyVehiclesTracker
    // RegisterVehicleClicked and OwnerDetailsAnalyticsImpl OwnerDetailsSubmitted.
    object PayJoiningFees : AnalyticsEvent(token = "")

    object RegisterVehicleClicked : AnalyticsEvent(token = "")

    object OwnerDetailsSubmitted : AnalyticsEvent(token = "")
}
