/*
 * Holds int constants named after font, layout and status-bar attributes. Each is a static final
 * initialized with a literal, so javac inlines it into callers. A changed value here therefore
 * does not reach classes compiled against the old one until they are rebuilt. The class has no
 * state and no shown code creates an instance of it.
 */
package app.resources3;

public final class AttrResources {
    public static final int alpha = 2130968633;

    public static final int coordinatorLayoutStyle = 2130968955;

    public static final int font = 2130969164;

    public static final int fontProviderAuthority = 2130969166;

    public static final int fontProviderCerts = 2130969167;

    public static final int fontProviderFetchStrategy = 2130969168;

    public static final int fontProviderFetchTimeout = 2130969169;

    public static final int fontProviderPackage = 2130969170;

    public static final int fontProviderQuery = 2130969171;

    public static final int fontStyle = 2130969173;

    public static final int fontVariationSettings = 2130969174;

    public static final int fontWeight = 2130969175;

    public static final int keylines = 2130969286;

    public static final int layout_anchor = 2130969303;

    public static final int layout_anchorGravity = 2130969304;

    public static final int layout_behavior = 2130969305;

    public static final int layout_dodgeInsetEdges = 2130969354;

    public static final int layout_insetEdge = 2130969364;

    public static final int layout_keyline = 2130969365;

    public static final int statusBarBackground = 2130970294;

    public static final int ttcIndex = 2130970505;
}
