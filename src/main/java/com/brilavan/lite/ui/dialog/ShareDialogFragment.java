/*
 * Builds a bottom-sheet share dialog whose single option is Facebook, sends the shared item
 * through the ShareSDK one-key share flow, and reports the outcome. initView creates the option
 * list, adapter and click handler, and initData then fills the list and sizes the items, so it
 * depends on initView having run first. A click shows a wait dialog, checks that the Facebook app
 * is installed, starts the share and logs an analytics event. The PlatformActionListener callback
 * later shows a toast, closes the wait dialog and dismisses the fragment. When payments are on, it
 * also asks the server for a share reward.
 */
package com.brilavan.lite.ui.dialog;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.DialogShareBinding;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.model.BannerBottomItem;
import com.brilavan.lite.model.ShareBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.ShareOptionAdapter;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class ShareDialogFragment extends BaseDialogFragment {
    LinearLayout shareLayout;
    RecyclerView shareRecyclerView;
    private ShareOptionAdapter shareOptionAdapter;
    private List<BannerBottomItem> bannerBottomItems;
    private int mWidth;
    private ShareBean shareBean;
    /**
     * novel_id of 0 marks an app share rather than a novel share. It selects the event name and
     * whether novel fields are reported.
     */
    private long novel_id, type;
    private WaitDialog waitDialog;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. An instance
     * built this way has a null shareBean, so a click on an option only dismisses the dialog.
     */
    public ShareDialogFragment() {
    }

    public ShareDialogFragment(FragmentActivity activity, ShareBean bean, long id, int type) {
        super(Gravity.BOTTOM, activity);
        this.activity = activity;
        this.shareBean = bean;
        this.novel_id = id;
        this.type = type;
        // Screen width is read once here and later split among the share items in initData.
        mWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initData() {
        // The list is cleared before refilling so that running initData again does not duplicate
        // the Facebook entry.
        if (!bannerBottomItems.isEmpty())
            bannerBottomItems.clear();
        addFaceBook();
        if (!bannerBottomItems.isEmpty()) {
            int width;
            // With more than four options the row scrolls, and each item is about 10/47 of the
            // screen, so roughly 4.7 items show at once. For example, 1080 px gives 1080*10/47 =
            // 229 px.
            if (bannerBottomItems.size() > 4) {
                shareRecyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
                width = mWidth * 10 / 47;
            } else {
                shareRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shareRecyclerView.getLayoutParams();
                layoutParams.leftMargin = layoutParams.rightMargin = ImageUtil.dp2px(activity, 10);
                shareRecyclerView.setLayoutParams(layoutParams);
                // With four or fewer options the items fill the width between two 10dp margins. At
                // density 3 on a 1080 px screen with one option: (1080 - 60) / 1 = 1020 px.
                width = (mWidth - ImageUtil.dp2px(activity, 20)) / bannerBottomItems.size();
            }
            shareOptionAdapter.setWidth(width);
        }
        shareOptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void initInfo(String info) {

    }

    @Override
    public void initView() {
        shareLayout = binding.getRoot().findViewById(R.id.dialog_share_layout);
        shareRecyclerView = binding.getRoot().findViewById(R.id.dialog_share_recyclerView);
        bannerBottomItems = new ArrayList<>();
        shareLayout.setBackground(MyShape.setMyShapeRadiusWithBg(activity, 8, 8, 0, 0, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        shareRecyclerView.setLayoutManager(linearLayoutManager);
        shareOptionAdapter=new ShareOptionAdapter(bannerBottomItems, activity);
        shareRecyclerView.setAdapter(shareOptionAdapter);
        shareOptionAdapter.setOnShareOptionListener(new ShareOptionAdapter.OnShareOptionListener(){
            @Override
            public void onClick(String name) {
                if (null!=shareBean) {
                    // The wait dialog stays up until the share callback dismisses it, or until the
                    // install check below fails.
                    waitDialog= WaitDialogUtils.showDialog(activity);
                    if (name.equals("facebook")) {
                        // Without the Facebook app installed the share is not attempted: an error
                        // toast is shown and the wait dialog is closed at once.
                        if (!SystemUtil.checkAppInstalled(activity,"com.facebook.katana")){
                            MyToast.ToashError(activity, LanguageUtil.getString(activity,R.string.share_fail_no_app));
                            WaitDialogUtils.dismissDialog();
                        }else
                            getMobShare(shareBean).show(activity);
                    }
                    // The event is reported for every click with a share bean, even when the app
                    // is missing and no share happened. The platform name goes under the key
                    // "plateform".
                    Map<String, Object> eventMap=new HashMap<>();
                    if (novel_id!=0){
                        eventMap.put("novel_id", novel_id);
                        eventMap.put("novel_type", type);
                    }
                    eventMap.put("plateform", name);
                    EventReportUtils.EventReport(activity,
                            novel_id==0?"share_app":
                                    "share_novel",eventMap);
                }
                // The fragment is dismissed right after the click. The share callback later calls
                // dismissAllowingStateLoss again and uses the activity field for its toasts.
                dismissAllowingStateLoss();
            }
        });
        binding.getRoot().findViewById(R.id.dialog_share_close).setOnClickListener(this::onClickOption);
    }

    public void onClickOption(View view) {
        dismissAllowingStateLoss();
    }

    private void addFaceBook() {
        bannerBottomItems.add(new BannerBottomItem(LanguageUtil.getString(activity, R.string.share_facebook), R.mipmap.share_facebook, "facebook"));
    }

    /**
     * Asks the server for the share reward. Errors are ignored, so a failed request shows nothing
     * to the user.
     */
    private void sendShareComplete() {
        ReaderParams readerParams=new ReaderParams(activity);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/share-reward", readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onErrorResponse(String message) {

            }

            @Override
            public void onResponse(String response) {
                dismissAllowingStateLoss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // If the response has no "tip" field, getString throws. The catch block then
                    // skips both the RefreshMine(3) broadcast and the success toast.
                    String tip = jsonObject.getString("tip");
                    EventBus.getDefault().post(new RefreshMine(3));
                    MyToast.ToashSuccess(activity, tip);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private OnekeyShare getMobShare(ShareBean bean) {
        final OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(Facebook.NAME);
        oks.setDisappearShareToast(true);
        oks.setTitle(bean.title);
        oks.setText(bean.desc);
        // The same link is used as both the title URL and the content URL of the share.
        oks.setTitleUrl(bean.link);
        oks.setImageUrl(bean.imgUrl);
        oks.setUrl(bean.link);
        oks.setCallback(callback);
        return oks;
    }

    /**
     * Each of the three outcomes shows a toast, closes the wait dialog and dismisses this
     * fragment.
     */
    public PlatformActionListener callback = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.share_fail));
            waitDialog.dismissDialog();
            dismissAllowingStateLoss();
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            // With Constant.USE_PAY set, the success message comes from the server reply in
            // sendShareComplete instead of the local share_success string.
            if (Constant.USE_PAY)
                sendShareComplete();
            else
                MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.share_success));
            waitDialog.dismissDialog();
            dismissAllowingStateLoss();
        }

        @Override
        public void onCancel(Platform platform, int action) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.share_cancel));
            waitDialog.dismissDialog();
            dismissAllowingStateLoss();
        }
    };

    @Override
    protected DialogShareBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogShareBinding.inflate(inflater, container, false);
    }

}
