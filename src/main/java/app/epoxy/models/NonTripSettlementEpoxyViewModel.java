/*
 * Builds a settlement row from a SettlementVM. The chained nonTripSettlementVM setter stores the
 * data, the model is added to a controller, and Epoxy then inflates non_trip_settlement_model and
 * binds a NonTripSettlementHolder. The setter runs onMutation first, and addTo records the state
 * that the pre-bind and post-bind checks compare against. equals and hashCode cover the settlement
 * data by value and the visibility listener only by whether it is set. This class has no click
 * callback.
 */
package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import cyterio.SettlementVM;

/**
 * EpoxyModel Class for {@link NonTripSettlementModel}.
 */
public class NonTripSettlementEpoxyViewModel extends NonTripSettlementModel implements GeneratedModel<NonTripSettlementModel.NonTripSettlementHolder> {

    /**
     * Private and not assigned in this class. equals and hashCode read only whether it is null.
     */
    private OnModelVisibilityStateChangedListener<NonTripSettlementEpoxyViewModel, NonTripSettlementModel.NonTripSettlementHolder> onVisibilityStateChangedListener;

    @Override
    public void addTo(EpoxyController models) {
        super.addTo(models);
        // Records the hashCode at add time, which handlePreBind and handlePostBind later compare
        // against.
        addWithDebugValidation(models);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NonTripSettlementEpoxyViewModel)) return false;
        if (!super.equals(o)) return false;
        NonTripSettlementEpoxyViewModel that = (NonTripSettlementEpoxyViewModel) o;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        // Compared through SettlementVM's equals, so equal settlement data on a rebuild gives an
        // equal model and no rebind.
        if (nonTripSettlementVM != null ? !nonTripSettlementVM.equals(that.nonTripSettlementVM) : that.nonTripSettlementVM != null) return false;
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.non_trip_settlement_model;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 29791 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        // There is no final multiply by 31 here. Take a base hash of 4, no listener and a
        // settlement hash of 7: 29791 * 4 = 119164, then 961 * 119164 + 7 = 114516611. A null
        // settlement adds 0.
        result = 961 * result + (nonTripSettlementVM != null ? nonTripSettlementVM.hashCode() : 0);
        return result;
    }

    public NonTripSettlementEpoxyViewModel nonTripSettlementVM(SettlementVM nonTripSettlementVM) {
        // Runs first, so the data cannot be replaced once the model is in a controller.
        onMutation();
        this.nonTripSettlementVM = nonTripSettlementVM;
        return this;
    }

    @Override
    public String toString() {
        return "NonTripSettlementEpoxyViewModel_{"
                + "nonTripSettlementVM=" + nonTripSettlementVM
                + "}"
                + super.toString();
    }

    @Override
    protected NonTripSettlementModel.NonTripSettlementHolder createNewHolder(ViewParent parent) {
        // The parent is ignored, and a fresh holder is returned for each new view.
        return new NonTripSettlementHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, NonTripSettlementModel.NonTripSettlementHolder holder, int position) {
        // Fails if the settlement data changed after adding, because the hashCode would then
        // differ from the recorded one.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(NonTripSettlementModel.NonTripSettlementHolder holder, int position) {
        // Fails if binding itself altered the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(NonTripSettlementModel.NonTripSettlementHolder holder) {
        super.unbind(holder);
    }

    @Override
    public NonTripSettlementEpoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    public NonTripSettlementEpoxyViewModel idFromCharSequence(CharSequence id) {
        // Delegates to the base CharSequence id overload and keeps this type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NonTripSettlementModel.NonTripSettlementHolder object) {
        if (onVisibilityStateChangedListener != null) {
            // The listener, if set, is notified before the base handler runs.
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, NonTripSettlementModel.NonTripSettlementHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
