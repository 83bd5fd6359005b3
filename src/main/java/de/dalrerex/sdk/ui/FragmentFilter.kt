/*
 * Lets the user pick a color filter for the current scanned page, preview it, and, when the
 * checkbox is ticked, apply it to every page before leaving. onViewCreated wires the image view,
 * thumbnail strip, checkbox, toolbar menu and checkbox tint. setupThumbnailView runs page
 * preparation on an IO coroutine, then builds the filter adapter on the UI thread. Tapping a
 * thumbnail updates mSelectedColorMode and calls loadFilter. Back and toolbar-home both go through
 * handleBackpress, which either pops at once or runs filterAllPagesAsync first and pops when it
 * ends.
 */
package de.dalrerex.sdk.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.dalrerex.sdk.DalrerexSDK
import de.dalrerex.sdk.ui.databinding.FragmentFilterBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.android.material.transition.MaterialSharedAxis

class FragmentFilter : Fragment() {
    /**
     * Main-thread scope for UI work. It is cancelled only in onDestroy, not onDestroyView.
     */
    private val mScope: CoroutineScope = MainScope()
    private var mViewBinding: FragmentFilterBinding? = null
    /**
     * Stays 0 until the thumbnail setup reads the current page's mode. After that, each thumbnail
     * click updates it, and filterAllPagesAsync applies its value to the other pages.
     */
    private var mSelectedColorMode = 0
    /**
     * Set by closeDueToError so the thumbnail-setup completion handler skips building the adapter
     * after a failed step.
     */
    private var mClosedDueToError = false
    /**
     * The running filter-all pass, kept so handleBackpress can detect a pass that is still active.
     */
    private var mFilterAllJob: Job? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it intercepts back presses only
        // while the fragment is at least started.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackpress()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition is created with forward set to true and the return transition with
        // false.
        val enterHorizontalSlideTransition = MaterialSharedAxis(
            2,
            true
        )
        val exitHorizontalSlideTransition = MaterialSharedAxis(
            2,
            false
        )
        enterTransition = enterHorizontalSlideTransition
        returnTransition = exitHorizontalSlideTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        activity.title = getString(R.string.filter)
        // The binding lives until onDestroyView. Every mViewBinding!! access elsewhere assumes the
        // view currently exists.
        mViewBinding = FragmentFilterBinding.inflate(layoutInflater)
        return mViewBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The image view is destroyed and the adapter detached before the binding reference is
        // dropped.
        mViewBinding!!.imageView.destroy()
        mViewBinding!!.thumbnailView.adapter = null
        mViewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupImageView()
        setupThumbnailView()
        setupCheckbox()
        loadMenu()
        loadColorsOnDemand()
    }

    /**
     * With the checkbox ticked, the pop is deferred until the filter-all pass completes. Because
     * errors inside the pass are caught, the screen still closes after a failure.
     */
    private fun handleBackpress() {
        if (mViewBinding!!.checkboxFilterAll.isChecked) {
            // A back press while the pass runs is ignored, so only one pass and one pop happen.
            if (mFilterAllJob?.isActive == true) return
            val job = filterAllPagesAsync()
            mFilterAllJob = job
            job.invokeOnCompletion {
                parentFragmentManager.popBackStack()
            }
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so it is active only while the view
     * is resumed.
     */
    private fun loadMenu() {
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // No menu items to inflate.
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        run { handleBackpress() } // Simulate back press
                        return true
                    }
                }
                // Items other than home are also reported as handled.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Pages are visited from 1 to pageCount, skipping the current page because loadFilter already
     * converted it. Progress is idx/pageCount*100 truncated: with 7 pages, idx 3 gives 42.857,
     * shown as 42. With a page count of 0 the range is empty and nothing is divided.
     */
    private fun filterAllPagesAsync(): Deferred<Any?> {

        val deferred: Deferred<Any?> = mScope.async {

            // Held outside the try so the catch can hide the dialog if a later step throws.
            var shownDialog: ProgressDialog? = null
            try {
                val progressDialog = ProgressDialog(
                    requireActivity(),
                    getString(R.string.processing_pages),
                    false
                )
                shownDialog = progressDialog
                progressDialog.show(requireActivity())

                // The conversion loop runs off the main thread, while each progress update is
                // posted to the UI thread.
                withContext(Dispatchers.Default) {
                    val nPageCount: Int = DalrerexSDK.pageCount()
                    val nAktPage: Int = ImageManager.nAktPage()
                    for (idx in 1..nPageCount) {
                        requireActivity().runOnUiThread {
                            val nProgress = (idx.toDouble() / nPageCount.toDouble() * 100.0).toInt()
                            progressDialog.setProgress(nProgress)
                        }
                        // the current page is already filtered
                        if (idx != nAktPage) {
                            ImageManager.goToPage(idx)
                            ImageManager.convertAktImage(mSelectedColorMode)
                        }
                    }
                    // Returns to the page the user started on, since goToPage moved through the
                    // others.
                    ImageManager.goToPage(nAktPage)
                }
                progressDialog.hide(requireActivity())
            } catch (e: java.lang.Exception) {
                shownDialog?.hide(requireActivity())
                AlertHandler.showError(
                    requireActivity(),
                    getString(R.string.error_filtering_page),
                    "FragmentFilter filterAllPagesAsync() Exception: ${e.message}"
                )
            }
        }
        return deferred

    }

    private fun setupImageView() {
        mViewBinding!!.imageView.setPreserveState()
        mViewBinding!!.imageView.setDisablePageChange()
        mViewBinding!!.imageView.loadAktImage()
        mViewBinding!!.imageView.hidePageNumber()
    }

    private fun setupThumbnailView() {
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mViewBinding!!.thumbnailView.layoutManager = layoutManager
        // A standalone IO scope, not mScope, so this job is not cancelled with the fragment. This
        // is why the completion handler checks activity and mViewBinding for null.
        val scope = CoroutineScope(Dispatchers.IO)
        val job = scope.launch {
            // The two steps run in order. The first failure reports the error and returns, so the
            // second step is skipped.
            if (!ImageManager.storeAktToOrgCut()) {
                return@launch closeDueToError(
                    getString(R.string.error_loading_page),
                    "FragmentFilter storeAktToOrgCut() failed"
                )
            }
            if (!ImageManager.loadPreviewImage()) {
                return@launch closeDueToError(
                    getString(R.string.error_loading_page),
                    "FragmentFilter loadPreviewImage() failed"
                )
            }
        }

        // The handler may run on the IO thread, so adapter setup is posted to the UI thread.
        job.invokeOnCompletion {
            if (mClosedDueToError) {
                return@invokeOnCompletion
            }
            val hostActivity = activity ?: return@invokeOnCompletion
            hostActivity.runOnUiThread() {
                if (mViewBinding == null) {
                    return@runOnUiThread
                }

                // getColorModeAktPage fills this object and returns false on failure, which closes
                // the screen.
                val colorMode = ColorMode()
                if (!ImageManager.getColorModeAktPage(colorMode)) {
                    return@runOnUiThread closeDueToError(
                        getString(R.string.error_loading_page),
                        "FragmentFilter getColorModeAktPage($colorMode) failed"
                    )
                }
                mSelectedColorMode = colorMode.mColorMode
                val mFilterThumbnailAdapter =
                    FilterThumbnailAdapter(object : OnFilterItemClickListener {
                        override fun onFilterItemClick(item: FilterThumbnailModel) {
                            mSelectedColorMode = item.filter
                            loadFilter(mSelectedColorMode)
                        }
                    }, mSelectedColorMode)
                mViewBinding!!.thumbnailView.adapter = mFilterThumbnailAdapter
                // Scrolls the strip to the thumbnail whose filter matches the page's current mode.
                mViewBinding!!.thumbnailView.smoothScrollToPosition(
                    mFilterThumbnailAdapter.getItemPosition(
                        mSelectedColorMode
                    )
                )
            }

        }
    }

    /**
     * Can be called from the IO coroutine. The flag is set synchronously before launching, so the
     * job's completion handler sees it. The alert and the immediate pop then run on the main
     * scope.
     */
    private fun closeDueToError(message:String, error: String) {
        mClosedDueToError = true
        mScope.launch {
            AlertHandler.showError(requireActivity(), message, error)
            parentFragmentManager.popBackStackImmediate()
        }
    }

    private fun setupCheckbox() {
        // The filter-all option is offered only when there is more than one page; otherwise the
        // checkbox is left as laid out.
        if (DalrerexSDK.pageCount() > 1) {
            mViewBinding!!.checkboxFilterAll.visibility = View.VISIBLE
        }
    }

    private fun loadColorsOnDemand() {
        val context = requireContext()
        // The checkbox is tinted only when a secondary color is configured.
        val colorSecondary: DalrerexColor? =
            ActivityDalrerex.documentScannerConfiguration.colorConfig.colorSecondary
        if (colorSecondary != null) {
            val mCheckboxFilterAll = mViewBinding!!.checkboxFilterAll
            mCheckboxFilterAll.buttonTintList = ColorStateList.valueOf(
                Extensions.INSTANCE.getDalrerexColor(
                    context,
                    colorSecondary
                )
            )
        }
    }

    /**
     * Shows the progress indicator, converts the current page with the given filter off the main
     * thread, reloads the image view, then hides the indicator. On either failure withContext
     * returns early, but the indicator is still hidden afterwards. The returned Job lets callers
     * wait for the result.
     */
    fun loadFilter(filter: Int): Job {
        return mScope.launch {
            mViewBinding!!.imageView.showProgressIndicator()
            withContext(Dispatchers.Default) {
                if (!ImageManager.convertAktImage(filter)) {
                    AlertHandler.showError(requireActivity(),
                        getString(R.string.error_loading_page),"FragmentFilter convertAktImage("  + filter + ") failed")
                    return@withContext
                }
                if (!mViewBinding!!.imageView.loadImage()) {
                    AlertHandler.showError(requireActivity(),
                        getString(R.string.error_loading_page),"FragmentFilter loadFilter() imageView.loadImage() failed")
                    return@withContext
                }
            }
            mViewBinding!!.imageView.hideProgressIndicator()
        }
    }
}
