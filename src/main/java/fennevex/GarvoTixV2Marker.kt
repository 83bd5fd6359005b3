/*
 * Declares an empty marker interface that has no members.
 */
package fennevex

interface GarvoTixV2Marker
