/*
 * Marker interface with no members; any type may implement it.
 */
package languageselection3

interface LanguageSelectionOutput
