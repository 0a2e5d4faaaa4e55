/*
 * Turns an action code plus an id, a status number and a title, as sent by banners, pushes and
 * menu rows, into either an Intent for the caller to start or an action carried out on the spot,
 * such as sharing, a reward ad, an email, a dialog or a network request. BannerPushSkip is the
 * single entry point. It first drops clicks that come too soon after the last accepted one, using
 * the shared static ClickTime, then switches on the action. The user-info actions report back
 * through the static userInfoSkipInterface, which the private dialog helpers also call.
 */
package com.brilavan.lite.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.eventbus.ToStore;
import com.brilavan.lite.model.AppUpdate;
import com.brilavan.lite.model.UserInfoSkipInterface;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.BaseOptionActivity;
import com.brilavan.lite.ui.activity.BindPhoneActivity;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.ComicInfoActivity;
import com.brilavan.lite.ui.activity.FeedBackPostActivity;
import com.brilavan.lite.ui.activity.MonthCardInfoActivity;
import com.brilavan.lite.ui.activity.RechargeActivity;
import com.brilavan.lite.ui.activity.SettingActivity;
import com.brilavan.lite.ui.activity.TaskCenterActivity;
import com.brilavan.lite.ui.activity.UserInfoActivity;
import com.brilavan.lite.ui.activity.UserOutActivity;
import com.brilavan.lite.ui.activity.VipRechargeActivity;
import com.brilavan.lite.ui.activity.WebViewActivity;
import com.brilavan.lite.ui.bwad.TTAdShow;
import com.brilavan.lite.ui.dialog.BottomMenuDialog;
import com.brilavan.lite.ui.dialog.SetCodeDialog;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.link.FbUtils;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.MyShare;
import com.brilavan.lite.utils.RegularUtlis;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.webUtils.WebJsEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IntentClickSkipUtils {

    /**
     * Action codes accepted by BannerPushSkip. There are no constants for 11, 13, 14 or 21 to 23,
     * and any code without a case, ACTION_RECHARGE_RECORD included, reaches the default branch and
     * yields null.
     */
    public static final int ACTION_BOOK = 1;
    public static final int ACTION_COMIC = 2;
    public static final int ACTION_BROWSER_IN = 3;
    public static final int ACTION_BROWSER_OUT = 4;
    public static final int ACTION_TAG = 5;
    public static final int ACTION_APP = 6;
    public static final int ACTION_CATEGORY = 7;
    public static final int ACTION_RECOMMEND = 8;
    public static final int ACTION_RANK = 9;
    public static final int ACTION_FREE = 10;
    public static final int ACTION_AD_GOOGLE = 0xC;
    public static final int ACTION_TASK_PAGE = 15;
    public static final int ACTION_RECHARGE = 16;
    public static final int ACTION_VIP = 17;
    public static final int ACTION_FEEDBACK = 18;
    public static final int ACTION_SET = 19;
    public static final int ACTION_MONTH_CARD = 20;
    public static final int ACTION_INVITE = 24;
    public static final int ACTION_REWARD_HISTORY = 25;
    public static final int ACTION_READ_HISTORY = 26;
    public static final int ACTION_DOWN_RECORD = 27;
    public static final int ACTION_MINE_COMMENT = 28;
    public static final int ACTION_ABOUT_US = 29;
    public static final int ACTION_USERINFO_AVATAR = 30;
    public static final int ACTION_USERINFO_NICKNAME = 31;
    public static final int ACTION_USERINFO_GENDER = 32;
    public static final int ACTION_BIND_EMAIL = 33;
    public static final int ACTION_USERINFO_GOOGLE = 34;
    public static final int ACTION_USERINFO_FACEBOOK = 35;
    public static final int ACTION_USERINFO_CANCEL_ACCOUNT = 36;
    public static final int ACTION_FINISH_USERINFO = 37;

    public static final int ACTION_GOTO_ADD_BOOKSHELF = 38;

    public static final int ACTION_GOTO_ADD_READ_BOOK = 39;
    public static final int ACTION_SHARE = 40;

    public static final int ACTION_GOTO_ADD_COMMENT_BOOK = 41;
    public static final int ACTION_RECEIVE_COINS = 42;

    public static final int ACTION_ABOUT_COPY_EMAIL = 43;
    public static final int ACTION_ABOUT_COPY_PHONE = 44;
    public static final int ACTION_GOLD_DETAIL = 45;
    public static final int ACTION_MONEY_DETAIL = 46;
    public static final int ACTION_ADMOB_VIDEO= 47;
    public static final int ACTION_MESSAGE_LIST = 100;
    public static final int ACTION_RECHARGE_RECORD = 166;
    public static final int ACTION_VIP_LIST = 101;
    /**
     * Time in milliseconds of the last accepted click. It is shared by every caller and written
     * only by againClick.
     */
    public static long ClickTime = 0;

    /**
     * Listener for the nickname, gender, Google and Facebook actions. It must be assigned before
     * those actions are dispatched, because the nickname and gender dialogs and the Google and
     * Facebook cases call it without a null check.
     */
    public static UserInfoSkipInterface userInfoSkipInterface;

    /**
     * Returns an Intent only for screen-opening actions. Null means the click was debounced, the
     * action was already carried out here, or the code is unknown, so callers must check for null
     * before starting it. Some cases cast context to Activity or FragmentActivity, so the context
     * must be of that kind for them.
     */
    public static Intent BannerPushSkip(Context context, int intentAction, String id, int userStuas, String title) {
        // A debounced click returns null at once and has no side effects.
        if (againClick()) return null;
        MyToast.Log("http1BannerPushSkip", "" + intentAction + "  " + id + "  " + userStuas + "  " + title);
        boolean isNumber;
        long targetId = 0L;
        Intent intent = new Intent();
        switch (intentAction) {
            case ACTION_BOOK:
                // A non-numeric id gives book_id 0 rather than throwing.
                targetId = RegularUtlis.isNumber(id) ? Long.parseLong(id) : 0;
                intent.setClass(context, BookInfoActivity.class);
                intent.putExtra("book_id", targetId);
                break;
            case ACTION_TAG:
                intent.putExtra("tag_id", id);
                // Extra is true only when userStuas is exactly 1.
                intent.putExtra("Extra", userStuas == 1);
                intent.setClass(context, BaseOptionActivity.class);
                intent.putExtra("OPTION", intentAction);
                break;
            case ACTION_CATEGORY:
                // The cat integer is added only for a numeric id; tag_id always carries the raw
                // string.
                if (!id.isEmpty() && RegularUtlis.isNumber(id)) {
                    intent.putExtra("cat", Integer.parseInt(id));
                }
                intent.putExtra("tag_id", id);
                intent.putExtra("Extra", userStuas == 1);
                intent.setClass(context, BaseOptionActivity.class);
                intent.putExtra("OPTION", intentAction);
                break;
            // These three cases fall through on purpose, so all of them open BaseOptionActivity
            // with OPTION set to ACTION_RECOMMEND and differ only in flags. ACTION_RANK sets
            // is_ranking=true and is_free=false. ACTION_FREE sets is_free=true. ACTION_RECOMMEND
            // sets neither.
            case IntentClickSkipUtils.ACTION_RANK:
                intent.putExtra("is_ranking", true);
            case IntentClickSkipUtils.ACTION_FREE:
                intent.putExtra("is_free", intentAction == ACTION_FREE);
            case IntentClickSkipUtils.ACTION_RECOMMEND:
                intent.setClass(context, BaseOptionActivity.class);
                intent.putExtra("OPTION", ACTION_RECOMMEND);
                // Here userStuas carries the product type instead of a status flag.
                intent.putExtra("productType", userStuas);
                intent.putExtra("recommend_name", title);
                intent.putExtra("recommend_id", id);
                break;
            case ACTION_COMIC:
                isNumber = RegularUtlis.isNumber(id);
                targetId = isNumber ? Long.parseLong(id) : 0;
                intent.setClass(context, ComicInfoActivity.class);
                intent.putExtra("comic_id", targetId);
                break;
            case ACTION_BROWSER_IN:
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("url", id);
                break;
            case ACTION_BROWSER_OUT:
                // The external browser is opened directly, so null is returned and the caller
                // starts nothing.
                WebJsEvent.openOutWeb(context, id, false);
                return null;
            // These list screens share BaseOptionActivity, which tells them apart by OPTION, set
            // to the action code itself.
            case ACTION_REWARD_HISTORY:
            case IntentClickSkipUtils.ACTION_READ_HISTORY:
            case IntentClickSkipUtils.ACTION_DOWN_RECORD:
            case IntentClickSkipUtils.ACTION_MINE_COMMENT:
            case IntentClickSkipUtils.ACTION_GOLD_DETAIL:
            case IntentClickSkipUtils.ACTION_MONEY_DETAIL:
            case IntentClickSkipUtils.ACTION_MESSAGE_LIST:
            case IntentClickSkipUtils.ACTION_VIP_LIST:
                intent.putExtra("Extra", userStuas == 1);
                intent.setClass(context, BaseOptionActivity.class);
                intent.putExtra("OPTION", intentAction);
                break;
            case IntentClickSkipUtils.ACTION_INVITE:
            case IntentClickSkipUtils.ACTION_SHARE:
                MyShare myShare = new MyShare((Activity) context);
                myShare.ShareAPP();
                return null;
            case IntentClickSkipUtils.ACTION_GOTO_ADD_COMMENT_BOOK:
            case IntentClickSkipUtils.ACTION_GOTO_ADD_READ_BOOK:
            case IntentClickSkipUtils.ACTION_GOTO_ADD_BOOKSHELF:
                // Posts a ToStore event with 0 for subscribers, then finishes the calling
                // activity, which must therefore be an Activity.
                EventBus.getDefault().post(new ToStore(0));
                ((Activity) context).finish();
                return null;
            case IntentClickSkipUtils.ACTION_AD_GOOGLE:
                // The wait dialog and the ad use the application's current activity, not the
                // passed context. The dialog is dismissed on every outcome: an unverified reward,
                // a request error or a response.
                WaitDialogUtils.showDialog(BWNApplication.applicationContext.getActivity());
                TTAdShow.loadRewardAd(BWNApplication.applicationContext.getActivity(), 17, new TTAdShow.OnRewardVerify() {
                    @Override
                    public void onReward(boolean isVerify, String tips) {
                        if (isVerify) {
                            // The server is told about the watched video only after the ad reports
                            // a verified reward.
                            HttpUtils.getInstance().sendRequestRequestParams(BWNApplication.applicationContext.getActivity(), "/task/video-back", new ReaderParams(context).generateParamsJson(), new HttpUtils.ResponseListener() {
                                @Override
                                public void onErrorResponse(String msg) {
                                    WaitDialogUtils.dismissDialog();
                                }

                                @Override
                                public void onResponse(String response) {
                                    WaitDialogUtils.dismissDialog();
                                    // RefreshMine is posted before parsing, so it goes out even if
                                    // the response is not valid JSON. The tips toast appears only
                                    // when that key is present.
                                    EventBus.getDefault().post(new RefreshMine(1));
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        if (jsonObject.has("tips")) {
                                            MyToast.ToashSuccess(BWNApplication.applicationContext.getActivity(), jsonObject.getString("tips"));
                                        }
                                    } catch (JSONException e) {
                                        // A parse failure is only logged; the refresh event has
                                        // already been sent.
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            WaitDialogUtils.dismissDialog();
                        }
                    }
                });
                return null;
            case IntentClickSkipUtils.ACTION_VIP:
                intent.setClass(context, VipRechargeActivity.class);
                break;
            case IntentClickSkipUtils.ACTION_RECHARGE:
                intent.setClass(context, RechargeActivity.class);
                break;
            case IntentClickSkipUtils.ACTION_TASK_PAGE:
                intent.setClass(context, TaskCenterActivity.class);
                break;
            case IntentClickSkipUtils.ACTION_FEEDBACK:
                intent.setClass(context, FeedBackPostActivity.class);
                break;
            case IntentClickSkipUtils.ACTION_SET:
                intent.setClass(context, SettingActivity.class);
                break;
            case IntentClickSkipUtils.ACTION_MONTH_CARD:
                intent.setClass(context, MonthCardInfoActivity.class);
                break;
            case IntentClickSkipUtils.ACTION_ABOUT_US:
                FbUtils.inToOnline();
                return null;
            case IntentClickSkipUtils.ACTION_ABOUT_COPY_EMAIL:
                SystemUtil.sendEmail((Activity) context, id, title);
                return null;

            case IntentClickSkipUtils.ACTION_ABOUT_COPY_PHONE:
                ScreenSizeUtils.getInstance(context).copy((Activity) context, id, true);
                return null;
            case IntentClickSkipUtils.ACTION_USERINFO_AVATAR:
                updateAvatar((FragmentActivity) context);
                return null;
            case IntentClickSkipUtils.ACTION_USERINFO_NICKNAME:
                // Here id carries the current nickname, which the dialog shows and compares
                // against.
                updateName((FragmentActivity) context, id, userInfoSkipInterface);
                return null;
            case IntentClickSkipUtils.ACTION_USERINFO_GENDER:
                updateGender((FragmentActivity) context, userInfoSkipInterface);
                return null;
            case IntentClickSkipUtils.ACTION_BIND_EMAIL:
                intent.setClass(context, BindPhoneActivity.class);
                intent.putExtra("type", 1);
                break;
            case IntentClickSkipUtils.ACTION_USERINFO_GOOGLE:
                // The Google and Facebook actions only forward their code to the listener, with an
                // empty value.
                userInfoSkipInterface.handleOver(IntentClickSkipUtils.ACTION_USERINFO_GOOGLE, "");
                return null;
            case IntentClickSkipUtils.ACTION_USERINFO_FACEBOOK:
                userInfoSkipInterface.handleOver(IntentClickSkipUtils.ACTION_USERINFO_FACEBOOK, "");
                return null;
            case IntentClickSkipUtils.ACTION_USERINFO_CANCEL_ACCOUNT:
                intent.setClass(context, UserOutActivity.class);
                intent.putExtra("title1", title);
                // Returns early, so the generic title extra below is not added; the title travels
                // as title1 instead.
                return intent;
            case IntentClickSkipUtils.ACTION_FINISH_USERINFO:
                intent.setClass(context, UserInfoActivity.class);
                break;
            case IntentClickSkipUtils.ACTION_RECEIVE_COINS:
                // Here userStuas carries the task id. A value of 0 makes receiveCoins do nothing.
                receiveCoins((Activity) context, userStuas);
                return null;
            default:
                return null;
        }
        // Adds the title to every intent that reaches this point; a null title is skipped.
        if (title != null && intent != null) {
            intent.putExtra("title", title);
        }
        return intent;
    }

    /**
     * Returns true, meaning suppress, when the click falls within 400 ms of the last accepted one.
     * Otherwise it records the current time. Example: with an accepted click at 1000, a click at
     * 1300 gives 300, which is at most 400, so it is suppressed and ClickTime stays 1000. A click
     * at 1401 gives 401, so it is accepted. Suppressed clicks never extend the window.
     */
    private static boolean againClick() {
        long timeInMillis = System.currentTimeMillis();
        if (timeInMillis - ClickTime > 400L) {
            ClickTime = timeInMillis;
            return false;
        } else {
            return true;
        }
    }

    /**
     * Both callbacks cast activity to TaskCenterActivity and reload its data, so this action must
     * be dispatched from that screen. On error the server message is shown as a toast.
     */
    private static void receiveCoins(Activity activity, int taskId) {
        if (taskId == 0) {
            return;
        }
        // Url 任务奖励领取
        ReaderParams readerParams = new ReaderParams(activity);
        readerParams.putExtraParams("task_id", taskId);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/task/receive-card-coin", readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onErrorResponse(String msg) {
                MyToast.ToashError(activity, msg);
                ((TaskCenterActivity)activity).initData();
            }

            @Override
            public void onResponse(String response) {
                // The response is read as AppUpdate.VersionUpdateBean only to show its msg as a
                // success toast.
                AppUpdate.VersionUpdateBean appUpData = HttpUtils.getGson().
                        fromJson(response, AppUpdate.VersionUpdateBean.class);
                MyToast.ToashSuccess(activity, appUpData.getMsg());
                ((TaskCenterActivity)activity).initData();
            }
        });
    }


    /**
     * Offers two menu items. Position 0 opens the camera with 1078 and position 1 opens the album
     * with 1077. Other positions and long clicks do nothing.
     */
    private static void updateAvatar(FragmentActivity activity) {
        new BottomMenuDialog().showBottomMenuDialog(activity, new String[]{LanguageUtil.getString(activity, R.string.MineUserInfo_PaiZhao), LanguageUtil.getString(activity, R.string.MineUserInfoXiangCe)}, new SCOnItemClickListener<Object>() {
            @Override
            public void OnItemClickListener(int selectboo, int postion, Object object) {
                if (postion == 0) {
                    MyOpenCameraAlbum.openCamera(activity, 1078);
                } else if (postion == 1) {
                    MyOpenCameraAlbum.openPhotoAlbum(activity, 1077);
                }
            }

            @Override
            public void OnItemLongClickListener(int selectboo, int postion, Object object) {

            }
        });
    }

    private static void updateGender(FragmentActivity activity, UserInfoSkipInterface userInfoSkipInterface) {
        new BottomMenuDialog().showBottomMenuDialog(activity, new String[]{LanguageUtil.getString(activity, R.string.UserInfoActivity_boy), LanguageUtil.getString(activity, R.string.UserInfoActivity_gril)}, new SCOnItemClickListener() {
            @Override
            public void OnItemClickListener(int selectboo, int postion, Object object) {
                // Turns the menu position into the gender value sent as a string: position 0, the
                // first item, gives "2", and position 1 gives "1".
                userInfoSkipInterface.handleOver(IntentClickSkipUtils.ACTION_USERINFO_GENDER, "" + (2 - postion));
            }

            @Override
            public void OnItemLongClickListener(int selectboo, int postion, Object object) {

            }
        });
    }

    private static void updateName(FragmentActivity activity, String currentName, UserInfoSkipInterface userInfoSkipInterface) {
        // An empty name is replaced by the edit-name placeholder, which then also becomes the
        // value that counts as unchanged.
        currentName = TextUtils.isEmpty(currentName) ? LanguageUtil.getString(activity, R.string.UserInfoActivity_edit_name) : currentName;
        SetCodeDialog dialog = new SetCodeDialog(activity, LanguageUtil.getString(activity, R.string.UserInfoActivity_update_name), currentName);
        dialog.show(activity.getSupportFragmentManager(), "SetCodeDialog");
        // currentName is reassigned above, so the anonymous listener needs this effectively final
        // copy.
        String finalCurrentName = currentName;
        dialog.setOnVerificationSuccess(new SetCodeDialog.onVerificationSuccess() {
                @Override
                public void success(String code) {
                    // Checks run in order: empty, then a length outside 2 to 12 inclusive, then
                    // equal to the current name. For example, "A" fails on size, while "Alex" when
                    // the current name is "Alex" fails as unchanged. On any error the dialog stays
                    // open.
                    if (TextUtils.isEmpty(code)) {
                        MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.UserInfoActivity_namenonull));
                    } else if (code.length() < 2 || code.length() > 12) {
                        MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.UserInfoActivity_namesize));
                    } else {
                        // The unchanged check reads the dialog's edit field rather than code.
                        if (dialog.getmSetEditCode().getText().toString().equals(finalCurrentName)) {
                            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.UserInfoActivity_not_change));
                        } else {
                            // The dialog is dismissed only on a valid, changed name, and the new
                            // name is then passed to the listener.
                            dialog.dismissAllowingStateLoss();
                            userInfoSkipInterface.handleOver(IntentClickSkipUtils.ACTION_USERINFO_NICKNAME, code);
                        }
                    }
                }
            });
    }
}
