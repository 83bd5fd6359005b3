package shared.driver.common.core.mvp.training.presentation

import com.zenrevan.android.driverapp.ui.base.BaseView
import com.zenrevan.android.driverapp.ui.base.LifecycleAware

/**
 * The older training screen as its presenter drives it: loading, errors, the steps and going back. The
 * presenter stops when the view's lifecycle stops.
 */
interface TrainingView : BaseView, LifecycleAware {
    fun showError(error: Throwable)

    fun showLoading()

    fun hideLoading()

    fun showSteps(steps: TrainingStepsResult)
}
