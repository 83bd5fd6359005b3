/*
 * Builds a loan card row. The caller chains vm with a LoanState and uiEventListener with a
 * LoanCardCallbacks, sets an id and adds the model to a controller. Epoxy then inflates
 * loan_card_container and binds a LoanCardHolder. Both setters call onMutation first, and the
 * pre-bind and post-bind checks compare against the state recorded in addTo. For diffing, vm is
 * compared by value, while uiEventListener and the visibility listener count only as set or unset.
 */
package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import app.loan.LoanState;
import wallet.ui.LoanCardCallbacks;

/**
 * EpoxyModel Class for {@link LoanCardModel}.
 */
public class LoanCardEpoxyViewModel extends LoanCardModel implements GeneratedModel<LoanCardModel.LoanCardHolder> {

    /**
     * Private and never assigned here. Only its null-ness enters equals and hashCode.
     */
    private OnModelVisibilityStateChangedListener<LoanCardEpoxyViewModel, LoanCardModel.LoanCardHolder> onVisibilityStateChangedListener;

    @Override
    public void addTo(EpoxyController models) {
        super.addTo(models);
        // Records the hashCode at add time, so the bind hooks can tell if vm or uiEventListener
        // changed afterwards.
        addWithDebugValidation(models);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoanCardEpoxyViewModel)) return false;
        if (!super.equals(o)) return false;
        LoanCardEpoxyViewModel that = (LoanCardEpoxyViewModel) o;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        // LoanState is compared through its own equals. A rebuilt card with equal loan state is
        // therefore equal to the old one.
        if (vm != null ? !vm.equals(that.vm) : that.vm != null) return false;
        // Only presence matters, so a fresh callbacks object on each build does not make the card
        // differ.
        if ((uiEventListener == null) != (that.uiEventListener == null)) return false;
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.loan_card_container;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 29791 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        // Take a base hash of 1, with the visibility listener, vm and uiEventListener all null.
        // The steps give 29791, then 28629151, then 887503681. Setting uiEventListener adds 1 to
        // the last value.
        result = 961 * result + (vm != null ? vm.hashCode() : 0);
        result = 31 * result + (uiEventListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoanCardEpoxyViewModel_{"
                + "vm=" + vm
                + ", uiEventListener=" + uiEventListener
                + "}"
                + super.toString();
    }

    public LoanCardEpoxyViewModel uiEventListener(
            LoanCardCallbacks uiEventListener) {
        // onMutation comes first, so a model already added to a controller cannot have its
        // callbacks replaced.
        onMutation();
        this.uiEventListener = uiEventListener;
        return this;
    }

    public LoanCardEpoxyViewModel vm(LoanState vm) {
        onMutation();
        // vm feeds both equals and hashCode. Changing it after adding is refused here or caught by
        // the bind checks.
        this.vm = vm;
        return this;
    }

    @Override
    protected LoanCardModel.LoanCardHolder createNewHolder(ViewParent parent) {
        // The parent is ignored, and a new LoanCardHolder is made per view.
        return new LoanCardHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, LoanCardModel.LoanCardHolder holder, int position) {
        // Fails with this message when the hashCode no longer matches the value recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LoanCardModel.LoanCardHolder holder, int position) {
        // Catches changes made during binding itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(LoanCardModel.LoanCardHolder holder) {
        super.unbind(holder);
    }

    @Override
    public LoanCardEpoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    public LoanCardEpoxyViewModel idFromCharSequence(CharSequence id) {
        // Uses the base CharSequence id overload and returns this type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoanCardModel.LoanCardHolder object) {
        if (onVisibilityStateChangedListener != null) {
            // Called before the base handler, with this model, the holder and the state.
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, LoanCardModel.LoanCardHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
