/*
 * Pages of book covers for a ViewPager, one per book id. instantiateItem inflates a cover view,
 * sizes the image to half the screen width at a 3:4 ratio, and loads the cover URL through MyGlide
 * or falls back to a default drawable. It adds the view to the container and returns the view
 * itself as the page key, which isViewFromObject compares against and destroyItem removes.
 * itemBookInfoImgCover keeps the image from the most recently instantiated page, and that image is
 * what setBookInfoCover reloads.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brilavan.lite.R;
import com.brilavan.lite.model.BookIdsBean;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.view.RoundImageView;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookInfoTopAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<BookIdsBean> mBookIds;
    /**
     * Overwritten by every instantiateItem call, so it refers to the last page built, which is not
     * necessarily the page on screen.
     */
    private RoundImageView itemBookInfoImgCover;
    private int screenWidth;

    public BookInfoTopAdapter(Activity activity, List<BookIdsBean> mBookIds) {
        this.activity = activity;
        this.mBookIds = mBookIds;
        // Screen width is captured once here and used for the cover size.
        screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
    }

    @Override
    public int getCount() {
        return mBookIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
        return view == object;
    }

    @NonNull
    @NotNull
    @Override
    public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
        // The page spans the full screen width with 80dp margins on each side.
        int leftRightMargin = ImageUtil.dp2px(activity, 80);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenSizeUtils.getInstance(activity).getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = leftRightMargin;
        lp.rightMargin = leftRightMargin;
        View view = LayoutInflater.from(activity).inflate(R.layout.item_book_info_top_img, null);
        view.setLayoutParams(lp);
        itemBookInfoImgCover = view.findViewById(R.id.item_book_info_img_cover);
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) itemBookInfoImgCover.getLayoutParams();
        // For example, a 1080 px wide screen gives a cover 540 px wide and 540 * 4 / 3 = 720 px
        // high, using integer division.
        lp1.width = screenWidth / 2;
        lp1.height = lp1.width * 4 / 3;// width:height = 3:4
        itemBookInfoImgCover.setLayoutParams(lp1);
        // A null or empty cover URL shows the default cover from ColorsUtil instead of a network
        // load.
        if (TextUtils.isEmpty(mBookIds.get(position).getCover())) {
            itemBookInfoImgCover.setImageResource(ColorsUtil.getDefaultCover(activity));
        } else {
            MyGlide.GlideImageNoSize(activity, mBookIds.get(position).getCover(), itemBookInfoImgCover);
        }
        // A view may have only one parent, so it is detached from any existing one before addView.
        if (view.getParent() != null) {
            LinearLayout parent = (LinearLayout) view.getParent();
            parent.removeView(view);
        }
        container.addView(view);
        // The view itself is the key object returned to the pager.
        return view;
    }

    @Override
    public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Does nothing until some page has been instantiated; afterwards it reloads the image of the
     * last page built.
     */
    public void setBookInfoCover(String cover) {
        if (itemBookInfoImgCover != null)
            MyGlide.GlideImageNoSize(activity, cover, itemBookInfoImgCover);
    }
}
