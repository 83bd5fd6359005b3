/*
 * Holds named int constants for drawable entries in a final class, read by callers as static
 * fields. The values ascend strictly in declaration order, from 2131231197 to 2131233433. No two
 * fields share a value, and the range does not overlap the color, font or raw constant classes.
 * Each field is a compile-time constant that javac inlines into referencing classes, so callers
 * must be recompiled for a changed value to reach them. A new field placed by name can break the
 * ascending order, and nothing in the class enforces it.
 */
package app.base;

public final class DrawableResources {
  /**
   * aadhar_pan_link = 2131231197 is the lowest value in the class; the next,
   * address_connector_drop, is 95 higher, so the values are not contiguous.
   */
  public static final int aadhar_pan_link = 2131231197;

  /**
   * The address_connector_ fields run 2131231292 to 2131231297 with no gaps, one per name, so the
   * waypoint variants differ only by one.
   */
  public static final int address_connector_drop = 2131231292;

  public static final int address_connector_pickup = 2131231293;

  public static final int address_connector_pickup_rental = 2131231294;

  public static final int address_connector_waypoint = 2131231295;

  public static final int address_connector_waypoint_2 = 2131231296;

  public static final int address_connector_waypoint_3 = 2131231297;

  /**
   * arrow_left and arrow_right (2131231349, 2131231350) are separate from ic_arrow_right =
   * 2131231790 and ic_arrow_back = 2131231778 further down.
   */
  public static final int arrow_left = 2131231349;

  public static final int arrow_right = 2131231350;

  public static final int bg_bottom_cut = 2131231420;

  public static final int bg_earning_transparency = 2131231432;

  public static final int bg_grid_block = 2131231440;

  public static final int bg_today_earning_home = 2131231459;

  public static final int camera_capture_selfie_boundary = 2131231510;

  public static final int cancellation_illustration = 2131231514;

  public static final int category_shape = 2131231535;

  public static final int chevron_right = 2131231542;

  public static final int double_hyphen = 2131231644;

  public static final int drop_icon = 2131231645;

  public static final int dryrun_timescale_evening = 2131231646;

  public static final int dummy_order_assistant_hand_icon = 2131231647;

  /**
   * faq_chevron_down = 2131231740 and ic_chevron_down = 2131232036 are distinct constants, as are
   * ic_down_arrow and ic_drop_down, so each name selects its own value.
   */
  public static final int faq_chevron_down = 2131231740;

  public static final int ic_alarm = 2131231769;

  public static final int ic_arrow_back = 2131231778;

  public static final int ic_arrow_right = 2131231790;

  public static final int ic_available_payments = 2131231801;

  public static final int ic_back = 2131231804;

  public static final int ic_back_arrow_black = 2131231806;

  public static final int ic_back_arrow_white = 2131231807;

  /**
   * ic_blue_triangle = 2131231985 is declared in name order and still fits the ascending run,
   * sitting between ic_back_arrow_white (2131231807) and ic_calendar (2131231991).
   */
  public static final int ic_blue_triangle = 2131231985;

  public static final int ic_calendar = 2131231991;

  public static final int ic_calendar_dot = 2131231992;

  public static final int ic_call = 2131231994;

  public static final int ic_cancel = 2131232013;

  public static final int ic_carton = 2131232019;

  /**
   * The four ic_cash_collection_ fields are consecutive, 2131232021 to 2131232024, and
   * ic_cash_deposit follows at 2131232025.
   */
  public static final int ic_cash_collection_deposit_warning_icon = 2131232021;

  public static final int ic_cash_collection_forward_arrow = 2131232022;

  public static final int ic_cash_collection_illustration = 2131232023;

  public static final int ic_cash_collection_suspention_warning = 2131232024;

  public static final int ic_cash_deposit = 2131232025;

  public static final int ic_celebration = 2131232028;

  public static final int ic_check_circle_white = 2131232033;

  public static final int ic_chevron_down = 2131232036;

  public static final int ic_chevron_up = 2131232038;

  public static final int ic_circle = 2131232039;

  public static final int ic_circle_tick = 2131232041;

  public static final int ic_clock = 2131232044;

