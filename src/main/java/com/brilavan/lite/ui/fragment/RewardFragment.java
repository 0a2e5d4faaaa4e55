/*
 * Bottom sheet for sending a gift to one book. initInfo builds pages of gift grids from
 * "/reward/gift-option", along with page dots, the balance and the notice marquee. A tap on any
 * grid sets the shared selected index, and every page redraws its highlight from it. The send
 * button posts the selected gift to "/reward/send". On success it redraws the balance, shows a
 * toast and broadcasts the book's new reward and ticket counts, and the sheet stays open.
 */
package com.brilavan.lite.ui.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.databinding.FragmentRewardBinding;
import com.brilavan.lite.databinding.ItemDialogRewardBinding;
import com.brilavan.lite.eventbus.BookBottomTabRefresh;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.RewardGiftViewPagerAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.LanguageUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's gift sheet for one book ("/reward/gift-option"): the gifts in pages of eight (one
 * GridView per page, dots below), the balance, and the latest gifts to this book in the marquee.
 * A tap chooses a gift; the button sends it ("/reward/send", login needed). On success the balance
 * is redrawn and the reader's chapter-end strip gets the book's new reward count; the sheet stays.
 */
public class RewardFragment extends BaseDialogFragment<FragmentRewardBinding> {

    /**
     * Gifts per ViewPager page; with the grid's 4 columns, a full page is two rows.
     */
    private static final int PAGE_SIZE = 8;

    /**
     * Set only by the two-argument constructor; the no-argument one leaves it 0.
     */
    private long bookId;
    private final List<Gift> gifts = new ArrayList<>();
    private final List<GiftAdapter> adapters = new ArrayList<>();
    /**
     * Index into the whole gifts list, not into one page, so one value covers every page.
     */
    private int selected;
    /**
     * Shown after the balance and after each price; it is kept non-null.
     */
    private String unit = "";

    /** The answer of "/reward/gift-option". */
    static class GiftOption {
        List<Gift> list;
        long remain;
        String unit;
        List<String> notice;
    }

    static class Gift {
        long gift_id;
        String title;
        String icon;
        int price;
    }

    /** The answer of "/reward/send". */
    static class SendResult {
        long remain;
        String tips;
        String reward_num;
        String ticket_num;
    }

    public RewardFragment() {
    }

    public RewardFragment(long bookId, FragmentActivity activity) {
        super(Gravity.BOTTOM, activity);
        this.bookId = bookId;
    }

