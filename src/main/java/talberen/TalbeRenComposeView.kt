package talberen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import evrolia.LedgerContent
import evrolia.TalbeRenVM as TalbeRenVm
import talberen.toolbar.CollapsedTopBar
import zalnovel.throttleFirst
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun TalbeRenComposeView(
    vm: TalbeRenVm,
    uiEventsHandler: UiEventsHandler<TalbeRenAction>,
    modifier: Modifier,
) {
  Surface(modifier = modifier.fillMaxSize()) {
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when this flag flips, not on every scroll pixel;
    // remember keeps one instance across recompositions.
    val hasScrolled = remember { derivedStateOf { listState.hasScrolledPastFirstItem()} }
    // Keyed on listState, so the collector starts once and is cancelled when this composable
    // leaves composition.
    LaunchedEffect(listState) {
      snapshotFlow { listState.scrollPosition() }
          .throttleFirst(500L)
          .distinctUntilChanged()
          .collect {
            uiEventsHandler.emit(TalbeRenAction.RetryClicked)
          }
    }
    Scaffold(
        topBar = {
          TalbeRenTopBar(vm, uiEventsHandler, hasScrolled)
        },
        content = { padding ->
          CompositionLocalProvider {
            padding.scrollableList(
                listState,
                vm,
                uiEventsHandler,
                hasScrolled,
            )
          }
        })
  }
}

/**
 * False while item 0 is only partly scrolled off; true once a later item is first visible.
 */
private fun LazyListState.hasScrolledPastFirstItem() = firstVisibleItemIndex > 0
/**
 * Pair of first visible item index and its pixel offset, e.g. (2, 40).
 */
private fun LazyListState.scrollPosition() = firstVisibleItemIndex to firstVisibleItemScrollOffset

/**
 * Shown only once the list has scrolled past the expanded header; it then carries the title and
 * the ledger header.
 */
@Composable
private fun TalbeRenTopBar(
    vm: TalbeRenVm,
    uiEventsHandler: UiEventsHandler<TalbeRenAction>,
    hasScrolled: State<Boolean>,
) {
  CollapsedTopBar(
      visible = hasScrolled.value,
      toolbarTxt = vm.headerVm.toolbarTxt,
      vm = vm.ledgerHeaderVm,
      uiEventsHandler = uiEventsHandler,
  )
}

/**
 * The expanded header, the partner ID card and the ledger header scroll with the ledger itself,
 * which shows its transactions, an error, an empty text or the loading row.
 */
@Composable
private fun PaddingValues.scrollableList(
    listState: LazyListState,
    vm: TalbeRenVm,
    uiEventsHandler: UiEventsHandler<TalbeRenAction>,
    hasScrolled: State<Boolean>,
) {
  LazyColumn(state = listState, contentPadding = this) {
    item { with(ExpandedTopBarItem(vm, uiEventsHandler)) { invoke() } }
    item { with(PartnerIdCardItem(vm)) { invoke() } }
    item { with(CashLedgerHeaderItem(vm, uiEventsHandler)) { invoke() } }
    when (val ledgerContent = vm.ledgerStateVM) {
      is LedgerContent.Show -> transactionList(ledgerContent.transactions)
      is LedgerContent.Error -> item { with(TalbeRenErrorItem(ledgerContent, uiEventsHandler)) { invoke() } }
      is LedgerContent.Empty -> item { with(TalbeRenEmptyItem(ledgerContent)) { invoke() } }
      LedgerContent.Loading -> item(content = TalbeRenComposableSingletons.loadingItemLambda)
    }
  }
}
