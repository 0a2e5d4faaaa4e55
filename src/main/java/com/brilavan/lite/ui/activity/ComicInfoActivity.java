/*
 * Shows a comic's detail page. initView builds the header and two pages, the description with
 * comments and the catalog. initData requests "/comic/info", and initInfo fills the header,
 * updates an existing local ObjectBox record and refreshes the shelf and continue-reading state.
 * The public fields are shared with ComicInfoCommentFragment. Adding to the shelf and opening the
 * reader both go through localComic, so they work whether or not the comic is already stored.
 */
package com.brilavan.lite.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityComicInfoBinding;
import com.brilavan.lite.databinding.ComicinfoHeadBinding;
import com.brilavan.lite.eventbus.CommentRefresh;
import com.brilavan.lite.eventbus.RefreshShelf;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.BaseLabelBean;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.model.ComicChapter;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.ui.adapter.MyFragmentPagerAdapter;
import com.brilavan.lite.ui.bwad.BaseAd;
import com.brilavan.lite.ui.fragment.ComicInfoCatalogFragment;
import com.brilavan.lite.ui.fragment.ComicInfoCommentFragment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.ShelfOperationUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 漫画详情：extra "comic_id"；封面、名称、作者、热度、收藏，简介与评论（ComicInfoCommentFragment，读本页的
 * comic、bookInfoComment、stroreComicLable、baseAd）和目录两页，底部从当前话继续看
 */
public class ComicInfoActivity extends BaseActivity<ActivityComicInfoBinding> {
    /**
     * Null until the first successful reply. addShelf and read do nothing while it is null.
     */
    public BaseBookComic comic;
    public List<Comment> bookInfoComment;
    public BaseLabelBean stroreComicLable;
    public BaseAd baseAd;
    /**
     * Defaults to 0 when the extra is missing. It is used for every local lookup and the server
     * request.
     */
    private long comicId;
    private ComicinfoHeadBinding head;
    private ComicInfoCommentFragment commentFragment;

    @Override
    protected ActivityComicInfoBinding createBinding() {
        return ActivityComicInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        comicId = intent.getLongExtra("comic_id", 0);
        // Inflated with attach true, so the header becomes a child of the cover background
        // container.
        head = ComicinfoHeadBinding.inflate(layoutInflater, binding.activityBookInfoContentCoverBg2, true);
        commentFragment = new ComicInfoCommentFragment();
        // Position 0 is the description-and-comments page, and position 1 is the catalog.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(commentFragment, new ComicInfoCatalogFragment(comicId)));
        List<String> titles = new ArrayList<>(Arrays.asList(LanguageUtil.getString(activity, R.string.fragment_comic_info_des),
                LanguageUtil.getString(activity, R.string.BookInfoActivity_mulu)));
        binding.fragmentComicinfoViewpage.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.comicInfoXTabLayout.setViewPager(binding.fragmentComicinfoViewpage);
        head.activityBookInfoContentShoucang.setOnClickListener(v -> addShelf());
        binding.fragmentComicInfoCurrentLayout.setOnClickListener(v -> read());
        binding.fragmentComicinfoCurrentGoonread2.setOnClickListener(v -> read());
        onThemeChanged();
    }

