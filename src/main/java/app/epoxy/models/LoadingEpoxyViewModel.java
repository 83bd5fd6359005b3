/*
 * Describes a data-less row, inflated from loading_model and held by an EmptyHolder. The caller
 * sets an id through id or idFromCharSequence and adds the model to a controller. addTo records
 * the model's state, and the checks before and after binding compare against it. equals and
 * hashCode extend the base model's comparison only by whether the private visibility listener is
 * set.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyModel Class for {@link DividerModel}.
 */
public class LoadingEpoxyViewModel extends DividerModel implements GeneratedModel<EmptyHolder> {

    /**
     * Private with no assignment in this class. It is read by equals, hashCode and
     * onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<LoadingEpoxyViewModel, EmptyHolder> onVisibilityStateChangedListener;

    @Override
    public void addTo(EpoxyController models) {
        super.addTo(models);
        // Records the hashCode at add time for the later bind checks.
        addWithDebugValidation(models);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoadingEpoxyViewModel)) return false;
        if (!super.equals(o)) return false;
        LoadingEpoxyViewModel that = (LoadingEpoxyViewModel) o;
        // Compared only as null or non-null.
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.loading_model;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With a base hash of 5 and no listener, 29791 * 5 = 148955, and multiplying by 31 gives
        // 4617605.
        result = 29791 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        return 31 * result;
    }

    @Override
    public String toString() {
        return "LoadingEpoxyViewModel_{"
                + "}"
                + super.toString();
    }

    @Override
    protected EmptyHolder createNewHolder(android.view.ViewParent parent) {
        // The parent is ignored, and a new EmptyHolder is made per view.
        return new EmptyHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, EmptyHolder holder, int position) {
        // Fails if the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EmptyHolder holder, int position) {
        // Fails if the bind call itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EmptyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public LoadingEpoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    public LoadingEpoxyViewModel idFromCharSequence(CharSequence id) {
        // Delegates to the base CharSequence id overload while keeping this type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EmptyHolder object) {
        if (onVisibilityStateChangedListener != null) {
            // A listener, when present, is told before the base handler runs.
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EmptyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
