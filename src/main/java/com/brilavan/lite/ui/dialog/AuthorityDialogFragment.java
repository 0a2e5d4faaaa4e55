/*
 * Shows a centered, non-cancelable consent popup whose body text links two bracketed document
 * titles, and whose two buttons decide whether the host continues. The activity and binding fields
 * come from BaseDialogFragment. initView sizes and styles the card and routes both buttons to
 * authorityClick, and initData fills the title and the linked body. Accepting runs the OkCommit
 * callback and dismisses; refusing finishes the host activity.
 */
package com.brilavan.lite.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DiaologPrivteBinding;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.PublicCallBackSpan;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;

@SuppressLint("NonConstantResourceId")
public class AuthorityDialogFragment extends BaseDialogFragment<DiaologPrivteBinding> {

    /**
     * This is null when the no-argument constructor was used, such as when the fragment manager
     * recreates the fragment, so authorityClick checks it before calling.
     */
    private OkCommit okCommit;

    public AuthorityDialogFragment() {
    }

    public AuthorityDialogFragment(FragmentActivity activity, OkCommit okCommit) {
        super(Gravity.CENTER, activity);
        // Blocks the back key and outside taps, so only the two buttons can close the popup.
        setCancelable(false);
        this.okCommit = okCommit;
    }

    public void authorityClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.dialog_authority_cancel) {
            // Refusing ends the host activity rather than just the dialog, and the dialog goes
            // away with it.
            activity.finish();
        } else if (viewId == R.id.dialog_authority_ok) {
            if (okCommit != null) {
                okCommit.success();
            }
            // Unlike a plain dismiss, dismissAllowingStateLoss does not throw
            // IllegalStateException if the host's state has already been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected DiaologPrivteBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DiaologPrivteBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initData() {
        binding.dialogAuthorityTitle.setText(LanguageUtil.getString(activity, R.string.AboutActivity_user_private_tips));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String appName = LanguageUtil.getString(activity, R.string.appName);
        // The template has two placeholders, and both are filled with the app name.
        String content = String.format(LanguageUtil.getString(activity, R.string.AboutActivity_user_private_content), appName, appName);
        spannableStringBuilder.append(content);
        PublicCallBackSpan userPrivateSpan = new PublicCallBackSpan(activity, 1, false);
        PublicCallBackSpan userProtocol = new PublicCallBackSpan(activity, 2, false);

        // Each link range runs from a 《 to the matching 》, and the +1 makes the end exclusive.
        // With only one pair, both ranges are the same. With none, the start is -1 and setSpan
        // throws.
        int userPrivateStart = content.indexOf("《");
        int userPrivateEnd = content.indexOf("》") + 1;
        int userProtocolStart = content.lastIndexOf("《");
        int userProtocolEnd = content.lastIndexOf("》") + 1;
        // The span built with type 2 covers the first bracketed title and the type 1 span covers
        // the last. Both ranges also get the same orange color.
        spannableStringBuilder.setSpan(userProtocol, userPrivateStart, userPrivateEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(userPrivateSpan, userProtocolStart, userProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(255, 153, 102)), userPrivateStart, userPrivateEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(255, 153, 102)), userProtocolStart, userProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets taps reach the clickable spans, and the transparent highlight
        // hides the tint on a tapped link.
        binding.dialogAuthorityContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.dialogAuthorityContent.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
        binding.dialogAuthorityContent.setText(spannableStringBuilder);
    }

    @Override
    public void initInfo(String mac) {

    }


    @Override
    public void initView() {
        // Card width is the screen width minus 50 dp converted to pixels, which leaves a margin
        // around the card.
        int width = ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 50);
        ViewGroup.LayoutParams layoutParams = binding.dialogAuthorityLayout.getLayoutParams();
        layoutParams.width = width;
        binding.dialogAuthorityLayout.setLayoutParams(layoutParams);
        binding.dialogAuthorityLayout.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 10), ContextCompat.getColor(activity, R.color.white)));
        // Both buttons share one handler, which tells them apart by view id.
        binding.dialogAuthorityCancel.setOnClickListener(this::authorityClick);
        binding.dialogAuthorityOk.setOnClickListener(this::authorityClick);
    }

    public interface OkCommit {
        void success();
    }
}
