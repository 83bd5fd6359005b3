/*
 * Groups the profile card's click listener with its params for one card.
 */
package app.profilecard

data class ProfileCardDependency(
  val profileCardListener: ProfileCardListener,
  val params: ProfileCardParams,
)
