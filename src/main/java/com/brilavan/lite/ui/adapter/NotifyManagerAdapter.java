/*
 * Binds each PushManager into a row showing its title and a switch. A status of 1 shows the switch
 * on and any other value shows it off. A toggle writes 1 or 0 back into the item and then posts
 * the type and status to the server, so the list itself holds the state that later binds show.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.databinding.ItemPushnoticationManagerBinding;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.push.PushManager;
import com.brilavan.lite.ui.utils.ColorsUtil;

import java.util.List;

/**
 * One row per push type with its switch. Turning a switch sends the type's new state to the
 * server; the row keeps the new state whatever the answer.
 */
public class NotifyManagerAdapter extends BaseListAdapter<PushManager> {

    public NotifyManagerAdapter(Activity activity, List<PushManager> list) {
        super(activity, list);
    }

    @Override
    public int getViewByRes() {
        return R.layout.item_pushnotication_manager;
    }

    @Override
    public View getOwnView(int position, PushManager item, View contentView, ViewGroup parent) {
        // bind looks up the views inside the row the base adapter has already inflated.
        ItemPushnoticationManagerBinding binding = ItemPushnoticationManagerBinding.bind(contentView);
        binding.itemPushnoticationTitle.setText(item.title);
        binding.itemPushnoticationTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activitySettingsClearCache.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        binding.includeLine.publicListLineId.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        // Only the last row hides its divider; with four types, rows 0 to 2 show it and row 3 does
        // not.
        binding.includeLine.publicListLineId.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        // A reused row must not report the state it is given for this item.
        binding.SettingsActivityNotifyShelf.setOnCheckedChangeListener(null);
        binding.SettingsActivityNotifyShelf.setChecked(item.status == 1);
        binding.SettingsActivityNotifyShelf.setOnCheckedChangeListener((view, isChecked) -> {
            // Updating the item before the request means a later rebind shows the switch as the
            // user left it.
            item.status = isChecked ? 1 : 0;
            // New params are built on each toggle and carry the type and the new 0 or 1 status.
            ReaderParams params = new ReaderParams(activity);
            params.putExtraParams("type", item.type);
            params.putExtraParams("status", item.status);
            HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/set-push-state", params.generateParamsJson(), null);
        });
        return contentView;
    }
}
