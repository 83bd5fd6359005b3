/*
 * A search bar view inflated from partial_view_search through its binding. It exposes the query
 * field, the clear control and a flow of the typed text.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.PartialViewSearchBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import edittext.textChanges
import kotlinx.coroutines.flow.Flow

class PorterSearchView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<PartialViewSearchBinding>(
  context,
  attrs,
  defStyle,
  R.layout.partial_view_search,
  PartialViewSearchBinding::bind
)
{
  /**
   * Held once from the binding, and also the source of queryChanges.
   */
  val searchQueryEditTextView = binding.editSearch
  /**
   * No click handler is set here, so callers must wire up the clearing themselves.
   */
  val clearSearchTextView = binding.tvClearSearch

  /** The search text as it is typed. */
  fun queryChanges(): Flow<String> = searchQueryEditTextView.textChanges()
}
