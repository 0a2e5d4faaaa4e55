/*
 * Holds a small state machine for the pull header (normal, release-to-refresh, refreshing, done)
 * and a flag for a running load-more. The wrapper's row count and view types depend on
 * pullRefreshEnabled, headerViews and isLoadingData, so each change to these goes through
 * notifyWrapper to rebuild the rows. onTouchEvent changes the header's height through onPull and
 * releaseHeader, and onScrollStateChanged starts load-more; the owner ends them with
 * refreshComplete and loadMoreComplete. The refresh header and footer are inflated the first time
 * the wrapper creates their rows and are reused after that.
 */
package com.brilavan.lite.ui.view.screcyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.databinding.PublicRecycleviewMaxcountfootBinding;
import com.brilavan.lite.databinding.ScListviewHeaderBinding;
import com.brilavan.lite.eventbus.StoreScrollStatus;
import com.brilavan.lite.utils.LanguageUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * RecyclerView with pull-to-refresh, load-more and header views. setAdapter wraps the caller's
 * adapter: row 0 is the pull header (sc_listview_header) while pull refresh is enabled, then the
 * views given to addHeaderView, then the caller's rows, then, while a load-more runs, the footer
 * (public_recycleview_maxcountfoot). Changes the caller notifies on its own adapter are passed on
 * with the header rows added to the positions.
 * <p>
 * Pulling the list down at its top opens the header; releasing it past the header's height calls
 * LoadingListener.onRefresh until refreshComplete. Coming to rest with the last row shown calls
 * onLoadMore until loadMoreComplete. With storeScrollStatusInterface set, each pull step posts
 * StoreScrollStatus(productType, true, shown header height); the owner posts the closing
 * (productType, false, 0).
 */
public class SCRecyclerView extends RecyclerView {

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    /**
     * Fixed rows use negative view types; added header i gets TYPE_HEADER_BASE - i, so the third
     * added header is -20002.
     */
    private static final int TYPE_REFRESH_HEADER = -10001;
    private static final int TYPE_FOOTER = -10002;
    private static final int TYPE_HEADER_BASE = -20000;
    /**
     * The states are compared with < and <=: the arrow shows in NORMAL and RELEASE_TO_REFRESH, and
     * a pull changes the state only below REFRESHING.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_RELEASE_TO_REFRESH = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_DONE = 3;
    /**
     * Finger travel is divided by this to give header growth, so a 90 px drag opens the header 30
     * px.
     */
    private static final float DRAG_RATE = 3;

    public boolean storeScrollStatusInterface;
    public int productType;

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private int refreshState = STATE_NORMAL;
    /**
     * -1 means no position is recorded; it is reset on up or cancel and seeded by the next event.
     */
    private float lastY = -1;
    private final List<View> headerViews = new ArrayList<>();
    private ScListviewHeaderBinding refreshHeader;
    /**
     * The header's natural height, measured once when it is inflated. A release past it starts a
     * refresh, and the header is held at this height while refreshing.
     */
    private int refreshHeaderHeight;
    private PublicRecycleviewMaxcountfootBinding footer;
    private WrapAdapter wrapAdapter;
    private ValueAnimator heightAnimator;

    /**
     * Passes the wrapped adapter's notifications on to the wrapper with positions shifted by the
     * header count; with pull refresh and one added header, an insert at item 0 is reported at row
     * 2.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeChanged(positionStart + wrapAdapter.headerCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            wrapAdapter.notifyItemRangeChanged(positionStart + wrapAdapter.headerCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeInserted(positionStart + wrapAdapter.headerCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeRemoved(positionStart + wrapAdapter.headerCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int offset = wrapAdapter.headerCount();
            // The move is passed on as one notifyItemMoved per item, each shifted by the same
            // header offset.
            for (int i = 0; i < itemCount; i++) {
                wrapAdapter.notifyItemMoved(fromPosition + offset + i, toPosition + offset + i);
            }
        }
    };

    public SCRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SCRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        // Toggling adds or removes row 0, so every row shifts and the wrapper is rebuilt.
        if (pullRefreshEnabled != enabled) {
            pullRefreshEnabled = enabled;
            notifyWrapper();
        }
    }

    /**
     * Off on the last page (and for lists without paging); the list then asks for no more rows.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Turning load-more off while a load runs ends that load at once, which removes the footer
        // row.
        if (!enabled && isLoadingData) {
            loadMoreComplete();
        }
    }

    /**
     * Adds a view shown above the rows, below the pull header, in the order added.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyWrapper();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The previous inner adapter is unregistered so its changes no longer reach this view.
        if (wrapAdapter != null) {
            wrapAdapter.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (adapter == null) {
            wrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        adapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Sets the adapter; isNoMore true starts with load-more off until the owner turns it on.
     */
    public void setAdapter(Adapter adapter, boolean isNoMore) {
        setAdapter(adapter);
        setLoadingMoreEnabled(!isNoMore);
    }

