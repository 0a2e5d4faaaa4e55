/*
 * Shows a comic reader: one chapter's images in a vertical list, followed by a footer row with
 * previous and next buttons. initData loads the catalog and stores each chapter. openChapter
 * records the reading position and requests that chapter's images. initInfo fills the list and
 * shows the purchase dialog for preview chapters. Taps are detected through a gesture detector on
 * the list: they either scroll a page or toggle the title and bottom bars. A ChapterBuyRefresh
 * reloads the open chapter.
 */
package com.brilavan.lite.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.ActivityComicLookFootBinding;
import com.brilavan.lite.databinding.ActivityComiclookBinding;
import com.brilavan.lite.databinding.ComicpageTitleBinding;
import com.brilavan.lite.eventbus.ChapterBuyRefresh;
import com.brilavan.lite.model.BaseComicImage;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.model.ComicChapter;
import com.brilavan.lite.model.ReadHistory;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.bwad.AdHttp;
import com.brilavan.lite.ui.dialog.BookPurchaseDialog;
import com.brilavan.lite.ui.dialog.LookComicSetDialog;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 看漫画：extra "baseComic"（Comic，current_chapter_id 为要看的话，0 为第一话）；一话的图片上下排列，末尾可到上一话、
 * 下一话。收费未购的话只有试看图，并弹出购买。点中间显示或隐藏标题栏和底栏；开了"点击翻页"时点上、下部翻一屏。
 */
public class ComicLookActivity extends BaseActivity<ActivityComiclookBinding> {
    /**
     * Replaced in openChapter by the stored ObjectBox copy when one exists, so saves keep that
     * record's other fields.
     */
    private Comic comic;
    private final List<ComicChapter> chapterList = new ArrayList<>();
    /**
     * Always one of chapterList's own objects, so indexOf in skip finds it.
     */
    private ComicChapter chapter;
    private final List<ComicImage> imageList = new ArrayList<>();
    private RecyclerView recyclerView;
    private PageAdapter pageAdapter;
    private ComicpageTitleBinding head;
    private View foot;
    /**
     * Used as the width of every image and as the default height when an image has no width.
     */
    private int screenWidth;
    /**
     * Limits the purchase dialog to one showing per openChapter call.
     */
    private boolean purchaseShown;

