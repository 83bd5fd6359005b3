/*
 * Lists the keys for user preferences read and written through TypedPrefs<UserPrefKey>, which
 * UserPrefsWrapper exposes.
 */
package app.userprefs

enum class UserPrefKey {
    OrderFlowState,
    EvbeNiaPrimaryActionEnableTimestampMap,
    OrderRating,
    OrderSurveyAnswers,
    LastInAppReviewAttemptTs,
    InAppReviewOrderCompletedCount,
    Onboardee,
    FirstOnlineRecorded,
    VehicleId,
    LastOrderEndJobTs,
    StartMainActivityFromBackgroundTs,
    TelvaNexScannerInstructionRequired,
    ElviRexInstructionShownFrequency,
    CyleLiaAcknowledgedForOrder,
    DelayedBSShownVehicleNos,
    SendbirdUserId,
    UserNavigatedToGoogleMap,
    FlashId,
    LastMideTiaId,
    LastAppForegroundTs,
    LastInternetDisconnectionOrderId,
    GoOnlineConsentedDocKeys,
    LastCancelledOrderInfo,
}
