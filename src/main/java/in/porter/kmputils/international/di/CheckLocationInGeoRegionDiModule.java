/*
 * Declares an abstract class with no members.
 */
package in.porter.kmputils.international.di;

public abstract class CheckLocationInGeoRegionDiModule {
}
