package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The quick replies above the chat input, one row each; a tapped reply's text goes out on
 * customMessageClickStream.
 */
class CustomMessageAdapter(
    private val customMessages: List<String>,
) : RecyclerView.Adapter<CustomMessageAdapter.CustomMessageViewHolder>() {

    private val clicks = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val customMessageClickStream: Flow<String>
        get() = clicks

    override fun getItemCount(): Int = customMessages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomMessageViewHolder =
        CustomMessageViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: CustomMessageViewHolder, position: Int) {
        val customMessage = customMessages[position]
        holder.textView.text = customMessage
        holder.textView.setOnClickListener { clicks.tryEmit(customMessage) }
    }

    class CustomMessageViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
