/*
 * Lists int constants named after notification text appearances, notification action widgets and a
 * coordinator-layout widget style. As literal static finals, they are inlined into any class that
 * reads them when that class is compiled.
 */
package app.resources3;

public final class StyleResources {
    public static final int TextAppearance_Compat_Notification = 2132018138;

    public static final int TextAppearance_Compat_Notification_Info = 2132018139;

    public static final int TextAppearance_Compat_Notification_Line2 = 2132018141;

    public static final int TextAppearance_Compat_Notification_Time = 2132018144;

    public static final int TextAppearance_Compat_Notification_Title = 2132018146;

    public static final int Widget_Compat_NotificationActionContainer = 2132018541;

    public static final int Widget_Compat_NotificationActionText = 2132018542;

    public static final int Widget_Support_CoordinatorLayout = 2132018944;
}
