/*
 * Declares an empty final class with no members at all.
 */
package in.porter.kmputils.chat.di;

public final class SendbirdModuleMP {
}
