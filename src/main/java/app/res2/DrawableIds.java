/*
 * Holds fixed int identifiers, one per named drawable, as public static final fields that other
 * code reads through the class name. Most fields take their value from a literal in the
 * declaration, which makes them compile-time constants. Four fields (mr_cast_checkbox,
 * mr_cast_mute_button, mr_group_collapse, mr_group_expand) are declared without a value and
 * assigned in the static initializer at the end, so they are not constants. The class holds no
 * other state and no methods, and nothing here computes or checks the values. As listed, each
 * value is larger than the one before it, counting the four block-assigned values at their
 * declaration spots, so no two fields share a value.
 */
package app.res2;

/**
 * Being final, the class cannot be subclassed, so a field cannot be hidden behind a subclass name.
 * It declares no constructor, so Java supplies the default one, yet no instance state exists to
 * use. Callers treat it as a table of named numbers, and a caller that needs a value must know its
 * field name at compile time because nothing here maps names to values at run time.
 */
public final class DrawableIds {
    /**
     * Each field assigned from a literal in its declaration is a constant variable in the Java
     * sense. The compiler copies its value into every class that reads it, and such a field can be
     * used as a case label in a switch. A changed literal here therefore reaches other classes
     * only when they are recompiled too. All values sit well below Integer.MAX_VALUE (2147483647),
     * so none overflow int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231198;
    public static final int abc_action_bar_item_background_material = 2131231199;
    public static final int abc_btn_borderless_material = 2131231200;
    public static final int abc_btn_check_material = 2131231201;
    /**
     * The values are literals, not derived from one another, and they may skip numbers. Here the
     * field above holds 2131231201 and this one holds 2131231203, so 2131231202 is not assigned to
     * any field. Code must not assume that adding one to an identifier gives the next field in the
     * list.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231203;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231204;
    public static final int abc_btn_colored_material = 2131231205;
    public static final int abc_btn_default_mtrl_shape = 2131231206;
    public static final int abc_btn_radio_material = 2131231207;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231209;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231210;
    /**
     * The numeric suffixes in these two names (00001, 00012) are unrelated to the values, which
     * are simply consecutive: 2131231211 and 2131231212.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231211;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231212;
    public static final int abc_cab_background_internal_bg = 2131231213;
    public static final int abc_cab_background_top_material = 2131231214;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231215;
    public static final int abc_control_background_material = 2131231216;
    public static final int abc_dialog_material_background = 2131231217;
    public static final int abc_edit_text_material = 2131231218;
    public static final int abc_ic_ab_back_material = 2131231219;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231220;
    public static final int abc_ic_clear_material = 2131231221;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231222;
    public static final int abc_ic_go_search_api_material = 2131231223;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231224;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231225;
    public static final int abc_ic_menu_overflow_material = 2131231226;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231227;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231228;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231229;
    public static final int abc_ic_search_api_material = 2131231230;
    public static final int abc_ic_voice_search_api_material = 2131231231;
    public static final int abc_item_background_holo_dark = 2131231232;
    public static final int abc_item_background_holo_light = 2131231233;
    public static final int abc_list_divider_material = 2131231234;
    public static final int abc_list_divider_mtrl_alpha = 2131231235;
    public static final int abc_list_focused_holo = 2131231236;
    public static final int abc_list_longpressed_holo = 2131231237;
    public static final int abc_list_pressed_holo_dark = 2131231238;
    public static final int abc_list_pressed_holo_light = 2131231239;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231240;
    public static final int abc_list_selector_background_transition_holo_light = 2131231241;
    public static final int abc_list_selector_disabled_holo_dark = 2131231242;
    public static final int abc_list_selector_disabled_holo_light = 2131231243;
    public static final int abc_list_selector_holo_dark = 2131231244;
    public static final int abc_list_selector_holo_light = 2131231245;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231246;
    public static final int abc_popup_background_mtrl_mult = 2131231247;
    public static final int abc_ratingbar_indicator_material = 2131231248;
    public static final int abc_ratingbar_material = 2131231249;
    public static final int abc_ratingbar_small_material = 2131231250;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231251;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231252;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231253;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231254;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231255;
    public static final int abc_seekbar_thumb_material = 2131231256;
    public static final int abc_seekbar_tick_mark_material = 2131231257;
    public static final int abc_seekbar_track_material = 2131231258;
    public static final int abc_spinner_mtrl_am_alpha = 2131231259;
    public static final int abc_spinner_textfield_background_material = 2131231260;
    /**
     * Another skip: the field above holds 2131231260 and this one 2131231263, so a loop that
     * counts from one identifier to another would pass through values no field here holds.
     */
    public static final int abc_switch_thumb_material = 2131231263;
    public static final int abc_switch_track_mtrl_alpha = 2131231264;
    public static final int abc_tab_indicator_material = 2131231265;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231266;
    public static final int abc_text_cursor_material = 2131231267;
    /**
     * The previous field holds 2131231267, so 2131231268 to 2131231270 are skipped before this
     * value, 2131231271.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231271;
    public static final int abc_textfield_default_mtrl_alpha = 2131231272;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231273;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231274;
    public static final int abc_textfield_search_material = 2131231275;
    public static final int abc_vector_test = 2131231276;
    /**
     * A large jump follows the abc_ block, from 2131231276 to 2131231798. The order by value
     * agrees with the alphabetical order of the names across every block.
     */
    public static final int ic_audiotrack_dark = 2131231798;
    public static final int ic_audiotrack_light = 2131231799;
    public static final int ic_checked_checkbox = 2131232034;
    public static final int ic_dialog_close_dark = 2131232076;
    public static final int ic_dialog_close_light = 2131232077;
    /**
     * The sixteen ic_group_collapse fields, suffixes 00 to 15, take consecutive values 2131232133
     * to 2131232148. Because this run has no gap, the field with suffix n equals 2131232133 + n.
     * For example, suffix 10 gives 2131232143, which matches the declaration. That arithmetic
     * holds only within this run and is not enforced anywhere.
     */
    public static final int ic_group_collapse_00 = 2131232133;
    public static final int ic_group_collapse_01 = 2131232134;
    public static final int ic_group_collapse_02 = 2131232135;
    public static final int ic_group_collapse_03 = 2131232136;
    public static final int ic_group_collapse_04 = 2131232137;
    public static final int ic_group_collapse_05 = 2131232138;
    public static final int ic_group_collapse_06 = 2131232139;
    public static final int ic_group_collapse_07 = 2131232140;
    public static final int ic_group_collapse_08 = 2131232141;
    public static final int ic_group_collapse_09 = 2131232142;
    public static final int ic_group_collapse_10 = 2131232143;
    public static final int ic_group_collapse_11 = 2131232144;
    public static final int ic_group_collapse_12 = 2131232145;
    public static final int ic_group_collapse_13 = 2131232146;
    public static final int ic_group_collapse_14 = 2131232147;
    public static final int ic_group_collapse_15 = 2131232148;
    /**
     * The ic_group_expand run continues straight from the collapse run. Suffix 00 is 2131232149,
     * one above collapse suffix 15, and suffix 15 is 2131232164. Within this run, suffix n gives
     * 2131232149 + n.
     */
    public static final int ic_group_expand_00 = 2131232149;
    public static final int ic_group_expand_01 = 2131232150;
    public static final int ic_group_expand_02 = 2131232151;
    public static final int ic_group_expand_03 = 2131232152;
    public static final int ic_group_expand_04 = 2131232153;
    public static final int ic_group_expand_05 = 2131232154;
    public static final int ic_group_expand_06 = 2131232155;
    public static final int ic_group_expand_07 = 2131232156;
    public static final int ic_group_expand_08 = 2131232157;
    public static final int ic_group_expand_09 = 2131232158;
    public static final int ic_group_expand_10 = 2131232159;
    public static final int ic_group_expand_11 = 2131232160;
    public static final int ic_group_expand_12 = 2131232161;
    public static final int ic_group_expand_13 = 2131232162;
    public static final int ic_group_expand_14 = 2131232163;
    public static final int ic_group_expand_15 = 2131232164;
    /**
     * Each dark field directly precedes its light counterpart with a value one lower: pause
     * 2131232230 and 2131232231, play 2131232232 and 2131232233, stop 2131232234 and 2131232235.
     */
    public static final int ic_media_pause_dark = 2131232230;
    public static final int ic_media_pause_light = 2131232231;
    public static final int ic_media_play_dark = 2131232232;
    public static final int ic_media_play_light = 2131232233;
    public static final int ic_media_stop_dark = 2131232234;
    public static final int ic_media_stop_light = 2131232235;
    /**
     * This connected run holds suffixes 00 to 30 in dark and light pairs, 62 fields on consecutive
     * values. Dark suffix n is 2131232253 + 2n and light suffix n is one more. Tracing suffix 30:
     * dark is 2131232253 + 60 = 2131232313 and light is 2131232314, both matching their
     * declarations.
     */
    public static final int ic_mr_button_connected_00_dark = 2131232253;
    public static final int ic_mr_button_connected_00_light = 2131232254;
    public static final int ic_mr_button_connected_01_dark = 2131232255;
    public static final int ic_mr_button_connected_01_light = 2131232256;
    public static final int ic_mr_button_connected_02_dark = 2131232257;
    public static final int ic_mr_button_connected_02_light = 2131232258;
    public static final int ic_mr_button_connected_03_dark = 2131232259;
    public static final int ic_mr_button_connected_03_light = 2131232260;
    public static final int ic_mr_button_connected_04_dark = 2131232261;
    public static final int ic_mr_button_connected_04_light = 2131232262;
    public static final int ic_mr_button_connected_05_dark = 2131232263;
    public static final int ic_mr_button_connected_05_light = 2131232264;
    public static final int ic_mr_button_connected_06_dark = 2131232265;
    public static final int ic_mr_button_connected_06_light = 2131232266;
    public static final int ic_mr_button_connected_07_dark = 2131232267;
    public static final int ic_mr_button_connected_07_light = 2131232268;
    public static final int ic_mr_button_connected_08_dark = 2131232269;
    public static final int ic_mr_button_connected_08_light = 2131232270;
    public static final int ic_mr_button_connected_09_dark = 2131232271;
    public static final int ic_mr_button_connected_09_light = 2131232272;
    public static final int ic_mr_button_connected_10_dark = 2131232273;
    public static final int ic_mr_button_connected_10_light = 2131232274;
    public static final int ic_mr_button_connected_11_dark = 2131232275;
    public static final int ic_mr_button_connected_11_light = 2131232276;
    public static final int ic_mr_button_connected_12_dark = 2131232277;
    public static final int ic_mr_button_connected_12_light = 2131232278;
    public static final int ic_mr_button_connected_13_dark = 2131232279;
    public static final int ic_mr_button_connected_13_light = 2131232280;
    public static final int ic_mr_button_connected_14_dark = 2131232281;
    public static final int ic_mr_button_connected_14_light = 2131232282;
    public static final int ic_mr_button_connected_15_dark = 2131232283;
    public static final int ic_mr_button_connected_15_light = 2131232284;
    public static final int ic_mr_button_connected_16_dark = 2131232285;
    public static final int ic_mr_button_connected_16_light = 2131232286;
    public static final int ic_mr_button_connected_17_dark = 2131232287;
    public static final int ic_mr_button_connected_17_light = 2131232288;
    public static final int ic_mr_button_connected_18_dark = 2131232289;
    public static final int ic_mr_button_connected_18_light = 2131232290;
    public static final int ic_mr_button_connected_19_dark = 2131232291;
    public static final int ic_mr_button_connected_19_light = 2131232292;
    public static final int ic_mr_button_connected_20_dark = 2131232293;
    public static final int ic_mr_button_connected_20_light = 2131232294;
    public static final int ic_mr_button_connected_21_dark = 2131232295;
    public static final int ic_mr_button_connected_21_light = 2131232296;
    public static final int ic_mr_button_connected_22_dark = 2131232297;
    public static final int ic_mr_button_connected_22_light = 2131232298;
    public static final int ic_mr_button_connected_23_dark = 2131232299;
    public static final int ic_mr_button_connected_23_light = 2131232300;
    public static final int ic_mr_button_connected_24_dark = 2131232301;
    public static final int ic_mr_button_connected_24_light = 2131232302;
    public static final int ic_mr_button_connected_25_dark = 2131232303;
    public static final int ic_mr_button_connected_25_light = 2131232304;
    public static final int ic_mr_button_connected_26_dark = 2131232305;
    public static final int ic_mr_button_connected_26_light = 2131232306;
    public static final int ic_mr_button_connected_27_dark = 2131232307;
    public static final int ic_mr_button_connected_27_light = 2131232308;
    public static final int ic_mr_button_connected_28_dark = 2131232309;
    public static final int ic_mr_button_connected_28_light = 2131232310;
    public static final int ic_mr_button_connected_29_dark = 2131232311;
    public static final int ic_mr_button_connected_29_light = 2131232312;
    public static final int ic_mr_button_connected_30_dark = 2131232313;
    public static final int ic_mr_button_connected_30_light = 2131232314;
    /**
     * The connecting run starts one above the connected run's last value (2131232314) and uses the
     * same layout. Dark suffix n is 2131232315 + 2n and light is one more. For suffix 30, dark is
     * 2131232375 and light 2131232376.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131232315;
    public static final int ic_mr_button_connecting_00_light = 2131232316;
    public static final int ic_mr_button_connecting_01_dark = 2131232317;
    public static final int ic_mr_button_connecting_01_light = 2131232318;
    public static final int ic_mr_button_connecting_02_dark = 2131232319;
    public static final int ic_mr_button_connecting_02_light = 2131232320;
    public static final int ic_mr_button_connecting_03_dark = 2131232321;
    public static final int ic_mr_button_connecting_03_light = 2131232322;
    public static final int ic_mr_button_connecting_04_dark = 2131232323;
    public static final int ic_mr_button_connecting_04_light = 2131232324;
    public static final int ic_mr_button_connecting_05_dark = 2131232325;
    public static final int ic_mr_button_connecting_05_light = 2131232326;
    public static final int ic_mr_button_connecting_06_dark = 2131232327;
    public static final int ic_mr_button_connecting_06_light = 2131232328;
    public static final int ic_mr_button_connecting_07_dark = 2131232329;
    public static final int ic_mr_button_connecting_07_light = 2131232330;
    public static final int ic_mr_button_connecting_08_dark = 2131232331;
    public static final int ic_mr_button_connecting_08_light = 2131232332;
    public static final int ic_mr_button_connecting_09_dark = 2131232333;
    public static final int ic_mr_button_connecting_09_light = 2131232334;
    public static final int ic_mr_button_connecting_10_dark = 2131232335;
    public static final int ic_mr_button_connecting_10_light = 2131232336;
    public static final int ic_mr_button_connecting_11_dark = 2131232337;
    public static final int ic_mr_button_connecting_11_light = 2131232338;
    public static final int ic_mr_button_connecting_12_dark = 2131232339;
    public static final int ic_mr_button_connecting_12_light = 2131232340;
    public static final int ic_mr_button_connecting_13_dark = 2131232341;
    public static final int ic_mr_button_connecting_13_light = 2131232342;
    public static final int ic_mr_button_connecting_14_dark = 2131232343;
    public static final int ic_mr_button_connecting_14_light = 2131232344;
    public static final int ic_mr_button_connecting_15_dark = 2131232345;
    public static final int ic_mr_button_connecting_15_light = 2131232346;
    public static final int ic_mr_button_connecting_16_dark = 2131232347;
    public static final int ic_mr_button_connecting_16_light = 2131232348;
    public static final int ic_mr_button_connecting_17_dark = 2131232349;
    public static final int ic_mr_button_connecting_17_light = 2131232350;
    public static final int ic_mr_button_connecting_18_dark = 2131232351;
    public static final int ic_mr_button_connecting_18_light = 2131232352;
    public static final int ic_mr_button_connecting_19_dark = 2131232353;
    public static final int ic_mr_button_connecting_19_light = 2131232354;
    public static final int ic_mr_button_connecting_20_dark = 2131232355;
    public static final int ic_mr_button_connecting_20_light = 2131232356;
    public static final int ic_mr_button_connecting_21_dark = 2131232357;
    public static final int ic_mr_button_connecting_21_light = 2131232358;
    public static final int ic_mr_button_connecting_22_dark = 2131232359;
    public static final int ic_mr_button_connecting_22_light = 2131232360;
    public static final int ic_mr_button_connecting_23_dark = 2131232361;
    public static final int ic_mr_button_connecting_23_light = 2131232362;
    public static final int ic_mr_button_connecting_24_dark = 2131232363;
    public static final int ic_mr_button_connecting_24_light = 2131232364;
    public static final int ic_mr_button_connecting_25_dark = 2131232365;
    public static final int ic_mr_button_connecting_25_light = 2131232366;
    public static final int ic_mr_button_connecting_26_dark = 2131232367;
    public static final int ic_mr_button_connecting_26_light = 2131232368;
    public static final int ic_mr_button_connecting_27_dark = 2131232369;
    public static final int ic_mr_button_connecting_27_light = 2131232370;
    public static final int ic_mr_button_connecting_28_dark = 2131232371;
    public static final int ic_mr_button_connecting_28_light = 2131232372;
    public static final int ic_mr_button_connecting_29_dark = 2131232373;
    public static final int ic_mr_button_connecting_29_light = 2131232374;
    public static final int ic_mr_button_connecting_30_dark = 2131232375;
    public static final int ic_mr_button_connecting_30_light = 2131232376;
    /**
     * After the two numbered runs, single pairs and a lone field follow on consecutive values,
     * 2131232377 to 2131232381.
     */
    public static final int ic_mr_button_disabled_dark = 2131232377;
    public static final int ic_mr_button_disabled_light = 2131232378;
    public static final int ic_mr_button_disconnected_dark = 2131232379;
    public static final int ic_mr_button_disconnected_light = 2131232380;
    public static final int ic_mr_button_grey = 2131232381;
    /**
     * 2131232562 is far above the previous value, 2131232381. Only the fields listed here define
     * which numbers in that range are in use.
     */
    public static final int ic_unchecked_checkbox = 2131232562;
    public static final int ic_vol_mute = 2131232582;
    public static final int ic_vol_type_speaker_dark = 2131232583;
    public static final int ic_vol_type_speaker_group_dark = 2131232584;
    public static final int ic_vol_type_speaker_group_light = 2131232585;
    public static final int ic_vol_type_speaker_light = 2131232586;
    public static final int ic_vol_type_tv_dark = 2131232587;
    public static final int ic_vol_type_tv_light = 2131232588;
    public static final int ic_vol_unmute = 2131232589;
    /**
     * The mr_ fields run on consecutive values from 2131233011 up to 2131233038. Four of them get
     * their values in the static initializer instead of here, yet those values still fill the
     * slots between their neighbours.
     */
    public static final int mr_button_connected_dark = 2131233011;
    public static final int mr_button_connected_light = 2131233012;
    public static final int mr_button_connecting_dark = 2131233013;
    public static final int mr_button_connecting_light = 2131233014;
    public static final int mr_button_dark = 2131233015;
    public static final int mr_button_dark_static = 2131233016;
    public static final int mr_button_light = 2131233017;
    public static final int mr_button_light_static = 2131233018;

