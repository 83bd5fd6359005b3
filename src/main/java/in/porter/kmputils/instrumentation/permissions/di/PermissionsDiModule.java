/*
 * Declares an empty abstract class with no members.
 */
package in.porter.kmputils.instrumentation.permissions.di;

public abstract class PermissionsDiModule {
}
