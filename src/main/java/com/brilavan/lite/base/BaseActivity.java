/*
 * Gives view-binding activities a shared setup. onCreate wraps setup in a catch-all that logs any
 * failure and finishes the activity. Setup restores language and theme and sends any activity
 * recreated from saved state back to SplashActivity. It then runs initContentView, createBinding,
 * the optional top bar, EventBus registration, initView and initData in that order. For lists
 * wired through setupRecyclerView, loadingListener and responseListener share the refreshing,
 * loadingMore and pageIndex fields: a pull or scroll sets a flag and calls initData, and the
 * response clears the flag and stops the list indicator. EventBus subscribers finish the activity,
 * change brightness or show a download toast.
 */
package com.brilavan.lite.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.BookEndRecommendRefresh;
import com.brilavan.lite.eventbus.DarkEvent;
import com.brilavan.lite.eventbus.DownOver;
import com.brilavan.lite.eventbus.FinaShActivity;
import com.brilavan.lite.eventbus.UseNightModeEvent;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.activity.SplashActivity;
import com.brilavan.lite.ui.activity.TaskCenterActivity;
import com.brilavan.lite.ui.activity.VipRechargeActivity;
import com.brilavan.lite.ui.read.util.BrightnessUtil;
import com.brilavan.lite.ui.theme.ThemeManager;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.screcyclerview.MyContentLinearLayoutManager;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 继承 FragmentActivity，activity的继承类
 *
 */
