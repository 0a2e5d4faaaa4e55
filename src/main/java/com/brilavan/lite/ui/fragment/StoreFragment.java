/*
 * Shows one store channel page. initData posts the channel's id and content type to
 * "/store/index", and initInfo parses the reply into StorePage. initInfo then refills the two
 * lists that the label-row adapter and the banner header read. initView must run first, because it
 * builds the header, the adapter and the empty layout that initInfo and onThemeChanged touch. When
 * both lists end up empty, the list is hidden and the no-result layout with its retry button is
 * shown.
 */
package com.brilavan.lite.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentHaedDiscoverBannerBinding;
import com.brilavan.lite.databinding.PublicRecycleviewBinding;
import com.brilavan.lite.eventbus.DiscoverExpierTimeEnd;
import com.brilavan.lite.model.BaseLabelBean;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.model.StoreChannelBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.PublicMainAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.banner.holder.Holder;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One store tab: the page of one channel ("/store/index"), a banner over its label rows
 * (PublicMainAdapter). Pull down reloads it; when nothing came, a retry button asks again. A
 * limited-free row whose countdown ends reloads the page.
 */
public class StoreFragment extends BaseFragment<PublicRecycleviewBinding, Object> {

    /**
     * Set only by the two-argument constructor. initView and initData dereference it, so it must
     * be set before the view is built.
     */
    private StoreChannelBean.ChannelBean channelBean;
    /**
     * 1-based place of the channel among the store tabs.
     */
    private int index;
    /**
     * This is the very list handed to PublicMainAdapter, so it is cleared and refilled in place
     * and never replaced. The adapter sees changes only after notifyDataSetChanged.
     */
    private final List<BaseLabelBean> labelBeans = new ArrayList<>();
    private final List<PublicIntent> banners = new ArrayList<>();
    private PublicMainAdapter publicMainAdapter;
    private FragmentHaedDiscoverBannerBinding bannerBinding;
    SCRecyclerView recyclerView;
    LinearLayout noResultLayout;

    public StoreFragment() {
    }

    public StoreFragment(StoreChannelBean.ChannelBean channelBean, int index) {
        this.channelBean = channelBean;
        this.index = index;
    }

    @Override
    protected PublicRecycleviewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PublicRecycleviewBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        useEventBus = true;
        // A failed request goes through initInfo("") too, so an empty page offers the retry.
        unusedFlag = true;
        return 0;
    }

    @Override
    public void initView() {
        recyclerView = binding.publicRecycleview;
        noResultLayout = binding.getRoot().findViewById(R.id.fragment_option_noresult);
        setupRecyclerView(recyclerView, RecyclerView.VERTICAL, 0);
        recyclerView.storeScrollStatusInterface = true;
        recyclerView.productType = channelBean.content_type;

        // Inflated against recyclerView for its layout params but not attached to it. It is added
        // as the list header and stays hidden until initInfo gets at least one banner, so a
        // channel without banners shows no empty gap.
        bannerBinding = FragmentHaedDiscoverBannerBinding.inflate(LayoutInflater.from(activity), recyclerView, false);
        bannerBinding.getRoot().setVisibility(View.GONE);
        recyclerView.addHeaderView(bannerBinding.getRoot());
        publicMainAdapter = new PublicMainAdapter(labelBeans, channelBean.content_type, activity, false);
        // A channel page comes whole: pull to refresh, no load-more.
        recyclerView.setAdapter(publicMainAdapter, true);

        TextView tryText = binding.getRoot().findViewById(R.id.fragment_option_noresult_try);
        tryText.setVisibility(View.VISIBLE);
        tryText.setText(LanguageUtil.getString(activity, R.string.app_try));
        tryText.setBackground(MyShape.setMyshapeStroke(activity, ImageUtil.dp2px(activity, 20), 1, ContextCompat.getColor(activity, R.color.main_color)));
        tryText.setOnClickListener(v -> initData());
        onThemeChanged();
    }

    @Override
    public void initData() {
        readerParams = new ReaderParams(activity);
        readerParams.putExtraParams("channel_id", channelBean.channel_id);
        readerParams.putExtraParams("content_type", channelBean.content_type);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/store/index", readerParams.generateParamsJson(), responseListener);
    }

    /**
     * Example: a reply with three rows and no banner key leaves labelBeans with three entries and
     * banners empty, so the header is hidden and the list shows. An empty result after such a load
     * changes nothing. An empty result before any load leaves both lists empty and brings up the
     * retry layout.
     */
    @Override
    public void initInfo(String result) {
        // An empty result (a failed request) keeps what is shown.
        StorePage storePage = TextUtils.isEmpty(result) ? null : gson.fromJson(result, StorePage.class);
        if (storePage != null) {
            labelBeans.clear();
            // Gson leaves a missing key null, and that is read as an empty list rather than as a
            // reason to keep the old rows.
            if (storePage.list != null) {
                labelBeans.addAll(storePage.list);
            }
            banners.clear();
            if (storePage.banner != null) {
                banners.addAll(storePage.banner);
            }
            if (banners.isEmpty()) {
                bannerBinding.getRoot().setVisibility(View.GONE);
                // Stopping the turning keeps a hidden banner from flipping pages.
                bannerBinding.fragmentDiscoveryBannerMale.stopTurning();
            } else {
                bannerBinding.getRoot().setVisibility(View.VISIBLE);
                // setPages builds a BannerHolder for each page, and startTurning(4000) starts
                // automatic paging. Each load calls setPages again with the refilled list, and the
                // click listener indexes that same list.
                bannerBinding.fragmentDiscoveryBannerMale.setPages(BannerHolder::new, banners)
                        .setOnItemClickListener(position -> banners.get(position).intentBannerTo(activity))
                        .startTurning(4000);
            }
            publicMainAdapter.notifyDataSetChanged();
        }
        // Only a page with neither rows nor banners counts as empty. A page with banners only
        // still shows the list with its header.
        boolean empty = labelBeans.isEmpty() && banners.isEmpty();
        noResultLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DiscoverExpierTimeEnd discoverExpierTimeEnd) {
        // A limited-free offer ran out: its row changes, so the page is asked for again.
        initData();
    }

    /**
     * Recolors the root and the empty layout, then rebinds the banner and the rows so their items
     * pick up the current colors. It needs the views that initView creates.
     */
    public void onThemeChanged() {
        binding.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        noResultLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        bannerBinding.fragmentDiscoveryBannerMale.notifyDataSetChanged();
        publicMainAdapter.notifyDataSetChanged();
    }

    /**
     * The channel page: banners and label rows.
     */
    static class StorePage {
        List<PublicIntent> banner;
        List<BaseLabelBean> list;
    }

    /**
     * One banner page: the banner image with rounded corners.
     */
    static class BannerHolder implements Holder<PublicIntent> {
        /**
         * Set by createView and then used by UpdateUI, so a holder serves only the view it
         * created, and createView must run first.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context, int position) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, PublicIntent data) {
            imageView.setContentDescription(data.title);
            // The context is cast to Activity, so the banner must be given an Activity context.
            // The corners are rounded by 8.
            MyGlide.GlideImageRoundedCornersNoSize(8, (Activity) context, data.getImage(), imageView);
        }
    }
}
