/*
 * Shows the rewards/task centre: initData requests "/task/center", and initInfo parses the reply
 * into the sign-in header (status, balance, day grid) and the task list below it. initView builds
 * the header, adapters and a scroll listener. The scroll listener fades the toolbar from
 * transparent to the theme colour as the list scrolls. The sign button calls signHttp, which posts
 * "/welfare/sign" and then calls initData again so the header and list reflect the new state.
 * initInfo uses viewHolder and both adapters, so it depends on initView having created them first.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.ActivityTaskCenterBinding;
import com.brilavan.lite.databinding.HeadTaskCenterListBinding;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.model.TaskCenter;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.TaskCenterHeadDaysAdapter;
import com.brilavan.lite.ui.adapter.TaskCenterOutAdapter;
import com.brilavan.lite.ui.dialog.TaskCenterSignDialogFragment;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class TaskCenterActivity extends BaseActivity<ActivityTaskCenterBinding> {

    private final SparseArray recordSp = new SparseArray(0);
    /**
     * Shared by reference with TaskCenterOutAdapter, so it is cleared and refilled in place rather
     * than reassigned, otherwise the adapter would keep showing the old list.
     */
    private final List<TaskCenter.TaskCenter2> task_list = new ArrayList<>();
    /**
     * Shared in the same way with TaskCenterHeadDaysAdapter for the sign-in day grid.
     */
    private final List<TaskCenter.Sign_calendar> signCalendars = new ArrayList<>();
    private ViewHolder viewHolder;
    /**
     * Null until the first "/task/center" reply is parsed; signHttp returns early while it is
     * null.
     */
    private TaskCenter.Sign_info sign_info;
    private TaskCenterOutAdapter taskCenterAdapter;
    private TaskCenterHeadDaysAdapter taskCenterHeadDaysAdapter;
    /**
     * True while the toolbar is in its opaque themed state, so the themed colours are applied only
     * once on crossing titleFadeHeight, and onThemeChanged knows whether to reapply them.
     */
    private boolean isChangeToolBg = false;
    /**
     * Scroll distance in pixels over which the toolbar fades in, set to 100dp in initView.
     */
    private int titleFadeHeight;
    //记录滑动y总距离
    private int onScrolled_y = 0;

    @Override
    public int initContentView() {
        // Both flags make the layout draw under the status bar, which is why the toolbar height
        // later adds the notch height.
        fullScreen = true;
        statusBarFullScreen = true;
        return 0;
    }

    @Override
    public void initData() {
        // The reply reaches initInfo through responseListener; the same call is reused to refresh
        // after signing and on RefreshMine.
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/task/center", readerParams.generateParamsJson(), responseListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initInfo(String response) {
        // A null parse result leaves all views and lists untouched.
        TaskCenter taskCenter = gson.fromJson(response, TaskCenter.class);
        if (taskCenter != null) {
            sign_info = taskCenter.sign_info;
            // Status 1 means already signed today: the button is disabled, shows tomorrow's award
            // and gets a flat translucent background instead of the gradient.
            if (sign_info.sign_status == 1) {
                viewHolder.signButton.setClickable(false);
                viewHolder.signButton.setText(sign_info.tomorrow_award);
                viewHolder.signButton.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 50.0F), ContextCompat.getColor(activity, R.color.main_color_alpha_80)));
                viewHolder.signButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                viewHolder.signButton.setBackground(MyShape.setGradient(ContextCompat.getColor(activity, R.color.main_color_s), ContextCompat.getColor(activity, R.color.main_color_e), ImageUtil.dp2px(activity, 50.0F), 0));
            }
            // Empty values become "" so the text views never show "null".
            viewHolder.silverRemainText.setText(TextUtils.isEmpty(sign_info.silverRemain) ? "" : (sign_info.silverRemain + ""));
            viewHolder.unitText.setText(TextUtils.isEmpty(sign_info.title) ? "" : (sign_info.title + ""));
            if (!task_list.isEmpty()) {
                task_list.clear();
            }

            if (!signCalendars.isEmpty()) {
                signCalendars.clear();
            }
            // A missing calendar leaves the day grid empty, because the list was cleared just
            // above.
            if (taskCenter.getSign_calendar() != null) {
                signCalendars.addAll(taskCenter.getSign_calendar());
            }
            task_list.addAll(taskCenter.getTask_menu());
            // Both adapters are notified only after both lists are refilled, so the header and the
            // task list update from the same reply.
            taskCenterAdapter.notifyDataSetChanged();
            taskCenterHeadDaysAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        binding.activityTaskCenterListView.setLoadingMoreEnabled(false);
        setupRecyclerView(binding.activityTaskCenterListView, 1, 0);
        // Falls back to a string resource when no title was supplied.
        binding.activityTaskCenterToolbarTitle.setText(title == null ? LanguageUtil.getString(activity, R.string.MineNewFragment_fuli) : title);
        titleFadeHeight = ImageUtil.dp2px(activity, 100.0F);
        ViewGroup.LayoutParams titleParams = binding.activityTaskCenterToolbarLayout.getLayoutParams();
        // Toolbar height is the notch height plus 40dp, so its content sits below the status-bar
        // area of the full-screen layout.
        titleParams.height = Constant.GETNotchHeight(activity) + ImageUtil.dp2px(activity, 40.0F);
        binding.activityTaskCenterToolbarLayout.setLayoutParams(titleParams);
        HeadTaskCenterListBinding headBinding = HeadTaskCenterListBinding.inflate(getLayoutInflater());
        viewHolder = new ViewHolder(headBinding);
        if (Constant.USE_Unit()) {
            viewHolder.moneyImage.setImageResource(R.mipmap.task3);
        } else {
            viewHolder.moneyImage.setImageResource(R.mipmap.icon_currency);
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.signButton.getLayoutParams();
        // Keeps the button at a 315:47.5 width-to-height ratio of the screen width minus 60dp; for
        // example, a 1080px screen with 180px margins gives 900 × 47.5 / 315 = 135px.
        layoutParams.height = (int) ((ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 60.0F)) * 47.5 / 315);
        viewHolder.signButton.setLayoutParams(layoutParams);
        taskCenterHeadDaysAdapter = new TaskCenterHeadDaysAdapter(activity, signCalendars);
        viewHolder.daysGrid.setAdapter(taskCenterHeadDaysAdapter);


        // The sign-in header is added as a list header, so it scrolls with the tasks and its
        // height counts toward onScrolled_y.
        binding.activityTaskCenterListView.addHeaderView(headBinding.getRoot());
        taskCenterAdapter = new TaskCenterOutAdapter(task_list, activity);
        binding.activityTaskCenterListView.setAdapter(taskCenterAdapter);
        ShadowDrawable.setShadowDrawable(viewHolder.headLayout, ColorsUtil.getAppBgWhiteOrBlackColor(activity), ImageUtil.dp2px(activity, 10.0F), ContextCompat.getColor(activity, R.color.gray_9_alpha_20), 1, 0, 0);
        initViewList();
        binding.activityTaskCenterToolbarBackLayout.setOnClickListener(this::onClick);
    }

    private void initViewList() {
        binding.activityTaskCenterListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The position is the running sum of dy values, since the listener only gets
                // deltas; a value of 0 means the list is back at the top.
                onScrolled_y += dy;
                setBgColor(onScrolled_y);
            }
        });
    }

    /**
     * Below titleFadeHeight the toolbar alpha tracks the scroll distance; at or above it, the
     * toolbar switches once to the opaque theme colours.
     */
    private void setBgColor(int y) {
        if (y < titleFadeHeight) {
            // The status bar is reset to its white style only when coming back from the opaque
            // state.
            if (isChangeToolBg) {
                StatusBarUtil.setWhiteStatus(activity);
            }
            // At the very top the toolbar is fully transparent with white text and icon over the
            // header.
            if (y == 0) {
                binding.activityTaskCenterToolbarTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
                ColorsUtil.setTintColor(binding.activityTaskCenterToolbarBackImg, ContextCompat.getColor(activity, R.color.white));
                binding.activityTaskCenterToolbarLayout.setBackgroundColor(0);
            } else {
                //根据滑动距离修改透明度
                int alpha = y * 255 / titleFadeHeight;
                // Dark mode fades in a black bar with white text; light mode fades in a white bar
                // with black text.
                if (SystemUtil.isAppDarkMode(activity)) {
                    binding.activityTaskCenterToolbarLayout.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
                    binding.activityTaskCenterToolbarTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
                    ColorsUtil.setTintColor(binding.activityTaskCenterToolbarBackImg, Color.argb(alpha, 255, 255, 255));
                } else {
                    binding.activityTaskCenterToolbarLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.activityTaskCenterToolbarTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
                    ColorsUtil.setTintColor(binding.activityTaskCenterToolbarBackImg, Color.argb(alpha, 0, 0, 0));
                }
            }
            isChangeToolBg = false;
        } else {
            // Guarded so the themed colours and status bar are set only on the first scroll event
            // past the threshold, not on every pixel.
            if (!isChangeToolBg) {
                StatusBarUtil.setStatusWithTheme(activity);
                binding.activityTaskCenterToolbarTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                ColorsUtil.setTintColor(binding.activityTaskCenterToolbarBackImg, ColorsUtil.getFontWhiteOrBlackColor(activity));
                binding.activityTaskCenterToolbarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
            }
            isChangeToolBg = true;
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.activity_task_center_toolbar_back_layout) {
            finish();
        }
    }

    @Override
    public void onThemeChanged() {
        // Reapplies the theme and refreshes both adapters so their rows pick up the new colours.
        activity.setTheme(SystemUtil.getTheme(activity));
        // The toolbar gets themed colours only in the opaque state; in the faded state the next
        // scroll event recomputes them.
        if (isChangeToolBg) {
            StatusBarUtil.setStatusWithTheme(activity);
            binding.activityTaskCenterToolbarTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
            ColorsUtil.setTintColor(binding.activityTaskCenterToolbarBackImg, ColorsUtil.getFontWhiteOrBlackColor(activity));
            binding.activityTaskCenterToolbarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        }
        binding.activityTaskCenterLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));

        ShadowDrawable.setShadowDrawable(viewHolder.headLayout, ColorsUtil.getAppBgWhiteOrBlackColor(activity), ImageUtil.dp2px(activity, 10.0F), ContextCompat.getColor(activity, R.color.gray_9_alpha_20), 10, 0, 0);
        viewHolder.titleText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        taskCenterHeadDaysAdapter.notifyDataSetChanged();
        taskCenterAdapter.notifyDataSetChanged();
    }

    @Override
    protected ActivityTaskCenterBinding createBinding() {
        return ActivityTaskCenterBinding.inflate(getLayoutInflater());
    }

    /**
     * Delivered on the main thread; any RefreshMine event reloads the whole page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshMine refreshMine) {
        initData();
    }

    /**
     * Looks up the header views from the header binding and routes sign-button clicks.
     */
    public class ViewHolder {
        HeadTaskCenterListBinding binding;
        GridView daysGrid;
        TextView signButton;
        ImageView moneyImage;
        TextView silverRemainText;
        TextView unitText;
        LinearLayout headLayout;
        TextView titleText;

        public ViewHolder(HeadTaskCenterListBinding binding) {
            this.binding = binding;
            initView();
        }

        private void initView() {
            daysGrid = binding.activityTaskcenterDays;
            signButton = binding.activityTaskcenterSign;
            moneyImage = binding.headTaskCenterMoneyImg;
            silverRemainText = binding.headTaskCenterListAll;
            unitText = binding.headTaskCenterListUnit;
            headLayout = binding.headTaskCenterListHead;
            titleText = binding.headTaskCenterListTitle;
            signButton.setOnClickListener(this::getEvent);
        }


        public void getEvent(View v) {
            if (v.getId() == R.id.activity_taskcenter_sign) {
                // The sign request is sent only when goToLogin returns true; otherwise the
                // activity closes.
                if (LoginUtils.goToLogin(activity)) {
                    signHttp(activity);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Sends the sign request only if today's sign-in is not already recorded.
     */
    public void signHttp(Activity activity) {
        if (sign_info == null) {
            return;
        }
        // Status 1 means already signed, so repeated taps send nothing.
        if (sign_info.sign_status != 1) {
            WaitDialogUtils.showDialog(activity);
            // A fresh ReaderParams is built for the sign request, replacing the field used by
            // initData.
            readerParams = new ReaderParams(activity);
            HttpUtils.getInstance().sendRequestRequestParams(activity, "/welfare/sign", readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
                @Override
                public void onErrorResponse(String errMsg) {
                    WaitDialogUtils.dismissDialog();
                }

                @Override
                public void onResponse(String response) {
                    // The local state is updated immediately, so a second tap is ignored even
                    // before initData's reply arrives.
                    sign_info.sign_status = 1;
                    viewHolder.signButton.setClickable(false);
                    viewHolder.signButton.setText(sign_info.title);
                    if (!TextUtils.isEmpty(response)) {
                        // A non-empty reply is passed whole to the reward dialog.
                        new TaskCenterSignDialogFragment((FragmentActivity) activity, true, response).show(getSupportFragmentManager(), "TaskCenterSignDialogFragment");
                    }
                    // Reloads the page so the balance, day grid and tasks match the server after
                    // signing.
                    initData();
                    WaitDialogUtils.dismissDialog();
                }
            });
            // Reported as soon as the request is sent, not only on success.
            EventReportUtils.EventReport(activity, "sign");
        }
    }
}
