/*
 * Hosts two swipeable pages for one book, the table of contents and the bookmarks, with a shared
 * header. Both fragments get the same book and entry flag. The page-change listener shows the sort
 * button only on the first page. The sort button asks the contents fragment to flip its order, and
 * the fragment's callback swaps the arrow icon to match.
 */
package com.brilavan.lite.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityBookCatalogMarkBinding;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.ui.fragment.BookCatalogFragment;
import com.brilavan.lite.ui.fragment.BookMarkFragment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.view.viewpager.FreedomViewpagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录与书签：extra "book" 为书籍，"isFromBookRead" 为从阅读页进入（选中的章节交回阅读页）
 */
public class BookCatalogMarkActivity extends BaseActivity<ActivityBookCatalogMarkBinding> {
    /**
     * The order matters: index 0 must be the BookCatalogFragment, because the sort click casts
     * get(0) and the page listener treats position 0 as the contents page.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected ActivityBookCatalogMarkBinding createBinding() {
        return ActivityBookCatalogMarkBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        Book book = (Book) intent.getSerializableExtra("book");
        boolean isFromBookRead = intent.getBooleanExtra("isFromBookRead", false);
        // The contents page is added first so that it sits at position 0, which the cast and the
        // visibility check depend on.
        fragmentList.add(new BookCatalogFragment(book, isFromBookRead));
        fragmentList.add(new BookMarkFragment(book, isFromBookRead));
        binding.bookCatalogMarkViewPager.setAdapter(new FreedomViewpagerAdapter(activity, getSupportFragmentManager(), fragmentList));
        binding.bookCatalogMarkSmartTabLayout.setViewPager(binding.bookCatalogMarkViewPager);
        // The icon starts as the descending arrow, which matches boolOrder false in the sort
        // callback below.
        binding.bookCatalogMarkOrderImg.setImageResource(R.mipmap.dsc);
        // This listener fires only on later page changes, so the sort button's first visibility
        // comes from the layout.
        binding.bookCatalogMarkViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 排序只对目录
                binding.bookCatalogMarkOrder.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.bookCatalogMarkBack.setOnClickListener(v -> finish());
        // The callback reports the new state rather than the activity tracking it. For example,
        // boolOrder true sets asc and false sets dsc. The icon only changes when isCatalog is
        // true.
        binding.bookCatalogMarkOrder.setOnClickListener(v -> ((BookCatalogFragment) fragmentList.get(0)).setOrder((isCatalog, boolOrder) -> {
            if (isCatalog) {
                binding.bookCatalogMarkOrderImg.setImageResource(!boolOrder ? R.mipmap.dsc : R.mipmap.asc);
            }
        }));
        // Runs last so the background and back-icon tint are applied to views that are already
        // bound.
        onThemeChanged();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String json) {
    }

    @Override
    public void onThemeChanged() {
        binding.activityBookCatalogMarkLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(binding.activityBookCatalogMarkBackImg, ColorsUtil.getFontWhiteOrBlackColor(activity));
    }
}