  /**
   * ic_close = 2131232046 and ic_close1 = 2131232047 are adjacent but different values;
   * ic_close_default_emphasis is 2131232049.
   */
  public static final int ic_close = 2131232046;

  public static final int ic_close1 = 2131232047;

  public static final int ic_close_default_emphasis = 2131232049;

  public static final int ic_completed_trips = 2131232053;

  public static final int ic_credit = 2131232060;

  public static final int ic_debit = 2131232069;

  public static final int ic_deposit_indicator = 2131232074;

  public static final int ic_deposit_warning = 2131232075;

  public static final int ic_dn_document_filled = 2131232083;

  public static final int ic_down_arrow = 2131232085;

  public static final int ic_drop_down = 2131232090;

  public static final int ic_edit_onboarding = 2131232093;

  public static final int ic_elevator = 2131232094;

  public static final int ic_empty_accept_screen = 2131232097;

  public static final int ic_empty_orders = 2131232098;

  public static final int ic_empty_view = 2131232099;

  public static final int ic_error = 2131232103;

  public static final int ic_error_banner = 2131232105;

  public static final int ic_et_trips = 2131232108;

  public static final int ic_expand_chevron = 2131232109;

  public static final int ic_flag_checkered = 2131232117;

  public static final int ic_forward_arrow = 2131232121;

  public static final int ic_green_tick = 2131232132;

  public static final int ic_halo_emoji = 2131232165;

  public static final int ic_help_v2 = 2131232176;

  public static final int ic_home_footer_error = 2131232179;

  /**
   * ic_hour_glass_filled (2131232181) and ic_hourglass (2131232182) are separate constants one
   * apart, so the two spellings are not interchangeable.
   */
  public static final int ic_hour_glass_filled = 2131232181;

  public static final int ic_hourglass = 2131232182;

  public static final int ic_hourly_package_serviceability = 2131232183;

  /**
   * The six ic_incentive_ fields are consecutive, from 2131232190 to 2131232195.
   */
  public static final int ic_incentive_dark_blue_arrow = 2131232190;

  public static final int ic_incentive_lock = 2131232191;

  public static final int ic_incentive_login = 2131232192;

  public static final int ic_incentive_progress_tooltip = 2131232193;

  public static final int ic_incentive_tick = 2131232194;

  public static final int ic_incentive_trip = 2131232195;

  public static final int ic_info = 2131232197;

  public static final int ic_invoice_details_partner = 2131232204;

  public static final int ic_invoice_details_porter = 2131232205;

  public static final int ic_invoice_other = 2131232206;

  public static final int ic_load_assist_serviceability = 2131232214;

  public static final int ic_location = 2131232216;

  public static final int ic_location_pin_cancel_trip = 2131232219;

  public static final int ic_lock_open = 2131232221;

  /**
   * ic_monthly_report = 2131232251 and ic_mute = 2131232387 leave the widest gap in this stretch,
   * 136, so values cannot be derived by counting declarations.
   */
  public static final int ic_monthly_report = 2131232251;

  /**
   * ic_mute (2131232387) and ic_unmute (2131232566) are far apart in value because each stays in
   * its name-ordered place.
   */
  public static final int ic_mute = 2131232387;

  public static final int ic_navigate_filled = 2131232389;

  public static final int ic_no_trip = 2131232393;

  public static final int ic_notification_outlined = 2131232397;

  public static final int ic_order_confirmed = 2131232415;

  public static final int ic_order_fare_surge = 2131232416;

  public static final int ic_other_invoice_issuer = 2131232419;

  public static final int ic_outstation = 2131232421;

  public static final int ic_outstation_serviceability = 2131232423;

  public static final int ic_parter_invoice_issuer = 2131232428;

  public static final int ic_path = 2131232431;

  public static final int ic_pause = 2131232432;

  public static final int ic_penalty_icon = 2131232442;

  public static final int ic_penalty_warning = 2131232443;

  public static final int ic_pickup_indicator = 2131232445;

  public static final int ic_play_circle_filled = 2131232449;

  public static final int ic_pod_nudge_illustration = 2131232452;

