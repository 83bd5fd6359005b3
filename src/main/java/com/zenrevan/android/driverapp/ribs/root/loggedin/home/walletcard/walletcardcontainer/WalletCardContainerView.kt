/*
 * A frame-layout view bound through RibWalletCardContainerBinding that implements
 * WalletCardContainerListener. It declares no members of its own, so all its behaviour comes from
 * BaseFrameLayout and from the interface's default implementations.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletcardcontainer

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibWalletCardContainerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import walletcard.WalletCardContainerListener

class WalletCardContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
): BaseFrameLayout<RibWalletCardContainerBinding>(context, attrs, defStyle, RibWalletCardContainerBinding::bind),
  WalletCardContainerListener
