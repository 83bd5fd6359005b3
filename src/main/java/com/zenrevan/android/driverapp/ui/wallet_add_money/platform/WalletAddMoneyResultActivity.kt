/*
 * Shows the result screen of adding money to a wallet, for the launch source given by
 * createIntent. createIntent stores the source's enum name as a string extra, and onCreate parses
 * it back, throwing if the extra is missing. The source is then kept in a field that
 * getLaunchSource exposes, the dependency component is built, and the result fragment is shown.
 * Later, refresh swaps in a new source and updates the fragment already shown.
 */
package com.zenrevan.android.driverapp.ui.wallet_add_money.platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.LaunchSourceProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.wallet_add_money.DaggerWalletAddMoneyResultComponent
import com.zenrevan.android.driverapp.ui.wallet_add_money.WalletAddMoneyResultComponent
import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.AddMoney
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultContract.WalletAddMoneyResultNavigator
import com.zenrevan.android.driverapp.util.Log

class WalletAddMoneyResultActivity : BaseActivity(), WalletAddMoneyResultNavigator, LaunchSourceProvider<AddMoney.Source> {

  /**
   * Assigned in onCreate, so reading it before then throws.
   */
  lateinit var component: WalletAddMoneyResultComponent
  private lateinit var addMoneySource: AddMoney.Source
  private val logger = Log()

  /**
   * Returns null only when the extra is absent. A string that names no Source constant makes
   * valueOf throw.
   */
  private fun getLaunchSourceActual(): AddMoney.Source? {
    return intent
      .getStringExtra("EXTRA_ADD_MONEY_SOURCE")
      ?.let { AddMoney.Source.valueOf(it) }
  }

  /**
   * Returning Nothing lets the elvis in onCreate yield a non-null Source.
   */
  private fun onLaunchSourceNotReceived(): Nothing {
    throw IllegalArgumentException("Expected intent extra EXTRA_ADD_MONEY_SOURCE not found!")
  }

  private fun render() {
    replaceFragment(WalletAddMoneyResultFragment())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val source = getLaunchSourceActual() ?: onLaunchSourceNotReceived()
    onLaunchSourceReceived(savedInstanceState, source)
  }

  private fun onLaunchSourceReceived(savedInstanceState: Bundle?, source: AddMoney.Source) {
    addMoneySource = source
    component = DaggerWalletAddMoneyResultComponent
      .builder()
      .appComponent((application as MainApplication).appComponent)
      .walletAddMoneyResultModule(WalletAddMoneyResultModule(this))
      .build()
    // A non-null bundle means the activity is being recreated, so no fresh fragment is added.
    if (savedInstanceState == null) {
      render()
    }
  }

  override fun getLaunchSource(): AddMoney.Source = addMoneySource

  /**
   * If no fragment is shown, this falls back to render so the new source still gets displayed.
   */
  fun refresh(addMoneySource: AddMoney.Source) {
    this.addMoneySource = addMoneySource
    // Refresh the shown fragment, or inflate it if none is present
    inflatedFragmentOpt.map { it as WalletAddMoneyResultFragment }
      .ifPresentOrElse({ it.refresh() }, {
        logger.w(TAG, "refresh: Expected a fragment to be inflated but that was not the case. Will force inflate expected fragment", null)
        render()
      })
  }

  companion object {
    private val TAG = "ZenreVanLog.${WalletAddMoneyResultActivity::class.java.simpleName}"

    fun createIntent(context: Context, addMoneySource: AddMoney.Source): Intent {
      return Intent(context, WalletAddMoneyResultActivity::class.java).apply {
        // The name is stored so that valueOf can parse it back under the same key.
        putExtra("EXTRA_ADD_MONEY_SOURCE", addMoneySource.name)
      }
    }
  }
}
