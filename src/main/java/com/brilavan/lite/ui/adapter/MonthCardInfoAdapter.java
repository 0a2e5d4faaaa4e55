/*
 * Fills each row of a month card's nested list with one detail entry: its gold amount, its title
 * and its icon, loaded through MyGlide. The read-page flag from the parent card adds a 6dp top
 * margin to the gold text. Without that flag, rows keep the inflated layout unchanged.
 */
package com.brilavan.lite.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemMonthcardInfoBinding;
import com.brilavan.lite.model.MonthCardBean;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.view.DrawableTextView;

import java.util.List;

/**
 * 月卡的适配
 */
public class MonthCardInfoAdapter extends BaseRecAdapter<MonthCardBean.DetailBean, MonthCardInfoAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final List<MonthCardBean.DetailBean> list;
    private boolean isReadActivity = false;//是否是阅读页面过来的

    public MonthCardInfoAdapter(boolean isReadActivity, FragmentActivity activity, List<MonthCardBean.DetailBean> detailBeans) {
        super(detailBeans, activity);
        this.activity = activity;
        this.isReadActivity = isReadActivity;
        list = detailBeans;
    }


    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemMonthcardInfoBinding binding = ItemMonthcardInfoBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(ViewHolder holder, MonthCardBean.DetailBean model, int position) {
        // Concatenating with "" turns the gold value into text, so the CharSequence overload of
        // setText is used rather than the int one, which would treat a number as a string resource
        // id.
        holder.goldText.setText(model.getGold() + "");
        holder.titleText.setText(model.getTitle());

        MyGlide.GlideImageNoSize(activity, model.getIcon(), holder.iconView,R.mipmap.icon_currency);

        // The flag is fixed for the adapter, so every row of a read-page list gets the same 6dp
        // top margin on the gold text, and rows of other lists are never touched.
        if(isReadActivity){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.goldText.getLayoutParams();
            layoutParams.topMargin = ImageUtil.dp2px(activity,6);
            holder.goldText.setLayoutParams(layoutParams);

        }

    }

    /**
     * Holds the row's views; the guideline is looked up here but never changed in onHolder.
     */
    public class ViewHolder extends BaseRecViewHolder<ItemMonthcardInfoBinding> {
        TextView titleText;
        DrawableTextView goldText;//售价
        Guideline guideline;//中间线
        ImageView iconView;//图标

        public ViewHolder(ItemMonthcardInfoBinding binding) {
            super(binding);
            guideline = binding.itemMonthcardGuideline;
            iconView = binding.itemMonthcardInfoIvNow;
            goldText = binding.itemMonthcardInfoTvNow;
            titleText = binding.itemMonthcardInfoTvNowTitle;
        }
    }
}
