/*
 * Bookshelf for books (productType 1) or comics (2), read from the local store. On first launch it
 * can add recommended works, and it syncs with the account on pull-to-refresh and after login.
 * Adapter callbacks drive opening, going to the store and delete mode, and delete mode also
 * changes the host's header icons and bottom navigation through a ToStore event. Deleting marks
 * the checked works as not collected locally and, when logged in, on the server. Event bus
 * handlers reload the shelf from the store when other screens change it.
 */
package com.brilavan.lite.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentReadhistoryBinding;
import com.brilavan.lite.eventbus.LoginRefreshShelf;
import com.brilavan.lite.eventbus.RefreshShelf;
import com.brilavan.lite.eventbus.RefreshShelfCurrent;
import com.brilavan.lite.eventbus.ShelfBackupRefresh;
import com.brilavan.lite.eventbus.ShelfDeleteRefresh;
import com.brilavan.lite.eventbus.ToStore;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.model.ShelfCollectBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.ComicLookActivity;
import com.brilavan.lite.ui.adapter.ShelfAdapter;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.ShelfOperationUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架：本地保存的书籍（productType 1）或漫画（2），首次启动时放入推荐的书；点选打开阅读，长按或编辑进入删除模式
 * （底部导航隐藏），下拉从账号同步书架，每天一次提示同步
 */
public class ShelfFragment extends BaseFragment<FragmentReadhistoryBinding, Object> {
    /**
     * 2 means comics; any other value loads the book shelf.
     */
    public int productType;
    /**
     * Shared with shelfAdapter, so initData refills it in place.
     */
    public List<Object> objectList = new ArrayList<>();
    public ShelfAdapter shelfAdapter;
    /**
     * The delete button, visible only in delete mode and enabled only when something is checked.
     */
    public View shelfBookDeleteBtn;
    private TextView shelfSettText;
    private ImageView shelfSetIcon, shelfHisIcon, shelfWelfareIcon;
    /**
     * JSON of the recommended shelf, consumed once by addFirstRecommend and then cleared.
     */
    private String isFirstRecommend;
    private SCRecyclerView recyclerView;

    public ShelfFragment() {
    }

    public ShelfFragment(int productType, TextView shelfSettText, ImageView shelfSetIcon, ImageView shelfHisIcon, ImageView shelfWelfareIcon, String isFirstRecommend) {
        this.productType = productType;
        this.shelfSettText = shelfSettText;
        this.shelfSetIcon = shelfSetIcon;
        this.shelfHisIcon = shelfHisIcon;
        this.shelfWelfareIcon = shelfWelfareIcon;
        this.isFirstRecommend = isFirstRecommend;
    }

