/*
 * A reading-reward widget: a ring fills one step per one-second tick while the reader keeps
 * interacting, and each full ring fades in the next award text from a server-supplied list.
 * startProgress posts completed cycles to /welfare/timing-reward and stores the returned awards.
 * Unless it was called on pause, it also starts the readHandler tick chain. onClick marks reader
 * activity and restarts ticking after a stall. Read time builds up between onResume and onPause,
 * capped at three minutes per gap, and postReadTime uploads it. A logged-in tap on the layout
 * fetches and caches the reward rules and shows them in a dialog.
 */
package com.brilavan.lite.ui.view.reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.model.TitleContent;
import com.brilavan.lite.model.WelfareRewardBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.OkHttp3;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.net.ResultCallback;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class RewardProgressLayout extends FrameLayout {

    private RingProgressView progressView;
    private TextView rewardView;
    private final int ANIM_TIME = 3;
    private RewardProgressInterface progressInterface;
    private TitleContent rewardRuleTips;

    private long startReadTime, readTime;
    /**
     * Cap of 180000 ms counted for any single gap between activity marks, so a long idle period
     * adds at most three minutes.
     */
    private final long THREE_MINUTE = 3 * 60 * 1000;
    /**
     * Time of the last interaction made with send=true; ticks stop once more than READ_INTERVAL
     * seconds have passed since it, and 0 forces that stop.
     */
    public long onClickTime;
    /**
     * Award texts, used from the front one per full ring; the tick handler does nothing while this
     * list is empty.
     */
    private List<String> awardList;

    /**
     * Recomputed in startProgress as 80% of the cycle time.
     */
    private int READ_INTERVAL = 10;

    /**
     * Ticks counted in the current ring cycle, compared against the ring's maximum.
     */
    private int count = 0;

    public RewardProgressLayout(@NonNull Context context) {
        this(context, null);
    }

    public RewardProgressLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardProgressLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.reward_progress, this);
        findViewById(R.id.reward_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rules are requested only when goToLogin returns true.
                if (LoginUtils.goToLogin((Activity) context)) {
                    getRewardRule();
                }
            }
        });
        rewardView = findViewById(R.id.reward_progress_tips);
        progressView = findViewById(R.id.reward_progress);
        // The handler adds 1 per second, so the cycle time is also the number of ticks in one
        // ring.
        progressView.setMaxProgress(Constant.getReadRewardCyclesTime(context));
        startReadTime = System.currentTimeMillis();
        awardList = new ArrayList<>();
    }

    /**
     * Adds the time since startReadTime to readTime, capped at THREE_MINUTE, then sends the total
     * in whole seconds; e.g. readTime 0 and 250000 ms elapsed gives 180000, so 180 is sent.
     * Nothing is sent below one second, and the upload response is ignored.
     */
    private void postReadTime(Activity activity, int type, long novelId, long chapterId) {
        if (startReadTime != 0) {
            long lTime = System.currentTimeMillis() - startReadTime;
            lTime = Math.abs(lTime);
            if (lTime >= THREE_MINUTE) {
                readTime = readTime + THREE_MINUTE;
            } else {
                readTime = readTime + lTime;
            }
            int httpTime = (int) (readTime / 1000);
            if (httpTime > 0) {
                ReaderParams params = new ReaderParams(activity);
                params.putExtraParams("read_time", httpTime);
                params.putExtraParams("content_type", type);
                params.putExtraParams("content_id", novelId);
                params.putExtraParams("chapter_id", chapterId);
                String json = params.generateParamsJson();
                MyToast.Log("bwhttp2", Constant.getBaseUrl() + "/welfare/up-read-time" + " \n " + " " + json);
                OkHttp3.getInstance(activity).postAsyncHttp("/welfare/up-read-time", json, new ResultCallback() {
                    @Override
                    public void onFailure(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                    }
                });

                // The same values also go to the event report under "read_time".
                Map<String, Object> bundle = new HashMap<>();
                bundle.put("novel_type", type);
                bundle.put("novel_id", novelId);
                bundle.put("read_time", httpTime);
                EventReportUtils.EventReport(activity, "read_time", bundle);
            }
        }
    }

    /**
     * Shows the text, then fades it from opaque to clear over three seconds, and hides it when the
     * fade ends.
     */
    private void setRewardAnim(String text) {
        if (rewardView.getVisibility() == INVISIBLE) {
            rewardView.setVisibility(VISIBLE);
        }
        rewardView.setText(text);
        AnimationSet animationSet = new AnimationSet(false);
        Animation animation1 = new AlphaAnimation(1, 0);
        animation1.setDuration(3 * 1000);
        // fillAfter keeps the text clear after the fade until onAnimationEnd hides it.
        animation1.setFillAfter(true);
        animationSet.addAnimation(animation1);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (rewardView.getVisibility() == VISIBLE) {
                    rewardView.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rewardView.startAnimation(animationSet); //开始执行动画
    }

    private void showRewardRule() {
        showRewardRuleDialog(rewardRuleTips);
    }

    /**
     * Cached rules are shown at once; otherwise they are fetched, and an error response leaves the
     * tap with no visible effect.
     */
    public void getRewardRule() {
        if (rewardRuleTips != null) {
            showRewardRule();
            return;
        }

        FragmentActivity activity = BWNApplication.applicationContext.getActivity();
        ReaderParams params = new ReaderParams(activity);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/welfare/timing-reward-rule", params.generateParamsJson(), "",
                new HttpUtils.ResponseListener() {
                    @Override
                    public void onErrorResponse(String str) {
                    }

                    @Override
                    public void onResponse(String json) {
                        rewardRuleTips = HttpUtils.getGson().fromJson(json, TitleContent.class);
                        // The dialog shows content as its body, so the rule text is copied into
                        // it.
                        rewardRuleTips.content = rewardRuleTips.rule;
                        showRewardRule();
                    }
                });
    }

    /**
     * Only for a logged-in user: adds the gap since the last mark, capped at three minutes, to
     * readTime and moves the mark to now.
     */
    public void onClick(boolean send) {
        if (UserUtils.isLogin(getContext())) {
            long times = System.currentTimeMillis();
            if (startReadTime == 0) startReadTime = times;
            long lTime = times - startReadTime;
            lTime = Math.abs(lTime);
            long thTime = Math.min(lTime, THREE_MINUTE);
            readTime += thTime;
            startReadTime = times;

            if (Constant.USE_WithDraw() && send) {
                onClickTime = times;
                // Restarts ticking only if the handler had stopped for inactivity; removing queued
                // messages first keeps a single tick chain.
                if (isOnClickPause) {
                    isOnClickPause = false;
                    readHandler.removeMessages(0);
                    readHandler.sendEmptyMessageDelayed(0, 1000 );
                }
            }
        }
    }

    /**
     * Set by the tick handler when the reader has been idle too long, and cleared by onClick.
     */
    private boolean isOnClickPause = false;
    @SuppressLint("HandlerLeak")
    private Handler readHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick checks idleness, advances the ring, and on a full ring shows and consumes
            // one award. With READ_INTERVAL 24, a tick 25 s after the last click pauses instead.
            if (msg.what == 0 && awardList.size() > 0) {
                long times = System.currentTimeMillis();
                int i = (int) ((times - onClickTime) / 1000);
                if (i > READ_INTERVAL) {
                    isOnClickPause = true;
                    return;
                }

                count++;
                progressView.setCurrentProgress(count);
                progressView.postInvalidate();

                if (count == progressView.getMaxProgress()) {
                    setRewardAnim(awardList.get(0));
                    awardList.remove(0);
                    // Stores 5 minus the awards left as the completed-cycle count, which the next
                    // startProgress reports.
                    ShareUtils.putInt(getContext(), "readTurnsNum", 5 - awardList.size());
                    if (awardList.size() <= 0) {
                        // When the list is used up, a new round is requested; ticking resumes only
                        // if that response brings awards.
                        startProgress(false, null);
                        return;
                    } else {
                        // Awards remain, so the ring restarts from zero for the next cycle.
                        count = 0;
                    }
                }
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending ticks and nulls the handler; startProgress and its UI runnable check for
        // null afterwards.
        readHandler.removeMessages(0);
        readHandler = null;
        super.onDetachedFromWindow();
    }

    /**
     * Zeroing onClickTime makes the next tick see a large gap and pause. If allowed and cycles
     * were completed, they are reported without restarting the ticks. Read time is uploaded only
     * for a logged-in user.
     */
    public void onPause(Activity activity, int type, boolean allow, long novelId, long chapterId) {
        onClickTime = 0;
        if (allow && ShareUtils.getInt(getContext(), "readTurnsNum", 0) > 0) {
            startProgress(true, activity);
        }
        if (UserUtils.isLogin(activity)) {
            postReadTime(activity, type, novelId, chapterId);
        }
    }

    /**
     * Starts a fresh read-time window, so each upload counts time since the last resume.
     */
    public void onResume() {
        startReadTime = System.currentTimeMillis();
        readTime = 0;
    }

    public void setProgressInterface(RewardProgressInterface progressInterface) {
        this.progressInterface = progressInterface;
    }

    public interface RewardProgressInterface {
        void positive();

        void negative();
    }


    /**
     * Builds a centered dialog 80% of the screen wide. The confirm button, the close view and a
     * tap outside all dismiss it. Null tips show nothing.
     */
    public void showRewardRuleDialog(TitleContent tips) {
        if (tips == null) return;
        FragmentActivity activity = BWNApplication.applicationContext.getActivity();
        final Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
        View view1 = View.inflate(activity, R.layout.dialog_publicsure, null);
        view1.setBackground(MyShape.setMyShape(activity, 5, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        dialog.setContentView(view1);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        float screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
        lp.width = (int) (screenWidth * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);

        TextView publicsureConfirm = view1.findViewById(R.id.confirm);
        TextView publicsureTitle = view1.findViewById(R.id.title);
        TextView public_dialog_tips = view1.findViewById(R.id.public_dialog_tips);
        View close = view1.findViewById(R.id.dialog_add_shelf_finish);
        // The title replaces the layout's default tips text only when it is non-empty.
        if (!TextUtils.isEmpty(tips.title)) {
            public_dialog_tips.setText(tips.title);
        }
        publicsureTitle.setText(tips.content);
        publicsureConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reports the cycles counted in "readTurnsNum" and loads the next award list. A failure of any
     * kind calls negative() when the activity is still alive.
     */
    public void startProgress(boolean isOnPause, Activity pauseActivity) {
        if (pauseActivity == null) pauseActivity = BWNApplication.applicationContext.getActivity();
        final Activity currentActivity = pauseActivity;
        // With withdrawal disabled or the view detached, negative() is called at once and no
        // request is made.
        if (!Constant.USE_WithDraw() || readHandler == null) {
            if (progressInterface != null) {
                progressInterface.negative();
            }
            return;
        }
        // E.g. a cycle time of 30 gives an interval of 24 seconds; a cycle time of 1 truncates to
        // 0 and returns with no callback.
        READ_INTERVAL = (int) (Constant.getReadRewardCyclesTime(getContext()) * 0.8f);
        if (READ_INTERVAL == 0) return;
        ReaderParams readerParams = new ReaderParams(pauseActivity);
        readerParams.putExtraParams("cycles", ShareUtils.getInt(getContext(), "readTurnsNum", 0));
        String json = readerParams.generateParamsJson();
        MyToast.Log("bwhttp2", Constant.getBaseUrl() + "/welfare/timing-reward" + " \n " + " " + json);
        OkHttp3.getInstance(pauseActivity).postAsyncHttp("/welfare/timing-reward", json, new ResultCallback() {
            @Override
            public void onFailure(Request request, Exception e) {
                //请求失败
                if (progressInterface != null && currentActivity != null && !currentActivity.isFinishing()) {
                    progressInterface.negative();
                }
            }

            @Override
            public void onResponse(String response) {
                // The cycle count is reset on any response, even one that is then rejected below.
                ShareUtils.putInt(getContext(), "readTurnsNum", 0);
                try {
                    // An empty body, a non-zero code and a missing or empty award list all fall
                    // through to the catch, which reports negative().
                    if (TextUtils.isEmpty(response)) {
                        throw new Exception("");
                    }

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        throw new Exception("");
                    }
                    WelfareRewardBean welfareRewardBean = HttpUtils.getGson().fromJson(jsonObject.getString("data"), WelfareRewardBean.class);

                    if (welfareRewardBean.getAward() == null || welfareRewardBean.getAward().isEmpty()) {
                        throw new Exception("");
                    }

                    awardList = welfareRewardBean.getAward();
                    // A new list always starts from an empty ring.
                    count = 0;
                    // On pause the awards are kept but ticking is not started.
                    if (!isOnPause && currentActivity != null && !currentActivity.isFinishing()) {
                        // Handler and view work is moved onto the activity's UI thread.
                        currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (readHandler == null) return;
                                // Clears queued ticks so a restart cannot run two tick chains at
                                // once.
                                readHandler.removeMessages(0);
                                if (progressInterface != null) progressInterface.positive();
                                // Marks activity now, so the first tick is not judged idle against
                                // a stale or zero onClickTime.
                                onClick(true);
                                readHandler.sendEmptyMessageDelayed(0, 1000);
                            }
                        });
                    }

                } catch (Exception e) {
                    if (progressInterface != null && currentActivity != null && !currentActivity.isFinishing()) {
                        progressInterface.negative();
                    }
                }
            }
        });
    }
}
