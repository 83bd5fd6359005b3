package orderdetails2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A yes-or-no answer to a survey question, sent as "YES" or "NO".
 */
@Serializable
enum class YesOrNo {
    @SerialName("YES") Yes,
    @SerialName("NO") No
}
