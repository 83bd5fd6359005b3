/*
 * Declares an empty final class with no members or behavior.
 */
package analytics12;

public final class EventModuleHolder {}
