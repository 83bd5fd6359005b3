package elvavex

/** One reason the driver can pick for calling the customer. */
data class CallingReasonVM(
    val reasonId: String,
    val reason: String,
)
