package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenrevan.android.driverapp.R;
import app.earnings.dailyview.SummaryVM;

/**
 * EpoxyModel Class for {@link SummaryCardModel}.
 */
public class DailySummaryModel extends SummaryCardModel implements GeneratedModel<SummaryCardModel.SummaryCardHolder> {

    @Override
    public void addTo(EpoxyController models) {
        super.addTo(models);
        addWithDebugValidation(models);
    }

    public DailySummaryModel uiModel(SummaryVM uiModel) {
        onMutation();
        this.uiModel = uiModel;
        return this;
    }

    @Override
    public DailySummaryModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.daily_summary_view;
    }

    @Override
    protected SummaryCardModel.SummaryCardHolder createNewHolder(ViewParent parent) {
        return new SummaryCardModel.SummaryCardHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, SummaryCardModel.SummaryCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SummaryCardModel.SummaryCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
