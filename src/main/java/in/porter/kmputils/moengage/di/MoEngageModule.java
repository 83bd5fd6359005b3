/*
 * Declares an empty abstract class with no members or state.
 */
package in.porter.kmputils.moengage.di;

public abstract class MoEngageModule {}
