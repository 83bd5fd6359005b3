/*
 * Builds the engagement card view model by converting each engagement item in the state into an
 * item view model, keeping the list order. Params are null-checked only.
 */
package in.porter.driverapp.shared.root.loggedin.home.zenberix.view;

import zenberix.ZenbeRixParams;

import engagement2.ZenbeRixState;
import engagementcardstate.EngagementItem;

import engagement.card.ZenbeRixVM;
import engagementcardview.EngagementItemVM;

import in.porter.kmputils.flux.base.BaseVMMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZenbeRixVMMapper extends BaseVMMapper<ZenbeRixParams, ZenbeRixState, ZenbeRixVM> {
    @Override
    @NotNull
    public ZenbeRixVM map(@NotNull ZenbeRixParams params, @NotNull ZenbeRixState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new ZenbeRixVM(toCardItems(state.getEngagementItems()));
    }

    /**
     * Copies the title, icon URL and highlighter flag of each item into a new list in the same
     * order. An empty input yields an empty list.
     */
    public final List<EngagementItemVM> toCardItems(List<EngagementItem> list) {
        // collectionSizeOrDefault presizes the list to the input's size and falls back to 10 only
        // for an Iterable that is not a Collection.
        ArrayList<EngagementItemVM> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (EngagementItem item : list) {
            arrayList.add(new EngagementItemVM(item.getTitle(), item.getIconUrl(), item.getShowHighlighter()));
        }
        return arrayList;
    }
}
