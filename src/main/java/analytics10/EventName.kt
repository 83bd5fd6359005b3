/*
 * Lists the analytics event names, grouped under comment headings by the screen they come from.
 * Each constant holds its event string in eventName. Several constant names do not match their
 * strings, so trust the string when tracing an event.
 */
package analytics10

enum class EventName(val eventName: String) {

    OtpSubmit("otp_submit"),

    RegistrationSubmit("registration_submit"),
    RegistrationFeePaid("registration_fee_paid"),

    // home_page
    HomepageWalletCardClick("homepage_wallet_card_click"),
    HomepageIncentivesCardClick("homepage_incentives_card_click"),
    /**
     * The constant and the string differ: this constant carries homepage_rnr_card_click.
     */
    HomepageTeldaVanClick("homepage_rnr_card_click"),
    HomepageGoOnlineClick("homepage_go_online_click"),
    HomepageGoOfflineClick("homepage_go_offline_click"),
    HomepageSuspensionActionClick("homepage_suspension_action_click"),
    HomepagePayRegistrationFeeClick("homepage_pay_registration_fee_click"),
    HomepageHomeTripClick("homepage_home_trip_click"),
    HomepageNotificationClick("homepage_notification_click"),
    HomepageCallCustomerCareClick("homepage_call_customer_care_click"),
    HomepageNavDrawerClick("homepage_nav_drawer_click"),
    HomepageEngagementItemCardClick("homepage_engagement_item_card_click"),
    /**
     * Carries homepage_trip_settings_item_click, whatever the constant name suggests.
     */
    HomepageTalveVanItemClick("homepage_trip_settings_item_click"),
    /**
     * Unlike the other homepage strings, this one has no _click suffix.
     */
    HomepageCalraLinCardClick("homepage_pending_docs_card"),
    HomepageNavDrawerItemClick("homepage_nav_drawer_item_click"),

    // wallet_page
    WalletPageLoad("wallet_page_load"),
    WalletpageWithdrawClick("walletpage_withdraw_click"),
    /**
     * Carries walletpage_clear_dues_click.
     */
    WalletpageSelteZaClick("walletpage_clear_dues_click"),
    WalletpageLoanBannerClick("walletpage_loan_banner_click"),

    // profile_page
    ProfilePageLoad("profilepage_load"),
    AppLangChangeClick("app_lang_change_click"),
    ProfilepageAppLangContinueClick("profilepage_app_lang_continue_click"),
    /**
     * AppOpen sits under the profile_page heading, but its string has no page prefix.
     */
    AppOpen("app_open"),
    ProfilepageTrainingLangChangeClick("profilepage_training_lang_change_click"),
    ProfilepageTrainingLangContinueClick("profilepage_training_lang_continue_click"),
    ProfilepageLogoutClick("profilepage_logout_click"),

    //earningspage
    EarningspageLoad("earningspage_load"),

    //registrationpage
    RegistrationpageLoginClick("registrationpage_login_click"),

    //otppage
    OtppageVerifyClick("otppage_verify_click"),

    //documentuploadpage
    DocumentuploadpageProceedClick("documentuploadpage_proceed_click"),

    //TrainingPage
    TrainingpageTrainingCardClick("trainingpage_training_card_click"),
    TrainingVideoPlay("training_video_play"),

    //TrainingPage
    InvalidTrainingVideo("invalid_training_video"),

}
