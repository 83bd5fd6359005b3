/*
 * Makes a CybeLor listener a Dismissible, with no members of its own.
 */
package cybelor

import fenlelix.Dismissible

interface CybeLorListener : Dismissible
