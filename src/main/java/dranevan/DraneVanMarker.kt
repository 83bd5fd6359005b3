/*
 * Declares an empty marker interface that has no members.
 */
package dranevan

interface DraneVanMarker
