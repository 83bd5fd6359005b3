/*
 * Fixed integer identifiers for four country polygon resources, referenced by constant name.
 */
package place.country;

public final class PolygonIds
{
    public static final int bangladesh_polygon = 2131886080;

    public static final int india_polygon = 2131886102;

    public static final int turkey_polygon = 2131886175;

    public static final int uae_polygon = 2131886176;
}