    @Override
    protected FragmentRewardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRewardBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        binding.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        binding.dialogMonthTicketBtn.setText(LanguageUtil.getString(activity, R.string.dialog_Reward));
        binding.dialogMonthTicketBtn.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.dialogMonthTicketBtn.setBackground(MyShape.setMyShape(activity, 20, ContextCompat.getColor(activity, R.color.main_color)));
        binding.dialogMonthTicketBtn.setOnClickListener(v -> send());
        binding.fragmentRewardViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }
        });
    }

    @Override
    public void initData() {
        // Without request params nothing is requested, and the sheet stays unfilled.
        if (readerParams == null) return;
        readerParams.putExtraParams("book_id", bookId);
        httpUtils.sendRequestRequestParams(activity, "/reward/gift-option", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String json) {
        GiftOption option = HttpUtils.getGson().fromJson(json, GiftOption.class);
        // unit must be set before setBalance, which appends it.
        unit = option.unit == null ? "" : option.unit;
        setBalance(option.remain);
        // The marquee is hidden when the server sends no notices.
        if (option.notice != null && !option.notice.isEmpty()) {
            binding.fragmentRewardMqTV.setTextList(option.notice);
        } else {
            binding.fragmentRewardMqTV.setVisibility(View.GONE);
        }
        gifts.clear();
        if (option.list != null) gifts.addAll(option.list);
        // Each reload preselects the first gift and rebuilds the adapters that the highlight
        // refresh walks through.
        selected = 0;
        adapters.clear();
        List<GridView> pages = new ArrayList<>();
        // Splits gifts into pages: 19 gifts give pages starting at 0, 8 and 16, holding 8, 8 and 3
        // gifts.
        for (int start = 0; start < gifts.size(); start += PAGE_SIZE) {
            final int first = start;
            GridView gridView = new GridView(activity);
            gridView.setNumColumns(4);
            // Each page adapter gets a subList view of gifts and its starting offset, so it can
            // turn page positions into whole-list indexes.
            GiftAdapter adapter = new GiftAdapter(activity, gifts.subList(start, Math.min(start + PAGE_SIZE, gifts.size())), first);
            adapters.add(adapter);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                // For example, position 3 on the second page selects 8 + 3 = 11. All pages are
                // redrawn so the old highlight on any other page clears.
                selected = first + position;
                for (GiftAdapter a : adapters) a.notifyDataSetChanged();
            });
            pages.add(gridView);
        }
        binding.fragmentRewardViewpager.setAdapter(new RewardGiftViewPagerAdapter(pages));
        binding.fragmentRewardIndicator.removeAllViews();
        // Dots appear only for more than one page, 6dp each with 3dp margins all round.
        if (pages.size() > 1) {
            int size = ImageUtil.dp2px(activity, 6);
            for (int i = 0; i < pages.size(); i++) {
                View dot = new View(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, size / 2, size / 2, size / 2);
                binding.fragmentRewardIndicator.addView(dot, params);
            }
            setIndicator(0);
        }
    }

    /**
     * Colors the dot at the given page with the main color and every other dot gray; it does
     * nothing when no dots exist.
     */
    private void setIndicator(int page) {
        for (int i = 0; i < binding.fragmentRewardIndicator.getChildCount(); i++) {
            binding.fragmentRewardIndicator.getChildAt(i).setBackground(MyShape.setMyShape(activity, 3,
                    ContextCompat.getColor(activity, i == page ? R.color.main_color : R.color.gray_9)));
        }
    }

    private void setBalance(long remain) {
        binding.dialogMonthYueMoney.setText(LanguageUtil.getString(activity, R.string.ReadActivity_yue) + ": " + remain + " " + unit);
    }

    private void send() {
        // Returns unless goToLogin reports true and there is a gift to send, so selected always
        // indexes a real gift here.
        if (!LoginUtils.goToLogin(activity) || gifts.isEmpty()) return;
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("book_id", bookId);
        params.putExtraParams("gift_id", gifts.get(selected).gift_id);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/reward/send", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                SendResult result = HttpUtils.getGson().fromJson(response, SendResult.class);
                // The view may be gone by the time the reply arrives, so the balance is redrawn
                // only while the binding still exists.
                if (binding != null) setBalance(result.remain);
                // The server's tips text is preferred, with a generic success message when it is
                // empty.
                MyToast.ToashSuccess(activity, TextUtils.isEmpty(result.tips)
                        ? LanguageUtil.getString(activity, R.string.dialog_reward_success) : result.tips);
                // Broadcasts the book's new reward and ticket counts to the reader's chapter-end
                // strip.
                EventBus.getDefault().post(new BookBottomTabRefresh(1, result.reward_num, result.ticket_num, 0));
            }

            @Override
            public void onErrorResponse(String error) {
                MyToast.ToashError(activity, error);
            }
        });
    }

    /** One page of gifts; offset is the page's first index in the whole list. */
    private class GiftAdapter extends BaseListAdapter<Gift> {
        /**
         * Index in the whole gifts list of this page's first gift.
         */
        private final int offset;

        GiftAdapter(Activity activity, List<Gift> list, int offset) {
            super(activity, list);
            this.offset = offset;
        }

        @Override
        public int getViewByRes() {
            return R.layout.item_dialog_reward;
        }

        @Override
        public View getOwnView(int position, Gift item, View contentView, ViewGroup parent) {
            ItemDialogRewardBinding itemBinding = ItemDialogRewardBinding.bind(contentView);
            MyGlide.GlideImageNoSize(activity, item.icon, itemBinding.itemRewardGiftImg);
            itemBinding.itemRewardGiftTitle.setText(item.title);
            itemBinding.itemRewardGiftTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
            itemBinding.itemRewardGiftPrice.setText(item.price + " " + unit);
            itemBinding.itemDialogRewardFlag.setVisibility(View.GONE);
            // Only the gift whose whole-list index equals selected gets the stroked frame; the
            // others have their background cleared, because recycled views may still carry it.
            itemBinding.itemRewardGiftLayout.setBackground(offset + position == selected
                    ? MyShape.setMyshapeStroke(activity, 8, 1, ContextCompat.getColor(activity, R.color.main_color)) : null);
            return contentView;
        }
    }
}
