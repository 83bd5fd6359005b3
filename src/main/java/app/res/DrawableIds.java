/*
 * Holds drawable resource ids as public static final int fields, one per drawable name, so other
 * code can name a drawable by constant instead of by raw number. Most fields are set in their
 * declaration; twelve are declared blank and assigned in the static initializer at the end, which
 * runs once when the class is first initialized. Across both kinds, values rise with the
 * alphabetical order of the names and no two fields share a value, so a new entry has to keep that
 * order and take a number not yet used.
 */
package app.res;

/**
 * Declared final with only static fields and no instance state; every field is public, so any
 * class in the program can read these ids directly.
 */
public final class DrawableIds {

    /**
     * Lowest id in the class; the abc_ entries from here through abc_vector_test run in steps of
     * one, from 2131231198 to 2131231276, which is 79 values for 79 fields with no gaps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231198;

    public static final int abc_action_bar_item_background_material = 2131231199;

    public static final int abc_btn_borderless_material = 2131231200;

    public static final int abc_btn_check_material = 2131231201;

    /**
     * Pairs such as abc_btn_check_material and this _anim variant sit next to each other, so their
     * ids differ by exactly one (2131231201 and 2131231202).
     */
    public static final int abc_btn_check_material_anim = 2131231202;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131231203;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131231204;

    public static final int abc_btn_colored_material = 2131231205;

    public static final int abc_btn_default_mtrl_shape = 2131231206;

    public static final int abc_btn_radio_material = 2131231207;

    public static final int abc_btn_radio_material_anim = 2131231208;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231209;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231210;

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

    public static final int abc_star_black_48dp = 2131231261;

    public static final int abc_star_half_black_48dp = 2131231262;

    public static final int abc_switch_thumb_material = 2131231263;

    public static final int abc_switch_track_mtrl_alpha = 2131231264;

    public static final int abc_tab_indicator_material = 2131231265;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231266;

    public static final int abc_text_cursor_material = 2131231267;

    public static final int abc_text_select_handle_left_mtrl = 2131231268;

    public static final int abc_text_select_handle_middle_mtrl = 2131231269;

    public static final int abc_text_select_handle_right_mtrl = 2131231270;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231271;

    public static final int abc_textfield_default_mtrl_alpha = 2131231272;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231273;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231274;

    public static final int abc_textfield_search_material = 2131231275;

    public static final int abc_vector_test = 2131231276;

    /**
     * Numbering jumps here from 2131231276 to 2131231354, a gap of 78, so ids in this class are
     * not one contiguous range and one id cannot be reached from another by adding an offset.
     */
    public static final int avd_hide_password = 2131231354;

    public static final int avd_show_password = 2131231355;

    /**
     * Another jump, from 2131231355 to 2131231479; the four btn_checkbox ids that start here are
     * consecutive again up to 2131231482.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231479;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231480;

    public static final int btn_checkbox_unchecked_mtrl = 2131231481;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231482;

    /**
     * Skips from 2131231482 to 2131231492, so the values between the checkbox and radio groups are
     * not used by any field in this class.
     */
    public static final int btn_radio_off_mtrl = 2131231492;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231493;

    public static final int btn_radio_on_mtrl = 2131231494;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231495;

    public static final int design_fab_background = 2131231628;

    public static final int design_ic_visibility = 2131231629;

    public static final int design_ic_visibility_off = 2131231630;

    /**
     * Blank final, assigned 2131231631 in the static block, between design_ic_visibility_off
     * (2131231630) and design_snackbar_background (2131231632). Having no constant initializer, it
     * is not a compile-time constant: other classes read it at run time, which triggers this
     * class's initialization, and it cannot be used as a switch case label.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131231632;

    /**
     * Blank final, set to 2131231779 in the static block, which keeps it between 2131231632 above
     * and 2131232042 below in the ascending order.
     */
    public static final int ic_arrow_back_black_24;

    public static final int ic_clear_black_24 = 2131232042;

    public static final int ic_clock_black_24dp = 2131232045;

    public static final int ic_keyboard_black_24dp = 2131232209;

    public static final int ic_m3_chip_check = 2131232224;

    public static final int ic_m3_chip_checked_circle = 2131232225;

    public static final int ic_m3_chip_close = 2131232226;

    public static final int ic_mtrl_checked_circle = 2131232383;

    public static final int ic_mtrl_chip_checked_black = 2131232384;

    public static final int ic_mtrl_chip_checked_circle = 2131232385;

    public static final int ic_mtrl_chip_close_circle = 2131232386;

    /**
     * Blank final, set to 2131232493 in the static block, falling between
     * ic_mtrl_chip_close_circle (2131232386) and m3_appbar_background (2131232952).
     */
    public static final int ic_search_black_24;

    public static final int m3_appbar_background = 2131232952;

    public static final int m3_avd_hide_password = 2131232953;

    public static final int m3_avd_show_password = 2131232954;

    public static final int m3_bottom_sheet_drag_handle = 2131232955;

    public static final int m3_password_eye = 2131232956;

    public static final int m3_popupmenu_background_overlay = 2131232957;

    public static final int m3_radiobutton_ripple = 2131232958;

    public static final int m3_selection_control_ripple = 2131232959;

    public static final int m3_tabs_background = 2131232960;

    public static final int m3_tabs_line_indicator = 2131232961;

