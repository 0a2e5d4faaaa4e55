/*
 * Shows the user's push-notification settings as a list, plus a row that opens the system
 * notification settings. initView binds an empty list to the adapter, and initData requests
 * "/user/push-state". initInfo parses a response body's "list" array into PushManager items and
 * appends them to that same list. Each onStart checks whether notifications are enabled at system
 * level: it switches the status text and hides the list when they are off. onThemeChanged recolors
 * the screen and refreshes the adapter created in initView.
 */
package com.brilavan.lite.ui.activity;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityNotifycationmanagerBinding;
import com.brilavan.lite.ui.adapter.NotifyManagerAdapter;
import com.brilavan.lite.ui.push.PushManager;
import com.brilavan.lite.ui.push.ReaderMessageReceiver;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyManagerActivity extends BaseActivity<ActivityNotifycationmanagerBinding> {
    private List<PushManager> pushManagerList;
    private NotifyManagerAdapter notifyManagerAdapter;

    /**
     * Opens the system notification settings from the activity held by
     * BWNApplication.applicationContext, not from this instance.
     */
    private void onViewClicked(View view) {
        ReaderMessageReceiver.gotoNotificationSetting(BWNApplication.applicationContext.getActivity());
    }

    @Override
    public int initContentView() {
        fullScreen = true;
        hasTopBar = true;
        titleResId = R.string.SettingsActivity_notify;
        return 0;
    }

    @Override
    public void initData() {
        // The parameters come from readerParams. The reply goes to responseListener rather than
        // being returned here.
        httpUtils.sendRequestRequestParams(activity, "/user/push-state",
                readerParams.generateParamsJson(),
                responseListener);
    }

    @Override
    public void initInfo(String bodyString) {
        try {
            JSONObject jsonObject = new JSONObject(bodyString);
            // getString throws JSONException when "list" is absent. The catch below then leaves
            // the list as it was.
            String listStr = jsonObject.getString("list");
            // The TypeToken subclass keeps the generic List<PushManager> type, which erasure would
            // otherwise lose, so Gson builds PushManager elements.
            Type Type = new TypeToken<List<PushManager>>() {
            }.getType();
            List<PushManager> lisBeans = gson.fromJson(listStr, Type);
            // A null or empty parse changes nothing. Otherwise items are added to the list the
            // adapter already holds, so notifyDataSetChanged is enough to show them.
            if (lisBeans != null && !lisBeans.isEmpty()) {
                pushManagerList.addAll(lisBeans);
                notifyManagerAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // The list must exist before initInfo runs, because initInfo adds to it.
        pushManagerList = new ArrayList<>();
        notifyManagerAdapter = new NotifyManagerAdapter(activity, pushManagerList);
        binding.activityNotifyList.setAdapter(notifyManagerAdapter);
        binding.activitySwitchContainerLayout.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ActivityNotifycationmanagerBinding createBinding() {
        return ActivityNotifycationmanagerBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullRefresh() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // This check runs on every start, so coming back from the system settings screen updates
        // the label and the list visibility.
        if (!ReaderMessageReceiver.isNotificationEnabled(activity)) {
            binding.activityNotifyAuto.setText(LanguageUtil.getString(activity, R.string.SettingsActivity_notify_set_close));
            binding.activityNotifyList.setVisibility(View.GONE);
        } else {
            binding.activityNotifyAuto.setText(LanguageUtil.getString(activity, R.string.SettingsActivity_notify_set_open));
            binding.activityNotifyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(this));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activityNotifyCationManagerLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        // The back arrow is part of the shared top bar and is not a binding field, so it is found
        // by id under the root.
        ColorsUtil.setTintColor(binding.getRoot().findViewById(R.id.public_sns_topbar_back_img), ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activitySwitchContainerLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activitySwitchContainerTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.getRoot().findViewById(R.id.activity_notify_list).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        // Rebinds the rows so they pick up the new theme colors.
        notifyManagerAdapter.notifyDataSetChanged();
    }

}
