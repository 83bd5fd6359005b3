/*
 * Empty base class for interactors that are paired with a presenter.
 */
package com.zenrevan.android.driverapp.ribs.base;

import routing.ChildRouter;

public abstract class BaseViewInteractor<Presenter, R extends ChildRouter> extends BaseInteractor<Presenter, R> {


}
