package ratingutils

import android.widget.RatingBar
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits the rating each time the user changes it, while collected. */
fun RatingBar.ratingChanges(): Flow<Float> = callbackFlow {
    setOnRatingBarChangeListener { _, rating, fromUser -> if (fromUser) trySend(rating) }
    awaitClose { setOnRatingBarChangeListener(null) }
}
