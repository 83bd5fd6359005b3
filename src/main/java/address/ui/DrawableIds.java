/*
 * Copies four drawable resource ids from the generated R class into static final fields. They are
 * assigned once, when the class is initialised.
 */
package address.ui;

public final class DrawableIds {
    public static final int cko_ic_cross_close;
    public static final int cko_ic_dropdown;
    public static final int cko_ic_search;
    public static final int cko_ic_triangle;

    static {
        cko_ic_cross_close = R.drawable.cko_ic_cross_close;
        cko_ic_dropdown = R.drawable.cko_ic_dropdown;
        cko_ic_search = R.drawable.cko_ic_search;
        cko_ic_triangle = R.drawable.cko_ic_triangle;
    }
}