    @Override
    protected FragmentReadhistoryBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReadhistoryBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        // Set while the content view is prepared, so the event handlers below can receive events.
        useEventBus = true;
        return 0;
    }

    @Override
    public void initView() {
        recyclerView = binding.getRoot().findViewById(R.id.public_recycleview);
        binding.getRoot().findViewById(R.id.fragment_option_noresult).setVisibility(View.GONE);
        setupRecyclerView(recyclerView, RecyclerView.VERTICAL, 3);
        // The shelf is a single list, so only pull-to-refresh is used and load-more stays off.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new SCRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh syncs with the account first, then ends the spinner and reloads
                // the shelf from the store.
                ShelfOperationUtil.synchronizationShelfBean(activity, true, result -> {
                    recyclerView.refreshComplete();
                    initData();
                });
            }

            @Override
            public void onLoadMore() {
            }
        });
        shelfAdapter = new ShelfAdapter(activity, objectList, productType, new ShelfAdapter.OnShelfListener() {
            @Override
            public void onOpen(Object item) {
                open(item);
            }

            @Override
            public void onAdd(int type) {
                EventBus.getDefault().post(new ToStore(type));
            }

            @Override
            public void onDeleteMode(boolean isDelete, int checkedCount) {
                setDeleteMode(isDelete, checkedCount);
            }
        });
        recyclerView.setAdapter(shelfAdapter, true);
        shelfBookDeleteBtn = binding.getRoot().findViewById(R.id.public_button_text);
        ((TextView) shelfBookDeleteBtn).setText(LanguageUtil.getString(activity, R.string.app_delete_plural));
        shelfBookDeleteBtn.setVisibility(View.GONE);
        shelfBookDeleteBtn.setOnClickListener(v -> deleteChecked());
        addFirstRecommend();
    }

    /**
     * 首次启动的推荐书（启动页存下的 "/novel/shelf-recommend" 回应）放进书架
     */
    private void addFirstRecommend() {
        // Nothing happens without recommend JSON, which is the case for the no-argument
        // constructor and for every call after the first.
        if (TextUtils.isEmpty(isFirstRecommend)) {
            return;
        }
        ShelfCollectBean bean = HttpUtils.getGson().fromJson(isFirstRecommend, ShelfCollectBean.class);
        // Cleared before use so that a recreated view does not add the recommendations again.
        isFirstRecommend = null;
        if (productType == 1 && bean.getBook() != null) {
            for (Book book : bean.getBook()) {
                // Only works not yet stored are added, so an existing entry keeps its own reading
                // state and collect flag.
                if (ObjectBoxUtils.getBook(book.book_id) == null) {
                    book.is_collect = 1;
                    book.isRecommend = true;
                    // A recommended work starts at the chapter the recommendation names.
                    book.current_chapter_id = book.chapter_id;
                    ObjectBoxUtils.addData(book, Book.class);
                }
            }
        } else if (productType == 2 && bean.getComic() != null) {
            for (Comic comic : bean.getComic()) {
                if (ObjectBoxUtils.getComic(comic.comic_id) == null) {
                    comic.is_collect = 1;
                    comic.isRecommend = true;
                    comic.current_chapter_id = comic.chapter_id;
                    ObjectBoxUtils.addData(comic, Comic.class);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Events can arrive before initView has built the adapter; the view's own load happens
        // later.
        if (shelfAdapter == null) {
            return;
        }
        objectList.clear();
        objectList.addAll(productType == 2 ? ObjectBoxUtils.getComicShelfData() : ObjectBoxUtils.getBookShelfData());
        shelfAdapter.notifyDataSetChanged();
        // The sync prompt needs a logged-in user and both ShelfOperationUtil checks to pass. The
        // time is saved before the dialog is shown, so later reloads the same day skip it.
        if (UserUtils.isLogin(activity) && ShelfOperationUtil.isCanSynchronizationShelf(activity) && ShelfOperationUtil.judgeShowDialog(activity)) {
            // 每天最多提示一次
            ShareUtils.putLong(activity, "shelf_synchronization_time", System.currentTimeMillis());
            ShelfOperationUtil.getInstance().showBackupDialog(activity);
        }
    }

    /**
     * Books go to the reader, and any other item is cast to Comic and opened in the comic viewer.
     */
    private void open(Object item) {
        if (item instanceof Book) {
            ChapterManager.getInstance().openBook(activity, (Book) item);
        } else {
            Intent intent = new Intent(activity, ComicLookActivity.class);
            intent.putExtra("baseComic", (Comic) item);
            startActivity(intent);
        }
    }

    private void setDeleteMode(boolean isDelete, int checkedCount) {
        // The button appears only in delete mode and is disabled while the checked count is 0.
        shelfBookDeleteBtn.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        shelfBookDeleteBtn.setEnabled(checkedCount > 0);
        // The header views exist only when passed to the constructor; when they are, the done text
        // replaces the three icons during delete mode.
        if (shelfSettText != null) {
            shelfSettText.setText(LanguageUtil.getString(activity, R.string.TaskCenterActivity_yetcomplete));
            shelfSettText.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            shelfSetIcon.setVisibility(isDelete ? View.GONE : View.VISIBLE);
            shelfHisIcon.setVisibility(isDelete ? View.GONE : View.VISIBLE);
            shelfWelfareIcon.setVisibility(isDelete ? View.GONE : View.VISIBLE);
        }
        // Pull-to-refresh is blocked while deleting, so a sync cannot reload the list under the
        // user's selection.
        recyclerView.setPullRefreshEnabled(!isDelete);
        // Type -1 with the delete flag tells the host about the mode change rather than asking for
        // a store tab.
        EventBus.getDefault().post(new ToStore(-1, isDelete));
    }

    public void setCancelDelete() {
        // Does nothing unless the adapter is in delete mode, so event handlers can call it freely.
        if (shelfAdapter != null && shelfAdapter.isDelete) {
            shelfAdapter.cancelDelete();
            setDeleteMode(false, 0);
        }
    }

    /**
     * 选中的移出书架（本地，已登录时也从账号的书架删除）
     */
    private void deleteChecked() {
        // A snapshot of the adapter's checked items, taken before the shelf is reloaded and the
        // selection reset.
        List<Object> checked = new ArrayList<>(shelfAdapter.checkedList);
        if (checked.isEmpty()) {
            return;
        }
        // Ids are joined with a leading comma that substring(1) strips later: books 5 and 9 give
        // ",5,9", then "5,9".
        StringBuilder ids = new StringBuilder();
        for (Object item : checked) {
            if (item instanceof Book) {
                Book book = (Book) item;
                // Removal clears the collect and recommend flags and saves the record, so the
                // stored work and its reading state stay.
                book.is_collect = 0;
                book.isRecommend = false;
                ObjectBoxUtils.addData(book, Book.class);
                ids.append(",").append(book.book_id);
            } else {
                Comic comic = (Comic) item;
                comic.is_collect = 0;
                comic.isRecommend = false;
                ObjectBoxUtils.addData(comic, Comic.class);
                ids.append(",").append(comic.comic_id);
            }
        }
        // The server is told only when the user is logged in, and each product type has its own
        // endpoint. A failure is only logged, and the local removal stands.
        if (UserUtils.isLogin(activity)) {
            ReaderParams params = new ReaderParams(activity);
            params.putExtraParams(productType == 2 ? "comic_id" : "book_id", ids.substring(1));
            HttpUtils.getInstance().sendRequestRequestParams(activity, productType == 2 ? "/fav/del" : "/user/collect-del", params.generateParamsJson(), new HttpUtils.ResponseListener() {
                @Override
                public void onResponse(String response) {
                }

                @Override
                public void onErrorResponse(String error) {
                    MyToast.Log("shelf_delete", error);
                }
            });
        }
        // Success is shown at once, without waiting for the server reply.
        MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.local_delete_Success));
        // Leaves delete mode and then reloads, so the removed works disappear from the list.
        setCancelDelete();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshShelf refreshShelf) {
        // Each shelf instance reacts only to refreshes for its own product type.
        if (refreshShelf.productType == productType) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshShelfCurrent refreshShelfCurrent) {
        if (refreshShelfCurrent.productType == productType) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ShelfDeleteRefresh shelfDeleteRefresh) {
        setCancelDelete();
    }

    /**
     * Backup refreshes carry no type, so every shelf reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ShelfBackupRefresh shelfBackupRefresh) {
        initData();
    }

    /**
     * 登录后把账号里的书架合并进来（本地已有的保留）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LoginRefreshShelf loginRefreshShelf) {
        // After login the account's shelf is synced in, and the local shelf is then reloaded.
        ShelfOperationUtil.synchronizationShelfBean(activity, true, result -> initData());
    }

    public void onThemeChanged() {
        binding.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        if (shelfAdapter != null) {
            shelfAdapter.notifyDataSetChanged();
        }
    }
}