  /**
   * ic_porter_invoice_issuer = 2131232454 is separate from ic_invoice_details_porter = 2131232205,
   * as ic_parter_invoice_issuer is from ic_invoice_details_partner.
   */
  public static final int ic_porter_invoice_issuer = 2131232454;

  public static final int ic_porter_logo = 2131232455;

  /**
   * The seven ic_prime_ fields from ic_prime_arrow_exp to ic_prime_thumbs_up run consecutively,
   * 2131232458 to 2131232464.
   */
  public static final int ic_prime_arrow_exp = 2131232458;

  public static final int ic_prime_gold = 2131232459;

  public static final int ic_prime_regular = 2131232460;

  public static final int ic_prime_silver = 2131232461;

  public static final int ic_prime_stars_white = 2131232462;

  public static final int ic_prime_thumbs_down = 2131232463;

  public static final int ic_prime_thumbs_up = 2131232464;

  public static final int ic_reduce_earnings = 2131232470;

  public static final int ic_refresh_reload = 2131232472;

  public static final int ic_refund_cash = 2131232473;

  public static final int ic_report_done = 2131232476;

  public static final int ic_report_waiting = 2131232477;

  public static final int ic_retry = 2131232479;

  public static final int ic_right_default_emphasis = 2131232482;

  public static final int ic_schedule_calender = 2131232489;

  public static final int ic_secure_shield = 2131232497;

  public static final int ic_serviceability_lock = 2131232501;

  public static final int ic_settle_with_vendor = 2131232502;

  public static final int ic_something_went_wrong = 2131232510;

  public static final int ic_speaker = 2131232511;

  public static final int ic_stats_incentive = 2131232513;

  public static final int ic_stats_trip = 2131232514;

  public static final int ic_steps = 2131232515;

  public static final int ic_stop_play_button = 2131232516;

  public static final int ic_success_filled = 2131232518;

  public static final int ic_support_outlined = 2131232520;

  public static final int ic_suspend_filled = 2131232522;

  /**
   * ic_suspended_warning (2131232523), ic_suspension_warning (2131232525) and
   * ic_cash_collection_suspention_warning (2131232024) are three distinct values despite their
   * similar names.
   */
  public static final int ic_suspended_warning = 2131232523;

  public static final int ic_suspension_indicator = 2131232524;

  public static final int ic_suspension_warning = 2131232525;

  public static final int ic_tick_stepper = 2131232540;

  public static final int ic_transaction_failed = 2131232545;

  public static final int ic_transaction_pending_new = 2131232548;

  public static final int ic_transaction_successful = 2131232550;

  public static final int ic_triangle = 2131232552;

  public static final int ic_uae_cash = 2131232559;

  public static final int ic_unchecked = 2131232561;

  public static final int ic_unmute = 2131232566;

  public static final int ic_user = 2131232569;

  public static final int ic_voice_assistance_mic_icon_disable = 2131232579;

  /**
   * ic_voice_input_mic = 2131232580 and ic_voice_input_microphone = 2131232581 are consecutive but
   * separate entries.
   */
  public static final int ic_voice_input_mic = 2131232580;

  public static final int ic_voice_input_microphone = 2131232581;

  public static final int ic_waiting_time_v2_billed_clock = 2131232590;

  public static final int ic_waiting_time_v2_clock = 2131232591;

  public static final int ic_waypoint_indicator = 2131232606;

  public static final int icon_chevron_left_filled = 2131232610;

  public static final int image_pickup_location = 2131232675;

  public static final int img_tax_included = 2131232677;

  /**
   * The la_ fields (2131232940 to 2131232942) follow img_tax_included = 2131232677, a gap of 263
   * in the ascending sequence.
   */
  public static final int la_ground_icon = 2131232940;

  public static final int la_lift_icon = 2131232941;

  public static final int la_steps_icon = 2131232942;

  public static final int link = 2131232948;

  public static final int new_tag = 2131233083;

  public static final int no_pan_icon = 2131233085;

  public static final int non_prime_lock = 2131233086;

  public static final int note_icon = 2131233088;

  public static final int nudge_negative = 2131233104;

  public static final int nudge_neutral = 2131233105;

