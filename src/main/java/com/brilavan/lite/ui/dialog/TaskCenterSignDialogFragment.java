/*
 * Turns the raw sign-in answer string into a centred result box. initView sets the
 * checked-in-or-not line from isSign and wires the two close buttons. initData reads the same
 * string twice: once as a JSONObject for the two award texts, and once through Gson as TaskCenter
 * for the calendar. Either parse can fail on its own without stopping the other.
 */
package com.brilavan.lite.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogSignBinding;
import com.brilavan.lite.model.TaskCenter;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.ui.adapter.TaskCenterHeadDaysAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;

import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The daily sign-in result ("/welfare/sign"): checked in or not, the award, tomorrow's award and
 * the week's calendar when the answer carries it.
 */
public class TaskCenterSignDialogFragment extends BaseDialogFragment<DialogSignBinding> {
    private boolean isSign;
    /**
     * The unparsed JSON body; both readings in initData start from it.
     */
    private String result;

    public TaskCenterSignDialogFragment() {
    }

    public TaskCenterSignDialogFragment(FragmentActivity activity, boolean isSign, String result) {
        super(Gravity.CENTER, activity);
        this.isSign = isSign;
        this.result = result;
    }

    @Override
    protected DialogSignBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSignBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        ViewGroup.LayoutParams layoutParams = binding.dialogSignLayout.getLayoutParams();
        layoutParams.width = ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 50);
        binding.dialogSignLayout.setLayoutParams(layoutParams);
        binding.dialogSignLayout.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 10), ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        // isSign picks the SigninActivity_yes or the SigninActivity_no string.
        binding.dialogSignGolds.setText(LanguageUtil.getString(activity, isSign ? R.string.SigninActivity_yes : R.string.SigninActivity_no));
        binding.dialogSignGolds.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.dialogSignNo.setText(LanguageUtil.getString(activity, R.string.Answer_know));
        binding.dialogSignNo.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.dialogSignClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void initData() {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString yields an empty string for a missing key, so an answer without these
            // fields shows blank texts instead of failing.
            binding.dialogSignAdd.setText(jsonObject.optString("award"));
            binding.dialogSignGoldsTomorrow.setText(jsonObject.optString("tomorrow_award"));
        } catch (JSONException e) {
            // On malformed JSON only the award text is cleared; the tomorrow text keeps whatever
            // the layout holds.
            binding.dialogSignAdd.setText("");
        }
        TaskCenter taskCenter;
        try {
            // Gson's syntax errors are JsonParseException subclasses, so a malformed body ends in
            // the empty-calendar case.
            taskCenter = HttpUtils.getGson().fromJson(result, TaskCenter.class);
        } catch (JsonParseException e) {
            taskCenter = null;
        }
        List<TaskCenter.Sign_calendar> calendar = taskCenter == null || taskCenter.getSign_calendar() == null
                ? new ArrayList<>() : taskCenter.getSign_calendar();
        // An empty calendar hides the grid; otherwise the days are shown.
        binding.dialogSignGridView.setVisibility(calendar.isEmpty() ? View.GONE : View.VISIBLE);
        // One row: a column per day.
        binding.dialogSignGridView.setNumColumns(Math.max(1, calendar.size()));
        // The adapter gets the same list, possibly empty, so it never receives null.
        binding.dialogSignGridView.setAdapter(new TaskCenterHeadDaysAdapter(activity, calendar));
    }

    @Override
    public void initInfo(String info) {
    }
}
