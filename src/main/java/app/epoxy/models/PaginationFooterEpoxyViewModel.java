/*
 * Describes a data-less pagination footer row, inflated from non_trip__pagination_footer and held
 * by an EmptyHolder. The caller sets an id and adds the model to a controller. addTo records the
 * state, and the pre-bind and post-bind hooks check it is unchanged. equals and hashCode add only
 * the null-ness of the private visibility listener to the base model's own comparison.
 */
package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyModel Class for {@link DividerSpacerModel}.
 */
public class PaginationFooterEpoxyViewModel extends DividerSpacerModel implements GeneratedModel<EmptyHolder> {

    /**
     * Private and not assigned here. It is read by equals, hashCode and onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<PaginationFooterEpoxyViewModel, EmptyHolder> onVisibilityStateChangedListener;

    @Override
    public void addTo(EpoxyController models) {
        super.addTo(models);
        // Records the hashCode at add time for the bind checks.
        addWithDebugValidation(models);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaginationFooterEpoxyViewModel)) return false;
        if (!super.equals(o)) return false;
        PaginationFooterEpoxyViewModel that = (PaginationFooterEpoxyViewModel) o;
        // Only whether the listener is set is compared.
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.non_trip__pagination_footer;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With a base hash of 2 and no listener, 29791 * 2 = 59582, and the final multiply by 31
        // gives 1847042.
        result = 29791 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        return 31 * result;
    }

    @Override
    public String toString() {
        return "PaginationFooterEpoxyViewModel_{"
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
        // Fails if the model changed between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EmptyHolder holder, int position) {
        // Fails if binding changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EmptyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public PaginationFooterEpoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    public PaginationFooterEpoxyViewModel idFromCharSequence(CharSequence id) {
        // Uses the base CharSequence id overload while returning this type.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EmptyHolder object) {
        if (onVisibilityStateChangedListener != null) {
            // Notifies the listener, when present, before the base handler.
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
