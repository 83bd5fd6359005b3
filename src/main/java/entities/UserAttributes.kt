package entities

/** The driver's profile as the MoEngage SDK takes it; only the unique id and mobile are required. */
data class UserAttributes(
    val uniqueId: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val mobileNumber: String
)
