/*
 * Connects the Facebook SDK login flow to the app through one lazily created instance. Its
 * constructor registers a single LoginManager callback, which forwards each result to whichever
 * FacebookLoginCallBack registerCallback set last: the access token string on success and the
 * exception message on error. login saves the login-or-bind choice before starting the SDK flow,
 * so the choice is stored before any result can arrive. Results are delivered through the
 * CallbackManager that getCallbackManager returns.
 */
package com.brilavan.lite.ui.utils;

import android.app.Activity;

import com.brilavan.lite.utils.ShareUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

/**
 * Facebook login for LoginUtils: one CallbackManager for the process, whose onActivityResult the
 * login screens forward to, and the callback of the LoginUtils that registered last.
 */
public class FaceBookSdkManager {
    private static FaceBookSdkManager faceBookSdkManager;
    private final CallbackManager callbackManager;
    private FacebookLoginCallBack facebookLoginCallBack;

    private FaceBookSdkManager() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // With no callback registered, the result is dropped.
                if (facebookLoginCallBack != null) {
                    facebookLoginCallBack.onSuccess(loginResult.getAccessToken().getToken());
                }
            }

            @Override
            public void onCancel() {
                if (facebookLoginCallBack != null) {
                    facebookLoginCallBack.onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (facebookLoginCallBack != null) {
                    facebookLoginCallBack.onError(error.getMessage());
                }
            }
        });
    }

    public static FaceBookSdkManager getInstance(Activity activity) {
        if (faceBookSdkManager == null) {
            faceBookSdkManager = new FaceBookSdkManager();
        }
        return faceBookSdkManager;
    }

    /**
     * Replaces any earlier callback, so only the last registrant hears results.
     */
    public void registerCallback(FacebookLoginCallBack facebookLoginCallBack) {
        this.facebookLoginCallBack = facebookLoginCallBack;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    /**
     * isLogin true logs in (LoginActivity), false binds the account to the current user
     * (UserInfoActivity); LoginUtils.abroadLogin reads the choice from "FaceBookIsLogin".
     */
    public void login(Activity activity, boolean isLogin) {
        ShareUtils.putBoolean(activity, "FaceBookIsLogin", isLogin);
        // Only the public_profile read permission is requested.
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }

    public interface FacebookLoginCallBack {
        void onError(String error);

        void onSuccess(String accessToken);

        void onCancel();
    }
}
