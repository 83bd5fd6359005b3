/*
 * Wraps a date-time picker layout in a FrameLayout and turns each date change into a klock
 * DateTime, which it emits on a shared flow.
 */
package `in`.porter.kmputils.flux.components.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.newMutableSharedFlow
import app.mvi.Renderer
import com.soywiz.klock.DateTime
import databinding.DateTimePickerViewBinding
import modules.PermissionsModule

internal class DateTimePickerView : FrameLayout, Renderer<PermissionsModule>
{

    /**
     * Because attachToRoot is true, the layout is added as this view's child the first time
     * binding is read.
     */
    private val binding by lazy { DateTimePickerViewBinding.inflate(LayoutInflater.from(context), this, true) }

    private val selectedDate = newMutableSharedFlow<DateTime>()

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle)

    override fun onFinishInflate()
    {
        super.onFinishInflate()
        // date.time is epoch milliseconds, the unit DateTime.fromUnix takes. tryEmit never
        // suspends, so it can be called from inside the listener.
        binding.dateTimePicker.addOnDateChangedListener { _, date ->
            selectedDate.tryEmit(DateTime.fromUnix(date.time))
        }
    }

    override fun render(vm: PermissionsModule)
    {
    }
}
