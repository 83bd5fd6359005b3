/*
 * Lets the user pick a color filter for the current page, preview it in the image view, and
 * optionally apply it to every page on leaving. On creation a background job prepares the page
 * through ImageManager. When that job ends, a horizontal thumbnail strip is built around the
 * page's present color mode. Each thumbnail click records the choice and converts the shown page
 * in mScope. Back and Up set the result from mChangedFilter; if the filter-all checkbox is ticked,
 * they leave only after filterAllPagesAsync has run.
 */
package de.dalrerex.sdk.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dalrerex.sdk.DalrerexSDK
import de.dalrerex.sdk.ui.databinding.ActivityFilterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityFilter : AppCompatActivity() {

    /**
     * Scope for the filter coroutines; cancelling it in onDestroy stops any running loadFilter or
     * filterAllPagesAsync work.
     */
    private val mScope = MainScope()
    /**
     * Set on every thumbnail click, even a click on the already selected filter, and decides
     * between RESULT_OK and RESULT_CANCELED.
     */
    private var mChangedFilter = false
    /**
     * Starts at 0, is replaced by the page's own mode once loading ends, then by each clicked
     * filter; filterAllPagesAsync applies whatever value it holds.
     */
    private var mSelectedColorMode = 0
    /**
     * Kept so that a second Back or Up press is ignored while a filter-all run is still active.
     */
    private var mFilterAllJob: Job? = null

    lateinit var mViewBinding: ActivityFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.DalrerexSDK_Theme_Default)
        title = getString(R.string.filter)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        mViewBinding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        setupImageView()
        setupThumbnailView()
        setupCheckbox()
    }

    override fun onDestroy() {
        super.onDestroy()

        mScope.cancel()
        mViewBinding.imageView.destroy()
        mViewBinding.thumbnailView.adapter = null
    }

    private fun setupImageView() {
        mViewBinding.imageView.setPreserveState()
        mViewBinding.imageView.setDisablePageChange()
        mViewBinding.imageView.loadAktImage()
        mViewBinding.imageView.hidePageNumber()
    }

    private fun setupThumbnailView() {

        // setup thumbnail view
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mViewBinding.thumbnailView.setLayoutManager(layoutManager)

        // Both steps run off the main thread in order; the preview is loaded only after
        // storeAktToOrgCut succeeds, and either failure shows a blocking error and closes the
        // screen.
        val loadJob = MainScope().launch(Dispatchers.Default) {
            if (!ImageManager.storeAktToOrgCut()) {
                AlertHandler.showErrorBlocking(
                    this@ActivityFilter,
                    getString(R.string.error_loading_page),
                    "FilterActivity storeAktToOrgCut() failed"
                );
                finish()
                return@launch
            }

            if (!ImageManager.loadPreviewImage()) {
                AlertHandler.showErrorBlocking(
                    this@ActivityFilter,
                    getString(R.string.error_loading_page),
                    "FilterActivity loadPreviewImage() failed"
                );
                finish()
                return@launch;
            }
        }

        // Runs after success, failure or cancellation alike; after a failure path has called
        // finish(), isFinishing is true, so no adapter is built.
        loadJob.invokeOnCompletion {

            // if activity is destroyed, don't update ui
            if (isFinishing || isDestroyed)
                return@invokeOnCompletion

            // The completion handler may run on the worker thread, so view work is moved to the UI
            // thread.
            runOnUiThread {

                // check for errors and get current filter
                val aktMode = ColorMode()
                // aktMode is filled in by the call, and its mColorMode becomes the initial
                // selection.
                if (!ImageManager.getColorModeAktPage(aktMode)) {
                    AlertHandler.showErrorBlocking(
                        this@ActivityFilter,
                        getString(R.string.error_loading_page),
                        "FilterActivity getColorModeAktPage($aktMode) failed"
                    );
                    finish();
                    return@runOnUiThread;
                }

                // get currently selected colormode
                mSelectedColorMode = aktMode.mColorMode

                // setup listener for click on filter
                val listener: OnFilterItemClickListener = object : OnFilterItemClickListener {

                    override fun onFilterItemClick(item: FilterThumbnailModel) {

                        // remember if user has changed the filter
                        mChangedFilter = true

                        mSelectedColorMode = item.filter;
                        loadFilter(mSelectedColorMode)

                    }
                }

                // create and setup adapter for thumbnailview
                val adapter = FilterThumbnailAdapter(listener, mSelectedColorMode)
                // The adapter gets the current mode so that this thumbnail starts out selected.
                mViewBinding.thumbnailView.adapter = adapter;

                // select current filter
                mViewBinding.thumbnailView.smoothScrollToPosition(adapter.getItemPosition(mSelectedColorMode))
            }
        }
    }

    private fun setupCheckbox() {

        // The filter-all option is only made visible when there is more than one page to apply it
        // to.
        if (DalrerexSDK.pageCount() > 1) {
            mViewBinding.checkboxFilterAll.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // The result is set before any filter-all wait, so it is already in place when the screen
        // closes.
        this.setResult(if (mChangedFilter) RESULT_OK else RESULT_CANCELED);

        if (mViewBinding.checkboxFilterAll.isChecked) {
            // super.onBackPressed() is deferred until every page is converted; pressing back again
            // during that time is ignored.
            if (mFilterAllJob?.isActive == true) return
            // The job catches its own exceptions, so this callback also runs after a failed run; a
            // cancelled scope completes it as well.
            mFilterAllJob = filterAllPagesAsync().also {
                it.invokeOnCompletion {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.setResult(if (mChangedFilter) RESULT_OK else RESULT_CANCELED);

                if (mViewBinding.checkboxFilterAll.isChecked) {
                    if (mFilterAllJob?.isActive == true) return true
                    mFilterAllJob = filterAllPagesAsync().also {
                        it.invokeOnCompletion {
                            finish();
                        }
                    }
                } else {
                    finish()
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The progress indicator is shown and hidden on the main thread, and the conversion runs on
     * Dispatchers.Default. A failure only shows a non-blocking error, and the indicator is hidden
     * either way.
     */
    private fun loadFilter(filter: Int) = mScope.launch {

        // show busy indicator
        mViewBinding.imageView.showProgressIndicator();

        withContext(Dispatchers.Default) {

            // convert image with filter
            if (!ImageManager.convertAktImage(filter)) {
                AlertHandler.showError(
                    this@ActivityFilter,
                    getString(R.string.error_loading_page),
                    "FilterActivity loadFilter convertAktImage failed"
                );
            } else {
                // load filtered image in view
                if (!mViewBinding.imageView.loadImage()) {
                    AlertHandler.showError(
                        this@ActivityFilter,
                        getString(R.string.error_loading_page),
                        "FilterActivity loadFilter imageView.loadImage() failed"
                    );
                }
            }
        }

        // hide busy indicator
        mViewBinding.imageView.hideProgressIndicator();

    }

    @Suppress("DEPRECATION")
    private fun filterAllPagesAsync() = mScope.async {
        // show progress during filtering
        val dlg = ProgressDialog(this@ActivityFilter, getString(R.string.processing_pages), false)
        try {
            dlg.show(this@ActivityFilter)

            withContext(Dispatchers.Default) {

                // get page count
                val pageCount = DalrerexSDK.pageCount()

                // save current page index to reset it when we are done with filtering
                val currentPageIndex = ImageManager.nAktPage()

                // Pages are numbered from 1 here, matching nAktPage; with 4 pages the dialog shows
                // 25, 50, 75 and then 100.
                for (i in 1..pageCount) {

                    // update the actual progress
                    val progress = i.toDouble() / pageCount
                    runOnUiThread {
                        dlg.setProgress((progress * 100).toInt())
                    }

                    // only filter, when the shown page isnt allrady filtered
                    if (i != currentPageIndex) {
                        // go to page i
                        ImageManager.goToPage(i);

                        // apply filter
                        ImageManager.convertAktImage(mSelectedColorMode)
                    }

                }

                // reset current page
                ImageManager.goToPage(currentPageIndex)
            }

            // Only reached without an exception; on failure the dialog is hidden in the catch block.
            dlg.hide(this@ActivityFilter);

        } catch (e: Exception) {
            // Any exception from page switching or conversion stops the loop, closes the dialog
            // and reports an error.
            dlg.hide(this@ActivityFilter);
            AlertHandler.showError(
                this@ActivityFilter,
                getString(R.string.error_filtering_page),
                "FilterActivity filterAllPagesAsync Exception: " + e.message
            );
        }
    }
}
