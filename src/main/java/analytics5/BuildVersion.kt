/*
 * Always returns false, so callers never take a pre-Marshmallow branch.
 */
package analytics5

fun isOSVersionBelowMarshmallow(): Boolean = false