    @Override
    public void initData() {
        readerParams.putExtraParams("comic_id", comicId);
        httpUtils.sendRequestRequestParams(activity, "/comic/info", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String json) {
        // An empty reply leaves the page as it is.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ComicInfo info = gson.fromJson(json, ComicInfo.class);
        if (info.comic == null) {
            return;
        }
        bookInfoComment = info.comment;
        // Only the first label is kept. A null or empty list sets it to null.
        stroreComicLable = info.label != null && !info.label.isEmpty() ? info.label.get(0) : null;
        baseAd = info.advert;
        // Tells the first load apart from later reloads triggered by refreshComment.
        boolean first = comic == null;
        comic = info.comic;
        ComicDetail detail = info.comic;
        MyGlide.GlideImageNoSize(activity, detail.vertical_cover, binding.activityBookInfoContentCover);
        head.activityBookInfoContentName.setText(detail.name);
        head.activityBookInfoContentAuthor.setText(detail.author);
        head.activityBookInfoContentTotalHot.setText(detail.hot_num);
        head.activityBookInfoContentShoucannum.setText(detail.favors);
        // 已在书架的保留本地阅读进度，只更新作品信息
        Comic stored = ObjectBoxUtils.getComic(comicId);
        if (stored != null) {
            stored.name = detail.name;
            stored.author = detail.author;
            stored.vertical_cover = detail.vertical_cover;
            stored.total_chapter = detail.total_chapter;
            stored.update_time = detail.update_time;
            ObjectBoxUtils.addData(stored, Comic.class);
        }
        // Collected means the stored record has is_collect equal to 1. A comic that is not stored
        // shows the add text.
        setShelfState(stored != null && stored.is_collect == 1);
        setCurrent();
        // On later loads the fragment is pushed the new data directly. On the first load it relies
        // on the public fields set above.
        if (!first) {
            commentFragment.sendData(comic, bookInfoComment, stroreComicLable, baseAd);
        }
    }

    private void setShelfState(boolean collected) {
        head.activityBookInfoContentShoucang.setText(LanguageUtil.getString(activity,
                collected ? R.string.BookInfoActivity_jiarushujias : R.string.fragment_comic_info_shoucang));
        // The button is disabled once the comic is collected, so it cannot be tapped again.
        head.activityBookInfoContentShoucang.setEnabled(!collected);
    }

    /**
     * 继续看的那一话
     */
    private void setCurrent() {
        Comic stored = ObjectBoxUtils.getComic(comicId);
        // A current_chapter_id of 0, or no stored comic, means no progress. The name is then blank
        // and the button reads "start reading" instead of "continue".
        ComicChapter chapter = stored == null || stored.current_chapter_id == 0 ? null : ObjectBoxUtils.getComicChapter(stored.current_chapter_id);
        binding.fragmentComicinfoCurrentChaptername.setText(chapter == null ? "" : chapter.chapter_title);
        binding.fragmentComicinfoCurrentGoonread2.setText(LanguageUtil.getString(activity,
                chapter == null ? R.string.BookInfoActivity_startyuedu : R.string.ReadHistoryFragment_goon_read));
    }

    /**
     * Returns the stored record, or a new unsaved Comic filled from the loaded details. Callers
     * decide whether to save it.
     */
    private Comic localComic() {
        Comic stored = ObjectBoxUtils.getComic(comicId);
        if (stored == null) {
            stored = new Comic();
            stored.comic_id = comicId;
            if (comic != null) {
                // This cast holds because initInfo assigns comic from a ComicDetail.
                ComicDetail detail = (ComicDetail) comic;
                stored.name = detail.name;
                stored.author = detail.author;
                stored.vertical_cover = detail.vertical_cover;
                stored.total_chapter = detail.total_chapter;
                stored.update_time = detail.update_time;
            }
        }
        return stored;
    }

    /**
     * Marks the comic as collected locally, then updates the button, shows a toast, notifies the
     * shelf with RefreshShelf and syncs the shelf through ShelfOperationUtil.
     */
    private void addShelf() {
        if (comic == null) {
            return;
        }
        Comic stored = localComic();
        // Returns early on repeat taps or when the comic was already collected elsewhere, so no
        // second event or sync is sent.
        if (stored.is_collect == 1) {
            return;
        }
        stored.is_collect = 1;
        ObjectBoxUtils.addData(stored, Comic.class);
        setShelfState(true);
        MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.BookInfoActivity_jiarushujias));
        EventBus.getDefault().post(new RefreshShelf(2, null));
        ShelfOperationUtil.addBeanIntoShelf(activity, 2, String.valueOf(comicId), true, false, null);
    }

    private void read() {
        if (comic == null) {
            return;
        }
        Comic stored = localComic();
        // The record is saved before launching so that ComicLookActivity's openChapter finds it in
        // ObjectBox and keeps its fields.
        ObjectBoxUtils.addData(stored, Comic.class);
        Intent intent = new Intent(activity, ComicLookActivity.class);
        intent.putExtra("baseComic", stored);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The reader updates current_chapter_id, so the continue-reading label is recomputed when
        // this page returns to the foreground.
        setCurrent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(CommentRefresh commentRefresh) {
        // Only comments on this comic trigger a reload, and that reload sends the new data to the
        // fragment.
        if (commentRefresh.productType == 2 && commentRefresh.id == comicId) {
            initData();
        }
    }

    @Override
    public void onThemeChanged() {
        binding.activityComicInfoLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        head.activityBookInfoContentName.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // initView calls this before the fragment has a view, so the fragment is only re-themed
        // once it exists.
        if (commentFragment.getView() != null) {
            commentFragment.onThemeChanged();
        }
    }

    /**
     * "/comic/info" 的 comic
     */
    public static class ComicDetail extends BaseBookComic {
        /**
         * hot_num and favors are Strings. An int passed to setText would be read as a resource id.
         */
        public String vertical_cover, hot_num, favors;
        public int total_chapter;
        public long update_time;
    }

    /**
     * Matches the JSON of "/comic/info" as Gson parses it.
     */
    static class ComicInfo {
        ComicDetail comic;
        List<Comment> comment;
        List<BaseLabelBean> label;
        BaseAd advert;
    }
}
