/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.obtevo.recentorder;

public final class ModuleHolder {}
