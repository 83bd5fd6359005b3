/*
 * Member-less interface, so implementing it adds no methods to a class.
 */
package app.calralin

interface CalraLinMarker
