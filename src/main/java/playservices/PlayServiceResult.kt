package playservices

/**
 * Marks an Int that holds a Google Play services ConnectionResult code.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
annotation class PlayServiceResult
