/*
 * Abstract base for the book-reading screen that sets up the theme, language, current book and
 * layout, and manages the reader's receivers, ads, billing and saved position. onCreate runs the
 * guarded setup first and then wires billing. Subclasses supply the binding, the view lookups and
 * the page refresh. Book data comes from the ChapterManager singleton and settings from
 * ReadSettingManager, and the static book_id and book_name mirror the open book until onDestroy
 * clears them. Broadcast receivers send network recovery and battery or time updates either to the
 * page loader or, in SCROLL mode, to the vertical adapter.
 */
package com.brilavan.lite.ui.read.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.base.BaseInterface;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.BookEndRecommendRefresh;
import com.brilavan.lite.eventbus.FinaShActivity;
import com.brilavan.lite.eventbus.RefreshShelfCurrent;
import com.brilavan.lite.eventbus.RewardRefresh;
import com.brilavan.lite.eventbus.UseNightModeEvent;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.pay.GoPay;
import com.brilavan.lite.pay.GoogleBillingUtil;
import com.brilavan.lite.pay.GooglePayActivity;
import com.brilavan.lite.ui.activity.SplashActivity;
import com.brilavan.lite.ui.bwad.AdReadCachePool;
import com.brilavan.lite.ui.bwad.BaseAd;
import com.brilavan.lite.ui.bwad.BaseSdkAdUtils;
import com.brilavan.lite.ui.dialog.UserCancelPayDialog;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.read.adapter.ReadBookVerAdapter;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.read.manager.ReadSettingManager;
import com.brilavan.lite.ui.read.page.PageLoader;
import com.brilavan.lite.ui.read.page.PageMode;
import com.brilavan.lite.ui.read.page.PageView;
import com.brilavan.lite.ui.read.util.AddPageViewUtils;
import com.brilavan.lite.ui.read.util.BrightnessUtil;
import com.brilavan.lite.ui.theme.ThemeManager;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCContentLinearLayoutManager;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.cache.BitmapCache;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 类名：阅读界面父抽象类
 */