    @Override
    protected ActivityComiclookBinding createBinding() {
        return ActivityComiclookBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        comic = (Comic) intent.getSerializableExtra("baseComic");
        screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
        binding.comicLookProgressLayout.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.activity_comiclook_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        pageAdapter = new PageAdapter();
        recyclerView.setAdapter(pageAdapter);
        head = ComicpageTitleBinding.inflate(layoutInflater, binding.activityComicLookLayout, false);
        // Added to the same FrameLayout at the top, so the title bar overlays the list instead of
        // pushing it down.
        binding.activityComicLookLayout.addView(head.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        head.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        head.activityComiclookHeadBack.setOnClickListener(v -> finish());
        head.activityComiclookQuanji.setText(LanguageUtil.getString(activity, R.string.ComicLookActivity_quanji));
        head.activityComiclookQuanji.setOnClickListener(v -> {
            Intent info = new Intent(activity, ComicInfoActivity.class);
            info.putExtra("comic_id", comic.comic_id);
            startActivity(info);
        });
        foot = findViewById(R.id.activity_comiclook_foot);
        findViewById(R.id.activity_comiclook_set).setOnClickListener(v -> LookComicSetDialog.getLookComicSetDialog(activity));
        findViewById(R.id.activity_comiclook_tucao_layout).setOnClickListener(v -> {
            Intent comment = new Intent(activity, CommentActivity.class);
            comment.putExtra("current_id", comic.comic_id);
            comment.putExtra("productType", 2);
            // Sends chapter_id only once a chapter is open. Otherwise the comments cover the whole
            // comic.
            if (chapter != null) {
                comment.putExtra("chapter_id", chapter.chapter_id);
            }
            startActivity(comment);
        });
        // 底部广告（comic_bottom_ad，会员不显示）：底栏和最后的图都让出广告的高度
        if (Constant.getIsReadBottomAd_COMIC(activity) && !Constant.USER_IS_VIP) {
            // One height serves three purposes: the ad container's height, the bottom bar's margin
            // and the list's bottom padding.
            int adHeight = Constant.getReadBottomHeight(activity);
            FrameLayout adLayout = new FrameLayout(activity);
            binding.activityComicLookLayout.addView(adLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight, Gravity.BOTTOM));
            ((FrameLayout.LayoutParams) foot.getLayoutParams()).bottomMargin = adHeight;
            recyclerView.setPadding(0, 0, 0, adHeight);
            // With clipToPadding off, images scroll under the ad area, but the last row can still
            // come to rest above it.
            recyclerView.setClipToPadding(false);
            AdHttp.getWebViewAD(activity, 2, 12, ad -> {
                // If no ad comes back, the container stays empty and the space stays reserved.
                if (ad != null) {
                    ad.setAd(activity, adLayout, 3);
                }
            });
        }
        GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getY());
                // Returns false so that scrolling and clicks on the footer buttons still reach the
                // list.
                return false;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
                // The detector only watches events. Returning false never takes them from the
                // list.
                return false;
            }
        });
    }

    private void onTap(float y) {
        int height = recyclerView.getHeight();
        // With the setting on and a height of 1500, taps above 500 scroll up 1200 and taps below
        // 1000 scroll down 1200. Only the middle third toggles the bars. The height check skips
        // paging before layout.
        if (ShareUtils.getBoolean(activity, "fanye_ToggleButton", true) && height > 0 && (y < height / 3f || y > height * 2 / 3f)) {
            recyclerView.smoothScrollBy(0, y < height / 3f ? -height * 4 / 5 : height * 4 / 5);
            return;
        }
        // The header and the bottom bar always share one visibility, taken from the header's
        // current state.
        int visibility = head.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        head.getRoot().setVisibility(visibility);
        foot.setVisibility(visibility);
    }

    /**
     * 先取目录，再打开当前话
     */
    @Override
    public void initData() {
        // Uses its own params and listener, so the catalog reply never goes through initInfo,
        // which handles images.
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("comic_id", comic.comic_id);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/comic-chapter/catalog", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                ChapterList result = gson.fromJson(response, ChapterList.class);
                chapterList.clear();
                if (result.list != null) {
                    chapterList.addAll(result.list);
                }
                // With an empty catalog, only a toast is shown and no chapter opens, so chapter
                // stays null.
                if (chapterList.isEmpty()) {
                    MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.ComicLookActivity_no_bean));
                    return;
                }
                // Falls back to the first chapter when current_chapter_id is 0 or not in the list.
                ComicChapter start = chapterList.get(0);
                for (ComicChapter c : chapterList) {
                    // Each chapter is stored so that ComicInfoActivity can later look up the
                    // current chapter's title by id.
                    ObjectBoxUtils.addData(c, ComicChapter.class);
                    if (c.chapter_id == comic.current_chapter_id) {
                        start = c;
                    }
                }
                openChapter(start);
            }

            @Override
            public void onErrorResponse(String error) {
                MyToast.ToashError(activity, error);
            }
        });
    }

    private void openChapter(ComicChapter target) {
        chapter = target;
        // Reset for every opened chapter, including a reopen after a purchase, so a chapter still
        // in preview prompts again.
        purchaseShown = false;
        head.activityComiclookHeadTitle.setText(target.chapter_title);
        // Each chapter gets fresh params for the shared responseListener, which delivers the reply
        // to initInfo.
        readerParams = new ReaderParams(activity);
        readerParams.putExtraParams("comic_id", comic.comic_id);
        readerParams.putExtraParams("chapter_id", target.chapter_id);
        httpUtils.sendRequestRequestParams(activity, "/comic-chapter/images", readerParams.generateParamsJson(), responseListener);
        // 阅读位置：本地保存并报给服务器
        Comic stored = ObjectBoxUtils.getComic(comic.comic_id);
        if (stored != null) {
            // Without a stored copy, the object from the extra is saved instead, which creates the
            // record.
            comic = stored;
        }
        comic.current_chapter_id = target.chapter_id;
        comic.current_display_order = target.display_order;
        ObjectBoxUtils.addData(comic, Comic.class);
        ReadHistory.postReadLog(activity, 2, comic.comic_id, target.chapter_id);
    }

    @Override
    public void initInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ChapterImages result = gson.fromJson(json, ChapterImages.class);
        // Drops a late reply for a chapter the user has already skipped away from.
        if (result.chapter_id != chapter.chapter_id) {
            return;
        }
        chapter.is_preview = result.is_preview;
        // Saves the preview flag on the chapter record.
        ObjectBoxUtils.addData(chapter, ComicChapter.class);
        imageList.clear();
        if (result.image_list != null) {
            imageList.addAll(result.image_list);
        }
        pageAdapter.notifyDataSetChanged();
        // Every newly loaded chapter starts at its first image.
        recyclerView.scrollToPosition(0);
        // The dialog is raised only the first time a preview reply arrives after an open, not on
        // repeated replies.
        if (chapter.is_preview == 1 && !purchaseShown) {
            purchaseShown = true;
            BookPurchaseDialog purchaseDialog = new BookPurchaseDialog(activity, 2, false, null, true);
            purchaseDialog.setTitle(chapter.chapter_title);
            purchaseDialog.initData(comic.comic_id, "" + chapter.chapter_id, false, null, null);
            purchaseDialog.show();
        }
    }

    private void skip(int step) {
        // Moves by position in the catalog. For example, with 10 chapters, -1 from index 0 gives
        // the start toast and +1 from index 9 gives the end toast.
        int index = chapterList.indexOf(chapter) + step;
        if (index < 0) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.ComicLookActivity_start));
        } else if (index >= chapterList.size()) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.ComicLookActivity_end));
        } else {
            openChapter(chapterList.get(index));
        }
    }

    /**
     * 买到本话后重新取图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ChapterBuyRefresh refresh) {
        // Any comic purchase reloads the current chapter. The event's chapter is not compared.
        if (refresh.productType == 2 && chapter != null) {
            openChapter(chapter);
        }
    }

    @Override
    public void onThemeChanged() {
        binding.activityComicLookLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // The footer row exists only when there are images. For example, 5 images give 6 rows:
            // types 0 at 0–4 and the footer at 5. With no images there are 0 rows.
            return imageList.size() + (imageList.isEmpty() ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            return position < imageList.size() ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                ImageView imageView = new ImageView(activity);
                // FIT_XY stretches the bitmap to the height set in onBindViewHolder, so the page
                // keeps the source aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth));
                view = imageView;
            } else {
                ActivityComicLookFootBinding footBinding = ActivityComicLookFootBinding.inflate(LayoutInflater.from(activity), parent, false);
                footBinding.activityComiclookShangyihuaFootTv.setText(LanguageUtil.getString(activity, R.string.ComicLookActivity_shangyipian));
                footBinding.activityComicLookFootXiayihuaFootTv.setText(LanguageUtil.getString(activity, R.string.ComicLookActivity_xiayipian));
                footBinding.activityComicLookFootShangyihua.setOnClickListener(v -> skip(-1));
                footBinding.activityComiclookShangyihuaFoot.setOnClickListener(v -> skip(-1));
                footBinding.activityComicLookFootXiayihua.setOnClickListener(v -> skip(1));
                footBinding.activityComiclookXiayihuaFoot.setOnClickListener(v -> skip(1));
                view = footBinding.getRoot();
            }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The
            // footer needs no binding per position.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position < imageList.size()) {
                ComicImage image = imageList.get(position);
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                // For example, a screen width of 1080 and an 800×1200 image give 1080×1200/800 =
                // 1620. A width of 0 falls back to a 1080 square.
                params.height = image.width > 0 ? screenWidth * image.height / image.width : screenWidth;
                holder.itemView.setLayoutParams(params);
                MyGlide.GlideImage(activity, screenWidth, params.height, image, (ImageView) holder.itemView);
            }
        }
    }

    /**
     * width and height come from the image JSON and drive the row height.
     */
    static class ComicImage extends BaseComicImage {
        int width, height;
    }

    static class ChapterImages {
        long chapter_id;
        int is_preview;
        List<ComicImage> image_list;
    }

    static class ChapterList {
        List<ComicChapter> list;
    }
}
