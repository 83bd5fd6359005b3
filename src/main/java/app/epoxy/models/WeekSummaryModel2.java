package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenrevan.android.driverapp.R;
import weeklysummary2.WeekSummaryVM;

/**
 * EpoxyModel Class for {@link WeekSummaryModel}.
 */
public class WeekSummaryModel2 extends WeekSummaryModel implements GeneratedModel<WeekSummaryModel.WeekSummaryHolder> {

    @Override
    public void addTo(EpoxyController models) {
        super.addTo(models);
        addWithDebugValidation(models);
    }

    public WeekSummaryModel2 weekSummaryVM(WeekSummaryVM weekSummaryVM) {
        onMutation();
        this.weekSummaryVM = weekSummaryVM;
        return this;
    }

    @Override
    public WeekSummaryModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.week_summary_view;
    }

    @Override
    protected WeekSummaryModel.WeekSummaryHolder createNewHolder(ViewParent parent) {
        return new WeekSummaryModel.WeekSummaryHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, WeekSummaryModel.WeekSummaryHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(WeekSummaryModel.WeekSummaryHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
