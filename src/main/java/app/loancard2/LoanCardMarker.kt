/*
 * Declares LoanCardMarker as an interface with no members.
 */
package app.loancard2

interface LoanCardMarker
