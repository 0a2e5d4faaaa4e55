// Stand-in for the Facebook login SDK's result callback (com.facebook.FacebookCallback; the login SDK is not on
// the build's class path, see login/LoginManager.java).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
