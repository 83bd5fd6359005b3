/*
 * Empty abstract class that declares no members and cannot be instantiated directly.
 */
package in.porter.kmputils.security.di;

public abstract class AppSecurityDiModule {
}
