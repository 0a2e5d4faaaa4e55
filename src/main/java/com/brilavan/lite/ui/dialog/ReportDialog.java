/*
 * showReportDialog first requires a logged-in user, then fetches the report options, and opens
 * this bottom sheet only when the answer is usable. initView puts the options into a RecyclerView,
 * and tapping one calls report, which sends the comment id and the chosen reason. On success it
 * toasts, posts the same Comment object on the default EventBus and dismisses. On failure it only
 * toasts and leaves the sheet open, so another reason can be tried.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogReportBinding;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.model.ReportListBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.ReportAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 举报评论：列出举报理由（"/comment/report-option"），选一条提交（"/comment/report"）；举报成功后该评论从各列表移除
 * （以 Comment 为事件）
 */
public class ReportDialog extends BaseDialogFragment<DialogReportBinding> {
    /**
     * The comment being reported; its comment_id goes into the request, and the object itself is
     * the posted event.
     */
    private Comment comment;
    /**
     * Options fetched before construction; initView reads its options list directly.
     */
    private ReportListBean reportListBean;

    public ReportDialog() {
    }

    public ReportDialog(Activity activity, Comment comment, ReportListBean reportListBean) {
        super(Gravity.BOTTOM, activity);
        this.comment = comment;
        this.reportListBean = reportListBean;
    }

    public static void showReportDialog(FragmentActivity activity, Comment comment) {
        // Nothing is fetched or shown when LoginUtils.goToLogin returns false.
        if (!LoginUtils.goToLogin(activity)) {
            return;
        }
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/comment/report-option", new ReaderParams(activity).generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                ReportListBean bean = HttpUtils.getGson().fromJson(response, ReportListBean.class);
                // A missing body, a missing options list or an activity that is finishing by the
                // time the answer arrives ends here, with neither a dialog nor a message.
                if (bean != null && bean.options != null && !activity.isFinishing()) {
                    new ReportDialog(activity, comment, bean).show(activity.getSupportFragmentManager(), "ReportDialog");
                }
            }

            @Override
            public void onErrorResponse(String error) {
                MyToast.ToashError(activity, error);
            }
        });
    }

    @Override
    protected DialogReportBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogReportBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        // The radii 8, 8, 0, 0 go to MyShape.setMyShapeRadiusWithBg with the app background
        // colour; the constructor places the sheet at Gravity.BOTTOM.
        binding.dialogReportLayout.setBackground(MyShape.setMyShapeRadiusWithBg(activity, 8, 8, 0, 0, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        binding.dialogReportTvTitle.setText(LanguageUtil.getString(activity, R.string.dialog_report_title));
        binding.dialogReportTvTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // The radio group in the layout stays hidden; the reasons come from the recycler list
        // instead.
        binding.dialogReportRadioGroup.setVisibility(View.GONE);
        binding.dialogReportIvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.dialogReportRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Each tap on an option sends a report at once; there is no separate confirm step.
        binding.dialogReportRecycler.setAdapter(new ReportAdapter(reportListBean.options, activity, new SCOnItemClickListener<ReportListBean.OptionsBean>() {
            @Override
            public void OnItemClickListener(int viewId, int position, ReportListBean.OptionsBean option) {
                report(option);
            }

            @Override
            public void OnItemLongClickListener(int viewId, int position, ReportListBean.OptionsBean option) {
            }
        }));
    }

    private void report(ReportListBean.OptionsBean option) {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("comment_id", comment.comment_id);
        params.putExtraParams("reason", option.getReason());
        // The response body is not read; any success callback counts as a completed report.
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/comment/report", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.dialog_report_result));
                // The event is the Comment instance passed in, and it is posted before the
                // dismiss.
                EventBus.getDefault().post(comment);
                dismissAllowingStateLoss();
            }

            @Override
            public void onErrorResponse(String error) {
                MyToast.ToashError(activity, error);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String tag) {
    }
}
