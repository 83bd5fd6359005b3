/*
 * Internal marker interface with no members, visible only inside this module.
 */
package app.profilecard

internal interface ProfileCardMarker
