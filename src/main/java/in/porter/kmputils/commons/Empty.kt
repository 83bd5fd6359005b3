/*
 * Serializable class with no fields, for payloads that carry no data.
 */
package `in`.porter.kmputils.commons

import kotlinx.serialization.Serializable

@Serializable
class Empty
