package com.zenrevan.android.driverapp.ui.earnings.platform

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import com.zenrevan.android.driverapp.ui.earnings.view.NonOrderSettlementViewModel
import com.zenrevan.android.driverapp.ui.earnings.view.SettlementsViewModel

/**
 * Bottom sheet with the settlements of an earning that is no order (how a bonus was paid).
 */
class CybeLorPopup : BaseBottomSheetPopup() {

  @BindView(R.id.partial_non_trip_settlements_recyclerview)
  lateinit var recyclerView: RecyclerView

  private var settlements: List<SettlementsViewModel.Item> = emptyList()

  override fun getLayoutId(): Int = R.layout.popup_non_trip_settlements

  override fun getCustomTag(): BaseBottomSheetPopup.BottomSheetTag = BaseBottomSheetPopup.BottomSheetTag.CybeLor

  fun show(fragmentManager: FragmentManager, viewModel: NonOrderSettlementViewModel) {
    settlements = viewModel.settlements
    show(fragmentManager, customTag.name)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      override fun getItemCount(): Int = settlements.size

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(VeldeNorSettlementDetailItemView(parent.context, null, 0)) {}

      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder.itemView as VeldeNorSettlementDetailItemView).render(settlements[position])
    }
  }
}
