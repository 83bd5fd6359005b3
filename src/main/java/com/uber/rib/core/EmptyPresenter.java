package com.uber.rib.core;

/**
 * The presenter of a RIB whose interactor talks to no view.
 */
public class EmptyPresenter extends Presenter {
}
