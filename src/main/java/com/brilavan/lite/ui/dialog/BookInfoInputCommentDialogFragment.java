/*
 * Bottom-anchored input sheet for writing a comment on an item, or a reply when it is built with
 * an existing Comment. The four-argument constructor stores the product type, item id and optional
 * parent comment; initView reads the comment to set the hint, and the post handler passes all
 * three to CommentActivity.sendComment. Opening the sheet raises the soft keyboard, and each way
 * of closing it (the close button, posting, or any other dismiss) hides the keyboard first.
 */
package com.brilavan.lite.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogBookInfoInputCommentBinding;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.ui.activity.CommentActivity;
import com.brilavan.lite.ui.fragment.BookInfoContentFragment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.SoftInputUtil;
import com.brilavan.lite.utils.LanguageUtil;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class BookInfoInputCommentDialogFragment
        extends BaseDialogFragment<DialogBookInfoInputCommentBinding> {
    LinearLayout layout;
    EditText editText;
    private BookInfoContentFragment.OnCommentPostListener postListener;
    private int productType;
    private long currentId;
    private Comment comment;

    public BookInfoInputCommentDialogFragment() {}

    @Override
    protected DialogBookInfoInputCommentBinding createBinding(
            LayoutInflater inflater, ViewGroup container) {
        return DialogBookInfoInputCommentBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initInfo(String token) {}

    @Override
    public void initView() {
        layout = binding.dialogBookInfoInputCommentLayout;
        editText = binding.dialogBookInfoInputCommentEditText;
        // Only the first two radius arguments are rounded, and the fill is the app's light or dark
        // background colour.
        layout.setBackground(
                MyShape.setMyShapeRadiusWithBg(
                        activity,
                        8,
                        8,
                        0,
                        0,
                        ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        // When replying, the hint is the localized reply prefix followed by the target's nickname;
        // without a comment the layout's own hint stays.
        if (comment != null) {
            editText.setHint(
                    LanguageUtil.getString(activity, R.string.CommentListActivity_huifu)
                            + comment.getNickname());
        }
        // Posted to the view's queue so the keyboard request runs after the current setup pass
        // rather than while initView is still wiring the views.
        editText.post(
                () -> {
                    SoftInputUtil.showSoftInput(activity, editText);
                });
        binding.dialogBookInfoInputCommentCloseLayout.setOnClickListener(this::onCommentClick);
        binding.dialogBookInfoInputCommentPost.setOnClickListener(this::onCommentClick);
    }

    /**
     * One handler for both buttons, chosen by view id.
     */
    public void onCommentClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_book_info_input_comment_close_layout) {
            SoftInputUtil.hideSoftInput(activity, editText);
            dismissAllowingStateLoss();
        } else if (id == R.id.dialog_book_info_input_comment_post) {
            String text = editText.getText().toString();
            // Empty text is ignored: the sheet stays open and nothing is sent. Whitespace-only
            // text is not empty, so it is sent.
            if (!TextUtils.isEmpty(text)) {
                SoftInputUtil.hideSoftInput(activity, editText);
                dismissAllowingStateLoss();
                // The parent id is 0 for a top-level comment. For a reply, comment_id must parse
                // as a long, or parseLong throws NumberFormatException before anything is sent.
                // The callback clears the field after sending, by which time the sheet is already
                // dismissed.
                CommentActivity.sendComment(
                        activity,
                        productType,
                        currentId,
                        0L,
                        comment == null ? 0L : Long.parseLong(comment.comment_id),
                        text,
                        sentComment -> editText.setText(""));
            }
        }
    }

    /**
     * Covers dismissals that do not go through onCommentClick, such as back or an outside tap, so
     * the keyboard does not stay up after the sheet goes.
     */
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        SoftInputUtil.hideSoftInput(activity, editText);
        super.onDismiss(dialog);
    }

    @Override
    public void initData() {}

    /**
     * Gravity.BOTTOM passed to the base anchors the sheet at the bottom of the screen; comment may
     * be null for a new top-level comment.
     */
    public BookInfoInputCommentDialogFragment(
            FragmentActivity activity, int productType, long currentId, Comment comment) {
        super(Gravity.BOTTOM, activity);
        this.productType = productType;
        this.currentId = currentId;
        this.comment = comment;
    }
}
