/*
 * An empty marker interface with no members, usable only as a type.
 */
package bankdetails4

interface BankDetailsMarker
