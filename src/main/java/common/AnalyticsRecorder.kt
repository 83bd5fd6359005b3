package common

import android.view.View
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.ui.BaseFragment

interface AnalyticsRecorder {
    fun recordButtonPress(view: View, tag: BaseFragment.FragmentTag)

    fun recordFragmentStateChange(
        tag: BaseFragment.FragmentTag,
        state: FragmentState,
        customAttributes: Optional<Map<String, String>>
    )

    enum class FragmentState {
        CreateView,
        Resume,
        Pause,
        DestroyView,
        Destroy
    }
}
