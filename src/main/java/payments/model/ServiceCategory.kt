/*
 * Describes a service category by external id, name, title and description, all required.
 */
package payments.model

data class ServiceCategory(
    val externalId: String,
    val name: String,
    val title: String,
    val description: String
)