  public static final int nudge_positive = 2131233106;

  public static final int onboarding_bank_details_processing = 2131233112;

  public static final int onboarding_close_button = 2131233113;

  public static final int onboarding_lock_icon = 2131233114;

  public static final int order_edits_cash = 2131233126;

  public static final int order_edits_navigation = 2131233127;

  public static final int payment_collection_right_double_arrow = 2131233145;

  public static final int payment_summary_bottom_large_bg = 2131233150;

  public static final int payment_summary_bottom_small_bg = 2131233151;

  public static final int payment_summary_card_bottom_bar = 2131233152;

  public static final int payment_summary_info = 2131233153;

  public static final int payment_summary_left_arrow = 2131233154;

  public static final int payment_summary_right_arrow = 2131233155;

  /**
   * The payment_summary_ fields use consecutive values 2131233150 to 2131233158; only
   * ph_hand_tap_fill at 2131233160 breaks the run afterwards.
   */
  public static final int payment_summary_top_large_bg = 2131233156;

  public static final int payment_summary_top_small_bg = 2131233157;

  public static final int payment_summary_wallet = 2131233158;

  public static final int ph_hand_tap_fill = 2131233160;

  /**
   * The six popup_img_ fields are consecutive, 2131233170 to 2131233175.
   */
  public static final int popup_img_cancelled = 2131233170;

  public static final int popup_img_delay_penalty = 2131233171;

  public static final int popup_img_network_error = 2131233172;

  public static final int popup_img_order_missed = 2131233173;

  public static final int popup_img_someone_else_accepted = 2131233174;

  public static final int popup_img_something_went_wrong = 2131233175;

  public static final int prime_bad_performance = 2131233184;

  public static final int prime_good_performance = 2131233185;

  public static final int prime_moderate_performance = 2131233186;

  public static final int prime_stars = 2131233187;

  public static final int swipe_button_arrow = 2131233365;

  public static final int swipe_button_check = 2131233366;

  public static final int target_threshold = 2131233371;

  public static final int threshold_marker = 2131233373;

  public static final int thumb_down = 2131233374;

  /**
   * thumb_up = 2131233375 is distinct from ic_prime_thumbs_up = 2131232464.
   */
  public static final int thumb_up = 2131233375;

  /**
   * symeza_bottom_sheetheader is declared out of name order but its value 2131233389 still lies
   * between thumb_up (2131233375) and vas_load_assist (2131233394), so the ascending order holds.
   */
  public static final int symeza_bottom_sheetheader = 2131233389;

  public static final int vas_load_assist = 2131233394;

  public static final int vas_pod_hard = 2131233395;

  public static final int vas_pod_soft = 2131233396;

  public static final int vas_recieving_copy = 2131233397;

  public static final int video_play_circle_filled = 2131233401;

  public static final int voice_assistance_no_network_found = 2131233408;

  public static final int voice_assistance_no_order_found = 2131233409;

  public static final int voice_intent_cash_duotone = 2131233410;

  public static final int wallet_deduced = 2131233412;

  public static final int warning = 2131233419;

  public static final int warning_blue_icon = 2131233421;

  public static final int warning_info_icon_orange_whilte = 2131233422;

  /**
   * The weekly_ fields run 2131233423 to 2131233433 but skip 2131233427 and 2131233428, so
   * adjacent names need not differ by one.
   */
  public static final int weekly_eaning_v2_goodwill_ic = 2131233423;

  public static final int weekly_earning_login_incentive_ic = 2131233424;

  public static final int weekly_earning_v2_forward_ic = 2131233425;

  public static final int weekly_earning_v2_left_arrow = 2131233426;

  public static final int weekly_earning_v2_order_cancle_ic = 2131233429;

  public static final int weekly_earning_v2_order_icon = 2131233430;

  public static final int weekly_earning_v2_penalty_wu_ic = 2131233431;

  public static final int weekly_earning_v2_right_arrow = 2131233432;

  /**
   * weekly_earning_v2_trip_based_incentive_ic = 2131233433 is the highest value in the class.
   */
  public static final int weekly_earning_v2_trip_based_incentive_ic = 2131233433;
}
