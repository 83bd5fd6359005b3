/*
 * Maps two dialog style names to fixed int values.
 */
package app.common;

public final class StyleRes {
    public static final int FullScreenDialog = 2132017681;

    public static final int RoundedCornerDialogBox = 2132017831;
}
