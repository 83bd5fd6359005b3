/*
 * Builds a payment history row from a PaymentItemVM, with a PaymentHistoryUiEventListener for UI
 * events and an optional visibility-state listener. The caller chains vm, uiEventListener and
 * onVisibilityStateChanged, sets an id and adds the model to a controller. Epoxy then inflates
 * payment_history_item and binds a PaymentHistoryHolder. Every setter runs onMutation first, and
 * the bind hooks compare against the state recorded in addTo. Here the CharSequence id is set by
 * overriding the base id(CharSequence), not through a separate idFromCharSequence method.
 */
package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenrevan.android.driverapp.epoxy_views.PaymentHistoryUiEventListener;
import driver.payment.model.PaymentItemVM;

/**
 * EpoxyModel Class for {@link PaymentHistoryItem}.
 */
public class PaymentHistoryEpoxyViewModel extends PaymentHistoryItem implements GeneratedModel<PaymentHistoryItem.PaymentHistoryHolder> {

    /**
     * Set through the onVisibilityStateChanged(listener) setter below. It is compared by equals,
     * and only whether it is null feeds hashCode.
     */
    private OnModelVisibilityStateChangedListener<PaymentHistoryEpoxyViewModel, PaymentHistoryItem.PaymentHistoryHolder> onVisibilityStateChangedListener;

    @Override
    public void addTo(EpoxyController models) {
        super.addTo(models);
        // Records the hashCode at add time. handlePreBind and handlePostBind compare later states
        // against it.
        addWithDebugValidation(models);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentHistoryEpoxyViewModel)) return false;
        if (!super.equals(o)) return false;
        PaymentHistoryEpoxyViewModel that = (PaymentHistoryEpoxyViewModel) o;
        // Two listeners count as equal only if the first one's equals accepts the second. Two null
        // listeners are equal.
        if (onVisibilityStateChangedListener != null ? !onVisibilityStateChangedListener.equals(that.onVisibilityStateChangedListener) : that.onVisibilityStateChangedListener != null) return false;
        // vm and the visibility listener are compared by value, while uiEventListener counts only as
        // present or absent. Passing a fresh visibility listener on each build therefore rebinds the row.
        if (vm != null ? !vm.equals(that.vm) : that.vm != null) return false;
        if ((uiEventListener == null) != (that.uiEventListener == null)) return false;
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.payment_history_item;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Only listener presence enters the hash. This still agrees with equals, because two
        // listeners that are equal by value are both non-null and both add 1.
        result = 29791 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        // Take a base hash of 2, a listener set, a vm hash of 5 and uiEventListener null. The
        // steps give 59583, then 57259268, then 1775037308.
        result = 961 * result + (vm != null ? vm.hashCode() : 0);
        result = 31 * result + (uiEventListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentHistoryEpoxyViewModel_{"
                + "vm=" + vm
                + ", uiEventListener=" + uiEventListener
                + "}"
                + super.toString();
    }

    public PaymentHistoryEpoxyViewModel uiEventListener(
            PaymentHistoryUiEventListener uiEventListener) {
        // Runs first, so replacing the listener on an already added model is refused.
        onMutation();
        this.uiEventListener = uiEventListener;
        return this;
    }

    public PaymentHistoryEpoxyViewModel vm(PaymentItemVM vm) {
        onMutation();
        // vm feeds equals and hashCode by value. A change after adding is refused here or caught
        // by the bind checks.
        this.vm = vm;
        return this;
    }

    @Override
    protected PaymentHistoryItem.PaymentHistoryHolder createNewHolder(ViewParent parent) {
        // The parent is ignored, and a fresh holder is made per new view.
        return new PaymentHistoryHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, PaymentHistoryItem.PaymentHistoryHolder holder, int position) {
        // Fails with this message when the current hashCode differs from the one recorded in
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PaymentHistoryItem.PaymentHistoryHolder holder, int position) {
        // Catches changes to vm or the listeners made during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(PaymentHistoryItem.PaymentHistoryHolder holder) {
        super.unbind(holder);
    }

    @Override
    public PaymentHistoryEpoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PaymentHistoryEpoxyViewModel id(CharSequence id) {
        // Overrides the base overload and returns this subclass type, so id calls keep the chain
        // typed.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PaymentHistoryItem.PaymentHistoryHolder object) {
        if (onVisibilityStateChangedListener != null) {
            // The listener sees the state change before the base handler does.
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, PaymentHistoryItem.PaymentHistoryHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public PaymentHistoryEpoxyViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PaymentHistoryEpoxyViewModel, PaymentHistoryItem.PaymentHistoryHolder> onVisibilityStateChanged) {
        // Runs first so the listener cannot change after adding. Because equals compares this
        // listener by value, a new one is a real model change.
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }
}