public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity implements BaseInterface, ThemeManager.OnThemeChangeListener {

    /**
     * Set to this in OnCreate and nulled in onDestroy; the helpers in this class pass it as their
     * context.
     */
    protected FragmentActivity activity;
    protected String pageTag;
    protected Gson gson;
    protected boolean refreshing; // 当前触发的动作，是否为视图刷新
    protected boolean loadingMore; // 当前触发的动作，是否为视图加载更多
    protected ReaderParams readerParams;
    protected HttpUtils httpUtils;
    protected MyContentLinearLayoutManager layoutManager;
    // 带参数的Activity，title、titleRes、intent使用较多，方便子集获取传递的参数
    protected String title;
    protected int titleResId;
    protected Intent intent;
    protected LayoutInflater layoutInflater;
    protected boolean hasTopBar; // 顶部栏（标题+返回）
    protected View topBarLayout;
    protected RelativeLayout topBarBack;
    protected TextView titleView; // 内容标题
    protected View topBarRight; // 右侧按压按钮
    protected boolean fullScreen = false;
    protected boolean statusBarFullScreen = false; // 全屏，状态栏与页面融为一体
    protected boolean keepAlive = false;
    protected long startTime;
    /**
     * Holds the list given to setupRecyclerView. While it is null, responseListener and errorInfo
     * never stop an indicator, so the refreshing and loadingMore flags stay set.
     */
    private SCRecyclerView public_recyclerview_list_SCRecyclerView;
    protected int defaultIndex = 0;
    protected int loadFlag;
    /**
     * One-based page number. loadingListener resets it to 1 on refresh and adds 1 on load more,
     * and subclasses read it in initData.
     */
    protected int pageIndex = 1;
    protected int topInset; // 顶部view，预设距离屏幕顶部的距离，避免被刘海屏遮挡
    protected VB binding;
    protected String language;

    /**
     * Runs inside onCreate's catch-all, so any exception here is logged and the activity is
     * finished. Subclasses must set hasTopBar, titleResId and statusBarFullScreen in
     * field initializers or initContentView, because all three are read during this call.
     */
    private void OnCreate(Bundle savedInstanceState) {
        // Must be set first, since every later call in this method passes activity as its context.
        activity = this;
        language = LanguageUtil.recoverLanguage(this);
        // setTheme runs before initBaseView inflates any view, so the layout is built with this
        // theme.
        setTheme(SystemUtil.getTheme(this));
        // Paired with the unregister in onDestroy; the early return below still leaves it
        // registered until then.
        ThemeManager.registerThemeChangeListener(this);
        if (savedInstanceState != null) {
            // onSaveInstanceState always stores Back_Home as true, so every recreation from saved
            // state takes this branch. It posts FinaShActivity, which each registered BaseActivity
            // answers by finishing, then starts SplashActivity and finishes before any view or
            // network field is set up.
            if (savedInstanceState.getBoolean("Back_Home")) {
                EventBus.getDefault().post(new FinaShActivity());
                Intent intent = new Intent();
                intent.setClass(activity, SplashActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }
        httpUtils = HttpUtils.getInstance();
        gson = HttpUtils.getGson();
        readerParams = new ReaderParams(activity);
        intent = getIntent();
        layoutInflater = LayoutInflater.from(activity);
        // Notch height plus ImageUtil.dp2px(activity, 10.0F); for example, a 24 px notch on a
        // screen where 10 dp is 30 px gives 54.
        topInset = Constant.GETNotchHeight(activity) + ImageUtil.dp2px(activity, 10.0F);
        // statusBarFullScreen is read only after this call, so initContentView can still change
        // it.
        initBaseView();
        // 界面 StatusBar 处理
        if (statusBarFullScreen) {
            StatusBarUtil.setFullScreen(activity, 0);
            // These two screens get a white status bar, and other full-screen pages follow the
            // theme.
            if (activity instanceof TaskCenterActivity || activity instanceof VipRechargeActivity) {
                StatusBarUtil.setWhiteStatus(activity);
            } else {
                StatusBarUtil.setStatusWithTheme(activity);
            }
        } else {
            // The second argument is true only while the app is not in dark mode.
            StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        }
    }

    /**
     * 设置标题栏的显示内容
     */
    private void initTitleBar() {
        // Read even without a top bar, so subclasses can use title either way.
        title = intent.getStringExtra("title");
        if (hasTopBar) {
            // With hasTopBar set, the layout must contain these ids. A missing back button throws,
            // and onCreate's catch then logs it and finishes the activity.
            topBarLayout = findViewById(R.id.public_sns_topbar_layout);
            topBarRight = findViewById(R.id.public_sns_topbar_right);
            topBarBack = findViewById(R.id.public_sns_topbar_back);
            topBarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            titleView = findViewById(R.id.public_sns_topbar_title);
            // An intent title takes priority over titleResId; with neither, the title keeps its
            // layout text.
            if (title != null) {
                titleView.setText(title);
            } else if(titleResId != 0) {
                titleView.setText(LanguageUtil.getString(activity, titleResId));
            }
        }
    }

    // -------------------------------------------------------------数据获取列表View控件相关-------------------------------------------

    /**
     * 构建RecyclerView 的点击事件
     */
    protected SCOnItemClickListener itemClickListener = new SCOnItemClickListener() {
        @Override
        public void OnItemClickListener(int postion, int tag, Object obje) {
            onItemClick2(postion, tag, obje);
        }

        @Override
        public void OnItemLongClickListener(int viewType, int postion, Object obje) {
            onItemLongClick(viewType, postion, obje);
        }
    };

    /**
     * 重写 RecyclerView 的点击事件
     * @param postion 点击位置
     * @param tag tag标签
     * @param obje 点击对象
     */
    protected void onItemClick2(int postion, int tag, Object obje) {

    }

    protected void onItemLongClick(int viewType,int postion, Object obje) {
    }

    /**
     * 页面加载监听，pageIndex会在监听中自动计算，结合 initData 自动获取新页面
     */
    protected SCRecyclerView.LoadingListener loadingListener = new SCRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            refreshing = true;
            // A refresh always restarts from the first page before initData builds the request.
            pageIndex = 1;
            initData();
        }

        @Override
        public void onLoadMore() {
            // Incremented before initData so the request asks for the next page; after page 1 has
            // loaded, scrolling to the bottom requests page 2.
            pageIndex++;
            loadingMore = true;
            initData();
        }
    };

    /**
     * 设置 RecyclerView 的布局管理器和加载监听
     * @param recyclerView 列表控件
     * @param lin_direction 方向
     * @param mode 0：MyContentLinearLayoutManager；大于0：GridLayoutManager 的列数
     */
    protected void setupRecyclerView(SCRecyclerView recyclerView, int lin_direction, int mode) {
        // Stored so responseListener and errorInfo can stop this list's indicators.
        public_recyclerview_list_SCRecyclerView = recyclerView;
        // Any non-zero mode is a column count; mode 3 gives a three-column grid. Only mode 0 fills
        // the layoutManager field, so it stays null for grids.
        if (mode == 0) {
            layoutManager = new MyContentLinearLayoutManager(activity);
            layoutManager.setOrientation(lin_direction);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, mode);
            gridLayoutManager.setOrientation(lin_direction);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        recyclerView.setLoadingListener(loadingListener);
    }

    protected HttpUtils.ResponseListener responseListener = new HttpUtils.ResponseListener() {

        @Override
        public void onResponse(String json) {
            // initInfo binds the data before the indicator stops. The else-if clears at most one
            // flag per response, and refreshing wins when both are set.
            initInfo(json);
            if (refreshing && public_recyclerview_list_SCRecyclerView != null) {
                public_recyclerview_list_SCRecyclerView.refreshComplete();
                refreshing = false;
            } else if (loadingMore && public_recyclerview_list_SCRecyclerView != null) {
                public_recyclerview_list_SCRecyclerView.loadMoreComplete();
                loadingMore = false;
            }
        }

        @Override
        public void onErrorResponse(String json) {
            // errorInfo in this class already stops the indicator and clears the flags. The checks
            // below act only when a subclass overrides errorInfo without calling super.
            errorInfo(json);
            if (refreshing && public_recyclerview_list_SCRecyclerView != null) {
                public_recyclerview_list_SCRecyclerView.refreshComplete();
                refreshing = false;
            } else if (loadingMore && public_recyclerview_list_SCRecyclerView != null) {
                public_recyclerview_list_SCRecyclerView.loadMoreComplete();
                loadingMore = false;
            }

        }
    };

    @Override
    public void errorInfo(String result) {
        // The default only stops whichever indicator is running; subclasses override it to show
        // the error.
        if (refreshing && public_recyclerview_list_SCRecyclerView != null) {
            public_recyclerview_list_SCRecyclerView.refreshComplete();
            refreshing = false;
        } else if (loadingMore && public_recyclerview_list_SCRecyclerView != null) {
            public_recyclerview_list_SCRecyclerView.loadMoreComplete();
            loadingMore = false;
        }

    }

    /**
     * 设置无数据占位图 ImageView 的尺寸
     * 
     * @param activity 实例
     * @param ivView ImageView
     */
    public static void initNoDataUi(Activity activity, ImageView ivView) {
        if (ivView != null) {
            // The cast requires the image's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivView.getLayoutParams();
            // 取屏宽的 55%
            int size = (int) ((ScreenSizeUtils.getInstance(activity).getScreenWidth() * 0.55));
            layoutParams.width = layoutParams.height = size;
            ivView.setLayoutParams(layoutParams);
        }
    }

    // ------------------------------------------------------------系统/生命周期相关---------------------------------------------
    /**
     * 子类必须重写：定义BaseActivity的布局文件 extends BaseActivity<SampleBinding>
     *
     * @return 返回值比如：YourLayoutBinding
     */
    protected abstract VB createBinding();

    /**
     * 初始化界面
     */
    private void initBaseView() {
        initContentView();
        // initContentView 必须先执行，创建布局后 findViewById 才有效
        binding = createBinding();
        setContentView(binding.getRoot());
        initTitleBar();
        // Registered before initView and initData, so events posted while they run reach this
        // activity.
        EventBus.getDefault().register(this);
        initView();
        // 统一设置无数据占位图的尺寸
        ImageView ivView = findViewById(R.id.fragment_option_noresult_img);
        initNoDataUi(activity, ivView);
        initData(); // 初始化界面参数
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything after super runs inside this try, so a failed setup logs and finishes instead
        // of crashing.
        try {
            OnCreate(savedInstanceState);
        } catch (Throwable e) {
            Log.e("BaseActivity", "setup failed", e);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always true, which makes the Back_Home check in OnCreate fire on every restore.
        outState.putBoolean("Back_Home", true);

    }

    /**
     * 系统内存清理回调，转发给生命周期监听
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Relies on BWNApplication.applicationContext being set before any activity receives
        // memory callbacks.
        BWNApplication.applicationContext.getActivityLifecycleListener().onTrimMemory(level);
    }

    /**
     * 系统内存不足回调，转发给生命周期监听
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        BWNApplication.applicationContext.getActivityLifecycleListener().onLowMemory();
    }

    /**
     * 根据 夜间模式改变 app界面
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Masking leaves only the night bits, so exactly one of the three cases below matches.
        int uiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        DarkEvent de = new DarkEvent();
        switch (uiMode) {
            case Configuration.UI_MODE_NIGHT_YES: // 夜间模式
                // onThemeChanged runs only when the stored dark mode type differs from the new
                // mode: type 2 matches night and type 1 matches light, the same values sent as
                // DarkEvent flags.
                if (SystemUtil.getDarkModeType(activity) != 2) {
                    onThemeChanged();
                }
                de.flag = 2;
                break;

            case Configuration.UI_MODE_NIGHT_NO: //浅色模式
                if (SystemUtil.getDarkModeType(activity) != 1) {
                    onThemeChanged();
                }
                de.flag = 1;
                break;

            case Configuration.UI_MODE_NIGHT_UNDEFINED: //默认模式
                break;
        }
        // Posted on every configuration change, including UNDEFINED, where no flag is assigned.
        EventBus.getDefault().post(de);

    }

    @Override
    public void startHttp() {
        // readerParams is null when OnCreate returned early or failed before creating it, so
        // nothing is sent then.
        if (readerParams != null) {
            httpUtils.sendRequestRequestParams(activity,
                    "/novel/share-novel", readerParams
                            .generateParamsJson(), responseListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this as the current activity; the DownOver handler compares against it.
        BWNApplication.applicationContext.setActivity(activity);
        ShareUtils.putBoolean(activity, "HOME", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All steps share one try, so an exception in an earlier call silently skips the later
        // ones.
        try {
            ThemeManager.unregisterThemeChangeListener(this);
            EventBus.getDefault().unregister(this);
            activity = null;
            pageTag = null;
            gson = null;
            if (readerParams != null) {
                readerParams.destroy();
            }
        } catch (Throwable e) {
            ;
        }
    }

    // -------------------  EventBus 订阅事件 -----------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(FinaShActivity fina) {
        // FinaShActivity is posted by the Back_Home restore path, so every live BaseActivity
        // closes.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(UseNightModeEvent event) {
        if (event.isNight) { //开夜间模式后,判断当前亮度
            // Math.min only ever lowers brightness: a current value already below the night
            // default is kept.
            int saveBright = BrightnessUtil.getScreenBrightness();
            //取当前亮度与夜间默认亮度中的较小值
            BrightnessUtil.setBrightness(activity, Math.min(saveBright, BrightnessUtil.DefNightBrightness));
        } else {
            //关闭夜间模式后还原亮度
            BrightnessUtil.setBrightness(activity, -1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DownOver event) {
        try {
            // Only the activity last recorded in onResume shows the toast, so a download posts one
            // toast rather than one per open activity.
            if (BWNApplication.applicationContext.getActivity() == activity) {
                MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.BookInfoActivity_down_downcomplete));
            }
        } catch (Exception e) {
            ;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndRecommend(BookEndRecommendRefresh event) {
        // Both flags must be true, and a MainActivity ignores the event.
        if (event.isFinish && event.isFinishAll) {
            if (!(activity instanceof MainActivity)) {
                finish();
            }
        }
    }
}
