package onboarding.bgv

/**
 * Sealed, so a `when` over the status must cover all eight cases; header and footer are optional.
 */
sealed class BgvStatus {
  object Initial : BgvStatus()
  object NotInitiated : BgvStatus()
  object NotRequired : BgvStatus()

  data class OnHold(
    val header: String?,
    val bgvStatusInfoItems: List<BgvStatusInfoItem>,
    val footer:String?
  ) : BgvStatus()

  data class Pending(
    val header: String?,
    val message: String,
    val imageUrl: String,
    val footer: String?,
  ) : BgvStatus()

  data class Rejected(
    val header: String?,
    val message: String?,
    val imageUrl: String,
    val footer:String?
  ) : BgvStatus()

  object Approved:BgvStatus()
  object Verified:BgvStatus()
}
