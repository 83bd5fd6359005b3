package app.debugger;

/**
 * Resource ids of the debugger layouts.
 */
public final class DebuggerLayoutIds {

    /**
     * Must equal the id the resource table gives this layout, or inflation fails.
     */
    public static final int activity_moe_debugger = 2131558433;


}
