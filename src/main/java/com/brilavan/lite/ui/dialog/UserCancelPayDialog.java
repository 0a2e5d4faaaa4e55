/*
 * Shows a popup that asks why a payment was abandoned. Its content comes from a model fetched from
 * "/pay/cancel-popup" and cached in a static field, so initUserCancelPayData needs to have
 * completed first; otherwise initData leaves the layout defaults and shows no reasons. The reason
 * list preselects its first option, and the adapter's click callback changes the selection. All
 * three buttons go through authorityClick, which picks a reason code, may open another screen,
 * reports the result through GoPay.reportPayResult with the goods id, the stored code and the
 * purchase, and then dismisses.
 */
package com.brilavan.lite.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BasePopupWindow;
import com.brilavan.lite.databinding.DialogUserCancelPayBinding;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.model.UserCancelPayModel;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.pay.GoPay;
import com.brilavan.lite.ui.activity.FeedBackPostActivity;
import com.brilavan.lite.ui.activity.RechargeActivity;
import com.brilavan.lite.ui.adapter.UserCancelPayReasonAdapter;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.ScreenSizeUtils;

public class UserCancelPayDialog extends BasePopupWindow<DialogUserCancelPayBinding> implements DialogInterface.OnKeyListener {


    /**
     * Shared by every instance and written only by the response in initUserCancelPayData; it stays
     * null if that request fails or has not yet answered.
     */
    public static UserCancelPayModel userCancelPayModel;
    TextView titleView;
    ImageView cancelView;
    TextView descView;
    ListView optionsList;
    TextView submitView;
    TextView moreView;

    /**
     * The currently chosen reason. It starts as the first option, so submitting without tapping
     * still reports a reason, and it stays null when the model has no options.
     */
    private UserCancelPayModel.OptionsBean optionsBean;

    private Purchase purchase;

    private boolean isReadPage;//仅用在阅读页

    private PayBeen.ItemsBean currentPayItemsBean;
    /**
     * Sent as text in the payment result report and not otherwise read here.
     */
    private int code;


    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    protected DialogUserCancelPayBinding createBinding(Context context) {
        return DialogUserCancelPayBinding.inflate(LayoutInflater.from(context));
    }

    public UserCancelPayDialog(boolean isReadPage, int code, FragmentActivity activity, Purchase purchase, PayBeen.ItemsBean currentPayItemsBean) {
        // The popup is as wide as the screen and 330 dp high, converted to pixels; every field is
        // assigned before initPopup runs with the activity.
        super(ScreenSizeUtils.getInstance(activity).getScreenWidth(), ImageUtil.dp2px(activity, 330));
        this.purchase = purchase;
        this.isReadPage = isReadPage;
        this.code = code;
        this.currentPayItemsBean = currentPayItemsBean;
        initPopup(activity);
    }

    @Override
    protected void bindViews() {
        titleView = binding.dialogUserCancelPayTitle;
        cancelView = binding.dialogUserCancelPayCancel;
        descView = binding.dialogUserCancelPayDes;
        optionsList = binding.dialogUserCancelPayOptions;
        submitView = binding.dialogUserCancelPaySubmit;
        moreView = binding.dialogUserCancelPayMore;
        // One handler serves all three buttons and tells them apart by view id.
        binding.dialogUserCancelPayCancel.setOnClickListener(this::authorityClick);
        binding.dialogUserCancelPaySubmit.setOnClickListener(this::authorityClick);
        binding.dialogUserCancelPayMore.setOnClickListener(this::authorityClick);
    }

    @Override
    public void initData() {
        if (userCancelPayModel != null) {
            titleView.setText(userCancelPayModel.getTitle());
            descView.setText(userCancelPayModel.getTip());
            moreView.setText(userCancelPayModel.getMore());
            submitView.setText(userCancelPayModel.getButton());

            // A null or empty option list leaves the list view without an adapter and the
            // selection null.
            if (userCancelPayModel.getOptions() != null && !userCancelPayModel.getOptions().isEmpty()) {
                optionsBean = userCancelPayModel.getOptions().get(0);

                UserCancelPayReasonAdapter userCancelPayReasonAdapter = new UserCancelPayReasonAdapter(activity, userCancelPayModel.getOptions(), new SCOnItemClickListener<UserCancelPayModel.OptionsBean>() {
                    @Override
                    public void OnItemLongClickListener(int code, int position, UserCancelPayModel.OptionsBean item) {

                    }

                    @Override
                    public void OnItemClickListener(int code, int position, UserCancelPayModel.OptionsBean item) {
                        // Only a short click changes the selection; long clicks do nothing.
                        optionsBean = item;
                    }
                });
                optionsList.setAdapter(userCancelPayReasonAdapter);
            }
        }
    }

    @Override
    public void initInfo(String q) {

    }

    @Override
    public void initView() {


        // The submit button gets a rounded main-colour background with radius 50 dp, and touches
        // outside the popup do not close it.
        submitView.setBackground(MyShape.setMyShape(activity, ImageUtil.dp2px(activity, 50), ContextCompat.getColor(activity, R.color.main_color)));
        setOutsideTouchable(false);

    }

    public static void initUserCancelPayData(FragmentActivity activity) {
        // Once a model is cached, no new request is made; errors are ignored and leave the field
        // null, so a later call tries again.
        if (userCancelPayModel == null) {
            ReaderParams params = new ReaderParams(activity);
            HttpUtils.getInstance().sendRequestRequestParams(activity, "/pay/cancel-popup", params.generateParamsJson(),
                    new HttpUtils.ResponseListener() {

                        @Override
                        public void onErrorResponse(String error) {
                        }

                        @Override
                        public void onResponse(String json) {
                            // Replaces the shared model used by every dialog built afterwards.
                            userCancelPayModel = HttpUtils.getGson().fromJson(json, UserCancelPayModel.class);
                        }
                    });
        }
    }

    //拦截所有按键，弹窗不会被按键关闭
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }

    public void authorityClick(View view) {
        // Reason code for the report: "98" for the close icon, "99" for the more link, or the
        // chosen option's reason_type for submit; submit with no option sends an empty string.
        String reasonType = "";
        if (view.getId() == R.id.dialog_user_cancel_pay_cancel) {
            reasonType = "98";

        } else if (view.getId() == R.id.dialog_user_cancel_pay_more) {
            reasonType = "99";
            activity.startActivity(new Intent(activity, FeedBackPostActivity.class));
        } else if (view.getId() == R.id.dialog_user_cancel_pay_submit) {
            if (optionsBean != null) {
                // Appending to the empty string turns the numeric reason_type into text, for
                // example reason type 3 becomes "3".
                reasonType = reasonType + optionsBean.getReason_type();
            }
            // Submit also opens the recharge screen only on the reading page and only when the
            // chosen reason's type is 1.
            if (isReadPage && optionsBean != null && optionsBean.getReason_type() == 1) {
                activity.startActivity(new Intent(activity, RechargeActivity.class));
            }
        }

        // Every button reports with status "2", after any screen launch, and then closes the
        // popup; currentPayItemsBean must be non-null at this point.
        GoPay.reportPayResult(currentPayItemsBean.goods_id, code + "", "2", reasonType, purchase);
        dismiss();

    }

    @Override
    public void startHttp() {

    }
}
