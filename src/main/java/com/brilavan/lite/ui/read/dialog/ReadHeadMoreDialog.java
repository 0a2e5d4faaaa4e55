/*
 * A bottom-anchored sheet on the reading screen that shows the current book's cover, name and
 * author. It offers four actions: open the book's detail screen, bookmark the visible page, share
 * the book, and toggle the automatic purchase setting. The caller passes whichever position source
 * is active, a PageLoader for paged mode or a ReadBookVerAdapter for scroll mode, and addBookMark
 * reads the chapter and page from the one that isScroll selects. Every action except the switch
 * closes the sheet, and every dismissal is forwarded to the optional Callback.
 */
package com.brilavan.lite.ui.read.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogReadHeadMoveBinding;
import com.brilavan.lite.eventbus.AdStatusRefresh;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.BookMarkBean;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.SettingActivity;
import com.brilavan.lite.ui.read.adapter.ReadBookVerAdapter;
import com.brilavan.lite.ui.read.page.PageLoader;
import com.brilavan.lite.ui.read.page.TxtPage;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.MyShare;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ShareUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 阅读页右上角“更多”：书籍卡片（进详情）、加书签、分享、自动购买开关
 */
public class ReadHeadMoreDialog extends BaseDialogFragment<DialogReadHeadMoveBinding> {
    private Book book;
    /**
     * When true the bookmark comes from readBookVerAdapter, otherwise from pageLoader, so only the
     * matching one needs to be non-null.
     */
    private boolean isScroll;
    private PageLoader pageLoader;
    private ReadBookVerAdapter readBookVerAdapter;
    private Callback callback;

    public ReadHeadMoreDialog() {
    }

    public ReadHeadMoreDialog(FragmentActivity activity, Book book, boolean isScroll, PageLoader pageLoader,
                              ReadBookVerAdapter readBookVerAdapter, Callback callback) {
        super(Gravity.BOTTOM, activity);
        this.book = book;
        this.isScroll = isScroll;
        this.pageLoader = pageLoader;
        this.readBookVerAdapter = readBookVerAdapter;
        this.callback = callback;
    }

    @Override
    protected DialogReadHeadMoveBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogReadHeadMoveBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        MyGlide.GlideImageNoSize(activity, book.cover, binding.dialogReadHeadCover);
        binding.dialogReadHeadName.setText(book.getName());
        binding.dialogReadHeadStatus.setText(book.author);
        // The AUTOBUY preference defaults to true here, so the switch starts checked when it has
        // never been set.
        binding.dialogReadHeadAutoPurchaseSwitchButton.setChecked(ShareUtils.getSetBoolean(activity, "AUTOBUY", true));
        binding.dialogReadHeadAutoPurchaseSwitchButton.setOnCheckedChangeListener((view, isChecked) -> {
            // The preference is written before SettingActivity.Auto_sub runs, so the local value
            // changes even if that call reports false; only a true result posts AdStatusRefresh.
            ShareUtils.putSetBoolean(activity, "AUTOBUY", isChecked);
            SettingActivity.Auto_sub(activity, result -> {
                if (result) {
                    EventBus.getDefault().post(new AdStatusRefresh(true));
                }
            });
        });
        binding.dialogReadHeadCoverLayout.setOnClickListener(v -> {
            Intent intent = new Intent(activity, BookInfoActivity.class);
            intent.putExtra("book_id", book.book_id);
            intent.putExtra("From", "ReadActivity");
            activity.startActivity(intent);
            dismiss();
        });
        binding.dialogReadHeadBookmark.setOnClickListener(v -> {
            addBookMark();
            dismiss();
        });
        binding.dialogReadHeadBookShare.setOnClickListener(v -> {
            new MyShare(activity).setFlag(1).setId(book.book_id).Share();
            dismiss();
        });
        binding.dialogReadHeadClose.setOnClickListener(v -> dismiss());
    }

    /**
     * 在当前页加书签，位置为该页正文在章节中的字符位置（阅读页打开前已保存进度）
     */
    private void addBookMark() {
        BookChapter chapter;
        TxtPage page;
        // Scroll and paged modes each track their own visible chapter and page, so the source must
        // match the mode the reader is in.
        if (isScroll) {
            chapter = readBookVerAdapter.currentBookChapter;
            page = readBookVerAdapter.currentTxtPage;
        } else {
            chapter = pageLoader.bookChapter;
            page = pageLoader.mCurPage;
        }
        // With no chapter or page loaded yet nothing is saved and no toast appears, but the click
        // handler still closes the sheet.
        if (chapter == null || page == null) {
            return;
        }
        String text = page.getLineTexts().trim();
        BookMarkBean bookMarkBean = new BookMarkBean();
        bookMarkBean.book_id = book.book_id;
        bookMarkBean.chapter_id = chapter.chapter_id;
        bookMarkBean.chapter_title = chapter.chapter_title;
        // The stored preview is at most the first 100 characters of the trimmed page text; a
        // 250-character page keeps characters 0 to 99.
        bookMarkBean.content = text.length() > 100 ? text.substring(0, 100) : text;
        // The coordinate is the chapter character offset last saved into PagePos, which PageLoader
        // later maps back to a page through ChapterManager.getReadPosition when opened with this
        // mark.
        bookMarkBean.coordinate = chapter.PagePos;
        // Stored in whole seconds since the epoch, not milliseconds.
        bookMarkBean.addtime = System.currentTimeMillis() / 1000;
        ObjectBoxUtils.addData(bookMarkBean, BookMarkBean.class);
        MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.ReadActivity_addBookMark));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String json) {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base class handles the dismissal first, and the callback, if any, runs afterwards.
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    public interface Callback {
        void onDismiss();
    }
}
