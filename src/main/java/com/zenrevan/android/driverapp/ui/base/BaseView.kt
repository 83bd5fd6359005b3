package com.zenrevan.android.driverapp.ui.base

import androidx.annotation.StringRes

/**
 * What a screen offers its presenter: going back, an error, and a short message.
 */
interface BaseView {
    fun goBack()

    fun showErrorView(throwable: Throwable)

    fun showMessage(message: String)

    fun showMessage(@StringRes stringResId: Int)
}
