/*
 * Builds an earning row that Epoxy shows with the earning_item layout and an EarningHolder. A
 * caller chains earningVM and onClick, sets an id, then adds the model to an EpoxyController. Each
 * setter runs onMutation first, so values may only change before the model is added. addTo records
 * the model's state, and the pre-bind and post-bind hooks compare against that record. For
 * diffing, earningVM is compared by value, while onClick and the private visibility listener count
 * only as set or unset.
 */
package app.epoxy.models;

import android.view.ViewParent;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import app.earnings.dailyview.EarningVM;

/**
 * EpoxyModel Class for {@link EarningModel}.
 */
public class EarningUnitEpoxyViewModel extends EarningModel implements GeneratedModel<EarningModel.EarningHolder> {

    /**
     * Private and read only here. equals and hashCode look only at whether it is null, and
     * onVisibilityStateChanged calls it when it is set.
     */
    private OnModelVisibilityStateChangedListener<EarningUnitEpoxyViewModel, EarningModel.EarningHolder> onVisibilityStateChangedListener;

    @Override
    public void addTo(EpoxyController models) {
        // The base addTo registers the model with the controller. addWithDebugValidation then
        // records this model's hashCode at add time, which the bind hooks later check against.
        super.addTo(models);
        addWithDebugValidation(models);
    }

    public EarningUnitEpoxyViewModel earningVM(EarningVM earningVM) {
        // onMutation runs before the assignment, so a model already added to a controller is
        // refused instead of changed in place.
        onMutation();
        this.earningVM = earningVM;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EarningUnitEpoxyViewModel)) return false;
        if (!super.equals(o)) return false;
        EarningUnitEpoxyViewModel that = (EarningUnitEpoxyViewModel) o;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        // earningVM goes through its own equals. A rebuild with equal earning data therefore
        // yields an equal model, and Epoxy does not treat the row as changed.
        if (earningVM != null ? !earningVM.equals(that.earningVM) : that.earningVM != null) return false;
        // onClick matters only as present or absent. A new listener instance on every build does
        // not by itself make two models unequal.
        if ((onClick == null) != (that.onClick == null)) return false;
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.earning_item;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The multipliers are 31 cubed, 31 squared and 31. Take a base hash of 2, no visibility
        // listener, an earningVM hash of 5 and onClick set. The steps give 59582, then 57258307,
        // then 1775007518. Larger inputs wrap around silently in int arithmetic.
        result = 29791 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 961 * result + (earningVM != null ? earningVM.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    public EarningUnitEpoxyViewModel onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public String toString() {
        return "EarningUnitEpoxyViewModel_{"
                + "earningVM=" + earningVM
                + ", onClick=" + onClick
                + "}"
                + super.toString();
    }

    @Override
    protected EarningModel.EarningHolder createNewHolder(ViewParent parent) {
        // The parent is ignored, and each new view gets its own fresh EarningHolder.
        return new EarningHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, EarningModel.EarningHolder holder, int position) {
        // Compares the current hashCode with the one recorded in addTo. It fails with this message
        // if a setter changed the model after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EarningModel.EarningHolder holder, int position) {
        // The same check after binding, which catches changes made by the bind code itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EarningModel.EarningHolder holder) {
        super.unbind(holder);
    }

    @Override
    public EarningUnitEpoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    public EarningUnitEpoxyViewModel idFromCharSequence(CharSequence id) {
        // Uses the base model's CharSequence id overload and returns this subclass type, so setter
        // chains keep their type.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EarningHolder object) {
        // The optional listener is told first, with this model, the holder and the new state. The
        // base handler runs afterwards whether or not a listener is set.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EarningHolder object) {
        // Only forwards to the base model and adds nothing of its own.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
