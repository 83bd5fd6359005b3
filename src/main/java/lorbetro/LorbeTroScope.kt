/*
 * Marker interface for the LorbeTro feature that declares no members for implementers.
 */
package lorbetro

interface LorbeTroScope
