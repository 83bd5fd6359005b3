package compat

/**
 * Marks a constructor kept only for callers of an older form of the class.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CONSTRUCTOR)
annotation class LegacyConstructor
