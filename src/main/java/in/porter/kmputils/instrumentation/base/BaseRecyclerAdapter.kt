/*
 * A generic ListAdapter base that shows T items in holders supplied by subclasses and offers a
 * flow of V values for item clicks. Lists enter through updateItems and are diffed with the given
 * callback. Each bind reads its position from currentList and passes that item to the holder's
 * bind.
 */
package `in`.porter.kmputils.instrumentation.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BaseRecyclerAdapter<T : Any, V : Any>(
    context: Context,
    diffCallback: BaseDiffCallback<T>,
) :ListAdapter<T, BaseRecyclerAdapter.BaseViewHolder<T>>(diffCallback){
    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Subclasses emit clicks here, while outside code sees only the read-only rootItemClickStream.
     */
    protected val rootItemClickChannel: MutableSharedFlow<V> =
        newMutableSharedFlow<V>()
    val rootItemClickStream: Flow<V> = rootItemClickChannel

    override fun getItemCount(): Int {
        return currentList.size
    }

    protected val items: List<T> get() = currentList

    /**
     * submitList diffs off the main thread, so currentList changes only after the diff finishes.
     */
    open fun updateItems(newItems: List<T>) {
        submitList(newItems)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return getViewHolder(parent, viewType)
    }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    abstract class BaseViewHolder<T>(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: T)
    }
}
