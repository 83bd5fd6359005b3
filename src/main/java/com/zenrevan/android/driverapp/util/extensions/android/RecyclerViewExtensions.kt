package com.zenrevan.android.driverapp.util.extensions.android

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/**
 * Where a list's scroll took it: to its end, to its start, or moving toward the start (up) or the
 * end (down).
 */
enum class ScrollEvent {
    AT_BOTTOM, AT_TOP, MOVED_UP, MOVED_DOWN
}

/**
 * The list's scrolls as ScrollEvents, one a scroll callback; the listener goes when the
 * subscription is disposed.
 */
fun RecyclerView.scrollEvents(): Observable<ScrollEvent> = Observable.create { emitter ->
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            emitter.onNext(
                when {
                    !recyclerView.canScrollVertically(1) -> ScrollEvent.AT_BOTTOM
                    !recyclerView.canScrollVertically(-1) -> ScrollEvent.AT_TOP
                    dy < 0 -> ScrollEvent.MOVED_UP
                    else -> ScrollEvent.MOVED_DOWN
                }
            )
        }
    }
    addOnScrollListener(listener)
    emitter.setCancellable { removeOnScrollListener(listener) }
}

/**
 * Fades the view in or out, and leaves it gone once faded out.
 */
fun View.animateVisibility(visible: Boolean) {
    if (visible == (visibility == View.VISIBLE)) return
    animate().cancel()
    if (visible) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f)
    } else {
        animate().alpha(0f).withEndAction { visibility = View.GONE }
    }
}