    public static final int m3_tabs_rounded_line_indicator = 2131232962;

    public static final int m3_tabs_transparent_background = 2131232963;

    public static final int material_cursor_drawable = 2131232964;

    /**
     * Blank final, set to 2131232965 in the static block, filling the slot between
     * material_cursor_drawable (2131232964) and material_ic_clear_black_24dp (2131232966).
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131232966;

    /**
     * Blank final, set to 2131232967 in the static block, the single value between 2131232966
     * above and 2131232968 below.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232968;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232969;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232970;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232971;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232972;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232973;

    public static final int mtrl_bottomsheet_drag_handle = 2131233039;

    /**
     * This field and the next two are blank finals given 2131233040, 2131233041 and 2131233042 in
     * the static block, the run between mtrl_bottomsheet_drag_handle (2131233039) and the icon
     * entries starting at 2131233043.
     */
    public static final int mtrl_checkbox_button;

    public static final int mtrl_checkbox_button_checked_unchecked;

    public static final int mtrl_checkbox_button_icon;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131233043;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131233044;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131233045;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233046;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131233047;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233048;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131233049;

    public static final int mtrl_dialog_background = 2131233050;

    /**
     * This field and the next are blank finals set to 2131233051 and 2131233052, directly after
     * mtrl_dialog_background (2131233050) and before mtrl_ic_arrow_drop_up (2131233053).
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = 2131233053;

    /**
     * Blank final set to 2131233054 in the static block, between mtrl_ic_arrow_drop_up
     * (2131233053) and mtrl_ic_check_mark (2131233055).
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_check_mark = 2131233055;

    public static final int mtrl_ic_checkbox_checked = 2131233056;

    public static final int mtrl_ic_checkbox_unchecked = 2131233057;

    public static final int mtrl_ic_error = 2131233058;

    public static final int mtrl_ic_indeterminate = 2131233059;

    public static final int mtrl_navigation_bar_item_background = 2131233060;

    public static final int mtrl_popupmenu_background = 2131233061;

    public static final int mtrl_popupmenu_background_overlay = 2131233062;

    /**
     * The ten mtrl_switch_thumb names run from 2131233063 to 2131233072, one apart in alphabetical
     * order, before the track entries at 2131233073 and 2131233074.
     */
    public static final int mtrl_switch_thumb = 2131233063;

    public static final int mtrl_switch_thumb_checked = 2131233064;

    public static final int mtrl_switch_thumb_checked_pressed = 2131233065;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131233066;

    public static final int mtrl_switch_thumb_pressed = 2131233067;

    public static final int mtrl_switch_thumb_pressed_checked = 2131233068;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131233069;

    public static final int mtrl_switch_thumb_unchecked = 2131233070;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131233071;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131233072;

    public static final int mtrl_switch_track = 2131233073;

    public static final int mtrl_switch_track_decoration = 2131233074;

    public static final int mtrl_tabs_default_indicator = 2131233075;

    /**
     * Blank final set to 2131233076 in the static block, one above mtrl_tabs_default_indicator
     * (2131233075); the next field then jumps to 2131233090.
     */
    public static final int navigation_empty_icon;

    public static final int notification_action_background = 2131233090;

    public static final int notification_bg = 2131233091;

    public static final int notification_bg_low = 2131233092;

    public static final int notification_bg_low_normal = 2131233093;

    public static final int notification_bg_low_pressed = 2131233094;

    public static final int notification_bg_normal = 2131233095;

    public static final int notification_bg_normal_pressed = 2131233096;

    public static final int notification_icon_background = 2131233097;

    /**
     * The value 2131233098 between notification_icon_background and this field is not held by any
     * field here.
     */
    public static final int notification_template_icon_bg = 2131233099;

    public static final int notification_template_icon_low_bg = 2131233100;

    public static final int notification_tile_bg = 2131233101;

    public static final int notify_panel_notification_icon_bg = 2131233102;

    /**
     * Jumps from 2131233102 to 2131233372, the widest gap in the class at 270.
     */
    public static final int test_level_drawable = 2131233372;

    /**
     * The last two ids, 2131233381 and 2131233382, follow a gap of 9 after test_level_drawable.
     */
    public static final int tooltip_frame_dark = 2131233381;

    public static final int tooltip_frame_light = 2131233382;

    static {
        // Assigns the twelve blank finals declared above, in the order written, during class
        // initialization; each must be assigned exactly once on every path through this block or
        // the class does not compile.
        design_password_eye = 2131231631;
        ic_arrow_back_black_24 = 2131231779;
        ic_search_black_24 = 2131232493;
        material_ic_calendar_black_24dp = 2131232965;
        material_ic_edit_black_24dp = 2131232967;
        // These three assignments give consecutive values 2131233040 to 2131233042 to the
        // mtrl_checkbox_button fields, matching their alphabetical position.
        mtrl_checkbox_button = 2131233040;
        mtrl_checkbox_button_checked_unchecked = 2131233041;
        mtrl_checkbox_button_icon = 2131233042;
        mtrl_dropdown_arrow = 2131233051;
        mtrl_ic_arrow_drop_down = 2131233052;
        mtrl_ic_cancel = 2131233054;
        // Last assignment in the block; once it runs, every field in the class holds its final id,
        // each distinct from the others.
        navigation_empty_icon = 2131233076;
    }

}
