/*
 * Marker interface with no members, usable only as a type tag.
 */
package app.obtevo.consent2

interface ObteVoConsentMarker
