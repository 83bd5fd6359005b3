/*
 * Holds two dimension resource identifiers, both set in the static block rather than inline.
 */
package app.resources;

public final class DimenIds {
    public static final int dp_4;
    public static final int dp_56;

    static {
        dp_4 = 2131165393;
        dp_56 = 2131165398;
    }
}
