/*
 * Declares FlingDefaults, an object with no members.
 */
package ui.snapfling

object FlingDefaults
