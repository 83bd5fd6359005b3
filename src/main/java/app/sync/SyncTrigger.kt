/*
 * Lists the events that can start a sync, each paired with a short string in its type property;
 * the enum holds no logic of its own.
 */
package app.sync

/*
* Reasons that trigger a data sync.
* Each reason carries a unique short type code.
***/
internal enum class SyncTrigger(val type: String) {

    APP_BACKGROUND("a_bg"),

    BACKGROUND_SYNC_RETRY("bg_s_ret"),

    PUSH_NOTIFICATION_DEEPLINK("pn_deeplink"),
    PUSH_NOTIFICATION_SYNC_DATA("pn_sync"),

    APP_FOREGROUND_PERIODIC_FLUSH("a_fg_pf"),
    EVENT_TRIGGERED_DATA_FLUSH("e_t_e_f"),

    APP_BACKGROUND_PERIODIC_FLUSH("a_bg_pf"),
    EVENT_BATCH_COUNT_LIMIT_REACHED("b_c_l"),

    SET_USER_ATTRIBUTE_UNIQUE_ID("u_a_uid"),
    FORCE_LOGOUT("force_logout"),
    SYNC_INTERACTION_DATA_METHOD_TRIGGERED("s_i_d_m_t"),
    USER_SESSION_EXPIRED("ses_exp"),
    USER_LOGOUT("user_logout"),
    DELETE_USER("del_user"),

    UN_REGISTER_USER("unreg_user"),
    APP_OPEN("a_open"),
    /**
     * The enum does not check that type strings differ, so a new constant must use one not already
     * listed.
     */
    APP_BACKGROUND_FALLBACK("a_bg_fbk");

}