public abstract class BaseReadActivity<VB extends ViewBinding>
    extends FragmentActivity
    implements BaseInterface, ThemeManager.OnThemeChangeListener{
  private final static String TAG = "DrawTextContent";
  /**
   * Context passed to the setup, billing, receiver and ad calls below; CloseAdEnd and
   * showCancelPayDialog check it for null before using it.
   */
  public FragmentActivity thisActivity;
  /**************************************实例对象******************************************/
  public Book baseBook;
  protected VB mBinding;
  protected String mLanguage;//语言
  /**************************************Book（书籍)***************************************/
  public long mBookId;//书Id
  /**
   * Static copy of mBookId, set in initBook and reset to 0 in onDestroy. The open_reader report
   * reads this field, so on the Back_Home path, where initBook is skipped, it still holds whatever
   * value it had before.
   */
  public static long book_id;
  public static String book_name;
  public BitmapCache bitmapCache;//图片缓存
  /***************************************UI(设备)*****************************************/
  public int mScreenWidth;//屏幕宽度
  /**
   * initUi assigns this and mHeight the same screen height.
   */
  public int mScreenHeight;//屏幕高度(含状态栏)
  public int mHeight;
  /**
   * Filled from Constant.GETNotchHeight in initUi.
   */
  public int isNotchEnable;//牛角屏幕高度
  public int AD_WIDTH;
  public int AD_H;

  public FrameLayout frameLayoutCenter;

  /****************************************设置************************************/
  public ReadSettingManager config;//阅读设置
  /**************************************数据处理******************************************/
  public PageLoader mPageLoader;
  /**
   * Page mode read once in initBook. SCROLL routes reloads and saves through readBookVerAdapter;
   * every other mode routes them through mPageLoader.
   */
  public PageMode initPageMode;
  /**
   * True between onResume and onPause; the battery receiver ignores broadcasts while it is false.
   */
  protected boolean mResumed;

  /**************************************阅读模式******************************************/
  public ReadBookVerAdapter readBookVerAdapter;

  public SCContentLinearLayoutManager readLayoutManager;

  public PageView mPageView;

  /**
   * 阅读页广告位
   */
  protected BaseAd mBannerAd;
  protected BaseAd mInterstitialAd;
  protected FrameLayout mAdContainer;
  protected int mScratchInt;
  /**
   * Last cancel-pay popup shown; while it is showing, dispatchTouchEvent blocks every touch.
   */
  protected UserCancelPayDialog mCancelPayDialog;//取消订阅弹窗

  /**
   * onEndRecommend resets this to false when the end-of-book recommendation is closed without
   * finishing.
   */
  public boolean isShowBookEnd = false;//是否追更推荐

  public boolean isRefresh = false;
  public boolean isLoadMore = false;

  /**
   * Set true by CloseAdEnd while the ad-close period is still running, false once it has passed.
   */
  public boolean isCloseAd = false;

  public GoogleBillingUtil googleBillingUtil;


  /**
   * saveBook writes the reading position only when this is true, and clears it afterwards.
   */
  protected boolean mRecordDirty = false;
  protected boolean mInitialized = true;

  public long ClickTime;


  @SuppressLint("CheckResult")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.i(TAG, "onCreate 1 ");
    // Any Throwable from setup is only logged, so a failed book or layout setup leaves a
    // half-built screen instead of crashing, and initPay still runs afterwards.
    try {
      Log.i(TAG, "onCreate 1 - 2");
      OnCreate(savedInstanceState);
      Log.i(TAG, "onCreate 1 - 2 -1");
    } catch (Throwable e) {
      Log.i(TAG, "onCreate => ", e);
    }

    initPay();
  }

  //创建VB
  protected abstract VB createBinding();
  /**
   * Runs right after setContentView in initUi, so the binding's root is already attached.
   */
  protected abstract void bindViews();
  /**
   * Runs after setTheme and before the language is restored or any content view exists.
   */
  protected abstract void initBeforeLayout();

  private void OnCreate(Bundle savedInstanceState) {
    // The theme is applied before anything inflates so the views pick it up.
    setTheme(SystemUtil.getTheme(this));
    initBeforeLayout();
    mLanguage = LanguageUtil.recoverLanguage(thisActivity);//初始化語言
    ThemeManager.registerThemeChangeListener(this);
    // When the saved state has a true Back_Home flag, the reader posts FinaShActivity and opens
    // SplashActivity instead of calling initBook and initUi, so no layout, receiver or EventBus
    // registration happens on that path.
    if (savedInstanceState != null && savedInstanceState.getBoolean("Back_Home")) {
      EventBus.getDefault().post(new FinaShActivity());
      Intent intent = new Intent();
      intent.setClass(thisActivity, SplashActivity.class);
      startActivity(intent);
    } else {
      initBook();
      initUi();
    }
    // Reported on both paths, with novel_type fixed at 1.
    Map<String, Object> params = new HashMap<>();
    params.put("novel_id", book_id);
    params.put("novel_type", 1);
    EventReportUtils.EventReport(thisActivity,"open_reader", params);
  }

  /**
   * Reads the current book from ChapterManager; a null book throws here and is caught by
   * onCreate's guard, leaving config and mBookId unset.
   */
  private void initBook() {
    bitmapCache = BitmapCache.getInstance();
    baseBook = ChapterManager.getInstance().baseBook;
    // On the first open of an unread book, marks it read, clears isRecommend, stores it through
    // ObjectBox and tells the shelf to refresh that entry.
    if (baseBook.is_read == 0) {//更新书籍阅读状态
      baseBook.is_read = 1;
      baseBook.isRecommend = false;
      ObjectBoxUtils.addData(baseBook, Book.class);
      EventBus.getDefault().post(new RefreshShelfCurrent(1, baseBook));
    }
    config = ReadSettingManager.getInstance();
    initPageMode = config.getPageMode();
    mBookId = baseBook.book_id;
    book_id = mBookId;
    book_name = baseBook.name;
  }


  /**
   * Builds the shared billing helper with a listener bound to this activity and then starts its
   * connection. Every result handler reads googleBillingUtil.itemsBean for the item's novel type
   * and id.
   */
  private void initPay() {
    googleBillingUtil = GoogleBillingUtil
            .getInstance()
            .setOnPurchaseFinishedListener(new GoogleBillingUtil.OnPurchaseFinishedListener() {
              @Override
              public void onPurchaseSuccess(Purchase purchase) {
                // Hands a successful purchase to GoPay for processing; the recharge_succeeded
                // event below is logged once processPurchase returns, regardless of what payResult
                // later reports.
                GoPay.processPurchase(thisActivity, purchase, googleBillingUtil.itemsBean, new GoPay.UpPay() {
                  @Override
                  public void payResult(String result, boolean isSuccess) {
                    WaitDialogUtils.dismissDialog();
                    // If processing succeeds, writeoff_successed is logged with a success toast;
                    // otherwise the cancel popup opens, recharge_failed is logged and an error
                    // toast shows. Both branches then consume or acknowledge the purchase.
                    if (isSuccess) {
                      GooglePayActivity.payEvent("writeoff_successed", purchase, thisActivity, googleBillingUtil.itemsBean, null, false, googleBillingUtil.itemsBean.novel_type, googleBillingUtil.itemsBean.novel_id);
                      MyToast.ToashSuccess(thisActivity, result);
                    } else {
                      showCancelPayDialog(500, purchase);
                      GooglePayActivity.payEvent("recharge_failed", purchase, thisActivity, googleBillingUtil.itemsBean, null, false, googleBillingUtil.itemsBean.novel_type, googleBillingUtil.itemsBean.novel_id);
                      MyToast.ToashError(thisActivity, result);
                    }
                    // 确认或消耗本次购买（订阅类商品走确认）
                    googleBillingUtil.ConsumeAsyncAcknowledgePurchase(purchase, googleBillingUtil.itemsBean.is_sub == 1);
                  }
                });
                GooglePayActivity.payEvent("recharge_succeeded", purchase, thisActivity, googleBillingUtil.itemsBean, null, false, googleBillingUtil.itemsBean.novel_type, googleBillingUtil.itemsBean.novel_id);
              }

              // Generic errors are ignored; only onPurchaseFail opens the popup.
              @Override
              public void onPurchaseError() {
              }

              @Override
              public void onPurchaseFail(int BillingResponseCode, Purchase purchase) {
                // The billing response code is passed unchanged; showCancelPayDialog itself skips
                // ITEM_ALREADY_OWNED.
                showCancelPayDialog(BillingResponseCode, purchase);
                GooglePayActivity.payEvent("recharge_failed", purchase, thisActivity, googleBillingUtil.itemsBean, null, false, googleBillingUtil.itemsBean.novel_type, googleBillingUtil.itemsBean.novel_id);
              }
            })
            .build(thisActivity);
    // 连接结算服务
    googleBillingUtil.startConnection();
    // 初始化取消订阅的数据
    UserCancelPayDialog.initUserCancelPayData(this);
  }

  /**
   * The binding is created and set as content before bindViews, initView and initData run, because
   * those steps expect the inflated views to exist.
   */
  private void initUi() {
    mScreenHeight = ScreenSizeUtils.getInstance(thisActivity).getScreenHeight();
    isNotchEnable = Constant.GETNotchHeight(thisActivity);
    mHeight = ScreenSizeUtils.getInstance(thisActivity).getScreenHeight();
    mScreenWidth = ScreenSizeUtils.getInstance(thisActivity).getScreenWidth();
    StatusBarUtil.setFullScreen(thisActivity, 1);
    // Enables the @Subscribe handlers below; onDestroy removes this registration.
    EventBus.getDefault().register(this);
    mBinding = createBinding();
    View view = mBinding.getRoot();
    setContentView(view);
    bindViews();
    initView();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    initData();
    IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    // CONNECTIVITY_ACTION is a sticky broadcast, so wifiReceiver gets one call right after
    // registering and uses it only to set internetState.
    registerReceiver(wifiReceiver, filter);
    // Applies the brightness saved in the reading settings.
    BrightnessUtil.setBrightness(thisActivity, config.getBrightness());
  }

  @Override
  public void errorInfo(String result) {
  }

  @Override
  public void initInfo(String result) {
  }


  /**
   * False until wifiReceiver's first broadcast and true for every broadcast after it.
   */
  private boolean internetState;
  // 注册时收到的首次广播只做标记，之后网络恢复时才重新加载
  private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // When the connection is back, the receiver posts RewardRefresh and reloads content. In page
      // modes it passes true for each side whose list is null or empty: for example, an empty next
      // list and a filled previous list give loadLastAndNextData(true, false). In SCROLL mode the
      // adapter restarts its current page.
      if (internetState) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && InternetUtils
            .internet(thisActivity)) {
          EventBus.getDefault().post(new RewardRefresh());
          if (initPageMode != PageMode.SCROLL) {
            mPageLoader.loadLastAndNextData(mPageLoader.mNextPageList == null || mPageLoader.mNextPageList.isEmpty(), mPageLoader.mPrePageList == null || mPageLoader.mPrePageList.isEmpty());
          } else {
            readBookVerAdapter.startTxtPageBean();
          }
        }
      }
      internetState = true;
    }
  };

  /**
   * Last battery percentage taken from ACTION_BATTERY_CHANGED; 0 means none has arrived yet.
   */
  private int level;
  private BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, final Intent intent) {
      // Broadcasts are ignored when no loader exists or the screen is paused.
      if (mPageLoader == null || !mResumed) {
        return;
      }
      if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
        // The page view is updated only when the stored level was still 0. For example, a change
        // from 0 to 57 pushes 57 at once, while a later change from 57 to 56 only stores 56 until
        // the next minute tick pushes it.
        int battery = level;
        boolean isFirst = battery == 0;
        level = intent.getIntExtra("level", 0);
        if (isFirst) {
          AddPageViewUtils addPageViewUtils = mPageView.addPageViewUtils;
          if (addPageViewUtils != null) {
            mPageView.addPageViewUtils.updateBattery(level);
          }
        }
      } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
        // Each minute tick pushes the stored level to the page view.
        AddPageViewUtils addPageViewUtils = mPageView.addPageViewUtils;
        if (addPageViewUtils != null) {
          mPageView.addPageViewUtils.updateBattery(level);
        }
      }
    }
  };

  /**
   * Registers the battery and time receiver on every resume, before the loader check, so onPause's
   * unregister always has a matching registration. It then reads the current capacity directly so
   * the indicator is right without waiting for a broadcast.
   */
  private void recoverBattery() {
    setReceiver();
    if (mPageLoader == null) {
      return;
    }
    BatteryManager
        batterymanager = ((BatteryManager) getSystemService(Context.BATTERY_SERVICE));
    // CAPACITY is the remaining charge as a whole percentage from 0 to 100.
    int battery = batterymanager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    AddPageViewUtils addPageViewUtils = mPageView.addPageViewUtils;
    if (addPageViewUtils != null) {
      mPageView.addPageViewUtils.updateBattery(battery);
    }
  }

  private void setReceiver() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    intentFilter.addAction(Intent.ACTION_TIME_TICK);
    this.registerReceiver(receiver, intentFilter);
  }


  /**
   * Called from getBaseAdCenter when adType is 0 and a loader exists.
   */
  protected abstract void refreshPageView();

  @SuppressLint("HandlerLeak")
  Handler mAdHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 0:
          int type=3;
          getBaseAdCenter(type);
          break;
      }
    }
  };

  /**
   * Turns the time since CLOSE_READ_AD_TIME into whole minutes and compares it with
   * USE_AD_VIDEO_TIME. For example, a close 12 minutes ago with an allowance of 30 gives 12 < 30,
   * so ads stay closed and message 2 is queued for 5 s later; at 30 minutes or more, or with an
   * allowance of 0, message 2 is removed and the flag clears.
   */
  public void CloseAdEnd() {
    if (mPageLoader == null || thisActivity == null || thisActivity.isFinishing()) {
      return;
    }
    long closeAdTime = ShareUtils.getLong(thisActivity, "CLOSE_READ_AD_TIME", 0);
    long currentTime=System.currentTimeMillis();
    // abs makes a stored time in the future count the same as a past one.
    long ClickAdSecond= Math.abs(currentTime - closeAdTime) / 1000;
    int clickAdMinute = (int) (ClickAdSecond / 60);
    int time = ShareUtils.getInt(thisActivity, "USE_AD_VIDEO_TIME", 0);
    if (clickAdMinute < time) {
      isCloseAd= true;
      mAdHandler.sendEmptyMessageDelayed(2, 5000);
      return;
    }
    mAdHandler.removeMessages(2);
    isCloseAd=false;
  }


  /**
   * adType 0 only refreshes the page view. Any other type asks the cache pool for a read-screen
   * ad, puts it in mAdContainer when the callback arrives, and queues the next reload.
   */
  public void getBaseAdCenter(final int adType) {
    if (adType == 0) {
      if(mPageLoader!=null){
        refreshPageView();
      }
      return;
    }
    AdReadCachePool.getInstance().getReadButtonAd(thisActivity, new AdReadCachePool.OnAdLoadListener() {
      @Override
      public void onAdLoadResult(BaseAd baseAd) {
        // With no container, the loaded ad is not placed.
        if (mAdContainer != null) {
          baseAd.setAd(thisActivity, mAdContainer, adType);
        }
      }
    });
    // 5 * 60 * 1000 = 300000 ms, the reload interval.
    mAdHandler.sendEmptyMessageDelayed(0, 5 * 60 * 1000);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registers this screen with the application as its current activity.
    BWNApplication.applicationContext.setActivity(thisActivity);
  }

  @Override
  protected void onResume() {
    super.onResume();
    try {
      mResumed = true;
      recoverBattery();
    } catch (Throwable e) {
      Log.i(TAG, "onResume => " + Log.getStackTraceString(e));
    }
  }

  /**
   * 保存数据
   */
  private void saveBook() {
    // SCROLL mode saves through the adapter's current page; other modes save through the loader's
    // record.
    if (!mRecordDirty) {
      return;
    }
    if (initPageMode == PageMode.SCROLL) {
      if (readBookVerAdapter != null) {
        readBookVerAdapter.saveBook(readBookVerAdapter.currentTxtPage);
      }
    } else {
      if (mPageLoader != null) {
        mPageLoader.saveRecord();
      }
    }
    mRecordDirty = false;
  }

  @Override
  protected void onPause() {
    super.onPause();
    try {
      mResumed = false;
      // An exception from unregisterReceiver skips saveBook, and both cases are only logged.
      unregisterReceiver(receiver);
      saveBook();
    } catch (Throwable e) {
      Log.i(TAG, "onPause => " + Log.getStackTraceString(e));
    }
  }

  @Override
  protected void onDestroy() {
    // unregisterReceiver throws when wifiReceiver was never registered, for example on the
    // Back_Home path, and that sends every later step to the outer catch. Failures in the inner
    // release steps are logged separately.
    super.onDestroy();
    try {
      book_id = 0;
      book_name = null;
      ThemeManager.unregisterThemeChangeListener(this);
      EventBus.getDefault().unregister(this);
      unregisterReceiver(wifiReceiver);
      if (mBannerAd != null) {
        mBannerAd = null;
      }
      if (mInterstitialAd != null) {
        mInterstitialAd = null;
      }
      try {
        if (bitmapCache != null) {
          // Removes this book's select_text bitmap from the shared cache.
          bitmapCache.removeBitmapFromCache("select_text" + mBookId);
        }
        if (mPageLoader != null) {
          // The book is closed before the reference is dropped so the loader can release what it
          // holds.
          mPageLoader.closeBook();
          mPageLoader = null;
        }
        BaseSdkAdUtils.DestroyAd();
        if (readBookVerAdapter != null) {
          readBookVerAdapter.autoHandler.removeMessages(0);
          readBookVerAdapter.autoHandler = null;
          readBookVerAdapter = null;
        }
        if (mAdHandler != null) {
          // Only message 0 is removed before the handler is dropped.
          mAdHandler.removeMessages(0);
          mAdHandler = null;
        }
      } catch (Throwable e) {
        Log.e(TAG, "onDestroy1 => " + Log.getStackTraceString(e));
      }
    } catch (Throwable e) {
      Log.i(TAG, "onDestroy2 => " + Log.getStackTraceString(e));
    }
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // Passes memory pressure on to the application's lifecycle listener.
    BWNApplication.applicationContext.getActivityLifecycleListener().onTrimMemory(level);
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    BWNApplication.applicationContext.getActivityLifecycleListener().onLowMemory();
  }

  /**
   * 初始化是否开启夜间模式
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresh(UseNightModeEvent useNightModeEvent) {
    // Night mode caps the current brightness at DefNightBrightness; day mode passes -1 to
    // BrightnessUtil.
    if (useNightModeEvent.isNight) {
      int brightness = BrightnessUtil.getScreenBrightness();
      BrightnessUtil
          .setBrightness(thisActivity, Math.min(brightness, BrightnessUtil.DefNightBrightness));
    } else {
      BrightnessUtil.setBrightness(thisActivity, -1);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresh(FinaShActivity finaShActivity) {
    // Any FinaShActivity post closes this reader.
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEndRecommend(BookEndRecommendRefresh bookEndRecommendRefresh) {
    // isFinish closes the book and leaves the reader; otherwise only the recommendation flags are
    // reset.
    if (bookEndRecommendRefresh.isFinish) {
      if (mPageLoader != null) {
        mPageLoader.closeBook();
        mPageLoader = null;
      }
      finish();
    } else {
      isShowBookEnd = false;//推荐位关闭
      isLoadMore = false;//还没开始加载推荐内容
    }
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  protected void showCancelPayDialog(int billingResult, Purchase purchase) {
    // Does nothing when billing was never set up or the activity is finishing or destroyed.
    if (googleBillingUtil == null || thisActivity == null || thisActivity.isFinishing() || thisActivity.isDestroyed()) {
      return;
    }
    // The popup is built on the UI thread whatever thread the billing callback uses, and any wait
    // dialog is dismissed first.
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        WaitDialogUtils.dismissDialog();
        if (UserCancelPayDialog.userCancelPayModel == null) return;
        // No popup appears without cancel-pay data, without an item bean, or when the user already
        // owns the item.
        if (googleBillingUtil.itemsBean == null || billingResult == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
          return;
        mCancelPayDialog = new UserCancelPayDialog(true, billingResult, thisActivity, purchase, googleBillingUtil.itemsBean);
        mCancelPayDialog.setAnimationStyle(R.style.AnimBottom);
        mCancelPayDialog.showAtLocation(new View(thisActivity), Gravity.BOTTOM, 0, 0);
      }
    });
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // While the cancel popup shows, touches return false and never reach the reader views.
    if (mCancelPayDialog != null && mCancelPayDialog.isShowing()) {
      return false;
    }
    return super.dispatchTouchEvent(ev);
  }
}
