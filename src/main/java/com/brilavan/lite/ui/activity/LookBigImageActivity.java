/*
 * Shows a list of picture URLs full screen in a ViewPager2 whose inline adapter loads each page
 * through MyGlide. initView reads the list from the intent and shows the count. A page callback
 * keeps the current number up to date. Finally it jumps without animation to the tapped picture.
 * Nothing is loaded from the server.
 */
package com.brilavan.lite.ui.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ActivityLookbigimageBinding;
import com.brilavan.lite.databinding.ItemLookbigimageImgBinding;
import com.brilavan.lite.ui.utils.MyGlide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures full size, one per page, starting at the tapped one ("click_position" in the list
 * "snsShowPictures"); the top shows the page number and the count.
 */
public class LookBigImageActivity extends BaseActivity<ActivityLookbigimageBinding> {
    private List<String> pictures;

    @Override
    protected ActivityLookbigimageBinding createBinding() {
        return ActivityLookbigimageBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        fullScreen = true;
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // A missing list becomes an empty one, so the adapter and the count work with zero items.
        pictures = (List<String>) intent.getSerializableExtra("snsShowPictures");
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        binding.activityLookbigimageBack.setOnClickListener(v -> finish());
        // The title is split in two: title2 holds "/count" and title1 the 1-based current page.
        // Three pictures on the second page read "2" and "/3".
        binding.activityLookbigimageTitle2.setText("/" + pictures.size());
        binding.activityLookbigimageViewPager2.setAdapter(new RecyclerView.Adapter<BaseRecViewHolder<ItemLookbigimageImgBinding>>() {
            @NonNull
            @Override
            public BaseRecViewHolder<ItemLookbigimageImgBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemLookbigimageImgBinding imgBinding = ItemLookbigimageImgBinding.inflate(LayoutInflater.from(activity), parent, false);
                // ViewPager2 takes only pages that fill it.
                imgBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new BaseRecViewHolder<>(imgBinding);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseRecViewHolder<ItemLookbigimageImgBinding> holder, int position) {
                MyGlide.GlideImageNoSize(activity, pictures.get(position), holder.binding.itemLookbigimageImg);
            }

            @Override
            public int getItemCount() {
                return pictures.size();
            }
        });
        binding.activityLookbigimageViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.activityLookbigimageTitle1.setText(String.valueOf(position + 1));
            }
        });
        // smoothScroll false jumps straight to the page instead of scrolling through the ones
        // before it.
        binding.activityLookbigimageViewPager2.setCurrentItem(intent.getIntExtra("click_position", 0), false);
        // The number is also set directly from the current item, so it doesn't depend on the page
        // callback having run.
        binding.activityLookbigimageTitle1.setText(String.valueOf(binding.activityLookbigimageViewPager2.getCurrentItem() + 1));
    }

    /**
     * Nothing to load: the pictures arrive with the intent.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String info) {
    }

    /**
     * The viewer has no theme-dependent colors to update.
     */
    @Override
    public void onThemeChanged() {
    }
}
