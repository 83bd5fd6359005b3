/*
 * Declares an empty contract type for the GalnoVo screen, with no members.
 */
package app.galnovo

interface GalnoVoScreenContract {
}
