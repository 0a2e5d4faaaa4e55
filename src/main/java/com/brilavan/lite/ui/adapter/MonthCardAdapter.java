/*
 * Binds each month-card item into a banner page. The constructor captures the activity, the
 * read-page flag and the screen width. onBindView then sizes the card, tints it from the item's
 * bg_color, fills a nested vertical list from the item's detail entries and wires two click
 * targets. The read-page flag switches the whole card between two layouts: a narrower card with a
 * fixed-height list, or a near full-width card with side margins, extra padding and a wrap-content
 * list. Clicks go to the listener held in a field, which setOnItemClickListener can replace; while
 * it is null, clicks do nothing.
 */
package com.brilavan.lite.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemMonthcardBinding;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.SizeAnmotionTextview;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 月卡的适配
 */
public class MonthCardAdapter extends BannerAdapter<PayBeen.ItemsBean, MonthCardAdapter.ViewHolder> {
    public int oldPosition;
    /**
     * Screen width in pixels, read once in the constructor; every card width below is derived from
     * it, and since the field is final a later size change is not picked up by this adapter.
     */
    private final int screenWidth;
    private final FragmentActivity activity;
    private SCOnItemClickListener<PayBeen.ItemsBean> scOnItemClickListener;
    /**
     * Chooses between the two layouts in onBindView and is handed on to every nested
     * MonthCardInfoAdapter.
     */
    private boolean isReadActivity = false;//是否是阅读页面过来的

    public MonthCardAdapter(boolean isReadActivity, FragmentActivity activity, List<PayBeen.ItemsBean> datas, SCOnItemClickListener<PayBeen.ItemsBean> onItemClickListener) {
        super(datas);
        this.activity = activity;
        this.isReadActivity = isReadActivity;
        this.screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
        this.scOnItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(SCOnItemClickListener<PayBeen.ItemsBean> onItemClickListener) {
        scOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the banner's data through BannerAdapter.setDatas, then asks for every page to be
     * rebound.
     */
    public void updateData(List<PayBeen.ItemsBean> mDatas) {
        //添加更新数据
        setDatas(mDatas);
        //刷新
notifyDataSetChanged();
    }

    @Override
    public void onBindView(ViewHolder holder, PayBeen.ItemsBean data, int position, int size) {

        ConstraintLayout.LayoutParams  layoutParams = (ConstraintLayout.LayoutParams) holder.layout.getLayoutParams();
        if(!isReadActivity){
            // Outside the read page the card takes 65% of the screen width, rounded: on a 1080 px
            // screen Math.round(702.0) gives 702 px.
            layoutParams.width = (int) Math.round(screenWidth*0.65);
        }else{
            // On the read page the card spans the screen minus 15dp on each side, so width plus
            // both margins equals screenWidth; if dp2px returns 90 for 30dp on a 1080 px screen,
            // the card is 990 px wide.
            layoutParams.width = screenWidth-ImageUtil.dp2px(activity,30);
            layoutParams.leftMargin = ImageUtil.dp2px(activity,15);
            layoutParams.rightMargin = ImageUtil.dp2px(activity,15);
        }
        holder.layout.setLayoutParams(layoutParams);

        //设置最外层的颜色
        holder.layout.setBackground(MyShape.setMyShape(activity, 12, ColorUtils.setAlphaComponent(ColorsUtil.parseColor(data.getBg_color()),25)));
        //设置标题栏的颜色和按钮的颜色
        holder.titleView.setBackground(MyShape.setMyShapeRadiusWithBg(activity, 12, 12, 0, 0, ColorsUtil.parseColor(data.getBg_color())));
        // All three backgrounds come from the same bg_color: the outer card sets its alpha to 25
        // out of 255 (about 10% opacity) through ColorUtils.setAlphaComponent, while the title bar
        // and this buy button use it opaque.
        holder.buyView.setBackground(MyShape.setMyShape(activity, 25, ColorsUtil.parseColor(data.getBg_color())));
        //给确定按钮设置边距
        if (isReadActivity) {
            // Only the read page adds a 10dp gap above the buy button and 15dp horizontal, 8dp
            // vertical padding around the title; the other layout keeps the values from the
            // inflated item layout.
            ConstraintLayout.LayoutParams  buyViewlayoutParams = (ConstraintLayout.LayoutParams) holder.buyView.getLayoutParams();
            buyViewlayoutParams.topMargin= ImageUtil.dp2px(activity,10);
            holder.buyView.setLayoutParams(buyViewlayoutParams);

            //设置标题栏的边距
            holder.titleView.setPadding(ImageUtil.dp2px(activity,15),ImageUtil.dp2px(activity,8),ImageUtil.dp2px(activity,15),ImageUtil.dp2px(activity,8));
        }

        ConstraintLayout.LayoutParams  recylayoutParams = (ConstraintLayout.LayoutParams) holder.recycler.getLayoutParams();
        if(!isReadActivity){
            // Outside the read page the nested list is fixed at four times 40dp, so its height
            // does not depend on how many detail rows the item has; on the read page it wraps its
            // content instead.
            recylayoutParams.height = ImageUtil.dp2px(activity,40)*4;
        }else{
            recylayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }

        holder.recycler.setLayoutParams(recylayoutParams);

        //列表
        MonthCardInfoAdapter monthCardInfoAdapter = new MonthCardInfoAdapter(isReadActivity, activity, data.getDetail());
        // A new layout manager and MonthCardInfoAdapter are made on every bind, so the nested list
        // always shows the current item's detail entries.
        holder.recycler.setLayoutManager(new LinearLayoutManager(activity));
        holder.recycler.setAdapter(monthCardInfoAdapter);

        //设置内容
        holder.titleView.setText(data.getTitle());

        holder.buyView.setMyText(activity, data.getFat_price());
        // Both listeners capture this bind's position and item and read the listener field only
        // when clicked, so a listener set after binding still gets the event; the first argument
        // tells the targets apart, 0 for the buy button and 1 for the whole card.
        holder.buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().OnItemClickListener(0, position, data);
                }
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击整项的事件
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().OnItemClickListener(1, position, data);
                }
            }
        });


    }


    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and RecyclerView
     * attaches the view itself.
     */
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemMonthcardBinding binding = ItemMonthcardBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    private SCOnItemClickListener<PayBeen.ItemsBean> getOnItemClickListener() {
        return scOnItemClickListener;
    }

    /**
     * Caches the four views that onBindView changes, taken from the generated binding.
     */
    public static class ViewHolder extends BaseRecViewHolder<ItemMonthcardBinding> {
        TextView titleView;//标题
        SizeAnmotionTextview buyView;//购买
        ConstraintLayout layout;
        RecyclerView recycler;

        public ViewHolder(ItemMonthcardBinding binding) {
            super(binding);
            titleView = binding.itemMonthcardTvTitle;
            buyView = binding.itemMonthcardTvBuy;
            layout = binding.itemMonthcardLayout;
            recycler = binding.itemMonthcardRecycler;
        }
    }
}
