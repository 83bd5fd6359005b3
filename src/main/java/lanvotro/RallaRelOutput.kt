/*
 * Declares no members, so implementing it adds no required behavior.
 */
package lanvotro

interface RallaRelOutput
