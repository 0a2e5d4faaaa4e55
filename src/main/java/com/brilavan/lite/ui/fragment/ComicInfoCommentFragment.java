/*
 * Shows a comic's description, one label shelf, an optional ad and a first set of comments on the
 * comic detail screen, taking all of this data from the host ComicInfoActivity. initView binds the
 * views, builds adapters over lists the fragment owns, and calls delayedSendData, which keeps
 * posting a handler message every 500 ms until the activity's comic is non-null. The comic,
 * comments, label and ad are then passed to sendData, which fills the lists and sets visibilities,
 * and which hands the comments to setComment. Clicks open the full comment list, open a comment
 * input dialog, or expand and collapse the description. An EventBus subscriber removes a posted
 * Comment from the list.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentComicinfoCommentBinding;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.BaseLabelBean;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.ui.activity.ComicInfoActivity;
import com.brilavan.lite.ui.activity.CommentActivity;
import com.brilavan.lite.ui.adapter.CommentAdapter;
import com.brilavan.lite.ui.adapter.PublicMainAdapter;
import com.brilavan.lite.ui.bwad.BaseAd;
import com.brilavan.lite.ui.dialog.BookInfoInputCommentDialogFragment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.view.AutoTextView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class ComicInfoCommentFragment extends BaseFragment<FragmentComicinfoCommentBinding, Object> {

    TextView title;
    View descLayout;
    AutoTextView descText;
    ImageView descImage;
    View commentSpace;
    TextView commentTitle;
    View line;
    RecyclerView commentContainer;
    View labelLine;
    RecyclerView labelContainer;
    FrameLayout adViewLayout;
    TextView addCommentNums;
    View addCommentView;
    private CommentAdapter commentAdapter;
    private PublicMainAdapter publicMainAdapter;
    private BaseBookComic baseComic;
    private List<Comment> commentList;
    private final List<BaseLabelBean> labelBeans = new ArrayList<>();
    /**
     * AutoTextView reports whether the text was placed and whether it overflowed. The expand icon
     * is shown only when both are true, and it uses the dark-mode or light-mode image. In every
     * other case the icon is hidden.
     */
    private final AutoTextView.SetAutoTextOver setAutoTextOver = new AutoTextView.SetAutoTextOver() {
        @Override
        public void setAutoTextOver(boolean over, boolean inString) {
            if (inString) {
                if (over) {
                    descImage.setVisibility(View.VISIBLE);
                    if (SystemUtil.isAppDarkMode(activity)){
                        descImage.setImageResource(R.mipmap.icon_desc_open_black);
                    }else {
                        descImage.setImageResource(R.mipmap.icon_desc_open_white);
                    }
                } else {
                    descImage.setVisibility(View.GONE);
                }
            } else {
                descImage.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Starts collapsed. Clicks on the description layout or its icon flip it. setDesc passes the
     * opposite value to AutoTextView, so true means collapsed.
     */
    private boolean isCloseDesc = true;
    private BookInfoInputCommentDialogFragment commentDialogFragment;
    private ComicInfoActivity comicInfoActivity;

    /**
     * Each message checks the activity's comic again. If it is still null, delayedSendData posts
     * the next message 500 ms later. The loop stops once the comic arrives or when onDestroyView
     * clears the queue.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (comicInfoActivity.comic != null) {
                sendData(comicInfoActivity.comic, comicInfoActivity.bookInfoComment, comicInfoActivity.stroreComicLable, comicInfoActivity.baseAd);
                return true;
            }
            delayedSendData();
            return false;
        }
    });

    // Polls every 500 ms until the host activity has loaded the comic.
    private void delayedSendData() {
        if (comicInfoActivity.comic != null) {
            sendData(comicInfoActivity.comic, comicInfoActivity.bookInfoComment
                    , comicInfoActivity.stroreComicLable, comicInfoActivity.baseAd);
        } else {
            // These messages are removed in onDestroyView. That stops polling from touching this
            // fragment's views after they are gone.
            handler.sendEmptyMessageDelayed(0, 500L);
        }
    }

    @Override
    public int initContentView() {
        useEventBus = true;
        return 0;
    }

    @Override
    public void initInfo(String json) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        title = binding.fragmentComicInfoTitle;
        descLayout = binding.fragmentComicInfoDesLayout;
        descText = binding.fragmentComicInfoDesTv;
        descImage = binding.fragmentComicInfoDesImg;
        commentSpace = binding.getRoot().findViewById(R.id.fragment_comic_comment_space);
        commentTitle = binding.fragmentComicInfoCommentTitle;
        line = binding.includeLine.publicListLineId;
        commentContainer = binding.activityBookInfoContentCommentContainer;
        labelLine = binding.getRoot().findViewById(R.id.fragment_comic_info_content_label_line);
        labelContainer = binding.activityBookInfoContentLabelContainer;
        adViewLayout = binding.getRoot().findViewById(R.id.list_ad_view_layout);
        addCommentNums = binding.fragmentComicInfoAddCommentNums;
        addCommentView = binding.fragmentComicInfoAddComment;

        // setComment and onRefreshMine change this list in place and then call
        // notifyDataSetChanged on the adapter built over it. So it must exist before the adapter
        // is created.
        commentList = new ArrayList<>();

        // Tapping a comment opens the input dialog with that comment. The write-comment layout
        // opens the same dialog with null.
        commentAdapter = new CommentAdapter(activity, commentList, comment -> showCommentDialogFragment(comment));
        commentContainer.setLayoutManager(new LinearLayoutManager(activity));
        commentContainer.setAdapter(commentAdapter);

        labelContainer.setLayoutManager(new LinearLayoutManager(activity));
        // sendData keeps at most one entry in labelBeans. It replaces that entry rather than
        // adding to it.
        publicMainAdapter = new PublicMainAdapter(labelBeans, 2, activity, true);
        labelContainer.setAdapter(publicMainAdapter);

        // The cast fails if the host is any other activity. It must come before delayedSendData,
        // which reads the activity's fields.
        comicInfoActivity = ((ComicInfoActivity) activity);

        setupClickListeners();

        // The first check runs at once, so an already loaded comic is shown with no 500 ms delay.
        delayedSendData();
    }

    @Override
    protected FragmentComicinfoCommentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentComicinfoCommentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * baseComic is non-null here because onCommentClick returns early when it is null.
     */
    private void intentComment() {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("current_id", baseComic.comic_id);
        intent.putExtra("productType", 2);

        startActivity(intent);
    }

    /**
     * The early return tests baseComic.description, not s. If the comic has no description,
     * nothing is set.
     */
    private void setDesc(boolean close, String s) {
        if (TextUtils.isEmpty(baseComic.description)) {
            return;
        }
        descText.setAutoText(s, !close, setAutoTextOver);
    }

    /**
     * All four views go to onCommentClick, which picks the action by view id. The description
     * layout and its icon both toggle the description.
     */
    private void setupClickListeners() {
        binding.fragmentComicInfoAddComment.setOnClickListener(this::onCommentClick);

        binding.fragmentComicInfoContentWriteCommentLayout.setOnClickListener(this::onCommentClick);

        binding.fragmentComicInfoDesImg.setOnClickListener(this::onCommentClick);
        binding.fragmentComicInfoDesLayout.setOnClickListener(this::onCommentClick);
    }

    public void onCommentClick(View v) {
        // Clicks that arrive before sendData has stored a comic are ignored.
        if (baseComic == null) {
            return;
        }
        int vId = v.getId();
        if (vId == R.id.fragment_comic_info_add_comment) {
            intentComment();
        } else if (vId == R.id.fragment_comic_info_content_write_comment_layout) {
            showCommentDialogFragment(null);
        } else if (vId == R.id.fragment_comic_info_des_layout || vId == R.id.fragment_comic_info_des_img) {
            if (baseComic != null && (!TextUtils.isEmpty(baseComic.description))) {
                // Example: isCloseDesc starts true. The first click sets it to false and calls
                // setAutoText(s, true, ...), which expands the text. A second click collapses it
                // again.
                isCloseDesc = !isCloseDesc;
                setDesc(isCloseDesc, baseComic.description);
            }
        }
    }

    /**
     * indexOf and remove rely on Comment.equals. A comment not in the list is ignored.
     * ThreadMode.MAIN delivers the event on the main thread, where the adapter can be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMine(Comment comment) {
        int i = commentList.indexOf(comment);
        if (i != -1) {
            commentList.remove(comment);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the views bound in initView without null checks, so it must run after initView.
     * Rebinding both adapters lets their rows pick up the new colors.
     */
    public void onThemeChanged() {
        title.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        commentTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        if (SystemUtil.isAppDarkMode(activity)){
            descImage.setImageResource(R.mipmap.icon_desc_open_black);
        }else {
            descImage.setImageResource(R.mipmap.icon_desc_open_white);
        }
        line.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        labelLine.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        commentSpace.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
        if (publicMainAdapter != null) {
            publicMainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The label is replaced only when it is non-null and has a non-empty label list. Otherwise the
     * labels already shown stay. The label divider's visibility follows whatever labelBeans holds
     * afterwards.
     */
    public void sendData(BaseBookComic baseBookComic, List<Comment> bookInfoComment, BaseLabelBean booksFiltrate, BaseAd baseAd) {
        if (booksFiltrate != null) {
            if (booksFiltrate.getLabel() != null) {
                if (!booksFiltrate.getLabel().isEmpty()) {
                    if (!labelBeans.isEmpty()) {
                        labelBeans.clear();
                    }
                    labelBeans.add(booksFiltrate);
                    publicMainAdapter.notifyDataSetChanged();
                }
            }
        }
        labelLine.setVisibility(labelBeans.isEmpty()?View.GONE:View.VISIBLE);
        // baseBookComic must be non-null, because its description and total_comment are read
        // straight away.
        baseComic = baseBookComic;
        if (!TextUtils.isEmpty(baseComic.description)) {
            title.setVisibility(View.VISIBLE);
            descText.setVisibility(View.VISIBLE);
            setDesc(isCloseDesc, baseComic.description);
        } else {
            descLayout.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            descText.setVisibility(View.GONE);
        }

        // When an ad is present it takes the place of the spacer view. Without an ad, the spacer
        // is shown instead.
        if (baseAd != null) {
            commentSpace.setVisibility(View.GONE);
            adViewLayout.setVisibility(View.VISIBLE);
            baseAd.setAd(activity, adViewLayout, 1);
        } else {
            adViewLayout.setVisibility(View.GONE);
            commentSpace.setVisibility(View.VISIBLE);
        }

        // Example: total_comment 12 gives the view-all string followed by " (12)". Zero or a
        // negative count hides the view-all entry.
        if (baseComic.total_comment > 0) {
            addCommentNums.setText(LanguageUtil.getString(activity, R.string.CommentListActivity_view_all) + " (" + baseComic.total_comment + ")");
        } else {
            addCommentView.setVisibility(View.GONE);
        }

        setComment(bookInfoComment);

    }

    /**
     * A null or empty list leaves the comments already shown in place. A non-empty list replaces
     * the whole contents, so calling this twice does not create duplicates.
     */
    public void setComment(List<Comment> bookInfoComment) {
        if (bookInfoComment != null) {
            if (!bookInfoComment.isEmpty()) {
                if (commentList != null) {
                    if (!commentList.isEmpty()) {
                        commentList.clear();
                    }
                }
                if (commentList == null) {
                    commentList = new ArrayList<>();
                }
                commentList.addAll(bookInfoComment);
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A new dialog is built on every call and shown under a fixed tag. It gets type 2, the comic
     * id, and the comment being answered, or null for a new comment. The call does nothing until a
     * comic has been stored.
     */
    private void showCommentDialogFragment(Comment comment) {
        if (baseComic != null) {
            if (commentDialogFragment != null) {
                commentDialogFragment = null;
            }
            commentDialogFragment = new BookInfoInputCommentDialogFragment(activity, 2, baseComic.getComic_id(), comment);
            commentDialogFragment.show(activity.getSupportFragmentManager(), "bookInfoInputCommentDialogFragment");
        }

    }
}
