/*
 * Gives view-binding dialogs a shared base. The gravity and style given to a constructor pick the
 * window style in onCreate and the width and position in onStart. onViewCreated sets up networking
 * only when a live activity was supplied, optionally registers with EventBus, then calls initView
 * and initData. Lists wired through setupRecyclerView share the refreshing and loadingMore flags
 * with loadingListener and responseListener, which stop the list indicator when a response
 * arrives. showAllowingStateLoss adds the dialog through reflection and a state-loss-tolerant
 * commit.
 */
package com.brilavan.lite.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.view.screcyclerview.MyContentLinearLayoutManager;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹窗 DialogFragment 的继承类
 *
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment implements BaseInterface {

    /**
     * Set only by the two constructors that take it. When the framework recreates the fragment it
     * uses the no-argument constructor, so httpUtils and readerParams stay null and startHttp
     * sends nothing.
     */
    protected Activity activity;
    protected ReaderParams readerParams;
    protected HttpUtils httpUtils;
    protected boolean refreshing; // 当前触发的动作，是否为视图刷新
    protected boolean loadingMore; // 当前触发的动作，是否为视图加载更多
    /**
     * Only BOTTOM, CENTER and BOTTOM|RIGHT are recognised by onCreate and onStart.
     */
    protected int gravity = Gravity.BOTTOM;
    protected int styleRes;
    protected SCRecyclerView recyclerView;
    /**
     * Must be set before onViewCreated runs; onDestroy reads it again to unregister.
     */
    protected boolean useEventBus = false;
    protected long lastTime;
    protected VB binding;

    protected BaseDialogFragment(){};

    protected BaseDialogFragment(int _gravity,Activity _activity) {
        gravity = _gravity;
        activity = _activity;
    }

    protected BaseDialogFragment(int _gravity,Activity _activity,int _styleRes) {
        gravity = _gravity;
        activity = _activity;
        styleRes = _styleRes;
    }

    /**
     * 子类必须重写：定义BaseDialogFragment的布局文件 extends BaseDialogFragment<SampleBinding>
     *
     * @param inflater 模版实例
     * @param container 父类控件
     * @return 返回值比如：YourLayoutBinding
     */
    protected abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    // -------------------------------------------------------------数据获取列表View控件相关-------------------------------------------

    /**
     * 设置 RecyclerView 的布局管理器和加载监听
     * @param recyclerView 列表控件
     * @param lin_direction 方向
     * @param mode 0：MyContentLinearLayoutManager；大于0：GridLayoutManager 的列数
     */
    protected void setupRecyclerView(SCRecyclerView recyclerView, int lin_direction, int mode) {
        this.recyclerView = recyclerView;
        if (mode == 0) {
            // Kept local, unlike BaseActivity's layoutManager field.
            MyContentLinearLayoutManager layoutManager = new MyContentLinearLayoutManager(activity);
            layoutManager.setOrientation(lin_direction);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, mode);
            gridLayoutManager.setOrientation(lin_direction);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        recyclerView.setLoadingListener(loadingListener);
    }

    /**
     * 页面加载监听，记录刷新或加载更多状态后调用 initData
     */
    protected SCRecyclerView.LoadingListener loadingListener = new SCRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Unlike BaseActivity's listener, no page index is kept here; subclasses track paging
            // themselves.
            refreshing = true;
            initData();
        }

        @Override
        public void onLoadMore() {
            loadingMore = true;
            initData();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A non-zero styleRes wins over gravity; otherwise BOTTOM maps to
            // BottomDialogFragment, CENTER or BOTTOM|RIGHT map to TranslateDialogFragment, and any
            // other gravity sets no style.
            if (styleRes != 0) {
                setStyle(DialogFragment.STYLE_NO_FRAME, styleRes);
            } else {
                if (gravity == Gravity.BOTTOM) {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialogFragment);
                } else if (gravity == Gravity.CENTER) {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TranslateDialogFragment);
                } else if (gravity == (Gravity.BOTTOM | Gravity.RIGHT)) {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TranslateDialogFragment);
                }
            }
        } catch (Throwable e) {
            ;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed so the binding can inflate with its parent's layout params.
        binding = createBinding(inflater,container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // httpUtils and readerParams are created only for a live activity; otherwise startHttp
            // is a no-op.
            if (activity != null && !activity.isFinishing()) {
                httpUtils = HttpUtils.getInstance();
                readerParams = new ReaderParams(activity);
            }
            // The isRegistered check avoids a second registration, which EventBus rejects, when
            // the view is created again.
            if(useEventBus && !EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
            }
            initView();
            initData(); // 初始化界面参数
        } catch (Throwable e) {
            ;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = this.getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // BOTTOM spans the full width, the other two wrap their content, and any other gravity
            // leaves the window attributes unchanged.
            if (gravity == Gravity.BOTTOM) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
            } else if (gravity == Gravity.CENTER) {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
            } else if (gravity == (Gravity.BOTTOM | Gravity.RIGHT)) {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            }
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (readerParams != null) {
                readerParams.destroy();
            }
            if(useEventBus){
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
            }
        } catch (Throwable e) {
            ;
        }
    }

    @Override
    public void errorInfo(String result) {
    }

    protected HttpUtils.ResponseListener responseListener = new HttpUtils.ResponseListener() {

        @Override
        public void onResponse(String json) {
            initInfo(json);
            if (refreshing && recyclerView != null) {
                recyclerView.refreshComplete();
                refreshing = false;
            } else if (loadingMore && recyclerView != null) {
                recyclerView.loadMoreComplete();
                loadingMore = false;
            }
        }

        @Override
        public void onErrorResponse(String json) {
            errorInfo(json);
            if (refreshing && recyclerView != null) {
                recyclerView.refreshComplete();
                refreshing = false;
            } else if (loadingMore && recyclerView != null) {
                recyclerView.loadMoreComplete();
                loadingMore = false;
            }

        }
    };

    @Override
    public void startHttp() {
        if (readerParams != null) {
            httpUtils.sendRequestRequestParams(activity,
                    "/novel/share-novel", readerParams
                            .generateParamsJson(), responseListener);
        }
    }

    /**
     * 通过反射将 mDismissed 置为 false、mShownByMe 置为 true，再以 commitAllowingStateLoss 添加弹窗
     * @param manager FragmentManager
     * @param tag TAG 标签
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Sets the two fields that DialogFragment.show sets, so the fragment counts as shown
            // by itself; if either reflective step fails, the error is printed and the dialog is
            // still added.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike commit, this does not throw IllegalStateException after the host has saved its
        // state, but the add may be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }
}
