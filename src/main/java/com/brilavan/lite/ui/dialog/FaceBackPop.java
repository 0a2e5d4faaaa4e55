/*
 * Dropdown-style popup that lists FeedBackAnswerNameBean entries in a ListView and reports the
 * chosen row to the caller. The constructor stores the list and listener and sizes the window
 * before initPopup. bindViews takes the ListView from the binding, and initView gives it a
 * shadowed background, wraps the list in FaceBackSpinnerAdapter and wires item clicks. Picking a
 * row notifies the listener and then closes the popup.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BasePopupWindow;
import com.brilavan.lite.databinding.DialogBackfaceBinding;
import com.brilavan.lite.model.FeedBackAnswerNameBean;
import com.brilavan.lite.ui.adapter.FaceBackSpinnerAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.List;

public class FaceBackPop extends BasePopupWindow<DialogBackfaceBinding> {
    private SCOnItemClickListener scOnItemClickListener;
    /**
     * Held by reference and handed to the adapter as is; no copy is made here.
     */
    private List<FeedBackAnswerNameBean> feedBackQuestionClassifyList;
    private FaceBackSpinnerAdapter faceBackSpinnerAdapter;

    public FaceBackPop(List<FeedBackAnswerNameBean> feedBackQuestionClassifyList, Activity activity, SCOnItemClickListener scOnItemClickListener) {
        this.scOnItemClickListener = scOnItemClickListener;
        this.feedBackQuestionClassifyList = feedBackQuestionClassifyList;
        // Nearly full width: screen width minus 20dp. For example, a 1080px screen at 3x density
        // gives 1080 − 60 = 1020px. The height follows the list content.
        setWidth(ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 20));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopup(activity);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initInfo(String token) {
    }

    @Override
    public void startHttp() {
    }

    ListView listView;

    @Override
    protected DialogBackfaceBinding createBinding(Context context) {
        return DialogBackfaceBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void bindViews() {
        listView = binding.dialogBackfaceList;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // A background in the app's light or dark colour with a black_alpha_20 shadow, drawn
        // behind the list with 6dp values and zero offsets.
        ShadowDrawable.setShadowDrawable(listView, ColorsUtil.getAppBgWhiteOrBlackColor(activity), ImageUtil.dp2px(activity, 6), ContextCompat.getColor(activity, R.color.black_alpha_20), ImageUtil.dp2px(activity, 6), 0, 0);
        faceBackSpinnerAdapter = new FaceBackSpinnerAdapter(activity, feedBackQuestionClassifyList);
        listView.setAdapter(faceBackSpinnerAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Sends 0, the clicked position and the adapter's row id, which is whatever
                // FaceBackSpinnerAdapter returns for that position.
                scOnItemClickListener.OnItemClickListener(0, i, l);
                dismiss();
            }
        });
    }
}
