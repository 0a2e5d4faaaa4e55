/*
 * Starts the attribution SDKs and turns install data, wake-up data, push payloads and server data
 * into navigation. init starts Facebook, AfUtils and OpenInstall in that order. initOpenInstall
 * asks OpenInstall for install data on first launch or wake-up data otherwise. Data with an
 * invite_code is saved and triggers openInstallBook, a one-time request whose reply becomes the
 * LinkJumpManager target. setLink maps a LinkBean type to a detail screen, the comic viewer, or
 * the book reader through openBookRead and loadChapterList.
 */
package com.brilavan.lite.ui.link;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.mob.pushsdk.MobPushUtils;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.model.GetBookChapterList;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.ComicInfoActivity;
import com.brilavan.lite.ui.activity.ComicLookActivity;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.push.PushBeanManager;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ShareUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkInitUtils {




    /**
     * 初始化OpenInstall SDK
     * @param application
     */
    public static void init(Application application){
        FbUtils.init(application);
        AfUtils.init(application);
        OpenInstall.init(application);
    }


    static void handleAppData(AppData data,Activity activity){
        setAppData(data,activity);

    }

    private static void setAppData(AppData data, Activity activity) {
        try {
            // The payload must be JSON text. Any parse failure is caught and only printed, so bad
            // data is ignored.
            JSONObject jsonObject = new JSONObject(data.getData());
            if (jsonObject.has("invite_code")){
                //存储邀请码到内存
                ShareUtils.putUserString(activity,"invite_code",jsonObject.getString("invite_code"));
                // Only data that carries an invite code leads to the book request.
                openInstallBook(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openInstallBook(Activity activity) {
        // The flag defaults to true and is cleared before the request is sent. A failed request is
        // therefore not retried by a later call.
        if (ShareUtils.getBoolean(activity,"openInstallBook",true)) {
            ShareUtils.putBoolean(activity, "openInstallBook", false);

            ReaderParams reader = new ReaderParams(activity);
            HttpUtils.getInstance().sendRequestRequestParams(activity,
                    "/book/init-data", reader.generateParamsJson(), new HttpUtils.ResponseListener() {
                        @Override
                        public void onErrorResponse(String error) {

                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                // Type 1 reads a "book" object; any other value reads a "comic"
                                // object. A missing field throws into the empty catch, which
                                // leaves the previous target in place.
                                int type = obj.getInt("type");
                                if (type == 1) {
                                    JSONObject book = obj.getJSONObject("book");
                                    LinkJumpManager.getInstance().setBook(type, book.getString("book_id"), book.getString("chapter_id"), book.getString("display_order"));
                                } else {
                                    JSONObject comic = obj.getJSONObject("comic");
                                    LinkJumpManager.getInstance().setBook(type, comic.getString("comic_id"), comic.getString("chapter_id"), comic.getString("display_order"));
                                }

                                // This uses the same gate as FbUtils.handleDeepLink: navigate now
                                // only when the main activity is up and the reader is not in
                                // front.
                                if (BWNApplication.applicationContext.isMainActivityStartUp()&&
                                        LinkJumpManager.getInstance().getLinkBean() != null
                                        && !(BWNApplication.applicationContext.getActivity() instanceof ReadActivity)){
                                    setLink(BWNApplication.applicationContext.getActivity(),LinkJumpManager.getInstance().getLinkBean());
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        }
    }





    public static void initOpenInstall(Activity activity,boolean isInstall){
        // isInstall chooses between the install query and reading wake-up data from the activity's
        // current intent.
        if (isInstall){
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    // Empty payloads are ignored here and in the wake-up callback.
                    if (!TextUtils.isEmpty(appData.getData())){
                        handleAppData(appData,activity);
                    }
                }
            });
        }else {
            onNewIntent(activity.getIntent(),activity);
        }
    }


    public static void onNewIntent(Intent intent,Activity activity) {
        OpenInstall.getWakeUp(intent, new AppWakeUpAdapter() {
            @Override
            public void onWakeUp(AppData appData) {
                if (!TextUtils.isEmpty(appData.getData())){
                    handleAppData(appData,activity);
                }
            }
        });
    }



    /**
     * 处理推送消息跳转逻辑
     */
    public static void dealPushResponse(Intent intent,View view) {
        if (intent != null) {
            try {
                // The scheme-style payload is tried first, then the main-plugin payload. Any
                // error, including a null fallback result, is swallowed by the Throwable catch.
                JSONArray json = MobPushUtils.parseSchemePluginPushIntent(intent);
                if (json != null && json.length() > 0) {
                    showPushJson(json,view);
                }else {
                    json = MobPushUtils.parseMainPluginPushIntent(intent);
                    if (json.length() > 0) {
                        showPushJson(json,view);
                    }

                }
            } catch (Throwable throwable) {
            }
        }
    }


    private static void showPushJson(JSONArray json,View view) throws JSONException {
        // Each entry is registered with PushBeanManager in order. At the first entry with a
        // non-empty skip_content, the view is disabled and later entries are not read.
        for (int i = 0; i < json.length(); i++) {
            PublicIntent publicIntent = HttpUtils.getGson().fromJson(json.getString(i), PublicIntent.class);

            PushBeanManager.getInstance().setPushManager(publicIntent);

            if (!TextUtils.isEmpty(publicIntent.skip_content)) {
                view.setEnabled(false);
                return;
            }
        }
    }

    /**
     * Unknown types, including 0, and zero ids start nothing. Book and comic detail screens
     * receive only their id as an extra.
     */
    public static void setLink(Activity activity, LinkJumpManager.LinkBean linkBean) {

        Intent intent = new Intent();
        switch (linkBean.getType()) {
            case 1:

                if (linkBean.getBook_id() != 0) {
                    intent.setClass(activity, BookInfoActivity.class);
                    intent.putExtra("book_id", linkBean.getBook_id());
                    activity.startActivity(intent);
                }
                break;
            case 2:
                if (linkBean.getBook_id() != 0 && linkBean.getChapter_id() != 0) {
                    openBookRead(activity,linkBean);
                }
                break;
            case 3:
                if (linkBean.getComic_id() != 0) {
                    intent.setClass(activity, ComicInfoActivity.class);
                    intent.putExtra("comic_id", linkBean.getComic_id());
                    activity.startActivity(intent);
                }
                break;
            case 4:
                if (linkBean.getComic_id() != 0) {
                    // The stored comic is reused if present; otherwise a new one is created with
                    // the chapter and order and saved. For an existing comic, chapter and order
                    // are set on the loaded object, and no save call is made for it here.
                    Comic comic = ObjectBoxUtils.getComic(linkBean.getComic_id());
                    if (comic == null) {
                        comic = new Comic();
                        comic.setComic_id(linkBean.getComic_id());
                        comic.setCurrent_chapter_id(linkBean.getChapter_id());
                        comic.setCurrent_display_order(linkBean.getDisplay_order());
                        ObjectBoxUtils.addData(comic, Comic.class);
                    } else {
                        comic.setCurrent_chapter_id(linkBean.getChapter_id());
                        comic.setCurrent_display_order(linkBean.getDisplay_order());
                    }
                    Intent intent1 = new Intent(activity, ComicLookActivity.class);
                    intent1.putExtra("baseComic", comic);
                    activity.startActivity(intent1);

                }
                break;
        }
    }

    public static void openBookRead(Activity activity,LinkJumpManager.LinkBean linkBean) {
        // The locally stored book is reused when present; otherwise a bare book is built from the
        // id. A zero chapter id leaves the current chapter unchanged.
        Book book = ObjectBoxUtils.getBook(linkBean.getBook_id());
        if (book == null) {
            book = new Book();
            book.book_id = linkBean.getBook_id();

        }
        if (linkBean.getChapter_id() != 0) {
            book.setCurrent_chapter_id(linkBean.getChapter_id());
        }

        loadChapterList(activity,book);
    }

    public static void loadChapterList(Activity activity,Book book) {
        // The chapter list arrives in a callback. A null or empty list returns early and leaves
        // any wait dialog open. Otherwise the dialog is closed and ChapterManager opens the book
        // at its current chapter.
        book.getOpenBookChapterList(activity, book.current_chapter_id, new GetBookChapterList() {
                    @Override
                    public void getBookChapterList(List<BookChapter> bookChapterList) {
                       if (bookChapterList==null||bookChapterList.isEmpty()){
                          return;
                       }
                        WaitDialogUtils.dismissDialog();
                        ChapterManager.getInstance().openBook(activity,book,bookChapterList);
                    }
                });

    }
}
