/*
 * Holds integer identifiers for named animator resources as public constants for other code to
 * look up. Thirty fields are compile-time constants, which the Java compiler copies into every
 * class that reads them, so changing one means recompiling those readers. The four mtrl_fab_*
 * motion and transformation fields are blank finals set in the static block. Readers fetch these
 * at run time, and the first access runs class initialization.
 */
package app.res;

public final class AnimatorIds {
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837526;
    public static final int mtrl_btn_state_list_anim = 2130837525;
    public static final int mtrl_chip_state_list_anim = 2130837528;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;
    public static final int mtrl_card_state_list_anim = 2130837527;
    public static final int m3_appbar_state_list_animator = 2130837513;
    public static final int fragment_open_exit = 2130837512;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int m3_extended_fab_change_size_expand_motion_spec = 2130837521;
    public static final int m3_extended_fab_hide_motion_spec = 2130837522;
    /**
     * This field has no initializer, so it is not a constant expression; the static block must
     * assign it exactly once or the class fails to compile.
     */
    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int m3_extended_fab_change_size_collapse_motion_spec = 2130837520;
    public static final int m3_card_elevated_state_list_anim = 2130837516;
    public static final int fragment_fade_enter = 2130837509;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837532;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837531;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_exit = 2130837510;
    public static final int m3_elevated_chip_state_list_anim = 2130837519;
    public static final int m3_btn_state_list_anim = 2130837515;
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int mtrl_fab_transformation_sheet_expand_spec;
    public static final int mtrl_extended_fab_state_list_animator = 2130837533;
    public static final int mtrl_fab_hide_motion_spec;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;
    public static final int m3_extended_fab_state_list_animator = 2130837524;
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_open_enter = 2130837511;
    public static final int m3_extended_fab_show_motion_spec = 2130837523;
    public static final int mtrl_fab_show_motion_spec;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837514;
    public static final int m3_card_state_list_anim = 2130837517;
    public static final int m3_chip_state_list_anim = 2130837518;

    static {
        // All 34 values in this class are distinct, and the four assigned here are the highest of
        // them. Because these four are not constants, Java does not accept them as switch case
        // labels.
        mtrl_fab_hide_motion_spec = 2130837534;
        mtrl_fab_show_motion_spec = 2130837535;
        mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
        mtrl_fab_transformation_sheet_expand_spec = 2130837537;
    }
}
