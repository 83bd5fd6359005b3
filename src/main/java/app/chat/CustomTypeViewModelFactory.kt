/*
 * Builds CustomTypeChannelViewModel from positional arguments, with the channel URL first and
 * optional MessageListParams second. Any other view model class is passed to the default
 * no-argument factory.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sendbird.android.params.MessageListParams

class CustomTypeViewModelFactory(vararg params: Any?) : ViewModelProvider.NewInstanceFactory() {
    private val arguments = params.asList()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Needs at least one argument, and it must be a String. An empty argument list makes this
        // throw.
        val channelUrl = arguments[0] as String
        // A second argument that is null throws, because the cast is to a non-null type.
        val messageListParams = if (arguments.size > 1) arguments[1] as MessageListParams else null
        if (modelClass.isAssignableFrom(CustomTypeChannelViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CustomTypeChannelViewModel(channelUrl, messageListParams) as T
        }
        return super.create(modelClass)
    }
}
