/*
 * Bottom-anchored, full-width dialog for the auto page-turn speed, which the plus and minus
 * buttons step by one, not above 15 and not below 10, and for leaving auto reading. onCreate sizes
 * the window, inflates the binding, loads the saved speed, draws it and wires listeners, while
 * show re-applies day or night colours on every display. Each click saves the new speed to
 * ReadSettingManager at once, but the running auto reader only picks it up on dismiss. Then paged
 * modes hand it to AutoProgress, and scroll mode re-posts message 0 to the vertical adapter's
 * autoHandler.
 */
package com.brilavan.lite.ui.read.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.databinding.DialogAutoSettingBinding;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.manager.ReadSettingManager;
import com.brilavan.lite.ui.read.page.PageMode;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.LanguageUtil;

import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class AutoSettingDialog extends Dialog {

    private SettingDialog mSettingDialog;
    private final ReadActivity mContext;
    private ReadSettingManager mConfig;
    public int mAutoSpeed;
    private DialogAutoSettingBinding binding;//视图绑定对象
    /**
     * Speed read when the dialog was created; dismiss compares mAutoSpeed with it to choose
     * between restarting and resuming. It is set only in onCreate, so later shows compare against
     * the first show's speed.
     */
    public int defaultSpeed;
    private List<TextView> autoSettingTextList;
    private List<FrameLayout> autoSettingLayoutList;

    public AutoSettingDialog(Context context) {
        super(context, R.style.setting_dialog);
        // The cast throws ClassCastException at construction if the dialog is not opened from a
        // ReadActivity, which the dismiss and exit handlers rely on.
        this.mContext = (ReadActivity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogSize();


        View dialogView = getViewBinding();
        setContentView(dialogView);
        // Must run before judgmentSpeed, which reads both view lists built here.
        setBelowView();
        mConfig = ReadSettingManager.getInstance();
        defaultSpeed = mConfig.getAutoSpeed();
        mAutoSpeed = defaultSpeed;
        judgmentSpeed();
        initListener();
        setupClickListeners();

    }

    /**
     * 获取视图绑定对象
     */
    private View getViewBinding() {
        binding = DialogAutoSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 收集文字与按钮视图
     */
    private void setBelowView() {
        // List positions are fixed and read by index: text 0 is the title, 1 exit, 2 the speed
        // value; layout 0 is subtract, 1 is add.
        autoSettingTextList = Arrays.asList(binding.autoSettingTitle, binding.autoSettingExit, binding.autoSettingSpeedText, binding.autoSettingAddText);
        autoSettingLayoutList = Arrays.asList(binding.autoSettingSubtract, binding.autoSettingAdd);
    }

    /**
     * 设置大小
     */
    private void setDialogSize() {
        getWindow().setGravity(Gravity.BOTTOM);

        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        // Matching the display width makes the bottom sheet span the whole screen.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }


    /**
     * 设置监听
     */
    private void initListener() {
        setOnDismissListener(dialog -> {
            StatusBarUtil.setFullScreen(mContext, 1);
            // After exit has stopped auto reading, closing the dialog must not restart it.
            if (AutoProgress.getInstance().isStop()) {
                return;
            }
            // Paged modes are timed by AutoProgress, while scroll mode is driven by the adapter's
            // handler.
            if (mConfig.getPageMode() != PageMode.SCROLL) {
                AutoProgress.getInstance().setTime(mAutoSpeed);
                // Opened at 12 and raised twice to 14, 14 != 12 so the timer restarts with the new
                // speed; with no change it only resumes.
                if (defaultSpeed != mAutoSpeed) {
                    AutoProgress.getInstance().restart();
                } else {
                    AutoProgress.getInstance().goStill();
                }
            } else {
                // Removing pending message 0 first keeps a single tick queued before posting a new
                // one 10 ms later.
                mContext.readBookVerAdapter.autoHandler.removeMessages(0);
                mContext.readBookVerAdapter.autoHandler.sendEmptyMessageDelayed(0, 10);
            }
        });
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Day colours by default, swapped for night mode below.
        int setLayoutBackground = R.color.white_fa;
        int filetTitleViewColor = R.color.black_3;
        if (BWNApplication.applicationContext.isUseNightMode()) {
            setLayoutBackground = R.color.black_1c;
            filetTitleViewColor = R.color.gray_7f;
        }
        binding.autoSettingLayout.setBackground(MyShape.setMyShapeRadiusWithBg(mContext, 8, 8, 0, 0, ContextCompat.getColor(mContext, setLayoutBackground)));
        autoSettingTextList.get(0).setTextColor(ContextCompat.getColor(mContext, filetTitleViewColor));
        autoSettingTextList.get(1).setTextColor(ContextCompat.getColor(mContext, filetTitleViewColor));
        binding.autoSettingSpeedText.setTextColor(ContextCompat.getColor(mContext, filetTitleViewColor));
    }

    /**
     * 设置监听
     */
    private void setupClickListeners() {
        // 加
        binding.autoSettingAdd.setOnClickListener(view -> {
            handleAddClick();
        });
        // 减
        binding.autoSettingSubtract.setOnClickListener(view -> {
            handleSubtractClick();
        });

        //退出自动翻页
        binding.autoSettingExit.setOnClickListener(view -> {
            handleExitClick();
        });

    }

    /**
     * 加快速度
     */
    @SuppressLint("SetTextI18n")
    private void handleAddClick() {
        // At 15 a press does nothing, so the value never passes 15 through this button.
        if (mAutoSpeed >= 15) {
            return;
        }
        mAutoSpeed++;
        // Saved right away, so the speed survives even if the dialog is never dismissed normally.
        mConfig.setAutoSpeed(mAutoSpeed);
        judgmentSpeed();
    }

    /**
     * 减慢速度
     */
    @SuppressLint("SetTextI18n")
    private void handleSubtractClick() {
        // At 10 a press does nothing, so the value never drops below 10 through this button.
        if (mAutoSpeed <= 10) {
            return;
        }
        mAutoSpeed--;
        mConfig.setAutoSpeed(mAutoSpeed);
        judgmentSpeed();
    }

    /**
     * 退出自动翻页
     */
    @SuppressLint("SetTextI18n")
    private void handleExitClick() {
        // 退出自动翻页
        MyToast.ToashSuccess(mContext, LanguageUtil.getString(mContext, R.string.ReadActivity_auto_read_close));
        // Auto reading is stopped and this dialog closed only while it is running; the toast
        // appears and the settings dialog closes in every case.
        if (AutoProgress.getInstance().isStarted() && !AutoProgress.getInstance().isStop()) {
            AutoProgress.getInstance().stop();
            // Also drops a queued scroll-mode tick so vertical scrolling stops too.
            mContext.readBookVerAdapter.autoHandler.removeMessages(0);
            dismiss();
        }
        if (mSettingDialog != null && mSettingDialog.isShowing()) {
            mSettingDialog.dismiss();
        }

    }

    @SuppressLint("SetTextI18n")
    private void judgmentSpeed() {
        binding.autoSettingSpeedText.setText(mAutoSpeed + "");
        int color = R.color.gray_46;
        if (BWNApplication.applicationContext.isUseNightMode()) {
            color = R.color.white;
        }
        autoSettingTextList.get(2).setTextColor(ContextCompat.getColor(mContext, color));
        // Buttons are dimmed at their limits, e.g. at 10 subtract shows alpha 0.5 and add 1.
        if (mAutoSpeed <= 10) {
            autoSettingLayoutList.get(0).setAlpha(0.5f);
        } else {
            autoSettingLayoutList.get(0).setAlpha(1f);
        }
        if (mAutoSpeed >= 15) {
            autoSettingLayoutList.get(1).setAlpha(0.5f);
        } else {
            autoSettingLayoutList.get(1).setAlpha(1f);
        }
    }

    /**
     * 显示时初始化布局
     */
    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on the first display, so the binding exists before initView
        // recolours it for the current night-mode setting.
        initView();
    }

    /**
     * The binding is kept: the reader shows this same dialog again, and onCreate (which inflates
     * the binding) runs only on the first show.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Settings dialog that is closed together with this one when auto reading is exited.
     */
    public void setSettingDialog(SettingDialog settingDialog) {
        this.mSettingDialog = settingDialog;
    }


}
