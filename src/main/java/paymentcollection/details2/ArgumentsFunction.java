/*
 * Kotlin Function1 that captures a list, an EarningsVM, a UiEventsHandler and two strings. On
 * invoke it forwards them, with its single argument, to
 * FareBreakupDetailsListViewKt.buildFareBreakupItems.
 */
package paymentcollection.details2;

import app.base.UiEventsHandler;
import g0.ActionContext;
import paymentcollection4.EarningsVM;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArgumentsFunction implements Function1 {

    public final List items;
    public final EarningsVM dispatcher;
    public final UiEventsHandler routeDelegate;
    public final String tag;
    public final String label;


    @Override
    public final Object invoke(Object actionContext) {
        // The argument is cast to ActionContext, so any other type throws ClassCastException. The
        // helper's result is returned as is.
        return FareBreakupDetailsListViewKt.buildFareBreakupItems(this.items, this.dispatcher, this.routeDelegate, this.tag, this.label, (ActionContext) actionContext);
    }

    /**
     * Stores the references as given, so changes made to the list later show up in every invoke.
     */
    public ArgumentsFunction(List items, EarningsVM dispatcher, UiEventsHandler routeDelegate, String tag, String label) {
        super();
        this.items = items;
        this.dispatcher = dispatcher;
        this.routeDelegate = routeDelegate;
        this.tag = tag;
        this.label = label;
    }
}
