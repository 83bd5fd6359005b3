package rib;

import com.uber.rib.core.EmptyPresenter;

/**
 * The presenter of a RIB whose interactor talks to no view.
 */
public class RibView extends EmptyPresenter {
}
