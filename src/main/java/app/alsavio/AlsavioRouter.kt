/*
 * Joins the root FrameLayout, the interactor and the component into a RIBs ViewRouter;
 * AlsavioModule creates one per component.
 */
package app.alsavio

import android.widget.FrameLayout
import com.uber.rib.core.ViewRouter as BaseRouter

class AlsavioRouter(
        view: FrameLayout,
        interactor: AlsavioInteractor,
        component: AlsavioBuilder.AlsavioComponent
) : BaseRouter<FrameLayout, AlsavioInteractor, AlsavioBuilder.AlsavioComponent>(view, interactor, component)
