/*
 * Adds no behavior of its own: an abstract ChildRouter base whose constructor only passes the
 * interactor and component to the superclass.
 */
package com.zenrevan.android.driverapp.ribs.base;

import routing.ChildRouter;
import com.uber.rib.core.Interactor;
import ribbase.InteractorComponent;

public abstract class BaseRib<I extends Interactor, IC extends InteractorComponent> extends ChildRouter<I, IC> {

    public BaseRib(
            I interactor,
            IC component
    ) {
        super(interactor, component);
    }

}