    /**
     * This is a blank final field. The static initializer below must assign it exactly once, or
     * the class fails to compile. Because it has no initializer in its declaration, it is not a
     * compile-time constant. Readers fetch it from this class at run time, which first runs the
     * static initializer, and it cannot serve as a switch case label.
     */
    public static final int mr_cast_checkbox;
    public static final int mr_cast_group_seekbar_track = 2131233020;
    /**
     * Also a blank final. Its value, 2131233021, lies between mr_cast_group_seekbar_track
     * (2131233020) and mr_cast_route_seekbar_track (2131233022), so the ascending order holds even
     * though the assignment happens later.
     */
    public static final int mr_cast_mute_button;
    public static final int mr_cast_route_seekbar_track = 2131233022;
    public static final int mr_cast_stop = 2131233023;
    public static final int mr_cast_thumb = 2131233024;
    public static final int mr_dialog_close_dark = 2131233025;
    public static final int mr_dialog_close_light = 2131233026;
    public static final int mr_dialog_material_background_dark = 2131233027;
    public static final int mr_dialog_material_background_light = 2131233028;
    /**
     * mr_group_collapse and the field after it are blank finals whose values, 2131233029 and
     * 2131233030, fill the gap between 2131233028 above and 2131233031 below.
     */
    public static final int mr_group_collapse;
    public static final int mr_group_expand;
    public static final int mr_media_pause_dark = 2131233031;
    public static final int mr_media_pause_light = 2131233032;
    public static final int mr_media_play_dark = 2131233033;
    public static final int mr_media_play_light = 2131233034;
    public static final int mr_media_stop_dark = 2131233035;
    public static final int mr_media_stop_light = 2131233036;
    public static final int mr_vol_type_audiotrack_dark = 2131233037;
    public static final int mr_vol_type_audiotrack_light = 2131233038;
    /**
     * The notification fields resume on consecutive values from 2131233090 after a skip from
     * 2131233038.
     */
    public static final int notification_action_background = 2131233090;
    public static final int notification_bg = 2131233091;
    public static final int notification_bg_low = 2131233092;
    public static final int notification_bg_low_normal = 2131233093;
    public static final int notification_bg_low_pressed = 2131233094;
    public static final int notification_bg_normal = 2131233095;
    public static final int notification_bg_normal_pressed = 2131233096;
    public static final int notification_icon_background = 2131233097;
    /**
     * 2131233098 is skipped here: notification_icon_background holds 2131233097 and this field
     * 2131233099.
     */
    public static final int notification_template_icon_bg = 2131233099;
    public static final int notification_template_icon_low_bg = 2131233100;
    public static final int notification_tile_bg = 2131233101;
    public static final int notify_panel_notification_icon_bg = 2131233102;
    /**
     * These last two fields hold the highest values, 2131233381 and 2131233382.
     */
    public static final int tooltip_frame_dark = 2131233381;
    public static final int tooltip_frame_light = 2131233382;

    static {
        // The static initializer runs once, when the class is first initialized, before any read
        // of these four fields from outside the class. Each blank final is assigned exactly once,
        // as Java requires. Moving one of these values into its declaration would turn that field
        // into a compile-time constant, so other classes would then copy its value at compile
        // time.
        mr_cast_checkbox = 2131233019;
        // The value 2131233021 is one above mr_cast_checkbox's 2131233019 plus the declared
        // neighbour at 2131233020. Together they keep the mr_cast_ values consecutive.
        mr_cast_mute_button = 2131233021;
        // The value 2131233029 directly follows mr_dialog_material_background_light (2131233028).
        mr_group_collapse = 2131233029;
        // The value 2131233030 is one above mr_group_collapse and one below mr_media_pause_dark
        // (2131233031). Because it is assigned here, code that switches on identifiers cannot list
        // this field as a case label, while it can list its declared neighbours.
        mr_group_expand = 2131233030;
    }
}
