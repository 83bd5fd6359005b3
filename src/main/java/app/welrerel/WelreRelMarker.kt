/*
 * Empty marker interface with no members to implement.
 */
package app.welrerel

interface WelreRelMarker {
}
