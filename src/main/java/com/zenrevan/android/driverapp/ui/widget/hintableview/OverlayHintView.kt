package com.zenrevan.android.driverapp.ui.widget.hintableview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.view.getColor
import com.zenrevan.android.driverapp.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A basic view that can be used to return a wrapper view with overlaying rectangles on the hint content
 * The hint content should be added as a single child of this view inside the XML layout
 */
abstract class OverlayHintView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Hintable {

    /**
     * Holds the subscription of the hint content bounding rect
     */
    private var hintDisposable: Disposable? = null

    /**
     * Holds references to the overlay layouts being shown
     */
    private val overlayLayouts = mutableListOf<FrameLayout>()

    /**
     * Call this method to compute and emit the bounding rect of the hint content
     */
    protected fun getHintContentBoundingRect() : Single<Rect> =
        Single.create<Rect> { emitter ->
            val boundsRect = computeBoundsInRoot(getHintContentView())
            // A zero-size rect means layout has not run yet, so emission waits for a later layout
            // pass.
            if (!boundsRect.isEmpty)
                emitter.onSuccess(boundsRect)
            else {
                // if layout is not yet applied on the views, bounds rect would be empty
                // in this case, wait for global layout to be done and then recompute the bounding rect
                globalLayoutListener = object : OnGlobalLayoutListener {
                    // Layout passes that still give an empty rect are ignored. The listener stays
                    // registered until the first non-empty rect or disposal, then is removed, so
                    // the Single emits once.
                    override fun onGlobalLayout() {
                        val boundsRect = computeBoundsInRoot(getHintContentView())
                        if (boundsRect.isEmpty)
                            return
                        emitter.onSuccess(boundsRect)
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                val listener = globalLayoutListener
                emitter.setCancellable { viewTreeObserver.removeOnGlobalLayoutListener(listener) }

            }
        }.doOnSubscribe { hintDisposable = it }


    /**
     * @return the bounding rect of view w.r.t. its root layout
     */
    private fun computeBoundsInRoot(view: View): Rect {
        val rect = Rect()
        // returns the visible drawing window of this view
        view.getDrawingRect(rect)

        // The drawing rect is in the view's own coordinates. Offsetting converts it into the root
        // layout's coordinates, which the overlay margins rely on.
        findRootLayoutOf(view).offsetDescendantRectToMyCoords(view, rect)
        return rect
    }

    /**
     * @return an empty [FrameLayout] with the overlay rectangles color and given layout params
     */
    private fun createOverlayLayout(layoutParams: FrameLayout.LayoutParams): FrameLayout {
        return FrameLayout(context).apply {
            this.layoutParams = layoutParams
            setBackgroundColor(getColor(getOverlayRectanglesColorId()))

            // Consuming every touch stops taps on the darkened bands from reaching views
            // underneath, so only the highlighted area stays interactive.
            setOnTouchListener { _, _ ->
                true
            }
        }
    }

    private fun getRootLayout(): FrameLayout {
        return findRootLayoutOf(getHintContentView())
    }

    /**
     * @return FrameLayout.LayoutParams with the size and position of [rectToDarken]
     */
    private fun createOverlayParams(rectToDarken: Rect): FrameLayout.LayoutParams {
        // Example: rect (40, 100, 240, 180) gives a 200x80 overlay with top margin 100 and left
        // margin 40.
        return FrameLayout.LayoutParams(rectToDarken.width(), rectToDarken.height()).apply {
            topMargin = rectToDarken.top
            leftMargin = rectToDarken.left
        }
    }

    // Parameters run left, right, bottom, top, unlike Rect's left, top, right, bottom. Callers
    // pass them by name.
    private fun createRect(left: Int, right: Int, bottom: Int, top: Int) =
        Rect(left, top, right, bottom)

    private fun createTopRect(rectToHighlight: Rect): Rect? {
        return if (rectToHighlight.top == 0)
            null
        else
            createRect(
                left = 0,
                right = getRootLayout().width,
                bottom = rectToHighlight.top,
                top = 0
            )
    }

    private fun createBottomRect(rectToHighlight: Rect): Rect? {
        return if (rectToHighlight.bottom == getRootLayout().height)
            null
        else
            createRect(
                left = 0,
                right = getRootLayout().width,
                bottom = getRootLayout().height,
                top = rectToHighlight.bottom
            )
    }

    private fun createLeftRect(rectToHighlight: Rect): Rect? {
        return if (rectToHighlight.left == 0)
            null
        else
            createRect(
                left = 0,
                right = rectToHighlight.left,
                bottom = rectToHighlight.bottom,
                top = rectToHighlight.top
            )
    }

    private fun createRightRect(rectToHighlight: Rect): Rect? {
        return if(rectToHighlight.right == getRootLayout().width)
            null
        else
            createRect(
                left = rectToHighlight.right,
                right = getRootLayout().width,
                bottom = rectToHighlight.bottom,
                top = rectToHighlight.top
            )
    }

    /**
     * @return the list of rectangles that together make up the rectangles that surround rectToHighlight
     */
    private fun splitIntoOverlayRects(
        rectToHighlight: Rect
    ): List<Rect> {
        // Top and bottom bands span the full root width. Left and right bands cover only the
        // highlight's height, so the bands never overlap. A band is skipped when the highlight
        // touches that edge. Example: root 1080x1920 and highlight (100, 500, 300, 700) give top
        // (0,0,1080,500), left (0,500,100,700), right (300,500,1080,700) and bottom
        // (0,700,1080,1920).
        return listOfNotNull(
            createTopRect(rectToHighlight),
            createLeftRect(rectToHighlight),
            createRightRect(rectToHighlight),
            createBottomRect(rectToHighlight)
        )
    }

    /**
     * Returns the FrameLayout parent into which the views are getting added
     */
    private fun findRootLayoutOf(view: View): FrameLayout {
        // Reaching the top of the hierarchy without a qualifying layout throws.
        val viewParent = view.parent ?: throw NecessaryParentNotFoundException()
        // The search walks upward one parent at a time, and the nearest qualifying ancestor wins.
        return if (isRootLayoutCandidate(viewParent))
            viewParent as FrameLayout
        else
            findRootLayoutOf(viewParent as? View ?: throw NecessaryParentNotFoundException())
    }

    // A DrawerLayout with id navDrawer is never chosen. Any other candidate must also carry one of
    // the allowed root ids.
    private fun isRootLayoutCandidate(viewParent: ViewParent) =
        (viewParent is FrameLayout || viewParent is DrawerLayout) &&
            (viewParent !is DrawerLayout || viewParent.id != R.id.navDrawer) &&
            viewParent is FrameLayout && hasRootLayoutId(viewParent)

    /**
     * Only layouts with one of these ids can host the overlay rectangles
     */
    private fun hasRootLayoutId(frameLayout: FrameLayout): Boolean {
        val id = frameLayout.id
        return id == 2131362526 || id == 2131362385 || id == 2131363557 || id == 2131363090
    }

    /**
     * Wrapper view must have exactly one child which is the Hint content view
     */
    private fun verifyChildCount() {
        verifyExactlyOneChild(this)
    }

    private fun verifyExactlyOneChild(viewGroup: ViewGroup) {
        val childCount = viewGroup.childCount
        // Both zero and several children throw, because the hint content is always read as child
        // 0.
        if (childCount != 1)
            throw RuntimeException("Expected exactly 1 child but found $childCount")
    }

    protected fun getHintContentView(): View = getChildAt(0)

    protected open fun getOverlayRectanglesColorId() = R.color.theme_primary_button_normal_alpha_60

    private lateinit var globalLayoutListener : OnGlobalLayoutListener


    // Each call adds a new set of overlays. removeOverlayRectangles takes off every set tracked so
    // far.
    fun highlight(rectToHighlight: Rect) {
        // create rects around the hint content
        val overlayLayoutParams = splitIntoOverlayRects(rectToHighlight).map { createOverlayParams(it) }
        val overlays = overlayLayoutParams.map { createOverlayLayout(it) }

        // Overlays are tracked so removeOverlayRectangles can take them off the root layout later.
        overlays.forEach { overlayLayouts.add(it) }

        // add overlays to view
        val rootLayout = getRootLayout()
        overlays.forEach { rootLayout.addView(it) }
    }


    override fun onDetachedFromWindow() {
        // Disposing drops a pending bounds emission, so nothing is highlighted after the view
        // leaves the window.
        hintDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Checked here because the XML children exist only after inflation finishes.
        verifyChildCount()
    }

    /**
     * Removes the overlay rectangles if any and also removes it from the list
     */
    protected fun removeOverlayRectangles() {
        val rootLayout = getRootLayout()
        // The root is looked up again, so it must resolve to the same layout highlight used, or
        // removeView finds nothing.
        overlayLayouts.forEach { rootLayout.removeView(it) }
        overlayLayouts.clear()
    }

    companion object {
        private val TAG = "SampleAppLog.${OverlayHintView::class.java.simpleName}"
    }
}
