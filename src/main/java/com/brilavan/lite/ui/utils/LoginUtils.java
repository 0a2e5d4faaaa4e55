/*
 * Runs account sign-in and binding for an activity: device login, email-code login and binding,
 * and third-party login with Facebook, Google and Line tokens. The constructor registers a
 * Facebook callback and builds a Google sign-in client, and provider results reach abroadLogin.
 * abroadLogin sends the access token to a login or bind endpoint chosen by a stored flag. Login
 * responses go through handleLoginData, which stores the token and uid, sends any pending gender
 * and posts EventBus refresh events. A shared TimeCount countdown starts when an email code is
 * requested and stops when that request fails or a login or bind succeeds.
 */
package com.brilavan.lite.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeTokenRequest;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.LoginRefreshShelf;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.eventbus.RefreshUserInfo;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.RegularUtlis;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UserUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginUtils
{
    /**
     * Used as the context for wait dialogs, toasts, requests and preferences, except in
     * deviceUserLogin, which sends its request with the application's current activity.
     */
    private final Activity activity;
    /**
     * Fetched lazily from TimeCount.getInstance() by getMessage or setTimeCount and null until one
     * of them runs, which is why every stop call checks it first.
     */
    private TimeCount timeCount;
    public FaceBookSdkManager faceBookSdkManager;
    public Intent LineIntent;
    /**
     * Configured in googleLogin to request a server auth code, an ID token and the email; the
     * server auth code is what googLoginleHandle exchanges for an access token.
     */
    public GoogleSignInClient mGoogleSignInClient;
    public boolean isFaceBookLogin, isTwitterLogin;
    
    /**
     * Both provider setups run eagerly, so an instance can receive Facebook results and parse
     * Google sign-in results as soon as it exists.
     */
    public LoginUtils(Activity activity) {
        this.activity = activity;
        this.faceBookLogin();
        this.googleLogin();
    }
    
    /**
     * Returns whether a user is logged in and, when not, starts the login flow through
     * LoginTypeJudge as a side effect, so a caller can guard an action with a single if on the
     * result.
     */
    public static boolean goToLogin(final Activity activity) {
        final boolean isLogin = UserUtils.isLogin(activity);
        if (!isLogin) {
            new LoginTypeJudge().gotoLogin(activity);
        }
        return isLogin;
    }
    
    private void faceBookLogin() {
        // The success callback forwards the Facebook token to abroadLogin with type 1, while error
        // and cancel only log and close the wait dialog.
        this.faceBookSdkManager = FaceBookSdkManager.getInstance(this.activity);
        this.faceBookSdkManager.registerCallback(new FaceBookSdkManager.FacebookLoginCallBack() {
            @Override
            public void onError(final String s) {
                MyToast.Log("http2FaceBookError", s);
                WaitDialogUtils.dismissDialog();
            }
            
            @Override
            public void onSuccess(final String s) {
                MyToast.Log("http2accessToken", s);
                LoginUtils.this.abroadLogin(LoginUtils.this.activity, 1, s);
            }
            
            @Override
            public void onCancel() {
                MyToast.Log("http2FaceBookError", "onCancel");
                WaitDialogUtils.dismissDialog();
            }
        });
    }
    
    private void googleLogin() {
        // The same client id resource is given for both the server auth code and the ID token, and
        // it is sent again with the client secret in the later code exchange.
        mGoogleSignInClient = GoogleSignIn.getClient(this.activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestServerAuthCode(BWNApplication.applicationContext.getMyResources().getString(R.string.GOOGLE_CLIENT_ID)).requestIdToken(BWNApplication.applicationContext.getMyResources().getString(R.string.GOOGLE_CLIENT_ID)).requestEmail().build());
    }
    
    /**
     * Parses the Google sign-in result Intent. An ApiException or a missing server auth code
     * reports false to the listener. A valid code is exchanged for an access token on a new
     * thread, because the token request blocks on network I/O, and the token then goes to
     * abroadLogin with type 2. The listener is only ever given false here, and a null account
     * calls nothing.
     */
    public void googLoginleHandle(final Intent intent, final OnThirdLoginListener onThirdLoginListener) {
        final Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(intent);
        try {
            // getResult throws ApiException when the sign-in task failed, which lands in the outer
            // catch.
            final GoogleSignInAccount googleSignInAccount = signedInAccountFromIntent.getResult(ApiException.class);
            if (googleSignInAccount != null) {
                final String serverAuthCode = googleSignInAccount.getServerAuthCode();
                if (serverAuthCode != null) {
                    new Thread(() -> {
                        try {
                            // Exchanges the one-time server auth code at Google's token endpoint,
                            // using the client id and secret resources and a redirect URI built
                            // from Constant.getBaseUrl().
                            final String accessToken = new GoogleAuthorizationCodeTokenRequest(new NetHttpTransport(), GsonFactory.getDefaultInstance(), "https://oauth2.googleapis.com/token", BWNApplication.applicationContext.getMyResources().getString(R.string.GOOGLE_CLIENT_ID), BWNApplication.applicationContext.getMyResources().getString(R.string.GOOGLE_CLIENT_SECRET), serverAuthCode, Constant.getBaseUrl() + "/oauth2callback").execute().getAccessToken();
                            if (accessToken != null) {
                                // Posted back with runOnUiThread so abroadLogin, and the
                                // wait-dialog handling in its callbacks, start from the main
                                // thread.
                                LoginUtils.this.activity.runOnUiThread(() -> LoginUtils.this.abroadLogin(LoginUtils.this.activity, 2, accessToken));
                            }
                        }
                        catch (IOException ex) {
                            // Token-exchange failures are logged and reported as false; this
                            // listener call happens on the worker thread, not the UI thread.
                            MyToast.Log("googleLogin", ex.getMessage());
                            if (onThirdLoginListener != null) {
                                onThirdLoginListener.result(false);
                            }
                        }
                    }).start();
                }
                else if (onThirdLoginListener != null) {
                    onThirdLoginListener.result(false);
                }
            }
        }
        catch (ApiException ex) {
            MyToast.Log("googleLogin", ex.getMessage());
            if (onThirdLoginListener != null) {
                onThirdLoginListener.result(false);
            }
        }
    }
    
    /**
     * If a user is already logged in, this reports success at once without a request. When tokenOnly
     * is false the full login handling runs; when it is true only the token and uid are stored.
     * signSuccess receives null on both response and error, so it only signals completion.
     */
    public void deviceUserLogin(final boolean tokenOnly, final boolean b2, final SignSuccess signSuccess) {
        if (UserUtils.isLogin(BWNApplication.applicationContext)) {
            if (signSuccess != null) {
                signSuccess.success(null);
            }
            return;
        }
        WaitDialogUtils.showDialog(this.activity);
        // The body carries only ReaderParams' default parameters; a device login adds no extra
        // fields.
        final String generateParamsJson = new ReaderParams(BWNApplication.applicationContext).generateParamsJson();
        HttpUtils.getInstance().sendRequestRequestParams(BWNApplication.applicationContext.getActivity(), "/user/device-login", generateParamsJson, new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(final String s) {
                if (!tokenOnly) {
                    LoginUtils.this.handleLoginData(false, false, false, s);
                }
                else {
                    LoginUtils.this.putToken(s);
                }
                if (signSuccess != null) {
                    signSuccess.success(null);
                }
                WaitDialogUtils.dismissDialog();
            }
            
            @Override
            public void onErrorResponse(final String s) {
                WaitDialogUtils.dismissDialog();
                if (signSuccess != null) {
                    signSuccess.success(null);
                }
            }
        });
    }
    
    /**
     * Requests an email verification code after removing spaces from the address. An invalid
     * address shows an error and returns without starting the countdown or calling the callback.
     * The 60000 ms countdown starts before the request is sent. A failed request therefore stops
     * it again and reports false, while success shows a toast and reports true.
     */
    public void getMessage(final String email, final TextView countdownView, final LoginResultCallback loginResultCallback) {
        final String cleanEmail = email.replace(" ", "");
        if (!RegularUtlis.checkEmail(cleanEmail)) {
            MyToast.ToashError(this.activity, LanguageUtil.getString(this.activity, R.string.LoginActivity_emailerrpr));
            return;
        }
        if (timeCount == null) {
            timeCount = TimeCount.getInstance();
        }
        // Rebinding on every call points the shared countdown at the activity and view passed in
        // now.
        timeCount.setActivity(this.activity, countdownView);
        timeCount.startCountTimer(60000L);
        final ReaderParams readerParams = new ReaderParams(this.activity);
        readerParams.putExtraParams("email", cleanEmail);
        HttpUtils.getInstance().sendRequestRequestParams(this.activity, "/message/send-email", readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onErrorResponse(final String s) {
                if (loginResultCallback != null) {
                    loginResultCallback.getResult(false);
                }
                if (LoginUtils.this.timeCount != null) {
                    LoginUtils.this.timeCount.stopCountTimer();
                }
            }
            
            @Override
            public void onResponse(final String s) {
                MyToast.ToashSuccess(LoginUtils.this.activity, LanguageUtil.getString(LoginUtils.this.activity, R.string.edit_Invitation_getcode));
                if (loginResultCallback != null) {
                    loginResultCallback.getResult(true);
                }
            }
        });
    }
    
    /**
     * Only binds the shared countdown to this activity and view; it neither starts nor stops the
     * timer.
     */
    public void setTimeCount(final TextView countdownView) {
        if (timeCount == null) {
            timeCount = TimeCount.getInstance();
        }
        timeCount.setActivity(this.activity, countdownView);
    }
    
    /**
     * Logs in with an email and code after stripping all spaces from both. Validation failures and
     * request errors pass null to signSuccess. Success runs handleLoginData with isEmail and the
     * success toast, stops the countdown and passes an empty string, so callers tell the outcomes
     * apart by null versus non-null.
     */
    public void emailUserLogin(final String email, final String code, final SignSuccess signSuccess) {
        final String cleanEmail = email.replaceAll(" ", "");
        final String cleanCode = code.replaceAll(" ", "");
        if (!RegularUtlis.checkEmail(cleanEmail)) {
            MyToast.ToashError(this.activity, LanguageUtil.getString(this.activity, R.string.LoginActivity_emailerrpr));
            if (signSuccess != null) signSuccess.success(null);
            return;
        }
        final ReaderParams readerParams = new ReaderParams(this.activity);
        if (TextUtils.isEmpty(cleanCode)) {
            MyToast.ToashError(this.activity, LanguageUtil.getString(this.activity, R.string.LoginActivity_codenull));
            if (signSuccess != null) signSuccess.success(null);
            return;
        }
        readerParams.putExtraParams("code", cleanCode);
        readerParams.putExtraParams("email", cleanEmail);
        HttpUtils.getInstance().sendRequestRequestParams(this.activity, "/user/email-login", readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(final String s) {
                LoginUtils.this.handleLoginData(true, true, false, s);
                if (LoginUtils.this.timeCount != null) {
                    LoginUtils.this.timeCount.stopCountTimer();
                }
                if (signSuccess != null) {
                    signSuccess.success("");
                }
            }
            
            @Override
            public void onErrorResponse(final String s) {
                if (signSuccess != null) {
                    signSuccess.success(null);
                }
            }
        });
    }
    
    /**
     * Binds an email to the current account without stripping spaces. signSuccess is called with
     * no null check on both validation failures, so it must be non-null there. Success posts
     * RefreshMine(3) and RefreshUserInfo(true) instead of handling login data, passes an empty
     * string and stops the countdown.
     */
    public void emailUserBind(final String email, final String code, final SignSuccess signSuccess) {
        if (!RegularUtlis.checkEmail(email)) {
            MyToast.ToashError(this.activity, LanguageUtil.getString(this.activity, R.string.LoginActivity_emailerrpr));
            signSuccess.success(null);
            return;
        }
        // A non-empty code sends the request and returns; an empty or null code falls through to
        // the error below.
        if (!TextUtils.isEmpty(code)) {
            final ReaderParams readerParams = new ReaderParams(this.activity);
            readerParams.putExtraParams("email", email);
            readerParams.putExtraParams("code", code);
            HttpUtils.getInstance().sendRequestRequestParams(this.activity, "/user/bind-email", readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
                @Override
                public void onResponse(final String s) {
                    EventBus.getDefault().post(new RefreshMine(3));
                    EventBus.getDefault().post(new RefreshUserInfo(true));
                    if (signSuccess != null) {
                        signSuccess.success("");
                    }
                    if (LoginUtils.this.timeCount != null) {
                        LoginUtils.this.timeCount.stopCountTimer();
                    }
                }
                
                @Override
                public void onErrorResponse(final String s) {
                    if (signSuccess != null) {
                        signSuccess.success(null);
                    }
                }
            });
            return;
        }
        MyToast.ToashError(this.activity, LanguageUtil.getString(this.activity, R.string.LoginActivity_codenull));
        signSuccess.success(null);
    }
    
    /**
     * getString and getInt throw on a missing key, so parsing stops at the first absent field and
     * shows the generic login error. For example, a response without auto_sub leaves the token and
     * uid saved and the device id synced, but skips the AUTOBUY preference, modifyNickname and the
     * registration event.
     */
    private void putToken(final String loginData) {
        try {
            final JSONObject jsonObject = new JSONObject(loginData);
            UserUtils.putToken(BWNApplication.applicationContext, jsonObject.getString("user_token"));
            UserUtils.putUID(BWNApplication.applicationContext, jsonObject.getString("uid"));
            if (BWNApplication.applicationContext != null) {
                BWNApplication.applicationContext.syncDeviceID(null);
            }
            ShareUtils.putSetBoolean(BWNApplication.applicationContext, "AUTOBUY", jsonObject.getInt("auto_sub") == 1);
            // Runs after the token is stored, because modifyNickname returns early unless the user
            // counts as logged in.
            this.modifyNickname();
            // has() guards is_new, so a missing is_new is not an error, unlike the keys above.
            if (jsonObject.has("is_new") && jsonObject.getInt("is_new") == 1) {
                EventReportUtils.EventReport(this.activity, "registration");
            }
        }
        catch (JSONException ex) {
            MyToast.ToashError(this.activity, LanguageUtil.getString(this.activity, R.string.LoginActivity_error));
        }
    }
    
    /**
     * Sends the gender stored under ChooseSex, where 0 means none is pending. The stored value is
     * reset to 0 before the request, so it is sent once whether or not the request succeeds. No
     * listener is passed, so the response is ignored.
     */
    public void modifyNickname() {
        if (!UserUtils.isLogin(BWNApplication.applicationContext)) {
            return;
        }
        final int gender = ShareUtils.getInt(BWNApplication.applicationContext, "ChooseSex", 0);
        if (gender == 0) {
            return;
        }
        ShareUtils.putInt(BWNApplication.applicationContext, "ChooseSex", 0);
        final ReaderParams readerParams = new ReaderParams(this.activity);
        readerParams.putExtraParams("gender", "" + gender);
        HttpUtils.getInstance().sendRequestRequestParams(this.activity, "/user/set-gender", readerParams.generateParamsJson(), null);
    }
    
    /**
     * type selects the provider: 1 Facebook, 2 Google, 3 Line. Each provider flag defaults to true,
     * meaning the login endpoint; false means the bind endpoint. The Google and Line flags are
     * reset to true once bind is chosen, so the next call logs in, but the Facebook flag is not
     * reset here. Any other type leaves the path empty and isLogin false.
     */
    public void abroadLogin(final Activity activity, final int type, final String accessToken) {
        final ReaderParams readerParams = new ReaderParams(activity);
        // Stays empty for an unknown type, and the request is still sent with that empty path.
        String path = "";
        readerParams.putExtraParams("type", "" + type);
        readerParams.putExtraParams("access_token", accessToken);
        boolean isLogin;
        if (type == 1) {
            isLogin = ShareUtils.getBoolean(activity, "FaceBookIsLogin", true);
            path = (isLogin ? "/user/facebook-login" : "/user/facebook-bind");
        }
        else {
            if (type == 2) {
                isLogin = ShareUtils.getBoolean(activity, "GoogleIsLogin", true);
                path = (isLogin ? "/user/google-login" : "/user/google-bind");
                if (!isLogin) {
                    ShareUtils.putBoolean(activity, "GoogleIsLogin", true);
                }
            }
            else if (type == 3) {
                isLogin = ShareUtils.getBoolean(activity, "LineIsLogin", true);
                path = (isLogin ? "/user/line-login" : "/user/line-bind");
                if (!isLogin) {
                    ShareUtils.putBoolean(activity, "LineIsLogin", true);
                }
            }
            else {
                isLogin = false;
            }
        }
        // A final copy is needed because the callback cannot capture isLogin, which is assigned in
        // several branches.
        final boolean login = isLogin;
        HttpUtils.getInstance().sendRequestRequestParams(activity, path, readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(final String s) {
                // The dialog closes on both outcomes. A login response goes through
                // handleLoginData, while a bind response only posts RefreshMine(0) and
                // RefreshUserInfo(true).
                WaitDialogUtils.dismissDialog();
                if (login) {
                    LoginUtils.this.handleLoginData(false, false, false, s);
                }
                else {
                    EventBus.getDefault().post(new RefreshMine(0));
                    EventBus.getDefault().post(new RefreshUserInfo(true));
                }
            }
            
            @Override
            public void onErrorResponse(final String s) {
                WaitDialogUtils.dismissDialog();
            }
        });
    }
    
    /**
     * Common finish for device, email and provider logins. RefreshMine(1) is posted sticky so
     * subscribers that register later still receive it, and LoginRefreshShelf carries isEmail.
     * Both events are posted even when putToken fails to parse the response.
     */
    public void handleLoginData(final boolean isEmail, final boolean showToast, final boolean b3, final String loginData) {
        this.putToken(loginData);
        EventBus.getDefault().postSticky(new RefreshMine(1));
        EventBus.getDefault().post(new LoginRefreshShelf(isEmail, true));
        if (showToast) {
            MyToast.ToashSuccess(this.activity, LanguageUtil.getString(this.activity, R.string.LoginActivity_success));
        }
    }
    
    public interface LoginResultCallback
    {
        /**
         * true after the code request succeeds, false when it fails.
         */
        void getResult(final boolean success);
    }
    
    /**
     * The email paths pass an empty string on success and null on failure; device login passes
     * null on both outcomes.
     */
    public interface SignSuccess
    {
        void success(final String result);
    }
    
    /**
     * googLoginleHandle only ever reports false through this.
     */
    public interface OnThirdLoginListener
    {
        void result(final boolean success);
    }
}
