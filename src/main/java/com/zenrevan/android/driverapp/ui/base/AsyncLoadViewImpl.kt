package com.zenrevan.android.driverapp.ui.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Shows a progress indicator over the given container while loading; the indicator is added on
 * the first load and hidden again when the content shows.
 */
class AsyncLoadViewImpl(private val container: View?) : AsyncLoadView {

    private var progressBar: ProgressBar? = null

    /** For fragments that pass their inflated view too: the indicator still goes in the container. */
    constructor(view: View, container: View?) : this(container)

    override fun showLoadingView() {
        val parent = container as? ViewGroup ?: return
        val bar = progressBar ?: ProgressBar(parent.context).also {
            parent.addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            progressBar = it
        }
        bar.visibility = View.VISIBLE
    }

    override fun showContentView() {
        progressBar?.visibility = View.GONE
    }
}