    /**
     * Ends a refresh: the header shows the done text and closes.
     */
    public void refreshComplete() {
        // Without a header no refresh can have started, so there is nothing to close.
        if (refreshHeader == null) {
            return;
        }
        setRefreshState(STATE_DONE);
        // The done text stays for 200 ms, then the header animates shut and the state returns to
        // normal.
        postDelayed(() -> {
            smoothHeaderHeightTo(0);
            setRefreshState(STATE_NORMAL);
        }, 200);
    }

    /**
     * Ends a load-more: the footer goes away and the next one can start.
     */
    public void loadMoreComplete() {
        if (isLoadingData) {
            isLoadingData = false;
            notifyWrapper();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more is checked only once scrolling stops, and only with a listener, load-more on
        // and no load or refresh already running.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || isLoadingData || !loadingMoreEnabled
                || refreshState == STATE_REFRESHING || wrapAdapter == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // The last visible position comes from LinearLayoutManager, which GridLayoutManager
        // extends; with any other manager no load starts.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // Compares with the wrapper's last row: with two fixed rows and 10 items there are 12
        // rows, so the load starts once row 11 is visible. An empty inner adapter never starts
        // one. The footer row is added before onLoadMore runs.
        if (wrapAdapter.adapter.getItemCount() > 0 && lastVisible >= wrapAdapter.getItemCount() - 1) {
            isLoadingData = true;
            notifyWrapper();
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A move that arrives with no recorded position is seeded here, so its delta is 0.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved down.
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (canPull() && isOnTop()) {
                    onPull(deltaY / DRAG_RATE);
                    // While the header is open the drag moves the header, not the rows.
                    if (getHeaderHeight() > 0 && refreshState < STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // onRefresh is called only when this release switched the state to refreshing.
                if (canPull() && isOnTop() && releaseHeader()) {
                    loadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canPull() {
        // refreshHeader exists only after row 0 has been created, so before that no pull is
        // handled.
        return pullRefreshEnabled && loadingListener != null && refreshHeader != null;
    }

    private boolean isOnTop() {
        // The header view has a parent only while its row is attached to this list, which happens
        // when the list is at or near its top.
        return refreshHeader.getRoot().getParent() != null;
    }

    private void onPull(float delta) {
        int height = getHeaderHeight();
        // An upward drag on a closed header is ignored so the rows scroll normally; an upward drag
        // on an open header shrinks it, never below 0.
        if (height > 0 || delta > 0) {
            setHeaderHeight((int) Math.max(0, height + delta));
            // During refreshing or done the header can still be dragged, but the status text
            // stays.
            if (refreshState <= STATE_RELEASE_TO_REFRESH) {
                // With a 60 px header, 61 px switches to release-to-refresh and 60 px goes back to
                // normal.
                setRefreshState(getHeaderHeight() > refreshHeaderHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
            if (storeScrollStatusInterface) {
                EventBus.getDefault().post(new StoreScrollStatus(productType, true, getHeaderHeight()));
            }
        }
    }

    /**
     * On release: past the header height a refresh starts and the header stays open at its full
     * height; otherwise it closes. Returns true when a refresh starts.
     */
    private boolean releaseHeader() {
        int height = getHeaderHeight();
        boolean start = false;
        // A release during a running refresh keeps the state and returns false, so onRefresh is
        // not called again; the header still settles at its full height.
        if (height > refreshHeaderHeight && refreshState < STATE_REFRESHING) {
            setRefreshState(STATE_REFRESHING);
            start = true;
        }
        smoothHeaderHeightTo(refreshState == STATE_REFRESHING ? refreshHeaderHeight : 0);
        return start;
    }

    private void setRefreshState(int state) {
        // Skipping an unchanged state keeps the arrow animation and texts from being redone on
        // each pull step.
        if (state == refreshState) {
            return;
        }
        Context context = getContext();
        ScListviewHeaderBinding header = refreshHeader;
        header.listviewHeaderArrow.setVisibility(state <= STATE_RELEASE_TO_REFRESH ? VISIBLE : INVISIBLE);
        header.listviewHeaderProgressbar.setVisibility(state == STATE_REFRESHING ? VISIBLE : INVISIBLE);
        switch (state) {
            case STATE_NORMAL:
                header.listviewHeaderArrow.animate().rotation(0).setDuration(180).start();
                header.refreshStatusTextview.setText(LanguageUtil.getString(context, R.string.app_pull_to_refresh));
                break;
            case STATE_RELEASE_TO_REFRESH:
                header.listviewHeaderArrow.animate().rotation(180).setDuration(180).start();
                header.refreshStatusTextview.setText(LanguageUtil.getString(context, R.string.app_freed_to_refresh));
                break;
            case STATE_REFRESHING:
                header.refreshStatusTextview.setText(LanguageUtil.getString(context, R.string.app_refreshing));
                break;
            case STATE_DONE:
                header.refreshStatusTextview.setText(LanguageUtil.getString(context, R.string.app_refresh_done));
                // The done state also stamps the current time as month-day hour:minute in the
                // device locale.
                header.lastRefreshTime.setText(LanguageUtil.getString(context, R.string.app_refresh_last_time) + " "
                        + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()));
                break;
        }
        refreshState = state;
    }

    private int getHeaderHeight() {
        // The height is the layout-params value, not the measured one, so it follows the pull at
        // once; it starts at 0.
        return refreshHeader.getRoot().getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        View root = refreshHeader.getRoot();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.height = height;
        root.setLayoutParams(params);
    }

    private void smoothHeaderHeightTo(int height) {
        // A running animation is cancelled so two animations never set the height at once; the new
        // one starts from the current height.
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        heightAnimator = ValueAnimator.ofInt(getHeaderHeight(), height);
        heightAnimator.setDuration(300);
        heightAnimator.addUpdateListener(animation -> setHeaderHeight((int) animation.getAnimatedValue()));
        heightAnimator.start();
    }

    private ScListviewHeaderBinding getRefreshHeader(ViewGroup parent) {
        if (refreshHeader == null) {
            refreshHeader = ScListviewHeaderBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            // Bottom gravity keeps the header's content at its lower edge, so it comes into view
            // from below as the row grows.
            refreshHeader.getRoot().setVerticalGravity(Gravity.BOTTOM);
            refreshHeader.listviewHeaderProgressbar.setView(new ProgressBar(getContext()));
            // Measured with no limits before the height is set to 0, so refreshHeaderHeight holds
            // the content's natural height.
            refreshHeader.getRoot().measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            refreshHeaderHeight = refreshHeader.getRoot().getMeasuredHeight();
            refreshHeader.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            // -1 matches no state, so the next call gets past the same-state check and sets the
            // normal texts and arrow.
            refreshState = -1;
            setRefreshState(STATE_NORMAL);
        }
        return refreshHeader;
    }

    private PublicRecycleviewMaxcountfootBinding getFooter(ViewGroup parent) {
        if (footer == null) {
            footer = PublicRecycleviewMaxcountfootBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            footer.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.activityRecycleviewMaxfoot.setText(LanguageUtil.getString(getContext(), R.string.app_load_more_now));
        }
        return footer;
    }

    private void notifyWrapper() {
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    private static class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        int headerCount() {
            // Rows in front of the inner items: the refresh header while pull refresh is on, plus
            // each added header.
            return (pullRefreshEnabled ? 1 : 0) + headerViews.size();
        }

        private boolean isFixedType(int viewType) {
            // Added headers take TYPE_HEADER_BASE down to TYPE_HEADER_BASE - size + 1; with two
            // headers, -20000 and -20001.
            return viewType == TYPE_REFRESH_HEADER || viewType == TYPE_FOOTER
                    || (viewType <= TYPE_HEADER_BASE && viewType > TYPE_HEADER_BASE - headerViews.size());
        }

        @Override
        public int getItemCount() {
            // The footer counts as one extra row only while a load-more runs.
            return headerCount() + adapter.getItemCount() + (isLoadingData ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // With pull refresh and one added header: row 0 is the refresh header, row 1 is
            // -20000, rows from 2 are the inner items, and a last row past them is the footer.
            if (pullRefreshEnabled) {
                if (position == 0) {
                    return TYPE_REFRESH_HEADER;
                }
                position--;
            }
            if (position < headerViews.size()) {
                return TYPE_HEADER_BASE - position;
            }
            position -= headerViews.size();
            if (position < adapter.getItemCount()) {
                return adapter.getItemViewType(position);
            }
            return TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new FixedViewHolder(getRefreshHeader(parent).getRoot());
            }
            if (viewType == TYPE_FOOTER) {
                return new FixedViewHolder(getFooter(parent).getRoot());
            }
            if (isFixedType(viewType)) {
                // Turns the view type back into the header's list index, e.g. -20001 gives index
                // 1.
                return new FixedViewHolder(headerViews.get(TYPE_HEADER_BASE - viewType));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Fixed rows are not bound; positions outside the inner range are not passed on.
            int inner = position - headerCount();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, inner);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int inner = position - headerCount();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, inner, payloads);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // Fixed rows were not created by the inner adapter, so its lifecycle callbacks do not
            // see them.
            if (!isFixedType(holder.getItemViewType())) {
                adapter.onViewRecycled(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!isFixedType(holder.getItemViewType())) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!isFixedType(holder.getItemViewType())) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Grid span sizes are set here, so a GridLayoutManager must be set before the adapter
            // for fixed rows to span.
            adapter.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = (GridLayoutManager) manager;
                // Header and footer rows take the whole width of a grid.
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isFixedType(getItemViewType(position)) ? gridManager.getSpanCount() : 1;
                    }
                });
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
