/*
 * Shows a user's documents in a list, or a no-network header in its place, according to
 * DocumentsViewState. On attach it sets up the list's layout manager and adapter and starts
 * relaying the adapter's item taps into documentClicks, which is handed out read-only as the
 * document click flow. Back taps come from the toolbar and retry taps from the header's retry
 * button. Loading leaves whatever is on screen.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.userdocument

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

import app.common.newMutableSharedFlow

import databinding.FragmentDocumentListBinding

import documentlist.DocumentAdapter

import app.userdocument.list.DocumentsViewState
import app.userdocument.list.UserDocumentsEvents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import viewext.clicks
import viewext.enableSystemBarsEdge

class DocumentsListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<FragmentDocumentListBinding>(context, attrs, defStyle, FragmentDocumentListBinding::bind), UserDocumentsEvents {
  private val adapter = DocumentAdapter(context)
  /**
   * Receives the String the adapter emits for a tapped item, and is fed only while the coroutine
   * launched in onAttachedToWindow is collecting.
   */
  internal val documentClicks = newMutableSharedFlow<String>()

  /**
   * The list and the no-network header are always toggled together, so exactly one of them is
   * visible.
   */
  private fun showDocuments() {
    binding.documentsList.visibility = View.VISIBLE
    binding.headerBinding.root.visibility = View.GONE
  }

  private fun showNoNetwork() {
    binding.documentsList.visibility = View.GONE
    binding.headerBinding.root.visibility = View.VISIBLE
  }

  override fun handleBackClick(): Flow<Unit> {
    return binding.toolBar.backClicksFlow()
  }

  override fun handleDocumentClick(): Flow<String> {
    return documentClicks.asSharedFlow()
  }

  override fun handleRetry(): Flow<Unit> {
    return binding.headerBinding.noNetworkRetry.clicks()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    enableSystemBarsEdge()
    binding.documentsList.run {
      // The list is set up again on each attach, with a vertical, non-reversed layout and the
      // single adapter this view owns.
      layoutManager = LinearLayoutManager(this@DocumentsListView.context, RecyclerView.VERTICAL, false)
      adapter = this@DocumentsListView.adapter
    }

    launch {
      // tryEmit does not suspend, and its Boolean result is ignored.
      adapter.rootItemClickStream.collectLatest { documentClicks.tryEmit(it) }
    }
  }

  /**
   * Error changes only visibility, so the last title and items stay in place for when data
   * returns.
   */
  override fun render(vm: DocumentsViewState) {
    when (vm) {
      is DocumentsViewState.Data -> {
        showDocuments()
        // For example, a Data state with an empty itemList still shows the list and sets the
        // header.
        binding.toolBar.setTitle(vm.header)
        adapter.updateItems(vm.itemList)
      }

      is DocumentsViewState.Error -> showNoNetwork()

      DocumentsViewState.Loading -> Unit
    }
  }
}
