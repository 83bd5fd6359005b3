/*
 * Shows one page image in a zoomable subsampling view, with a centered progress spinner and a
 * page-number label stacked above it in a FrameLayout. A horizontal fling on an unzoomed image
 * moves to the next or previous page. onFling picks the target page, goToPage asks ImageManager
 * for it on a background dispatcher, loadImage writes the page to a local file and hands it to the
 * image view on the UI thread, and then the label is refreshed. When the image finishes loading,
 * its source size is reported back to ImageManager. destroy cancels the coroutine scope and
 * recycles the image view.
 */
package de.dalrerex.sdk.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GestureDetectorCompat

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.material.progressindicator.CircularProgressIndicator

import de.dalrerex.sdk.DalrerexSDK

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs

/**
 * The view is its own gesture listener and image event listener, so fling handling and load
 * callbacks go through the methods below.
 */
internal class SubsampleImageView : FrameLayout, GestureDetector.OnGestureListener, SubsamplingScaleImageView.OnImageEventListener {
    constructor(context: Context) : super(context) {
        init();
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init();
    }

    private lateinit var mImageView: SubsamplingScaleImageView
    private lateinit var mProgressIndicator: CircularProgressIndicator
    private lateinit var mPageNumberTextView: TextView
    private lateinit var mGestureDetector: GestureDetectorCompat

    /**
     * Both flags start false and are only ever switched on, by setDisablePageChange and
     * setPreserveState.
     */
    private var mDisablePageChange = false
    private var mPreserveState = false
    /**
     * Minimum horizontal distance in pixels between the down and up points of a fling. With down
     * at x=500 and up at x=350 the distance is 150, which exceeds 100 and counts as a swipe.
     */
    private val HORIZONTAL_SWIPE_MIN_DISTANCE = 100

    // CoroutineScope for this class:
    private val scope: CoroutineScope = MainScope();

    /**
     * Children are added in this order so the spinner and label draw above the image.
     * updatePageNumber needs the label, so it must come after addPageNumberTextView.
     */
    private fun init() {
        addImageView()
        addProgressIndicator()
        addPageNumberTextView()
        updatePageNumber()

        mGestureDetector = GestureDetectorCompat(context, this)
    }

    private fun addImageView() {
        mImageView = SubsamplingScaleImageView(context)
        // Turns off double-tap-and-drag zoom, so single-finger gestures are left to the fling
        // handling.
        mImageView.setQuickScaleEnabled(false)
        mImageView.setOnImageEventListener(this)
        addView(mImageView)
    }

    private fun addProgressIndicator() {
        mProgressIndicator = CircularProgressIndicator(context)
        mProgressIndicator.setIndicatorColor(Extensions.INSTANCE.getColorResCompat(context, R.attr.dalrerex_colorPrimary))
        // Starts with the theme attribute colour and replaces it only when the scanner
        // configuration provides a non-null primary colour.
        val colorPrimary = ActivityDalrerex.getDocumentScannerConfiguration().getColorConfig().getColorPrimary()
        if (colorPrimary != null) {
            mProgressIndicator.setIndicatorColor(Extensions.INSTANCE.getDalrerexColor(context, colorPrimary))
        }
        mProgressIndicator.setIndeterminate(true)
        mProgressIndicator.hide()
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        mProgressIndicator.setLayoutParams(layoutParams)
        addView(mProgressIndicator)
    }

    private fun addPageNumberTextView() {
        mPageNumberTextView = LayoutInflater.from(context).inflate(R.layout.pagenumber_textview, this, false) as TextView
        addView(mPageNumberTextView)
    }

    internal fun loadImage() : Boolean
    {
        try
        {
            // Uses one fixed path, shared with loadAktImage, so each page load overwrites the same
            // file.
            val aktImagePageFilename = context.getFilesDir().path + "/currentImage.jpg";

            if (!ImageManager.writeAktImagePageLocalFile(aktImagePageFilename))
                // The logger's return value becomes this method's result.
                return Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("SubsampleImageView writeAktImagePageLocalFile(" + aktImagePageFilename + ") failed")

            (context as Activity).runOnUiThread {
                val imageSource = ImageSource.uri(aktImagePageFilename)
                                var newState: ImageViewState? = null
                                // Reusing the current state keeps the zoom level and centre when
                                // the page changes.
                                if (mPreserveState) {
                                    newState = mImageView.getState()
                                }
                                mImageView.setImage(imageSource, newState)
                            }

            return true
        }
        catch (e: Exception)
        {
            return Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("SubsampleImageView loadImage() Exception: " + e.message)
        }
    }

    /**
     * Same as the posted block in loadImage, but it writes no file and runs on the calling thread,
     * so it expects currentImage.jpg to exist already.
     */
    internal fun loadAktImage() {
        val aktImagePageFilename = context.getFilesDir().path + "/currentImage.jpg";
        val imageSource = ImageSource.uri(aktImagePageFilename)
        var newState: ImageViewState? = null
        if (mPreserveState) {
            newState = mImageView.getState()
        }
        mImageView.setImage(imageSource, newState)
    }

