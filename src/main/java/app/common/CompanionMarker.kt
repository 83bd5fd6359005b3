package app.common

/**
 * Marks a class's companion object; it carries no members.
 */
interface CompanionMarker
