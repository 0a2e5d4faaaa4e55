/*
 * Shows the signed-in user's profile as a list built from the panels that "/user/data" returns,
 * and lets the user change nickname, gender and avatar or bind a Google or Facebook account.
 * initView must run before any response arrives, because it creates mineModels and the adapter
 * that initInfo refills and refreshes. Clicking a row installs a handler in
 * IntentClickSkipUtils.userInfoSkipInterface and then lets the row route itself; the handler
 * receives an action code and a value. Camera, album, crop and both sign-in results all come back
 * through onActivityResult, which routes them by request code and by the loginUtils flags.
 * EventBus events reload the list after a binding or patch the avatar row after a crop.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.Task;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityUserInfoBinding;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.eventbus.RefreshMineListItem;
import com.brilavan.lite.eventbus.RefreshUserInfo;
import com.brilavan.lite.model.MineModel;
import com.brilavan.lite.model.UserInfoItem;
import com.brilavan.lite.model.UserInfoSkipInterface;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.UserInfoAdapter;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.IntentClickSkipUtils;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyOpenCameraAlbum;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    private UserInfoAdapter userInfoAdapter;
    /**
     * Avatar view reported by the adapter; onActivityResult hands it to MyOpenCameraAlbum as the
     * target for camera, album and crop results.
     */
    private ImageView imageView;
    public LoginUtils loginUtils;
    /**
     * Flat row list shared with the adapter by reference, so initInfo clears and refills it in
     * place rather than replacing it.
     */
    private List<MineModel> mineModels;
    private   List<List<MineModel>> panelList;
    @Override
    protected ActivityUserInfoBinding createBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar=true;
        fullScreen=true;
        titleResId= R.string.UserInfoActivity_title;
        return 0;
    }

    @Override
    public void initData() {
        readerParams=new ReaderParams(activity);
        // A new ReaderParams is built for every load; the reply goes to the inherited
        // responseListener.
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/data", readerParams.generateParamsJson(), responseListener);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initInfo(String string) {
        UserInfoItem userInfoItem = gson.fromJson(string, UserInfoItem.class);
        panelList = userInfoItem.getPanel_list();
        // A null or empty panel list keeps the previous rows, but the adapter is still notified.
        if (panelList !=null&&!panelList.isEmpty()){
            mineModels.clear();
            for (List<MineModel> mineMods:panelList ){
                int index=0;
                int size = mineMods.size();
                for (MineModel panels:mineMods ){
                    // Marks only the last row of each group: for a group of 3 the counter reaches
                    // 1, 2, 3, so only the third gets a bottom line.
                    panels.setBottomLine(++index== size);
                    mineModels.add(panels);
                }
            }

        }
        userInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        loginUtils=new LoginUtils(activity);
        mineModels=new ArrayList<>();
        panelList=new ArrayList<>();
        binding.userInfoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        userInfoAdapter=new UserInfoAdapter(activity,mineModels);
        binding.userInfoRecyclerView.setAdapter(userInfoAdapter);
        initListener();
    }

    private void initListener(){
        userInfoAdapter.setAvatarCallBack(new UserInfoAdapter.avatarCallBack() {
            @Override
            public void setAvatar(ImageView pic) {
                imageView=pic;
            }

            @Override
            public void onClickItem(MineModel mineModel) {
                // The handler is static and replaced on every click, so only the handler from the
                // latest click is ever called.
                IntentClickSkipUtils.userInfoSkipInterface=new UserInfoSkipInterface() {
                    @Override
                    public void handleOver(int skip,String data) {
                        switch (skip){
                            case IntentClickSkipUtils.ACTION_USERINFO_NICKNAME:
                            case IntentClickSkipUtils.ACTION_USERINFO_GENDER:
                                // Nickname and gender share one path; modifyNickname picks the
                                // endpoint from the action code.
                                modifyNickname(skip,data);
                                break;
                            // bind a Google account
                            case IntentClickSkipUtils.ACTION_USERINFO_GOOGLE:
                                WaitDialogUtils.showDialog(activity,1);
                                // Clearing both flags makes onActivityResult send the coming
                                // result to the Google branch rather than to Facebook.
                                loginUtils.isFaceBookLogin=false;
                                loginUtils.isTwitterLogin=false;
                                Intent signInIntent = loginUtils.mGoogleSignInClient.getSignInIntent();
                                ShareUtils.putBoolean(activity, "GoogleIsLogin",false);
                                // The sign-in screen opens only after signOut completes, with
                                // request code 1, the code onActivityResult checks for Google; the
                                // task result is not read.
                                loginUtils.mGoogleSignInClient.signOut().addOnCompleteListener(activity,task -> startSignIn(signInIntent,task));
                                break;
                            // bind a Facebook account
                            case IntentClickSkipUtils.ACTION_USERINFO_FACEBOOK:
                                // Facebook login starts only if the Facebook app is installed;
                                // otherwise a toast names the missing app.
                                if (SystemUtil.checkAppInstalled(activity, "com.facebook.katana")) {
                                    // Setting this flag makes onActivityResult forward every later
                                    // unmatched result to the Facebook callback manager.
                                    loginUtils.isFaceBookLogin = true;
                                    loginUtils.isTwitterLogin=false;
                                    loginUtils.faceBookSdkManager.login(activity, false);
                                } else {
                                    Toast.makeText(activity, LanguageUtil.getString(activity,R.string.LoginActivity_no_app) + "[Facebook]", Toast.LENGTH_LONG).show();

                                }
                                break;
                        }
                    }
                    private void  startSignIn(Intent signInIntent,Task<Void> task){
                        activity.startActivityForResult(signInIntent,1);
                    }
                };

                // The row's own navigation runs only after the handler above is in place.
                mineModel.intentBannerTo(activity);
            }
        });
    }



    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(this));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activityUserInfoLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(binding.getRoot().findViewById(R.id.public_sns_topbar_back_img), ColorsUtil.getFontWhiteOrBlackColor(activity));
        // Rebinds every row so the list is redrawn after the theme change.
        userInfoAdapter.notifyDataSetChanged();
    }

    /**
     * ACTION_USERINFO_NICKNAME updates the nickname. Every other value, including
     * ACTION_USERINFO_GENDER, updates the gender.
     */
    public void modifyNickname(final int skip, String replacement) {
        ReaderParams   params = new ReaderParams(activity);
        String urlPlus;
        if (skip == IntentClickSkipUtils.ACTION_USERINFO_NICKNAME) {
            params.putExtraParams("nickname", replacement);
            urlPlus = "/user/set-nickname";
        } else {
            params.putExtraParams("gender", replacement);
            urlPlus = "/user/set-gender";
        }

                    // The wait dialog is dismissed in both the success and the error callback.
                    WaitDialogUtils.showDialog(this.activity);
        HttpUtils.getInstance().sendRequestRequestParams(activity, urlPlus, params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(final String result) {
                MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.updateSuccess));
                if (skip == IntentClickSkipUtils.ACTION_USERINFO_NICKNAME) {
                    // Only a nickname change posts RefreshMine; a gender change just reloads this
                    // screen.
                    EventBus.getDefault().post(new RefreshMine(1));
                }
                // Reloads the whole list so the row shows the value the server now holds.
                initData();
                WaitDialogUtils.dismissDialog();
            }

            @Override
            public void onErrorResponse(final String result) {
                WaitDialogUtils.dismissDialog();
            }

        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSelf(RefreshUserInfo info) {
        if (UserUtils.isLogin(activity)){
            if (info.isRefresh) {
                MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.UserInfoActivity_bangdingyes));
                initData();
            }
        }else
            finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshMineListItem(RefreshMineListItem info) {
        MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.updateSuccess));
        MineModel mineModel;
        Iterator<MineModel> iterator= mineModels.iterator();
        while (iterator.hasNext()) {
            mineModel= iterator.next();
            // item whose description shows the cropped image
            if (mineModel.skip_type==IntentClickSkipUtils.ACTION_USERINFO_AVATAR){
                mineModel.setDesc(info.mCutUri);
                break;
            }
        }
        userInfoAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // camera and album results
        if (requestCode == 1078 || requestCode == 1077) {
            MyOpenCameraAlbum.resultCamera(activity, requestCode, resultCode, data, imageView, false);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            MyOpenCameraAlbum.resultCamera(activity, 1079, resultCode, data, imageView, true);
        } else {
            // Any other result goes to Facebook when its flag is set; otherwise only request 1 is
            // treated as Google sign-in, and its callback dismisses the dialog shown when binding
            // began.
            if (loginUtils.isFaceBookLogin) {
                loginUtils.faceBookSdkManager.getCallbackManager().onActivityResult(requestCode, resultCode, data);
            }else {
                if (requestCode == 1)
                    loginUtils.googLoginleHandle(data, result -> WaitDialogUtils.dismissDialog());
            }
        }
    }
}
