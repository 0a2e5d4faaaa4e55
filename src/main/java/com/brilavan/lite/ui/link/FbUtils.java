/*
 * Shows or hides the online customer-service entry and turns Facebook deep links into in-app
 * navigation. initOneLine styles the entry and hides it when no "online_service" address is
 * stored. A tap goes through inToOnline, which opens that address outside the app behind a wait
 * dialog. init starts the Facebook SDK and fetches a deferred app link, while subscribeForDeepLink
 * reads an app link from the splash intent. Both pass the target URL to handleDeepLink, which
 * stores it in LinkJumpManager and navigates at once through SdkInitUtils.setLink when the main
 * activity is up and the reader is not in front.
 */
package com.brilavan.lite.ui.link;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.facebook.bolts.AppLinks;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.ui.activity.SplashActivity;
import com.brilavan.lite.ui.activity.WebViewActivity;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;

public class FbUtils {

    /**
     * 加载落地页在线客服
     * @param activity
     * @param view
     * @param color
     */
    public static void initOneLine(Activity activity,View view,int color){
        // Two layouts are handled. With an activity, the container and its icon are looked up in
        // the activity's content. Otherwise both come from the given view: the container is
        // resized to wrap its content with a 10 dp top margin, and the label is tinted with color
        // and underlined.
        LinearLayout linearLayout;
        ImageView outline;
        if (activity!=null){
            linearLayout = activity.findViewById(R.id.into_online);
            outline = linearLayout.findViewById(R.id.into_online_img);
        }else {
            linearLayout = view.findViewById(R.id.into_online);

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearParams.topMargin = ImageUtil.dp2px(BWNApplication.applicationContext.getActivity(), 10);
            TextView textView = view.findViewById(R.id.into_online_text);
            textView.setTextColor(color);
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
            // The new ImageView only keeps outline non-null in the view branch. It is never added
            // to a layout, and the icon calls below run only when an activity is given.
            outline = new ImageView(view.getContext());
        }

        // This check runs after the view branch has already restyled the label, so a hidden entry
        // still keeps that styling.
        if (NoShowOnlineService()){
            linearLayout.setVisibility(View.GONE);
            return;
        }
        if (activity!=null){
            // Only the activity layout gets a mode-dependent icon and a stroked background. The
            // dark-mode call passes one colour; the light-mode call passes two.
            if(SystemUtil.isAppDarkMode(activity)){
                outline.setImageResource(R.mipmap.online_d);
                linearLayout.setBackground(MyShape.setMyshapeStroke(activity,
                        6,
                        1, ContextCompat.getColor(activity, R.color.white)));
            }else {
                outline.setImageResource(R.mipmap.online_n);
                linearLayout.setBackground(MyShape.setMyshapeStroke(activity,6,1, ContextCompat.getColor(activity, R.color.black_alpha_20),ContextCompat.getColor(activity, R.color.white)));
            }
        }

        // The passed activity and view are not forwarded. inToOnline works on the application's
        // current activity instead.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inToOnline();
            }
        });
    }

    public static void inToOnline(){

        FragmentActivity mActivity = BWNApplication.applicationContext.getActivity();
        // This is the same preference that NoShowOnlineService checks. A fixed messenger address
        // is the fallback if the key is missing.
        String  online_service = ShareUtils.getString(mActivity,"online_service","https://m.me/");
        WaitDialogUtils.showDialog(mActivity);
        openOutWeb(mActivity,online_service);

        // The dialog is not tied to the browser's return. It is closed after a fixed 3000 ms
        // delay.
        MyToast.setDelayedHandle(3000, new MyToast.DelayedHandle() {
            @Override
            public void handle() {
                WaitDialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 打开外部浏览器
     * @param activity
     * @param url
     */
    public static void openOutWeb(Activity activity,String url){


        // An ACTION_VIEW intent with no target class lets the system pick a handler for the URL.
        // If no handler exists, startActivity throws ActivityNotFoundException, and nothing here
        // catches it.
        Intent intent= new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        activity.startActivity(intent);
        // When the caller is the in-app WebViewActivity, that screen is finished, so returning
        // from the browser does not land back on it.
        if (activity instanceof WebViewActivity){
            activity.finish();
        }
   }

    /**
     * 是否不显示在线客服
     *
     * @return
     */
    public static boolean NoShowOnlineService() {
        // The empty default means a missing key and an empty stored value both count as "do not
        // show".
        String  online_service = ShareUtils.getString(BWNApplication.applicationContext,"online_service","");
        if (TextUtils.isEmpty(online_service)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 初始化FaceBook SDK
     *
     * @param application
     */
    public static void init(Application application) {
        // The SDK and event logging are started before asking for deferred link data, which
        // arrives later in the callback.
        FacebookSdk.sdkInitialize(application);
        AppEventsLogger.activateApp(application);
        AppLinkData.fetchDeferredAppLinkData(application, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                // A missing result, a missing target URI or an empty URI string does nothing.
                if (appLinkData != null && appLinkData.getTargetUri() != null && !TextUtils.isEmpty(appLinkData.getTargetUri().toString())) {
                    String targetUrl = appLinkData.getTargetUri().toString();
                    String media_source = ShareUtils.getString(application, "media_source", "");
                    // media_source is written only while it is empty, so the first attributed link
                    // is kept. The stored value is the target URL with "_facebook" appended.
                    if (TextUtils.isEmpty(media_source)){
                        ShareUtils.putString(application,"media_source",targetUrl+ "_facebook");
                    }
                    handleDeepLink(application, targetUrl);
                }
            }
        });
    }

    /**
     * 处理fb的deep link
     *
     * @param url
     * @param context
     */
    public static void handleDeepLink(Context context, String url) {
        // An empty URL does nothing. Otherwise the parsed link always replaces the stored target.
        // It is acted on now only when the main activity is running and the current activity is
        // not ReadActivity; in every other case it is just stored.
        if (!TextUtils.isEmpty(url)) {
            LinkJumpManager.getInstance().setLinkUrl(context,url);
            if (BWNApplication.applicationContext.isMainActivityStartUp() && LinkJumpManager.getInstance().getLinkBean() != null
                    && !(BWNApplication.applicationContext.getActivity() instanceof ReadActivity)) {
                SdkInitUtils.setLink(BWNApplication.applicationContext.getActivity(), LinkJumpManager.getInstance().getLinkBean());
            }
        }
    }

    public static void subscribeForDeepLink(SplashActivity mSplashActivity) {
        // 读取启动 Intent 中的 App Link 数据
        BaseBundle appLinkData = AppLinks.getAppLinkData(mSplashActivity.getIntent());
        // Only the "target_url" entry of the app link bundle is used.
        if (appLinkData != null && appLinkData.containsKey("target_url")) {
            String targetUrl = appLinkData.getString("target_url");
            handleDeepLink(mSplashActivity, targetUrl);
        }
    }
}
