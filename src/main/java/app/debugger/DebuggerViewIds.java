/*
 * Gives each view on the debugger screen an int constant, from the toolbar and share action to the
 * text fields, buttons, progress indicator and error message. Like the string ids, each is a
 * compile-time constant copied into the classes that use it.
 */
package app.debugger;

/**
 * Resource ids of the views on the debugger screen.
 */
public final class DebuggerViewIds {

    /**
     * The share action's id is kept here with the view ids, not with the menu ids.
     */
    public static final int action_share = 2131361885;
    public static final int debuggerRoot = 2131362457;
    public static final int deviceIdTextView = 2131362483;
    public static final int endTimeTextView = 2131362572;
    public static final int environmentTextView = 2131362579;
    public static final int errorMessageTextView = 2131362588;
    public static final int extendButtonView = 2131362675;
    public static final int infoSectionView = 2131362914;
    public static final int logLevelTextView = 2131363209;
    public static final int progressIndicatorView = 2131363694;
    public static final int startButtonView = 2131363935;
    public static final int startTimeTextView = 2131363937;
    public static final int stopButtonView = 2131363950;
    public static final int toolbar = 2131364073;
    public static final int uniqueIdTextView = 2131364450;
    public static final int workspaceIdTextView = 2131364594;
}
