/*
 * Describes a row with no data fields, shown with the earning_progress__loading layout and an
 * EmptyHolder. Its only settable state is the optional visibility-state listener, given through
 * the chained onVisibilityStateChanged setter. That setter must be called before the model is
 * added to a controller. addTo records the state, and the bind hooks check it is unchanged. In
 * equals and hashCode the listener counts only by whether it is set, on top of what the base model
 * compares.
 */
package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyModel Class for {@link SpacerModel}.
 */
public class EarningsProgressEpoxyViewModel extends SpacerModel implements GeneratedModel<EmptyHolder> {

    /**
     * Set only through the chained setter at the end of the class. Only its null-ness enters
     * equals and hashCode.
     */
    private OnModelVisibilityStateChangedListener<EarningsProgressEpoxyViewModel, EmptyHolder> onVisibilityStateChangedListener;

    @Override
    public void addTo(EpoxyController models) {
        super.addTo(models);
        // Records the hashCode at add time, which handlePreBind and handlePostBind compare
        // against.
        addWithDebugValidation(models);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EarningsProgressEpoxyViewModel)) return false;
        if (!super.equals(o)) return false;
        EarningsProgressEpoxyViewModel that = (EarningsProgressEpoxyViewModel) o;
        // Only null-ness is compared, so swapping one non-null listener for another keeps the two
        // models equal.
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.earning_progress__loading;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Take a base hash of 3 with a listener set: 29791 * 3 + 1 = 89374, and the final multiply
        // by 31 gives 2770594. Without a listener the middle value is 89373.
        result = 29791 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        return 31 * result;
    }

    @Override
    public String toString() {
        return "EarningsProgressViewModel_{"
                + "}"
                + super.toString();
    }

    @Override
    protected EmptyHolder createNewHolder(ViewParent parent) {
        // The parent is ignored, and every new view gets its own EmptyHolder.
        return new EmptyHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, EmptyHolder holder, int position) {
        // Fails with this message if the hashCode differs from the one recorded when the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EmptyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EmptyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public EarningsProgressEpoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    public EarningsProgressEpoxyViewModel idFromCharSequence(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EmptyHolder object) {
        if (onVisibilityStateChangedListener != null) {
            // The listener runs before the base handler and receives this model, the holder and
            // the state.
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EmptyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public EarningsProgressEpoxyViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EarningsProgressEpoxyViewModel, EmptyHolder> onVisibilityStateChanged) {
        // Runs first so that setting a listener on an already added model is refused. The method
        // returns this for chaining.
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }
}
