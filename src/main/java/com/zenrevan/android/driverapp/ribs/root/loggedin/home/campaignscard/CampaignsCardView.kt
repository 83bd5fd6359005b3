/*
 * Shows a vertical list of campaign rows and reports which row was tapped. Each call to render
 * clears the layout and inflates one text row for each campaign. Each row's click listener sends
 * that campaign's uuid into a private shared flow. campaignClicks returns a read-only view of that
 * flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.campaign.CampaignVM
import app.campaign.CampaignsCardInteractor2
import app.campaign.CampaignsCardVM
import app.binding.RegularTextLayoutBinding
import com.zenrevan.android.driverapp.databinding.RibCampaignsCardBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayoutV2
import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

class CampaignsCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseLinearLayoutV2<RibCampaignsCardBinding>(context, attrs, defStyle, RibCampaignsCardBinding::bind),
  CampaignsCardInteractor2 {

  /**
   * tryEmit does not suspend, so whether a click is kept when nobody is collecting depends on the
   * buffer settings chosen by newMutableSharedFlow.
   */
  private val campaignClickFlow = newMutableSharedFlow<String>()

  override fun campaignClicks(): Flow<String> {
    return campaignClickFlow.asSharedFlow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    orientation = LinearLayout.VERTICAL
  }

  private fun addCampaign(vm: CampaignVM) {
    val binding = RegularTextLayoutBinding.inflate(LayoutInflater.from(context))
    binding.text.text = vm.title
    binding.root.setOnClickListener {
      campaignClickFlow.tryEmit(vm.uuid)
    }
    addView(binding.root)
  }

  override fun render(vm: CampaignsCardVM) {
    // Clearing first stops rows from piling up across repeated renders. An empty campaign list
    // leaves the card with no children.
    removeAllViews()
    vm.campaigns.forEach { addCampaign(it) }
  }
}
