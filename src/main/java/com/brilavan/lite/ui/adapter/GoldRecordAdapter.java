/*
 * Inflates one payment-detail binding per row and fills it from a PayGoldDetail. The isLanguage
 * flag, fixed at construction, decides in onHolder whether a row is a coin record with its
 * description or a language choice with the description views hidden and the text coloured by
 * ChooseLanguage.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemPayGoldDetailBinding;
import com.brilavan.lite.model.PayGoldDetail;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;

import java.util.List;

/**
 * Coin record rows (title, amount, time). With isLanguage the rows are the language choices:
 * the shown name and the language's own name, the current one in the main colour. Taps go to the
 * listener through the base class.
 */
public class GoldRecordAdapter extends BaseRecAdapter<PayGoldDetail, GoldRecordAdapter.ViewHolder> {
    /**
     * Fixed for the adapter's life, so every row of one list takes the same branch in onHolder.
     */
    private final boolean isLanguage;

    public GoldRecordAdapter(List<PayGoldDetail> list, Activity activity, boolean isLanguage, SCOnItemClickListener<PayGoldDetail> listener) {
        super(list, activity, listener);
        this.isLanguage = isLanguage;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached (false), so the parent's layout params
        // apply and the RecyclerView adds the row itself.
        return new ViewHolder(ItemPayGoldDetailBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onHolder(ViewHolder holder, PayGoldDetail bean, int position) {
        // Background, title and date are set on every bind and shared by both branches, with the
        // colour read from the current theme each time.
        holder.binding.itemPayGoldDetailLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        holder.binding.itemPayGoldDetailArticle.setText(bean.title);
        holder.binding.itemPayGoldDetailDate.setText(bean.time);
        if (isLanguage) {
            // Because isLanguage never changes, a recycled holder never moves to the other branch,
            // so these GONE views need no resetting there.
            holder.binding.itemPayGoldDetailDes.setVisibility(View.GONE);
            holder.binding.itemPayGoldDetailDetail.setVisibility(View.GONE);
            // ChooseLanguage marks the current language. True gives both title and date the main
            // colour and false gives the theme's font colour, so in a list of three languages only
            // the chosen row is tinted.
            int color = bean.ChooseLanguage ? ContextCompat.getColor(activity, R.color.main_color) : ColorsUtil.getFontWhiteOrBlackColor(activity);
            holder.binding.itemPayGoldDetailArticle.setTextColor(color);
            holder.binding.itemPayGoldDetailDate.setTextColor(color);
        } else {
            holder.binding.itemPayGoldDetailArticle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
            holder.binding.itemPayGoldDetailDetail.setText(bean.desc);
        }
    }

    public class ViewHolder extends BaseRecViewHolder<ItemPayGoldDetailBinding> {
        public ViewHolder(ItemPayGoldDetailBinding binding) {
            super(binding);
        }
    }
}
