/*
 * Shows a bottom sheet that lists the items of a FilePickerVM and reports which one was tapped.
 * After inflation it applies defaults and expands the sheet. Each render rebuilds the rows, and
 * every row's click sends its item type into a shared flow that callers collect through
 * itemClicksFlow.
 */
package com.zenrevan.android.driverapp.instrumentation.filepicker.view

import android.content.Context
import android.util.AttributeSet
import app.binding.FilePickerViewBinding
import app.common.newMutableSharedFlow
import app.ui.media.MediaSourceView
import filepicker2.FilePickerItem
import filepicker2.FilePickerVM
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow

class FilePickerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseBottomSheetViewV2<FilePickerViewBinding>(
  context,
  attrs,
  defStyleAttr,
  FilePickerViewBinding::bind
), FilePickerItem {
  private val itemClicks = newMutableSharedFlow<FilePickerVM.ItemType>()

  override fun itemClicksFlow(): Flow<FilePickerVM.ItemType> = itemClicks

  override fun onFinishInflate() {
    super.onFinishInflate()
    with(binding) {
      initDefaults(layout, pickerView)
      expandBottomSheet()
    }
  }

  override fun render(vm: FilePickerVM) {
    with(binding) {
      // Clearing first makes repeated renders replace the rows instead of appending duplicates.
      layout.removeAllViews()
      vm.items.forEach { item ->
        val itemView = MediaSourceView(context).apply {
          // The result of tryEmit is not checked, so a click that the flow cannot take without
          // suspending is dropped.
          setOnClickListener { itemClicks.tryEmit(item.type) }
          render(item)
        }
        layout.addView(itemView)
      }
    }
  }
}
