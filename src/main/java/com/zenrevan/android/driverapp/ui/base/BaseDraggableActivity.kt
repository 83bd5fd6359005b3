/*
 * An abstract activity that hosts a bottom sheet in a draggable container. onCreate binds the
 * views, then hands that container and a BottomSheetBehavior built from it to the subclass's
 * DragBehaviour, and republishes every sheet state change on dragStates. Taps on the overlay
 * collapse the sheet and taps on the container expand it.
 */
package com.zenrevan.android.driverapp.ui.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenrevan.android.driverapp.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class BaseDraggableActivity : BaseActivity(), View.OnClickListener {

    @BindView(R.id.layout_container_drag)
    lateinit var dragLayoutContainer: LinearLayout

    @BindView(com.valvotra.ui.R.id.container)
    lateinit var container: FrameLayout

    @BindView(R.id.view_overlay)
    lateinit var overlayView: View

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Each read inflates a fresh view tree with no parent and wraps its root in a ViewBinding.
     */
    override val layoutId: ViewBinding
        get() = layoutInflater.inflate(R.layout.activity_draggable_container, null).let { root -> ViewBinding { root } }

    private val clickSubject: PublishSubject<Int> = PublishSubject.create()

    /** The bottom sheet's states (BottomSheetBehavior.STATE_*) as it is dragged. */
    private val dragStateSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * A PublishSubject replays nothing, so subscribers see only the state changes that happen
     * after they subscribe.
     */
    val dragStates: Observable<Int> = dragStateSubject

    private fun setUpDragBehaviour() {
        val dragBehaviour = getDragBehaviour()
        dragBehaviour.setDraggableView(dragLayoutContainer)
        // BottomSheetBehavior.from throws if the container is not a CoordinatorLayout child
        // carrying a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(dragLayoutContainer)
        dragBehaviour.setBottomSheetBehavior(bottomSheetBehavior)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = dragStateSubject.onNext(newState)

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    @OnClick(R.id.layout_container_drag, R.id.view_overlay)
    override fun onClick(view: View) {
        when (view.id) {
            R.id.view_overlay -> setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            R.id.layout_container_drag -> setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    abstract fun getDragBehaviour(): DragBehaviour

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must come first, since setUpDragBehaviour reads the lateinit
        // dragLayoutContainer.
        ButterKnife.bind(this)
        setUpDragBehaviour()
    }

    /**
     * Takes a BottomSheetBehavior.STATE_* value; calling it before onCreate throws because
     * bottomSheetBehavior is still unassigned.
     */
    fun setBottomSheetState(i: Int) {
        bottomSheetBehavior.state = i
    }
}