    private fun goToPage(nPage: Int) = scope.launch {
        try
        {
            mProgressIndicator.show()

            // Only the ImageManager result is returned. A loadImage failure shows an error, but
            // rcLoad stays true, so the page number is still updated.
            val rcLoad = withContext(Dispatchers.Default) {
                val rc = ImageManager.goToPage(nPage)
                if (!rc)
                    AlertHandler.showError(context, context.getString(R.string.error_loading_page), "SubsampleImageView goToPage(" + nPage + ") failed")
                else {
                    if (!loadImage())
                        AlertHandler.showError(context, context.getString(R.string.error_loading_page), "SubsampleImageView goToPage(" + nPage + ") loadImage() failed")
                }
                rc
            }

            if (rcLoad)
                updatePageNumber()

            mProgressIndicator.hide()
        }
        catch (e: Exception)
        {
            AlertHandler.showError(context, context.getString(R.string.error_loading_page), "SubsampleImageView goToPage(" + nPage + ") Exception: " + e.message)
        }
    }

    internal fun destroy() {
        // Cancel the scope to cancel ongoing coroutines work
        scope.cancel()
        // Releases the image view's bitmaps, so the view should not show an image after destroy.
        mImageView.recycle()
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        try {
            if (!mDisablePageChange) {
                // Page changes only when the image is not zoomed in. That means the scale is
                // within 0.001 of the minimum (1.0005 against 1.0 passes), or the scale is 0, or
                // the image cannot zoom because min is at least max. Otherwise false lets the
                // image view pan.
                if ((abs((mImageView.getScale() - mImageView.getMinScale()).toDouble()) <= 0.001) || (mImageView.getScale() == 0.0f) || (mImageView.getMinScale() >= mImageView.getMaxScale())) {
                    // Cleared before direction is checked, so it also happens on flings shorter
                    // than the threshold.
                    ImageManager.clearRaute()
                    if (e1!!.x - e2.x > HORIZONTAL_SWIPE_MIN_DISTANCE) // right to left swipe
                    {
                        val nPage = ImageManager.nAktPage() + 1
                        val pageCount = DalrerexSDK.pageCount()
                        // Pages are 1-based. On page 3 of 3, nPage is 4, which exceeds pageCount,
                        // so a toast is shown instead of a page change.
                        if (nPage <= pageCount) // already at last page?
                        {
                            goToPage(nPage)
                        } else
                            if (pageCount == 1) {
                                Toast.makeText(context, context.getString(R.string.only_one_page_available), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, context.getString(R.string.already_last_page), Toast.LENGTH_SHORT).show()
                            }
                    } else if (e2.x - e1!!.x > HORIZONTAL_SWIPE_MIN_DISTANCE) // left to right swipe
                    {
                        val nPage = ImageManager.nAktPage() - 1
                        // Going back from page 1 gives 0, which is rejected.
                        if (nPage > 0) {
                            goToPage(nPage);
                        } else {
                            if (DalrerexSDK.pageCount() == 1) {
                                Toast.makeText(context, context.getString(R.string.only_one_page_available), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, context.getString(R.string.already_first_page), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else
                    return false
            }
        }
        catch (e: Exception)
        {
            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("SubsampleImageView OnFling Exception: " + e.message)
        }

        // True is also returned when page changes are disabled or an exception was logged. That
        // makes onInterceptTouchEvent take the gesture.
        return true
    }

    internal fun setPreserveState() {
        mPreserveState = true
    }

    internal fun setDisablePageChange() {
        mDisablePageChange = true
    }

    override fun onReady() {
    }

    override fun onImageLoaded() {
        // Source image dimensions in pixels, with zeros for the last two arguments.
        ImageManager.setStillSizeAktImage(mImageView.sWidth, mImageView.sHeight, 0, 0)
    }

    internal fun showProgressIndicator() {
        mProgressIndicator.show()
    }

    internal fun hideProgressIndicator() {
        mProgressIndicator.hide()
    }

    internal fun updatePageNumber() {
        // Shows, for example, "2 / 5" for the second of five pages.
        mPageNumberTextView.text = ImageManager.nAktPage().toString() + " / " + DalrerexSDK.pageCount()
    }

    internal fun hidePageNumber() {
        mPageNumberTextView.visibility = INVISIBLE
    }

    override fun onImageLoadError(e: Exception?) {
    }

    override fun onTileLoadError(e: Exception?) {
    }

    override fun onPreviewLoadError(e: Exception?) {
    }

    override fun onPreviewReleased() {
    }

    /**
     * Only single-pointer events reach the gesture detector. If it reports a handled fling, the
     * event is intercepted from the image view; otherwise, and for pinches, the default behaviour
     * applies.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // If there are 2 or more pointers, let the imageView handle zoomIn and zoomOut
        if (ev!!.pointerCount == 1) {
            return if (mGestureDetector.onTouchEvent(ev)) {
                true
            } else {
                super.onInterceptTouchEvent(ev)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
