/*
 * Holds int constants that name the debugger screen's strings, grouped by prefix into account,
 * device, user and logging-session info plus share and error messages. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it, and callers
 * built against an old value keep it until they are recompiled.
 */
package app.debugger;

/**
 * Resource ids of the debugger strings.
 */
public final class DebuggerStringIds {

    /**
     * The values are distinct, so one int picks out exactly one string; code that compares ids
     * should use these names rather than the literal numbers.
     */
    public static final int moe_debugger_account_info_environment = 2131952189;
    public static final int moe_debugger_account_info_heading_text = 2131952190;
    public static final int moe_debugger_account_info_workspace_id = 2131952191;
    public static final int moe_debugger_activity_label = 2131952192;
    public static final int moe_debugger_device_info_device_id = 2131952193;
    public static final int moe_debugger_device_info_heading_text = 2131952194;
    public static final int moe_debugger_disable_log_update_message = 2131952195;
    public static final int moe_debugger_enable_log_update_message = 2131952196;
    public static final int moe_debugger_info = 2131952197;
    public static final int moe_debugger_info_end_time = 2131952198;
    public static final int moe_debugger_info_extend_button_text = 2131952199;
    public static final int moe_debugger_info_heading_text = 2131952200;
    public static final int moe_debugger_info_log_level = 2131952201;
    public static final int moe_debugger_info_start_button_text = 2131952202;
    public static final int moe_debugger_info_start_time = 2131952203;
    public static final int moe_debugger_info_stop_button_text = 2131952204;
    public static final int moe_debugger_na_text = 2131952205;
    public static final int moe_debugger_share_error_text = 2131952206;
    public static final int moe_debugger_share_subject = 2131952207;
    public static final int moe_debugger_share_text = 2131952208;
    public static final int moe_debugger_timing_update_message = 2131952209;
    public static final int moe_debugger_user_info_heading_text = 2131952210;
    public static final int moe_debugger_user_info_unique_id = 2131952211;
    public static final int moe_debugger_wrong_environment = 2131952212;
    public static final int moe_debugger_wrong_workspace_id_message = 2131952213;
}
