package com.brilavan.lite.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemLeaderBinding;
import com.brilavan.lite.databinding.ItemMinelistBinding;
import com.brilavan.lite.model.MineModel;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.view.GuideView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;

import java.util.List;

/**
 * The Mine page's menu: icon, title, right-hand text and arrow per entry, a gap above the first
 * entry of each group and no divider under its last. A tap opens the entry's target. Binding the
 * first row also shows, once ("GuideView2"), the recharge guide over the header's wallet button.
 */
public class MineListAdapter extends BaseRecAdapter<MineModel, MineListAdapter.ViewHolder> {
    /**
     * The header's wallet buttons: 0 the bottom top-up button, 1 the right-hand one.
     */
    private List<TextView> textViews;
    /**
     * Number of wallet assets; one asset shows button 1, more show button 0.
     */
    private int assetTime;

    /**
     * The flag is false from both callers and changes nothing here.
     */
    public MineListAdapter(FragmentActivity activity, List<MineModel> list, boolean flag) {
        super(list, activity);
    }

    public void setTextView(List<TextView> textViews) {
        this.textViews = textViews;
    }

    public void setAssetTime(int assetTime) {
        this.assetTime = assetTime;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMinelistBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onHolder(ViewHolder holder, MineModel bean, int position) {
        ItemMinelistBinding binding = holder.binding;
        binding.itemMineTopSpace.setVisibility(bean.topLine ? View.VISIBLE : View.GONE);
        binding.itemMineTopSpace.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        binding.itemMineBottomLine.setVisibility(bean.bottomLine ? View.GONE : View.VISIBLE);
        binding.itemMineBottomLine.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        binding.itemMineTopLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        if (TextUtils.isEmpty(bean.image)) {
            binding.itemMineIcon.setVisibility(View.GONE);
        } else {
            binding.itemMineIcon.setVisibility(View.VISIBLE);
            MyGlide.GlideImageNoSize(activity, bean.image, binding.itemMineIcon);
        }
        binding.itemMineTitle.setText(bean.title);
        binding.itemMineTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.itemMineDesc.setText(bean.desc);
        binding.itemMineDesc.setVisibility(TextUtils.isEmpty(bean.desc) ? View.GONE : View.VISIBLE);
        ColorsUtil.setTintColor(binding.itemMineIntoImage, ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.itemMineTopLayout.setOnClickListener(v -> bean.intentBannerTo(activity));
        if (position == 0) {
            showGuide();
        }
    }

    private void showGuide() {
        if (textViews == null || assetTime == 0 || ShareUtils.getBoolean(activity, "GuideView2", false)) {
            return;
        }
        TextView target = textViews.get(assetTime == 1 ? 1 : 0);
        // Posted so the header is laid out. The Mine page is also laid out beside the page in
        // view before it is shown; the guide then waits for a later bind.
        target.post(() -> {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            if (!target.isShown() || location[0] >= ScreenSizeUtils.getInstance(activity).getScreenWidth()
                    || ShareUtils.getBoolean(activity, "GuideView2", false)) {
                return;
            }
            ItemLeaderBinding leader = ItemLeaderBinding.inflate(LayoutInflater.from(activity));
            leader.itemTvLeader.setText(LanguageUtil.getString(activity, R.string.leader_recharge));
            GuideView.Builder.newInstance(activity).setTargetView(target).setCustomGuideView(leader.getRoot())
                    .setDirction(GuideView.Direction.BOTTOM).setShape(GuideView.MyShape.CIRCULAR)
                    .setBgColor(ContextCompat.getColor(activity, R.color.shadow)).setOnclickExit(true)
                    .setOffset(target.getMeasuredWidth(), 0).build().show();
            ShareUtils.putBoolean(activity, "GuideView2", true);
        });
    }

    public class ViewHolder extends BaseRecViewHolder<ItemMinelistBinding> {
        public ViewHolder(ItemMinelistBinding binding) {
            super(binding);
        }
    }
}
