/*
 * Declares a single shared object with no members.
 */
package app.http.content

object EmptyBody
