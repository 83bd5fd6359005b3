/*
 * Declares an empty marker type named GalnoRioTag, with no members.
 */
package galnorio

interface GalnoRioTag
