/*
 * Declares an abstract class with no members.
 */
package in.porter.kmputils.locations.commons.di;

public abstract class LandeRelServiceDiModule {
}
