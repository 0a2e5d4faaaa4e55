/*
 * Shows a list of feedback answers passed in through the launching intent, using an expandable
 * answer adapter, and recolors its top bar and rows when the app theme changes. initView builds
 * the adapter from the serialized extra and hooks the adapter's scroll callback to move the list
 * selection. onThemeChanged later reuses that same adapter field to redraw the rows.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityFeedBackBinding;
import com.brilavan.lite.ui.adapter.FeedBackAnswerAdapter;
import com.brilavan.lite.ui.adapter.FeedBackAnswerListAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.SystemUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {
    private FeedBackAnswerAdapter feedBackAnswerAdapter;

    /**
     * Sets the inherited top-bar, full-screen and title fields; the content view itself is
     * inflated in createBinding.
     */
    @Override
    public int initContentView() {
        hasTopBar = true;
        fullScreen = true;
        titleResId = R.string.feed_email_qa;
        return 0;
    }

    @Override
    public void initInfo(String info) {

    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        // The extra is read as a raw List; when it is absent, no adapter is created and the list
        // view stays empty.
        List list = (List) intent.getSerializableExtra("FeedBackAnswerNameBean");
        if (list != null) {
            feedBackAnswerAdapter = new FeedBackAnswerAdapter(activity, list);
            binding.activityFeedBackView.setAdapter(feedBackAnswerAdapter);
            feedBackAnswerAdapter.setOnScrollListener(new FeedBackAnswerListAdapter.OnScrollListener() {
                @Override
                public void onScroll() {
                    // Keep the expanded answer in view by jumping to the bottom of the list
                    binding.activityFeedBackView.setSelection(binding.activityFeedBackView.getBottom());
                }
            });
        }
    }

    @Override
    protected ActivityFeedBackBinding createBinding() {
        return ActivityFeedBackBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullRefresh() {

    }

    /**
     * Reapplies the theme, lets the status bar fit system windows only in light mode, and recolors
     * the top bar and title. It then notifies the adapter so that visible rows rebind with the new
     * colors.
     */
    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(this));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        feedBackAnswerAdapter.notifyDataSetChanged();
    }
}
