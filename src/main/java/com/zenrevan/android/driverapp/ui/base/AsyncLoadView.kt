/*
 * Contract for views that switch between a loading state and their content.
 */
package com.zenrevan.android.driverapp.ui.base

interface AsyncLoadView {
    fun showLoadingView()

    fun showContentView()
}
