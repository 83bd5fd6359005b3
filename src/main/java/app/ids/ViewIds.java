/*
 * Holds int resource ids for views, layouts and accessibility tags as static fields that callers
 * read by name. Values strictly ascend in declaration order, from 2131361817 to 2131364603, so
 * every id is distinct. Gaps between neighbours mean no id can be derived from another by adding
 * an offset. Most fields have an initializer and are compile-time constants that get copied into
 * the classes using them. The eight picker-style fields are blank finals set in the static block,
 * so callers read those from this class at run time.
 */
package app.ids;

/**
 * Resource id values for views and layout components.
 */
public final class ViewIds {
    /**
     * The 32 custom-action ids, suffixes 0 through 31, take consecutive values 2131361818 to
     * 2131361849, but in text-sorted order of the suffix rather than numeric order; the
     * clickable-span id sits just before them at 2131361817.
     */
    public static final int accessibility_action_clickable_span = 2131361817;
    public static final int accessibility_custom_action_0 = 2131361818;
    public static final int accessibility_custom_action_1 = 2131361819;
    /**
     * Suffix 10 follows 1 here: _1 is 2131361819 and _10 is 2131361820, so the id for action n is
     * not a base value plus n.
     */
    public static final int accessibility_custom_action_10 = 2131361820;
    public static final int accessibility_custom_action_11 = 2131361821;
    public static final int accessibility_custom_action_12 = 2131361822;
    public static final int accessibility_custom_action_13 = 2131361823;
    public static final int accessibility_custom_action_14 = 2131361824;
    public static final int accessibility_custom_action_15 = 2131361825;
    public static final int accessibility_custom_action_16 = 2131361826;
    public static final int accessibility_custom_action_17 = 2131361827;
    public static final int accessibility_custom_action_18 = 2131361828;
    public static final int accessibility_custom_action_19 = 2131361829;
    /**
     * _2 lands at 2131361830, right after _19, and _3 at 2131361841, right after _29, so mapping
     * an action number to its id takes a lookup by name rather than arithmetic.
     */
    public static final int accessibility_custom_action_2 = 2131361830;
    public static final int accessibility_custom_action_20 = 2131361831;
    public static final int accessibility_custom_action_21 = 2131361832;
    public static final int accessibility_custom_action_22 = 2131361833;
    public static final int accessibility_custom_action_23 = 2131361834;
    public static final int accessibility_custom_action_24 = 2131361835;
    public static final int accessibility_custom_action_25 = 2131361836;
    public static final int accessibility_custom_action_26 = 2131361837;
    public static final int accessibility_custom_action_27 = 2131361838;
    public static final int accessibility_custom_action_28 = 2131361839;
    public static final int accessibility_custom_action_29 = 2131361840;
    public static final int accessibility_custom_action_3 = 2131361841;
    public static final int accessibility_custom_action_30 = 2131361842;
    public static final int accessibility_custom_action_31 = 2131361843;
    public static final int accessibility_custom_action_4 = 2131361844;
    public static final int accessibility_custom_action_5 = 2131361845;
    public static final int accessibility_custom_action_6 = 2131361846;
    public static final int accessibility_custom_action_7 = 2131361847;
    public static final int accessibility_custom_action_8 = 2131361848;
    public static final int accessibility_custom_action_9 = 2131361849;
    /**
     * A gap of 18 separates this id from the last custom action (2131361849 to 2131361867), and
     * single gaps follow, such as 2131361873 to 2131361875.
     */
    public static final int action_bar = 2131361867;
    public static final int action_bar_activity_content = 2131361868;
    public static final int action_bar_container = 2131361869;
    public static final int action_bar_root = 2131361870;
    public static final int action_bar_spinner = 2131361871;
    public static final int action_bar_subtitle = 2131361872;
    public static final int action_bar_title = 2131361873;
    public static final int action_container = 2131361875;
    public static final int action_context_bar = 2131361876;
    public static final int action_divider = 2131361877;
    public static final int action_image = 2131361878;
    public static final int action_menu_divider = 2131361879;
    public static final int action_menu_presenter = 2131361880;
    public static final int action_mode_bar = 2131361881;
    public static final int action_mode_bar_stub = 2131361882;
    public static final int action_mode_close_button = 2131361883;
    public static final int action_text = 2131361886;
    public static final int actions = 2131361887;
    public static final int activity_chooser_view_content = 2131361889;
    public static final int add = 2131361890;
    public static final int alertTitle = 2131361903;
    /**
     * Declared without a value, so it is a blank final; it cannot serve as a switch case label or
     * inside another constant expression, unlike constant fields such as alertTitle above.
     */
    public static final int amPmPicker;
    public static final int async = 2131362077;
    public static final int blocking = 2131362117;
    public static final int bottom_sheet_background = 2131362130;
    public static final int buttonOk = 2131362199;
    public static final int buttonPanel = 2131362201;
    public static final int buttonTab0 = 2131362206;
    public static final int buttonTab1 = 2131362207;
    public static final int center = 2131362300;
    public static final int checkbox = 2131362320;
    public static final int checked = 2131362323;
    public static final int chronometer = 2131362331;
    public static final int content = 2131362392;
    public static final int contentPanel = 2131362403;
    public static final int custom = 2131362429;
    public static final int customPanel = 2131362432;
    /**
     * Like amPmPicker, assigned in the static block; its value 2131362455 falls between
     * customPanel and decor_content_parent, which keeps the ascending order.
     */
    public static final int daysOfMonthPicker;
    public static final int daysPicker;
    public static final int decor_content_parent = 2131362460;
    public static final int default_activity_button = 2131362461;
    public static final int dialog_button = 2131362486;
    /**
     * Because dtSelector is not a constant, a changed value in the static block reaches callers
     * without recompiling them, whereas the constant fields are fixed into callers when those are
     * compiled.
     */
    public static final int dtSelector;
    public static final int edit_query = 2131362551;
    public static final int expand_activities_button = 2131362669;
    public static final int expanded_menu = 2131362671;
    public static final int forever = 2131362709;
    public static final int group_divider = 2131362758;
    public static final int home = 2131362788;
    public static final int hoursPicker;
    public static final int icon = 2131362846;
    public static final int icon_group = 2131362859;
    public static final int image = 2131362872;
    public static final int info = 2131362913;
    public static final int italic = 2131362927;
    public static final int left = 2131363181;
    /**
     * line1 and line3 hold adjacent values, 2131363190 and 2131363191, with no line2 field between
     * them.
     */
    public static final int line1 = 2131363190;
    public static final int line3 = 2131363191;
    public static final int listMode = 2131363195;
    public static final int list_item = 2131363196;
    public static final int message = 2131363278;
    /**
     * minutesPicker and monthPicker get 2131363302 and 2131363315 in the static block, placing
     * them between message and multiply.
     */
    public static final int minutesPicker;
    public static final int monthPicker;
    public static final int multiply = 2131363404;
    public static final int none = 2131363446;
    public static final int normal = 2131363447;
    public static final int notification_background = 2131363453;
    public static final int notification_main_column = 2131363458;
    public static final int notification_main_column_container = 2131363459;
    public static final int off = 2131363460;
    public static final int on = 2131363468;
    public static final int parentPanel = 2131363553;
    public static final int picker = 2131363631;
    public static final int pickerTitleHeader = 2131363632;
    public static final int picker_divider_1 = 2131363633;
    public static final int picker_divider_2 = 2131363634;
    /**
     * picker_tab_0 and picker_tab_1 take consecutive ids, as do buttonTab0 and buttonTab1 and also
     * tab0 and tab1, yet the three pairs lie far apart from each other.
     */
    public static final int picker_tab_0 = 2131363635;
    public static final int picker_tab_1 = 2131363636;
    public static final int progress_circular = 2131363698;
    public static final int progress_horizontal = 2131363699;
    public static final int radio = 2131363704;
    public static final int right = 2131363785;
    public static final int right_icon = 2131363789;
    public static final int right_side = 2131363790;
    public static final int screen = 2131363853;
    public static final int scrollIndicatorDown = 2131363855;
    public static final int scrollIndicatorUp = 2131363856;
    public static final int scrollView = 2131363857;
    public static final int search_badge = 2131363862;
    public static final int search_bar = 2131363863;
    public static final int search_button = 2131363864;
    public static final int search_close_btn = 2131363865;
    public static final int search_edit_frame = 2131363866;
    public static final int search_go_btn = 2131363867;
    public static final int search_mag_icon = 2131363868;
    public static final int search_plate = 2131363869;
    public static final int search_src_text = 2131363870;
    public static final int search_voice_btn = 2131363872;
    public static final int select_dialog_listview = 2131363875;
    public static final int sheetContentLayout = 2131363895;
    public static final int sheetTitle = 2131363896;
    public static final int sheetTitleLayout = 2131363897;
    public static final int shortcut = 2131363898;
    public static final int spacer = 2131363919;
    public static final int split_action_bar = 2131363924;
    public static final int src_atop = 2131363930;
    public static final int src_in = 2131363931;
    public static final int src_over = 2131363932;
    public static final int submenuarrow = 2131363956;
    public static final int submit_area = 2131363959;
    public static final int tab0 = 2131363978;
    public static final int tab1 = 2131363979;
    public static final int tabMode = 2131363982;
    /**
     * The tag_ ids run from 2131363985 to 2131363996, skipping 2131363989 to 2131363991 and
     * 2131363993, so they do not form one contiguous block.
     */
    public static final int tag_accessibility_actions = 2131363985;
    public static final int tag_accessibility_clickable_spans = 2131363986;
    public static final int tag_accessibility_heading = 2131363987;
    public static final int tag_accessibility_pane_title = 2131363988;
    public static final int tag_screen_reader_focusable = 2131363992;
    public static final int tag_transition_group = 2131363994;
    public static final int tag_unhandled_key_event_manager = 2131363995;
    public static final int tag_unhandled_key_listeners = 2131363996;
    public static final int text = 2131364006;
    public static final int text2 = 2131364007;
    public static final int textSpacerNoButtons = 2131364013;
    public static final int textSpacerNoTitle = 2131364014;
    public static final int time = 2131364050;
    public static final int title = 2131364057;
    public static final int titleDividerNoCustom = 2131364058;
    public static final int title_template = 2131364066;
    public static final int topPanel = 2131364083;
    /**
     * unchecked sits 360 above topPanel, 2131364083 to 2131364443.
     */
    public static final int unchecked = 2131364443;
    public static final int uniform = 2131364448;
    public static final int up = 2131364452;
    public static final int wrap_content = 2131364597;
    /**
     * yearPicker is the last field and, once the static block sets it to 2131364603, the largest
     * id in the class.
     */
    public static final int yearPicker;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final above must be assigned exactly once here or the class does not compile;
        // the assignments follow declaration order and run when ViewIds is first initialized.
        amPmPicker = 2131361908;
        daysOfMonthPicker = 2131362455;
        daysPicker = 2131362456;
        dtSelector = 2131362535;
        hoursPicker = 2131362835;
        minutesPicker = 2131363302;
        monthPicker = 2131363315;
        yearPicker = 2131364603;
    }
}
