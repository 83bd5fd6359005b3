/*
 * Marks ZendeTor listeners as Dismissible without adding any members of their own.
 */
package app.dorlavo

import fenlelix.Dismissible

interface ZendeTorListener : Dismissible
