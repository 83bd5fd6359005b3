/*
 * Declares an empty interface with no members.
 */
package garriria

interface TalbeRenMarker
