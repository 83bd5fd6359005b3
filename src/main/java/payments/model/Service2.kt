/*
 * Describes a service by category, id, title and description; toString prints it as Service.
 */
package payments.model

data class Service2(
    val serviceCategory: ServiceCategory,
    val serviceId: String,
    val title: String,
    val description: String,
    val roiDays: Int?
) {
    override fun toString(): String =
        "Service(" +
                "serviceCategory=$serviceCategory, " +
                "serviceId=$serviceId, " +
                "title=$title, " +
                "description=$description, " +
                "roiDays=$roiDays)"
}
