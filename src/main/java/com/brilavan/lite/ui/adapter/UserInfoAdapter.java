/*
 * Binds profile rows from MineModel. The skip_type value picks the layout: a round avatar picture
 * for the avatar action, a text value otherwise, and a hidden arrow for 0. One optional
 * avatarCallBack serves two purposes. It receives the avatar ImageView on each bind and every row
 * tap, and each use is null-checked, so the list works without it, though taps then do nothing.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemMineUserInfoBinding;
import com.brilavan.lite.model.MineModel;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.IntentClickSkipUtils;
import com.brilavan.lite.ui.utils.MyGlide;

import java.util.List;

/**
 * The profile rows: title, then the avatar picture (avatar row) or the value text, and an arrow
 * on rows that lead somewhere. The last row of a group is followed by a gap. A tap is handed to
 * the callback, which routes it.
 */
public class UserInfoAdapter extends BaseRecAdapter<MineModel, UserInfoAdapter.ViewHolder> {
    /**
     * Optional; the adapter checks it for null before every use.
     */
    private avatarCallBack avatarCallBack;

    public UserInfoAdapter(Activity activity, List<MineModel> list) {
        super(list, activity);
    }

    public void setAvatarCallBack(avatarCallBack avatarCallBack) {
        this.avatarCallBack = avatarCallBack;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMineUserInfoBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onHolder(ViewHolder holder, MineModel bean, int position) {
        ItemMineUserInfoBinding binding = holder.binding;
        binding.itemMineUserInfoLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        binding.userInfoTitle.setText(bean.title);
        binding.userInfoTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // For the avatar row, desc holds the image source that is loaded as a circular head
        // picture instead of being shown as text.
        if (bean.skip_type == IntentClickSkipUtils.ACTION_USERINFO_AVATAR) {
            binding.userInfoAvatarContainer.setVisibility(View.VISIBLE);
            binding.userInfoAvatar.setVisibility(View.VISIBLE);
            binding.userInfoDisplay.setVisibility(View.GONE);
            MyGlide.GlideCicleHead(activity, bean.desc, binding.userInfoAvatar);
            if (avatarCallBack != null) {
                // The callback is handed the ImageView on every bind, so after recycling it holds
                // the view that is currently on screen.
                avatarCallBack.setAvatar(binding.userInfoAvatar);
            }
        } else {
            binding.userInfoAvatarContainer.setVisibility(View.GONE);
            binding.userInfoAvatar.setVisibility(View.GONE);
            // A row with an empty desc shows only its title, with no value text.
            binding.userInfoDisplay.setVisibility(TextUtils.isEmpty(bean.desc) ? View.GONE : View.VISIBLE);
            binding.userInfoDisplay.setText(bean.desc);
        }
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without an arrow
        // stay aligned.
        binding.userInfoIntoImage.setVisibility(bean.skip_type == 0 ? View.INVISIBLE : View.VISIBLE);
        ColorsUtil.setTintColor(binding.userInfoIntoImage, ColorsUtil.getFontWhiteOrBlackColor(activity));
        // bottomLine marks the last row of a group; the gap is painted in the app background
        // colour, not the row colour.
        binding.userInfoBottomBg.getRoot().setVisibility(bean.bottomLine ? View.VISIBLE : View.GONE);
        binding.userInfoBottomBg.getRoot().setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        // The whole model is passed on, so the callback can route the tap by its skip_type.
        binding.itemMineUserInfoLayout.setOnClickListener(v -> {
            if (avatarCallBack != null) {
                avatarCallBack.onClickItem(bean);
            }
        });
    }

    public interface avatarCallBack {
        /**
         * The avatar row's picture, where a newly picked avatar is shown.
         */
        void setAvatar(ImageView imageView);

        /**
         * Receives the tapped row's model.
         */
        void onClickItem(MineModel mineModel);
    }

    public static class ViewHolder extends BaseRecViewHolder<ItemMineUserInfoBinding> {
        public ViewHolder(ItemMineUserInfoBinding binding) {
            super(binding);
        }
    }
}
