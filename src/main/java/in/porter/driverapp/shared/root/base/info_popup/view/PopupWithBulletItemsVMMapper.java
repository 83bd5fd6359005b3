/*
 * Turns popup params into a bullet-list view model: map wraps the title in a BulletItem and passes
 * the string list to mapBulletItems, which wraps each string in its own BulletItem. The state
 * argument is only null-checked.
 */
package in.porter.driverapp.shared.root.base.info_popup.view;

import bulletitem.BulletItem;

import in.porter.driverapp.shared.root.base.info_popup.state.PopupWithBulletItemsState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import popup.bulletitems.PopupWithBulletItemsParams;

import org.jetbrains.annotations.NotNull;

import bulletpopupviewmodel.PopupWithBulletItemsViewModel;

public final class PopupWithBulletItemsVMMapper extends BaseVMMapper<PopupWithBulletItemsParams, PopupWithBulletItemsState, PopupWithBulletItemsViewModel> {

    public final List<BulletItem> mapBulletItems(List<String> bulletItems) {
        // The list is presized to the input's size when it is a Collection, otherwise to 10. For
        // three strings it holds three BulletItems in input order.
        List<BulletItem> bulletItemsList = new ArrayList<BulletItem>(CollectionsKt.collectionSizeOrDefault(bulletItems, 10));
        for (String item : bulletItems) bulletItemsList.add(new BulletItem(item));

        return bulletItemsList;
    }

    @NotNull
    @Override
    public PopupWithBulletItemsViewModel map(@NotNull PopupWithBulletItemsParams params, @NotNull PopupWithBulletItemsState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");

        return new PopupWithBulletItemsViewModel(
                new BulletItem(params.getTitle()),
                mapBulletItems(params.getBulletItems())
        );
    }

}
