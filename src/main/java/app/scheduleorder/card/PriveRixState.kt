package app.scheduleorder.card

/**
 * View Model for schedule order card
 */
sealed class PriveRixVM {
  /**
   * Hidden state when card is not visible
   */
  object Hidden : PriveRixVM()

  /**
   * Shows schedule order card when it is visible
   *
   * @param cardTitle title of the card
   * @param cardTag tag shown on the card
   * @param showNewTag boolean to determine whether new tag needs to be shown or not
   */
  data class Show(
    val cardTitle: String,
    val cardTag: String,
    val showNewTag: Boolean
  ) : PriveRixVM()
}
