package app.epoxy.models;

import android.view.ViewParent;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenrevan.android.driverapp.R;
import app.weekdays.WeekdayVM;

/**
 * EpoxyModel Class for {@link WeekdayModel}.
 */
public class WeekdayModel2 extends WeekdayModel implements GeneratedModel<WeekdayModel.WeekdayHolder> {

    @Override
    public void addTo(EpoxyController models) {
        super.addTo(models);
        addWithDebugValidation(models);
    }

    public WeekdayModel2 weekdayVM(WeekdayVM weekdayVM) {
        onMutation();
        this.weekdayVM = weekdayVM;
        return this;
    }

    public WeekdayModel2 clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public WeekdayModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.weekday_item;
    }

    @Override
    protected WeekdayModel.WeekdayHolder createNewHolder(ViewParent parent) {
        return new WeekdayModel.WeekdayHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, WeekdayModel.WeekdayHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(WeekdayModel.WeekdayHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
