/*
 * Abstract fragment base that builds its ViewBinding, wires a paging SCRecyclerView to shared HTTP
 * callbacks, and drives a fixed setup order. In onViewCreated it fills the activity, request
 * helpers and notch height, then runs initContentView, initView, optional EventBus registration,
 * the no-data image setup and finally initData. Refresh and load-more set their flags and page
 * number before calling initData. The response listener then calls initInfo or errorInfo and stops
 * whichever animation is running. Subclasses override the empty hooks and read the shared fields
 * such as pageIndex, binding and readerParams.
 */
package com.brilavan.lite.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.StoreScrollStatus;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.view.screcyclerview.MyContentLinearLayoutManager;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB extends ViewBinding, T> extends Fragment implements BaseInterface {

    public FragmentActivity activity;
    protected ReaderParams readerParams;
    protected HttpUtils httpUtils;
    protected Gson gson;
    //分页
    protected int pageIndex = 1;
    /**
     * Subclasses rely on activity, readerParams, httpUtils and gson only after onViewCreated has
     * filled them in.
     */
    protected String cacheKey;
    /**
     * RecyclerView管理器
     */
    protected MyContentLinearLayoutManager layoutManager;
    /**
     * At most one of these flags is acted on per response, and refresh is checked first. Each is
     * cleared once its animation has been stopped.
     */
    protected boolean refreshing, loadingMore;
    /**
     * True from onDestroyView until the next onViewCreated, so late callbacks can test it before
     * touching binding.
     */
    protected boolean viewDestroyed = false;
    /**
     * Null until onCreateView, and createBinding must return a non-null binding because its root
     * is returned at once.
     */
    protected VB binding;
    protected boolean unusedFlag = false;
    /**
     * 是否需要懒加载
     */
    public boolean isPrepared;
    /**
     * 是否注册EventBus
     */
    protected boolean useEventBus;
    private SCRecyclerView recyclerView;
    /**
     * Forwards the recycler's click and long-click callbacks to the overridable hooks below.
     */
    protected SCOnItemClickListener<T> itemClickListener = new SCOnItemClickListener<T>() {
        @Override
        public void OnItemClickListener(int groupIndex, int itemIndex, T bean) {
            onItemClick3(groupIndex, itemIndex, bean);
        }

        @Override
        public void OnItemLongClickListener(int groupIndex, int itemIndex, T bean) {
            onItemLongClick(groupIndex, itemIndex, bean);
        }
    };
    protected String lastResultMd5;
    protected int unusedIntValue, isCache, cacheLoaded;
    protected long lastClickTime;
    /**
     * 缺口高度
     */
    protected int notchHeight;
    /**
     * 2.监听--------------------------------------------------------------------------------------
     */
    protected HttpUtils.ResponseListener responseListener = new HttpUtils.ResponseListener() {
        @Override
        public void onResponse(String tag) {
            initInfo(tag);
            //请求结束后停止刷新动画
            if (refreshing && recyclerView != null) {
                recyclerView.refreshComplete();
                if (recyclerView.storeScrollStatusInterface) {
                    // After a 180 ms delay, posts a StoreScrollStatus carrying the recycler's
                    // product type.
                    MyToast.setDelayedHandle(180, new MyToast.DelayedHandle() {
                        @Override
                        public void handle() {
                            EventBus.getDefault().post(new
                                    StoreScrollStatus(recyclerView.productType, false, 0));
                        }
                    });
                }
                refreshing = false;
            } else if (loadingMore && recyclerView != null) {
                recyclerView.loadMoreComplete();
                loadingMore = false;
            }
        }

        @Override
        public void onErrorResponse(String tag) {
            if (unusedFlag) {
                initInfo("");
            }
            // Because the default errorInfo already completes the animation and clears the flags,
            // the block below only runs when a subclass overrides errorInfo without calling super.
            errorInfo(tag);
            //请求结束后停止刷新动画
            if (refreshing && recyclerView != null) {
                recyclerView.refreshComplete();
                if (recyclerView.storeScrollStatusInterface) {
                    MyToast.setDelayedHandle(180, new MyToast.DelayedHandle() {
                        @Override
                        public void handle() {
                            EventBus.getDefault().post(new
                                    StoreScrollStatus(recyclerView.productType, false, 0));
                        }
                    });
                }
                refreshing = false;
            } else if (loadingMore && recyclerView != null) {
                recyclerView.loadMoreComplete();
                loadingMore = false;
            }
        }
    };
    /**
     * Load-more bumps pageIndex before initData, and refresh resets it to 1. For example, two
     * load-mores give page 3, then a pull-to-refresh returns to page 1.
     */
    protected SCRecyclerView.LoadingListener loadingListener = new SCRecyclerView.LoadingListener() {
        @Override
        public void onLoadMore() {
            pageIndex++;
            loadingMore = true;
            initData();
        }

        @Override
        public void onRefresh() {
            refreshing = true;
            pageIndex = 1;
            initData();
        }
    };

    public BaseFragment() {
    }

    /**
     * 动态创建viewbinding
     *
     * @return viewbinding
     */
    protected abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * 配置recycleview
     */
    protected void setupRecyclerView(final SCRecyclerView recyclerView, int OrientationHelper, int columnLoadMore) {
        this.recyclerView = recyclerView;
        if (columnLoadMore == 0) {
            layoutManager = new MyContentLinearLayoutManager(activity);
            layoutManager.setOrientation(OrientationHelper);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(activity, columnLoadMore);
            linearLayoutManager.setOrientation(OrientationHelper);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        recyclerView.setLoadingListener(loadingListener);
    }

    /**
     * 2.监听--------------------------------------------------------------------------------------
     */
    protected void onItemClick3(int groupIndex, int itemIndex, T bean) {

    }

    /**
     * LongClick
     */
    protected void onItemLongClick(int groupIndex, int itemIndex, T bean) {

    }

    /**
     * Fragment 可见状态
     *
     * @param isVisible 是否可见
     */
    protected void onVisibilityChanged(boolean isVisible) {

    }

    /**
     * 3.网络请求----------------------------------------------------------------------------------
     */
    @Override
    public void initData() {

    }

    /**
     * 4.处理数据----------------------------------------------------------------------------------
     */
    @Override
    public void initInfo(String tag) {

    }

    /**
     * 请求失败处理
     */
    @Override
    public void errorInfo(String tag) {
        // Default failure handling stops whichever animation matches the pending flag and clears
        // that flag.
        if (refreshing && recyclerView != null) {
            recyclerView.refreshComplete();
            refreshing = false;
        } else if (loadingMore && recyclerView != null) {
            recyclerView.loadMoreComplete();
            loadingMore = false;
        }
    }

    @Override
    public void startHttp() {
        // Sends nothing once readerParams is null, for example before onViewCreated has run.
        if (readerParams != null) {
            httpUtils.sendRequestRequestParams(activity, "/novel/share-novel", readerParams.generateParamsJson(), responseListener);
        }
    }

    /**
     * 同 生命周期---------------------------------------------------------------------------------
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onCreateView has already run by this point, so isPrepared is true and subclasses receive
        // onVisibilityChanged(true).
        this.setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        isPrepared = true;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors while releasing readerParams or unregistering are swallowed, so destruction
        // always completes.
        try {
            if (readerParams != null) {
                readerParams.destroy();
            }
            if (useEventBus && EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Uses reflection to null the private child fragment manager field of the Fragment
            // superclass. Any failure, such as the field being absent, is ignored.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are filled before initView and initData so those hooks can use them. A Throwable
        // anywhere aborts the remaining steps silently, including initData.
        try {
            viewDestroyed = false;
            activity = getActivity();
            notchHeight = Constant.GETNotchHeight(activity);
            readerParams = new ReaderParams(activity);
            httpUtils = HttpUtils.getInstance();
            gson = HttpUtils.getGson();
            pageIndex = 1;
            initContentView();
            initView();
            if (useEventBus && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Expects the inflated layout to contain the no-result image view. If the lookup
            // fails, initNoDataUi receives whatever findViewById returns.
            BaseActivity.initNoDataUi(activity, (ImageView) view.findViewById(R.id.fragment_option_noresult_img));
            initData();
        } catch (Throwable e) {
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isPrepared) {
            onVisibilityChanged(isVisibleToUser);
        }
    }
}
