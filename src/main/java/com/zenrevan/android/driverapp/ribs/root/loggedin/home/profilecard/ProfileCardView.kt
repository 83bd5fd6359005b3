/*
 * A profile card that renders a view model into text fields, a rating block and an online or
 * offline avatar, and emits taps on the card as a flow. Each render sets the texts first. It then
 * shows or hides the rating and its divider together, depending on whether a rating is present.
 * Next it picks the avatar image and footer background by online state, and finally enables or
 * disables the card.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.profilecard

import events.ClickEvent
import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.zenrevan.android.driverapp.databinding.RibProfileCardBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewext.clicks
import extensions.visibility
import kotlinx.coroutines.flow.Flow
import profilecard2.ProfileCardOutput
import profilecard2.ProfileCardVM

class ProfileCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibProfileCardBinding>(
  context = context,
  attrs = attrs,
  defStyle = defStyle,
  inflater = RibProfileCardBinding::bind
), ProfileCardOutput {

  private fun showRating(driverRating: String) {
    binding.rating.visibility(true)
    binding.dividerRating.visibility(true)
    binding.rating.text = driverRating
  }

  private fun hideRating() {
    binding.rating.visibility(false)
    binding.dividerRating.visibility(false)
  }

  private fun updateRating(driverRating: String?) {
    if (driverRating == null) {
      hideRating()
    } else {
      showRating(driverRating)
    }
  }

  private fun updateOnlineStatus(isOnline: Boolean) {
    if (isOnline) {
      showOnlineIcon()
    } else {
      showOfflineIcon()
    }
  }

  private fun showOnlineIcon() {
    // The image and footer background are only swapped while the avatar is attached to a window. A
    // render before attachment leaves both unchanged.
    if (binding.avatar.isAttachedToWindow) {
      Glide.with(binding.avatar)
          .load(2131233120)
          .into(binding.avatar)
      binding.footerDivider.setBackgroundResource(2131233121)
    }
  }

  private fun showOfflineIcon() {
    if (binding.avatar.isAttachedToWindow) {
      Glide.with(binding.avatar)
          .load(2131233110)
          .into(binding.avatar)
      binding.footerDivider.setBackgroundResource(2131233111)
    }
  }

  override fun profileClicks(): Flow<ClickEvent> {
    return binding.profileCardView.clicks()
  }

  override fun render(vm: ProfileCardVM) {
    binding.apply {
      ratingText.text = vm.driverName
      nameText.text = vm.vehicleType
      phoneText.text = vm.vehicleNumber
      headline.text = vm.viewProfileText
    }

    updateRating(vm.driverRating)
    updateOnlineStatus(vm.isOnline)
    // This is set again on every render, so the card's enabled state always follows the latest
    // view model.
    binding.profileCardView.isEnabled = vm.isClickable
  }
}
