/*
 * Fetches one comic's chapter catalog by comic_id and shows it in a list whose adapter is built
 * inline. initInfo takes the JSON answer, saves every chapter to ObjectBox, refills the shared
 * list in the current order, and updates the empty view and the count. A tap stores that chapter
 * as the comic's current position in ObjectBox and starts ComicLookActivity with the Comic. A
 * ChapterBuyRefresh event fetches the catalog again.
 */
package com.brilavan.lite.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.FragmentComicinfoMuluBinding;
import com.brilavan.lite.databinding.ItemChapterCatalogBinding;
import com.brilavan.lite.eventbus.ChapterBuyRefresh;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.model.ComicChapter;
import com.brilavan.lite.ui.activity.ComicLookActivity;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 漫画目录（"/comic-chapter/catalog"）：收费未购的话带锁，当前话标出，点选从该话开始看；可倒序
 */
public class ComicInfoCatalogFragment extends BaseFragment<FragmentComicinfoMuluBinding, ComicChapter> {
    private long comicId;
    private final List<ComicChapter> chapterList = new ArrayList<>();
    /**
     * Holds chapterList itself, so reversing or refilling the list only shows after a notify.
     */
    private BaseRecAdapter<ComicChapter, BaseRecViewHolder<ItemChapterCatalogBinding>> adapter;
    private boolean isDesc;

    public ComicInfoCatalogFragment() {
    }

    public ComicInfoCatalogFragment(long comicId) {
        this.comicId = comicId;
    }

    @Override
    protected FragmentComicinfoMuluBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentComicinfoMuluBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        useEventBus = true;
        return 0;
    }

    @Override
    public void initView() {
        setupRecyclerView(binding.fragmentComicinfoMuluList, RecyclerView.VERTICAL, 0);
        binding.fragmentComicinfoMuluList.setPullRefreshEnabled(false);
        binding.fragmentComicinfoMuluList.setLoadingMoreEnabled(false);
        adapter = new BaseRecAdapter<ComicChapter, BaseRecViewHolder<ItemChapterCatalogBinding>>(chapterList, activity, itemClickListener) {
            @Override
            public BaseRecViewHolder<ItemChapterCatalogBinding> onCreateHolder(ViewGroup parent, int viewType) {
                return new BaseRecViewHolder<>(ItemChapterCatalogBinding.inflate(LayoutInflater.from(activity), parent, false));
            }

            @Override
            public void onHolder(BaseRecViewHolder<ItemChapterCatalogBinding> holder, ComicChapter chapter, int position) {
                // The current chapter is looked up in the store for each bound row instead of
                // being kept in a field, so a redraw picks up a change made elsewhere.
                Comic stored = ObjectBoxUtils.getComic(comicId);
                boolean current = stored != null && stored.current_chapter_id == chapter.chapter_id;
                holder.binding.itemChapterCatalogTitle.setText(chapter.chapter_title);
                holder.binding.itemChapterCatalogTitle.setTextColor(current ? ContextCompat.getColor(activity, R.color.main_color)
                        : ColorsUtil.getFontWhiteOrBlackColor(activity));
                // Only is_preview == 1 shows the icon; any other value hides it.
                holder.binding.itemChapterCatalogVip.setVisibility(chapter.is_preview == 1 ? View.VISIBLE : View.GONE);
            }
        };
        binding.fragmentComicinfoMuluList.setAdapter(adapter, true);
        binding.fragmentComicinfoMuluXu.setText(LanguageUtil.getString(activity, R.string.fragment_comic_info_daoxu));
        binding.fragmentComicinfoMuluLayout.setOnClickListener(v -> {
            // Flips the list in place, so it works whether or not the catalog has loaded; the icon
            // shows asc while descending and dsc while ascending.
            isDesc = !isDesc;
            Collections.reverse(chapterList);
            binding.fragmentComicinfoMuluXuImg.setImageResource(isDesc ? R.mipmap.asc : R.mipmap.dsc);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initData() {
        // Sends comic_id through the base's shared readerParams, httpUtils and responseListener.
        readerParams.putExtraParams("comic_id", comicId);
        httpUtils.sendRequestRequestParams(activity, "/comic-chapter/catalog", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String json) {
        // An empty answer leaves the current list, count and empty view as they were.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ComicChapterList result = gson.fromJson(json, ComicChapterList.class);
        chapterList.clear();
        if (result.list != null) {
            for (ComicChapter chapter : result.list) {
                // Every chapter is written to ObjectBox before it is displayed.
                ObjectBoxUtils.addData(chapter, ComicChapter.class);
            }
            chapterList.addAll(result.list);
        }
        // Keeps the descending choice across a reload, since the answer arrives in source order.
        if (isDesc) {
            Collections.reverse(chapterList);
        }
        binding.fragmentComicInfoNoResult.setVisibility(chapterList.isEmpty() ? View.VISIBLE : View.GONE);
        // For 24 chapters the text is 24, a space, then the localized chapter string.
        binding.fragmentComicinfoMuluZhuangtai.setText(chapterList.size() + " " + LanguageUtil.getString(activity, R.string.BookInfoActivity_down_title_chapter));
        // The last row index, or -1 when the list is empty.
        adapter.NoLinePosition = chapterList.size() - 1;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onItemClick3(int groupIndex, int itemIndex, ComicChapter chapter) {
        // A comic not yet in the store gets a new record with only its id set, so the viewer
        // always receives a Comic.
        Comic comic = ObjectBoxUtils.getComic(comicId);
        if (comic == null) {
            comic = new Comic();
            comic.comic_id = comicId;
        }
        comic.current_chapter_id = chapter.chapter_id;
        comic.current_display_order = chapter.display_order;
        // The position is saved before the viewer starts; the row highlight reads this same stored
        // value.
        ObjectBoxUtils.addData(comic, Comic.class);
        Intent intent = new Intent(activity, ComicLookActivity.class);
        intent.putExtra("baseComic", comic);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // Redrawing on resume lets the highlight follow a current chapter that was changed in the
        // store while away.
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 买到的话解锁
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ChapterBuyRefresh refresh) {
        // Reloads the whole catalog with the same request.
        initData();
    }

    /**
     * Gson target for the answer; only its list field is read, and a null list leaves the catalog
     * empty.
     */
    static class ComicChapterList {
        List<ComicChapter> list;
    }
}
