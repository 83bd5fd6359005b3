/*
 * Profile view that writes a home address label, the home address and a mobile number from a
 * UserDetailsVM into text views of its binding. Each render call sets all three texts, doing the
 * address first and then the number.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.user_details

import android.content.Context
import android.util.AttributeSet
import app.binding.UserDetailsViewBinding as RibUserDetailsBinding
import app.profile.userdetails2.UserDetailsVM
import app.profile.userdetails2.UserDetailsViewModel
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

class UserDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  BaseFrameLayout<RibUserDetailsBinding>(context, attrs, defStyle, RibUserDetailsBinding::bind),
  UserDetailsViewModel {

  override fun render(vm: UserDetailsVM) {
    renderHomeAddress(vm)
    renderMobileNumber(vm)
  }

  private fun renderHomeAddress(vm: UserDetailsVM) {
    with(binding) {
      // The label and its value go into separate views, firstText and thirdText.
      firstText.text = vm.labelHomeAddress
      thirdText.text = vm.homeAddress
    }
  }

  private fun renderMobileNumber(vm: UserDetailsVM) {
    with(binding) {
      // Only the number itself is written here, with no label of its own.
      fourthText.text = vm.mobileNumber
    }
  }
}
