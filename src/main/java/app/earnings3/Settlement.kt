package app.earnings3

import com.soywiz.klock.DateTimeTz

/**
 * How an order's earning was settled: in cash, to the wallet, or otherwise.
 */
sealed class Settlement(val time: DateTimeTz, val amount: Float, val defaultTitle: String) {
    class CashSettlement(time: DateTimeTz, amount: Float, defaultTitle: String) : Settlement(time, amount, defaultTitle)
    class WalletSettlement(time: DateTimeTz, amount: Float, defaultTitle: String) : Settlement(time, amount, defaultTitle)
    class DefaultSettlement(time: DateTimeTz, amount: Float, defaultTitle: String) : Settlement(time, amount, defaultTitle)
}
