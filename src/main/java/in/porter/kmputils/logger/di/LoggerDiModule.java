/*
 * Declares an empty abstract class with no members or state.
 */
package in.porter.kmputils.logger.di;

public abstract class LoggerDiModule {}
