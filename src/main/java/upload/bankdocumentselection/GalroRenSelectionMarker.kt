/*
 * Declares an empty interface that has no members.
 */
package upload.bankdocumentselection

interface GalroRenSelectionMarker
