/*
 * Shows a paged list of books or comics in one of several list modes, chosen by productType and
 * the OPTION code given to a constructor. initView picks the request path (cacheKey), inflates an
 * optional header and builds the adapter. initData builds ReaderParams for the current pageIndex
 * and filters and sends them, and initInfo parses a response by mode and merges it into
 * baseBookComics. Modes 7 and 101 keep server-supplied filter rows in the header, with the checked
 * values held in map; mode 5 keeps a reorderable tag strip whose first entry supplies tagid.
 * Filter taps, type pills, tag taps and RefreshMine events all reset pageIndex to 1 and call
 * initData again, so initView must run before any of them.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.FragmentBaseListFragmentBinding;
import com.brilavan.lite.databinding.ItemBaseListHeaderBinding;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.BaseStoreMemberCenterBean;
import com.brilavan.lite.model.BookIdsBean;
import com.brilavan.lite.model.CategoryItem;
import com.brilavan.lite.model.OptionItem;
import com.brilavan.lite.model.OptionTagItem;
import com.brilavan.lite.model.SearchBox;
import com.brilavan.lite.model.StoreChannel;
import com.brilavan.lite.model.StoreMoreBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.BaseOptionActivity;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.VipRechargeActivity;
import com.brilavan.lite.ui.adapter.MonthlyHeadMemberAdapter;
import com.brilavan.lite.ui.adapter.PublicStoreListAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.MyRadioButton;
import com.brilavan.lite.ui.view.SearchSelectTypeTextView;
import com.brilavan.lite.ui.view.banner.ConvenientBanner;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class BaseListFragment extends BaseFragment<FragmentBaseListFragmentBinding, Object> {
    /**
     * 1 selects the book request paths and 2 the comic paths; the type pills can change it at
     * runtime, and the adapter is given the current value after each load.
     */
    private int productType;
    /**
     * Fixed per instance; initView, initData and initInfo all branch on it, and any other value
     * makes initInfo parse the response as a plain OptionItem.
     */
    private int OPTION; //标签5 分类7 推荐/限免8 包月101
    /**
     * Backing list shared with bottomDateAdapter: cleared on page 1 and appended on later pages,
     * with the adapter notified after each change.
     */
    private List<BaseBookComic> baseBookComics;
    /**
     * Sent as tag_id in mode 5 and replaced when a tag in the strip is tapped.
     */
    private String tagid;
    /**
     * Sent as recommend_id in mode 8 and passed to the book detail screen, parsed to an int, or 0
     * when empty.
     */
    private String recommend_id;
    /**
     * In mode 8, isFree selects the free-time path and parsing the response as a bare OptionItem;
     * isRanking is only handed to the adapter.
     */
    private boolean isFree, isRanking;
    private PublicStoreListAdapter bottomDateAdapter;
    /**
     * Empty-state view in the fragment's own layout, used by CommonData; modes 7 and 101 toggle
     * the header's copy instead.
     */
    LinearLayout noResultLayout;
    /**
     * Last filter rows given to addRadioButton, kept so onThemeChanged can rebuild them.
     */
    private List<SearchBox> searchBoxList;
    /**
     * Header inflated in initView and added to the recycler; it stays null for comic mode 8, and
     * then no header is attached.
     */
    private LinearLayout tempHeadLayout;
    /**
     * Wraps the header views; null whenever tempHeadLayout is.
     */
    private ViewHolder viewHolder;
    /**
     * Sent as cat on the first request in modes 7 and 101, and passed to the book detail screen.
     */
    private int cat;
    /**
     * Product type pills in the header, kept so a tap or a theme change can restyle all of them.
     */
    private List<SearchSelectTypeTextView> searchSelectTypeTextViews;
    /**
     * Tag strip contents in mode 5; index 0 is the active tag, and its title becomes the screen
     * title.
     */
    private List<OptionTagItem.SearchBoxBean> baseTagList;
    private OptionTagItem optionTagItem;
    /**
     * Pairs of filter field and value from the header rows, copied into every mode 7 and 101
     * request; cleared when the product type changes.
     */
    private Map<String, String> map;
    /**
     * When true, the next page-1 response in modes 7 and 101 discards the header filter rows and
     * builds them again.
     */
    private boolean isRefreshHead;

    /**
     * Tag strip tap handler for mode 5: it moves the tapped tag to the front, so [A, B, C] with C
     * tapped becomes [C, A, B]. It then makes that tag the active tagid, rebinds the strip and
     * reloads from page 1.
     */
    private SCOnItemClickListener scOnItemClickListener = new SCOnItemClickListener<OptionTagItem.SearchBoxBean>() {
        @Override
        public void OnItemLongClickListener(int section, int position, OptionTagItem.SearchBoxBean searchBoxBean) {

        }

        @Override
        public void OnItemClickListener(int section, int position, OptionTagItem.SearchBoxBean searchBoxBean) {
            // Removing before inserting keeps each tag in the strip only once.
            baseTagList.remove(searchBoxBean);
            baseTagList.add(0, searchBoxBean);
            tagid = String.valueOf(searchBoxBean.getTag_id());
            binding.fragmentBaseListHeadLinebreaklayout.setBookInfoTagsAdapter(activity, baseTagList, scOnItemClickListener);
            pageIndex = 1;
            initData();
        }
    };

    /**
     * Leaves productType and OPTION at 0, which matches no branch in initView, so no request path
     * or header is set up there.
     */
    public BaseListFragment() {
    }

    /**
     * Stores the type, the mode and the cat value that initData sends once in modes 7 and 101.
     */
    public BaseListFragment(int productType, int OPTION, int cat) {
        this.productType = productType;
        this.OPTION = OPTION;
        this.cat = cat;
    }

    /**
     * Stores the mode-8 settings: isfree picks the free-time path, isRanking goes to the adapter,
     * and recommend_id goes to requests and the detail screen.
     */
    public BaseListFragment(int productType, int OPTION, boolean isfree, boolean isRanking, String recommend_id) {
        this.productType = productType;
        this.OPTION = OPTION;
        isFree = isfree;
        this.isRanking = isRanking;
        this.recommend_id = recommend_id;
    }

    /**
     * Stores the starting tag id for mode 5; it is replaced once a tag in the strip is tapped.
     */
    public BaseListFragment(int productType, int OPTION, String mtagid) {
        this.productType = productType;
        this.OPTION = OPTION;
        tagid = mtagid;
    }

    /**
     * Returns 0; the view is built by createBinding through the generated binding class.
     */
    @Override
    public int initContentView() {
        return 0;
    }

    /**
     * Configures the fragment for its type and mode before any request is made. It picks cacheKey,
     * inflates and attaches the header, adds the product type pills in modes 7 and 101, and
     * creates the adapter whose click handler opens the book detail screen.
     */
    @Override
    public void initView() {
        useEventBus = true;
        noResultLayout = binding.getRoot().findViewById(R.id.fragment_option_noresult);
        setupRecyclerView(binding.fragmentBaseListRecyclerView, 1, 0);
        baseBookComics = new ArrayList<>();
        searchSelectTypeTextViews = new ArrayList<>();
        // Comic modes 101 and 7 get a header with the membership block hidden; comic mode 8 gets
        // only a path, chosen by isFree.
        if (productType == 2) {
            switch (OPTION) {
                case 101:
                    tempHeadLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_base_list_header, null, false);
                    viewHolder = new ViewHolder(ItemBaseListHeaderBinding.bind(tempHeadLayout));
                    viewHolder.baoyueLayout.setVisibility(View.GONE);
                    cacheKey = "/comic/baoyue-list";
                    map = new HashMap<>();
                    break;
                case 7:
                    tempHeadLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_base_list_header, null, false);
                    viewHolder = new ViewHolder(ItemBaseListHeaderBinding.bind(tempHeadLayout));
                    viewHolder.baoyueLayout.setVisibility(View.GONE);
                    cacheKey = "/comic/list";
                    map = new HashMap<>();
                    break;
                case 8:
                    if (!isFree)
                        cacheKey = "/comic/recommend";
                    else
                        cacheKey = "/comic/free-time";
                    break;
            }
        } else if (productType == 1) {
            // Every book mode listed here inflates the header with the membership block hidden;
            // only the request path and the extra tag-mode setup differ.
            switch (OPTION) {
                case 8:
                    if (!isFree) {
                        cacheKey = "/book/recommend";
                        tempHeadLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_base_list_header, null, false);
                        viewHolder = new ViewHolder(ItemBaseListHeaderBinding.bind(tempHeadLayout));
                        viewHolder.baoyueLayout.setVisibility(View.GONE);
                        map = new HashMap<>();
                    } else {
                        tempHeadLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_base_list_header, null, false);
                        viewHolder = new ViewHolder(ItemBaseListHeaderBinding.bind(tempHeadLayout));
                        viewHolder.baoyueLayout.setVisibility(View.GONE);
                        cacheKey = "/book/free-time";
                        map = new HashMap<>();
                    }

                    break;
                case 101:
                    tempHeadLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_base_list_header, null, false);
                    viewHolder = new ViewHolder(ItemBaseListHeaderBinding.bind(tempHeadLayout));
                    viewHolder.baoyueLayout.setVisibility(View.GONE);
                    map = new HashMap<>();
                    cacheKey = "/book/baoyue-index";

                    break;
                case 7:
                    tempHeadLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_base_list_header, null, false);
                    viewHolder = new ViewHolder(ItemBaseListHeaderBinding.bind(tempHeadLayout));
                    viewHolder.baoyueLayout.setVisibility(View.GONE);
                    cacheKey = "/book/category-index";
                    map = new HashMap<>();
                    break;
                case 5:
                    // Tag mode shows the tag strip and its divider and hides the header's filter
                    // container, since the tags do the filtering here.
                    baseTagList = new ArrayList<>();
                    binding.fragmentBaseListHeadLinebreaklayout.setVisibility(View.VISIBLE);
                    binding.getRoot().findViewById(R.id.public_list_line_id).setVisibility(View.VISIBLE);
                    cacheKey = "/book-tag/book-list";
                    tempHeadLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_base_list_header, null, false);
                    viewHolder = new ViewHolder(ItemBaseListHeaderBinding.bind(tempHeadLayout));
                    viewHolder.baoyueLayout.setVisibility(View.GONE);
                    viewHolder.headLayout.setVisibility(View.GONE);
                    map = new HashMap<>();
                    break;
            }
        }

        // Modes 7 and 101 stretch the filter container to the full screen width and always attach
        // the header; they rely on viewHolder having been set above.
        if (OPTION == 7 || OPTION == 101) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.headLayout.getLayoutParams();
            params.width = ScreenSizeUtils.getInstance(activity).getScreenWidth();
            viewHolder.headLayout.setLayoutParams(params);
            binding.fragmentBaseListRecyclerView.addHeaderView(tempHeadLayout);
            // Type pills appear only when more than one product type is configured. The pill
            // matching the current productType starts selected; type 1 gets one label string and
            // any other type the second.
            if (Constant.getProductTypeList(activity).size() > 1) {
                viewHolder.sortSelectTypeLayout.setVisibility(View.VISIBLE);
                for (int next : Constant.getProductTypeList(activity)) {
                    initSelectType(new StoreChannel(productType == next,
                            LanguageUtil.getString(activity, next == 1 ? R.string.noverfragment_xiaoshuo : R.string.noverfragment_manhua), next));
                }
            }
        } else {
            // Other modes attach the header only if one was inflated, so comic mode 8 shows the
            // list alone.
            if (tempHeadLayout != null)
                binding.fragmentBaseListRecyclerView.addHeaderView(tempHeadLayout);
        }


        // A tap on a row opens the book detail screen with the book id, the current page, cat, the
        // recommend id, and the ids and covers of the loaded books.
        bottomDateAdapter = new PublicStoreListAdapter(activity, productType, 4, baseBookComics, true, isRanking, bookId -> {
            Intent intent = new Intent();
            intent.setClass(activity, BookInfoActivity.class);
            intent.putExtra("book_id", bookId);
            // A null or empty recommend_id is sent as 0; otherwise it must be numeric text, since
            // it is read with Integer.parseInt.
            intent.putExtra("recommend_id", (TextUtils.isEmpty(recommend_id) ? 0 : Integer.parseInt(recommend_id)));
            intent.putExtra("cat", cat);
            intent.putExtra("current_page", pageIndex);
            intent.putExtra("is_need_load", true);
            intent.putExtra("is_list", true);
            // Entries with book_id 0 are left out, so with books 5, 0 and 9 loaded the list holds
            // two entries.
            if (baseBookComics != null && !baseBookComics.isEmpty()) {
                ArrayList<BookIdsBean> list = new ArrayList<>();
                for (BaseBookComic bookComic : baseBookComics) {
                    if (bookComic.book_id != 0) {
                        list.add(new BookIdsBean(bookComic.book_id, bookComic.cover));
                    }
                }
                intent.putParcelableArrayListExtra("book_ids", list);
            }
            activity.startActivity(intent);
        });

        binding.fragmentBaseListRecyclerView.setAdapter(bottomDateAdapter, true);

        TextView reText = binding.getRoot().findViewById(R.id.fragment_option_noresult_text);
        reText.setText(LanguageUtil.getString(activity, R.string.app_noresult));
    }

    /**
     * Merges one page of OptionItem results into baseBookComics for modes 5 and 8 and the default
     * branch, then updates paging and the empty view. Example: on page 3 of 3, with 20 rows held
     * and 10 new, the list grows to 30, NoLinePosition becomes 29 and loading more stops.
     */
    private void CommonData(OptionItem optionItem) {
        // Page 1 replaces the list, so a reload or a filter change drops the old rows even when
        // the new page is empty.
        if (pageIndex == 1) {
            baseBookComics.clear();
        }
        // A page is appended only when it lies within total_page and has rows; an out-of-range or
        // empty page adds nothing.
        if (optionItem.current_page <= optionItem.total_page && !optionItem.list.isEmpty()) {
            if (pageIndex == 1) {
                // Reset on a fresh first page, because an earlier last page may have turned
                // loading more off.
                bottomDateAdapter.NoLinePosition = -1;
                binding.fragmentBaseListRecyclerView.setLoadingMoreEnabled(true);
            }
            baseBookComics.addAll(optionItem.list);
        }
        // The empty view follows the merged list, not just this page.
        if (baseBookComics.isEmpty()) {
            if (!noResultLayout.isShown()) {
                noResultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // On the last page the adapter marks the final row, and further load-more calls stop.
            if (optionItem.current_page >= optionItem.total_page) {
                bottomDateAdapter.NoLinePosition = baseBookComics.size() - 1;
                binding.fragmentBaseListRecyclerView.setLoadingMoreEnabled(false);
            }
            if (noResultLayout.isShown()) {
                noResultLayout.setVisibility(View.GONE);
            }
        }
        bottomDateAdapter.setProductType(productType);
        bottomDateAdapter.notifyDataSetChanged();
    }

    /**
     * Holds the views of the shared header: the filter row container, the type pill row, and the
     * membership block with its banner, avatar images, texts, button and privilege grid. It is
     * built only in initView, right after the header is inflated.
     */
    public class ViewHolder {
        LinearLayout sortSelectTypeLayout;
        LinearLayout headLayout;
        LinearLayout baoyueLayout;
        LinearLayout noResultLayout;
        ConvenientBanner baoyueBanner;
        List<ImageView> imageViews;
        TextView nicknameText;
        TextView descText;
        TextView okButton;
        View lineView;
        GridView memberGridView;
        View memberBgLine;
        private String mAvatar;
        private MonthlyHeadMemberAdapter monthlyHeadMemberAdapter;
        private List<BaseStoreMemberCenterBean.MemberPrivilege> privileges;

        private ViewHolder(ItemBaseListHeaderBinding binding) {
            sortSelectTypeLayout = binding.activitySortSelectType;
            headLayout = binding.fragmentBaseListHeadLinearLayout;
            baoyueLayout = binding.fragmentBaseListHeadBaoyueLayout;
            noResultLayout = binding.getRoot().findViewById(R.id.fragment_option_noresult);
            baoyueBanner = binding.activityBaoyueBannerMale;
            imageViews = new ArrayList<>();
            imageViews.add(binding.activityBaoyueCircleImg);
            imageViews.add(binding.activityBaoyueVipImage);
            nicknameText = binding.activityBaoyueNickname;
            descText = binding.activityBaoyueDesc;
            okButton = binding.activityBaoyueOk;
            lineView = binding.getRoot().findViewById(R.id.public_list_line_id);
            memberGridView = binding.activityBaoyueMemberGridView;
            memberBgLine = binding.getRoot().findViewById(R.id.activity_baoyue_member_bg_line);
            // privileges starts empty and is the same list the grid adapter shows, so the grid
            // shows only what is in that list.
            if (privileges == null)
                privileges = new ArrayList<>();
            if (monthlyHeadMemberAdapter == null)
                monthlyHeadMemberAdapter = new MonthlyHeadMemberAdapter(activity, privileges);
            // Sets up the empty-state image inside the header.
            BaseActivity.initNoDataUi(activity, (ImageView) binding.getRoot().findViewById(R.id.fragment_option_noresult_img));

            okButton.setBackground(MyShape.setGradient(Color.parseColor("#FEE6BA"), Color.parseColor("#F9D490"), ImageUtil.dp2px(activity, 40), 0));
            memberGridView.setAdapter(monthlyHeadMemberAdapter);
            // Grid taps do nothing when VIP features are off or no privileges are held. Action vip
            // opens recharge, library opens this list in mode 101 for the current productType, and
            // any other action is ignored.
            memberGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!Constant.USE_VIP()) {
                        return;
                    }
                    if (privileges.size() <= 0)
                        return;
                    if (privileges.get(position).getAction().equals("vip")) {
                        Intent intent = new Intent();
                        intent.setClass(activity, VipRechargeActivity.class);
                        startActivity(intent);
                    } else if (privileges.get(position).getAction().equals("library")) {
                        Intent intent = new Intent();
                        intent.setClass(activity, BaseOptionActivity.class);
                        intent.putExtra("productType", productType);
                        intent.putExtra("OPTION", 101);
                        intent.putExtra("title", LanguageUtil.getString(activity, R.string.BaoyueActivity_baoyueshuku));
                        startActivity(intent);
                    }
                }
            });
            // The button goes through the same VIP gate as the grid.
            binding.activityBaoyueOk.setOnClickListener(this::getEvent);
        }

        /**
         * Opens the VIP recharge screen only when VIP features are enabled; otherwise the click is
         * ignored.
         */
        public void getEvent(View view) {
            if (!Constant.USE_VIP()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(activity, VipRechargeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Adds one product type pill to the header and wires it. A tap on the pill for a different
     * type switches productType, restyles every pill, picks the request path for the mode, clears
     * the filters and reloads page 1 with a header rebuild. Example: in mode 101 showing comics,
     * tapping the type-1 pill sets cacheKey to /book/baoyue-index.
     */
    public void initSelectType(StoreChannel channel) {
        int paddingTop = ImageUtil.dp2px(activity, 4);
        int paddingLeft = ImageUtil.dp2px(activity, 15);
        SearchSelectTypeTextView txt = new SearchSelectTypeTextView(activity, channel.isSelect, channel.content_type);
        txt.setText(channel.channel_name);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        txt.setLines(1);
        txt.isSelect = channel.isSelect;
        txt.content_type = channel.content_type;
        txt.setGravity(Gravity.CENTER);
        txt.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        setSelectTextView(txt, channel.isSelect);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = ImageUtil.dp2px(activity, 10);
        params.gravity = Gravity.CENTER_VERTICAL;
        viewHolder.sortSelectTypeLayout.addView(txt, params);
        txt.setOnClickListener(view -> {
            // Tapping the type that is already active does nothing, so no repeat request is sent.
            if (txt.content_type != productType) {
                productType = txt.content_type;
                // Only pills of the tapped type look selected afterwards; this pill is already in
                // the list because it is added at the end of this method.
                for (SearchSelectTypeTextView searchSelectTypeTextView : searchSelectTypeTextViews) {
                    setSelectTextView(searchSelectTypeTextView, searchSelectTypeTextView.content_type == txt.content_type);
                }
                switch (productType) {
                    case 1:
                        if (OPTION == 7) {
                            cacheKey = "/book/category-index";
                        } else {
                            cacheKey = "/book/baoyue-index";
                        }
                        break;
                    case 2:
                        if (OPTION == 7) {
                            cacheKey = "/comic/list";
                        } else {
                            cacheKey = "/comic/baoyue-list";
                        }
                        break;
                }
                // The old filter values belong to the previous type, so map is cleared and the
                // next page-1 response rebuilds the filter rows.
                isRefreshHead = true;
                pageIndex = 1;
                if (map != null)
                    map.clear();
                initData();
            }
        });
        searchSelectTypeTextViews.add(txt);
    }

    /**
     * Styles a pill as selected, with white text on the main colour, or unselected, with grey text
     * on the search-type background; both use a 20dp corner radius, and a null view is ignored.
     */
    private void setSelectTextView(SearchSelectTypeTextView mChannelTxt, boolean isSelect) {
        if (mChannelTxt == null)
            return;
        if (isSelect) {
            mChannelTxt.setTextColor(ContextCompat.getColor(activity, R.color.white));
            GradientDrawable gradientDrawable = new GradientDrawable(); // 创建drawable
            gradientDrawable.setCornerRadius(ImageUtil.dp2px(activity, 20));
            gradientDrawable.setColor(ContextCompat.getColor(activity, R.color.main_color));
            mChannelTxt.setBackground(gradientDrawable);
        } else {
            mChannelTxt.setTextColor(ContextCompat.getColor(activity, R.color.gray_9));
            GradientDrawable gradientDrawable = new GradientDrawable(); // 创建drawable
            gradientDrawable.setCornerRadius(ImageUtil.dp2px(activity, 20));
            gradientDrawable.setColor(ColorsUtil.getSearchTypeBgColor(activity));
            mChannelTxt.setBackground(gradientDrawable);
        }
    }

    /**
     * Builds fresh ReaderParams for pageIndex plus the mode's filters and sends them to cacheKey.
     * Nothing is sent while cacheKey is null, such as when no branch in initView set it.
     */
    @Override
    public void initData() {
        if (cacheKey == null)
            return;
        readerParams = new ReaderParams(activity);
        // Example: mode 8 on page 2 with recommend_id 12 sends page_num 2 and recommend_id 12.
        readerParams.putExtraParams("page_num", pageIndex + "");
        switch (OPTION) {
            case 101:
            case 7:
                // Every filter value selected in the header rows goes along, so changing one row
                // keeps the others in force.
                for (Map.Entry<String, String> item : map.entrySet()) {
                    readerParams.putExtraParams(item.getKey(), item.getValue());
                }
                // cat is only sent with the first request
                if (unusedIntValue == 0) {
                    readerParams.putExtraParams("cat", cat);
                    unusedIntValue = 1;
                }
                break;
            case 8:
                if (recommend_id != null)
                    readerParams.putExtraParams("recommend_id", recommend_id + "");
                break;
            case 5:
                readerParams.putExtraParams("tag_id", tagid);
                break;
        }
        HttpUtils.getInstance().sendRequestRequestParams(activity, cacheKey, readerParams.generateParamsJson(), responseListener);
    }

    /**
     * Resends the last built parameters unchanged; it does nothing before initData has built them.
     */
    @Override
    public void startHttp() {
        if (readerParams == null)
            return;
        HttpUtils.getInstance().sendRequestRequestParams(activity, cacheKey, readerParams.generateParamsJson(), responseListener);
    }

    /**
     * Parses a response by mode and merges it into the list. Modes 7 and 101 read a CategoryItem
     * and may build the header filter rows, mode 8 reads a free or recommend page, mode 5 reads
     * tags plus books, and any other mode a plain OptionItem.
     */
    @Override
    public void initInfo(String response) {
        switch (OPTION) {
            case 7:
            case 101:
                CategoryItem categoryItem = gson.fromJson(response, CategoryItem.class);
                if (pageIndex == 1) {
                    // Filter rows are built on the first page-1 response, while the header is
                    // still empty, and again whenever a rebuild was flagged; otherwise the
                    // existing rows and their selections stay.
                    if (isRefreshHead || viewHolder.headLayout.getChildCount() == 0) {
                        if (isRefreshHead)
                            viewHolder.headLayout.removeAllViews();
                        addRadioButton(viewHolder.headLayout, categoryItem.search_box);
                    }
                    bottomDateAdapter.NoLinePosition = -1;
                    binding.fragmentBaseListRecyclerView.setLoadingMoreEnabled(true);
                    baseBookComics.clear();
                    // Page 1 always replaces the list with the rows of this response.
                    baseBookComics.addAll(categoryItem.list.list);
                } else {
                    // Later pages are appended only while pageIndex has not passed the server's
                    // current_page and the page has rows; for example, pageIndex 4 with
                    // current_page 3 appends nothing.
                    if (pageIndex <= categoryItem.list.current_page && !categoryItem.list.list.isEmpty()) {
                        baseBookComics.addAll(categoryItem.list.list);
                    }
                }
                // These modes toggle the header's own empty view rather than noResultLayout.
                if (baseBookComics.isEmpty()) {
                    if (!viewHolder.noResultLayout.isShown()) {
                        viewHolder.noResultLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (categoryItem.list.current_page >= categoryItem.list.total_page) {
                        binding.fragmentBaseListRecyclerView.setLoadingMoreEnabled(false);
                        bottomDateAdapter.NoLinePosition = baseBookComics.size() - 1;
                    }
                    if (viewHolder.noResultLayout.isShown()) {
                        viewHolder.noResultLayout.setVisibility(View.GONE);
                    }
                }
                bottomDateAdapter.setProductType(productType);
                bottomDateAdapter.notifyDataSetChanged();
                break;
            case 8:
                // Free lists arrive as a bare OptionItem; recommend lists wrap it in
                // StoreMoreBean.list.
                if (isFree) {
                    OptionItem optionItem = gson.fromJson(response, OptionItem.class);
                    CommonData(optionItem);
                } else {
                    StoreMoreBean storeMoreBean = HttpUtils.getGson().fromJson(response, StoreMoreBean.class);
                    CommonData(storeMoreBean.list);
                }
                break;
            case 5:
                optionTagItem = gson.fromJson(response, OptionTagItem.class);

                // The tag strip is filled once, from the first response that has tags; later
                // responses keep the order the user set by tapping.
                if (baseTagList.isEmpty() && optionTagItem.getSearch_box() != null && !optionTagItem.getSearch_box().isEmpty()) {
                    baseTagList.addAll(optionTagItem.getSearch_box());
                    binding.fragmentBaseListHeadLinebreaklayout.setBookInfoTagsAdapter(activity, baseTagList, scOnItemClickListener);
                }
                // The title shows the active tag; while no tags are known, the book rows are not
                // shown. The host must be a BaseOptionActivity for this cast.
                if (!baseTagList.isEmpty()) {
                    ((BaseOptionActivity) activity).public_sns_topbar_title.setText(baseTagList.get(0).getTitle());
                    CommonData(optionTagItem.getList());
                }
                break;
            default:
                CommonData(gson.fromJson(response, OptionItem.class));
                break;
        }
    }

    /**
     * Reapplies the theme colours to the page, the header, the filter rows, the type pills and
     * both adapters.
     */
    public void onThemeChanged() {
        binding.fragmentBaseListLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));

        if (tempHeadLayout != null)
            tempHeadLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));

        // Existing filter rows are rebuilt from searchBoxList to pick up the line colour.
        // Rebuilding rereads the checked flags, so map values for those fields go back to the
        // server's first selections. isRefreshHead also makes the next page-1 response rebuild the
        // rows.
        if (OPTION == 101 || OPTION == 7) {
            isRefreshHead = true;
            if (searchBoxList != null && !searchBoxList.isEmpty()) {
                if (viewHolder != null && viewHolder.headLayout.getChildCount() > 0) {
                    viewHolder.headLayout.removeAllViews();
                    addRadioButton(viewHolder.headLayout, searchBoxList);
                }
            }
            if (searchSelectTypeTextViews != null && !searchSelectTypeTextViews.isEmpty()) {
                for (SearchSelectTypeTextView typeTextView : searchSelectTypeTextViews) {
                    setSelectTextView(typeTextView, typeTextView.content_type == productType);
                }
            }

        }

        // Header colours are reapplied only when a header exists.
        if (viewHolder != null) {
            viewHolder.nicknameText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
            viewHolder.memberBgLine.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
            viewHolder.lineView.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
            viewHolder.baoyueBanner.notifyDataSetChanged();
            if (viewHolder.monthlyHeadMemberAdapter != null)
                viewHolder.monthlyHeadMemberAdapter.notifyDataSetChanged();
        }

        if (bottomDateAdapter != null)
            bottomDateAdapter.notifyDataSetChanged();
    }

    @Override
    protected FragmentBaseListFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBaseListFragmentBinding.inflate(inflater, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshMine refreshMine) {
        // Event types 1 and 2 reload from page 1 with the current filters.
        if (refreshMine.type == 1 || refreshMine.type == 2) {
            pageIndex = 1;
            initData();
        }
    }

    /**
     * On a failed request, ends whichever indicator is active, pull-to-refresh first, then
     * load-more; the list and pageIndex are left as they were.
     */
    @Override
    public void errorInfo(String response) {
        if (refreshing) {
            if (binding.fragmentBaseListRecyclerView != null) {
                binding.fragmentBaseListRecyclerView.refreshComplete();
                refreshing = false;
            }
        } else if (loadingMore) {
            if (binding.fragmentBaseListRecyclerView != null) {
                binding.fragmentBaseListRecyclerView.loadMoreComplete();
                loadingMore = false;
            }
        }
    }

    /**
     * Builds one horizontally scrolling radio row under ll for each SearchBox and records the
     * server's preselected values in map. Each button's id is its index in searchBox.list, so in
     * the listener the checked id serves as both the child index and the list index.
     */
    private void addRadioButton(LinearLayout ll, List<SearchBox> category) {
        searchBoxList = category;

        SearchBox.SearchBoxLabe sonNodes;
        int number = 0;
        for (SearchBox searchBox : category) {
            // number counts rows from 1 and is stored on every button of the row with setRaw.
            number++;
            LinearLayout layout01 = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.serach_head, null, false);
            HorizontalScrollView radiobutton_hori = layout01.findViewById(R.id.item_library_horizontalScrollView);
            RadioGroup radioGroup = layout01.findViewById(R.id.srach_head_RadioGroup);
            layout01.findViewById(R.id.public_list_line_id).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));

            int radioButtonId = 0;
            for (int j = 0; j < searchBox.list.size(); j++) {
                sonNodes = searchBox.list.get(j);
                MyRadioButton rb01 = (MyRadioButton) LayoutInflater.from(activity).inflate(R.layout.item_radiobutton, null, false);
                rb01.setId(radioButtonId);
                rb01.setfield(searchBox.field);
                rb01.setRaw(number);
                rb01.setBackgroundResource(R.drawable.selector_search_box_item);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, ImageUtil.dp2px(activity, 20));
                // Every button gets a 14dp left margin and the last one also a 14dp right margin,
                // so the row ends with the same gap it starts with.
                if (j == searchBox.list.size() - 1) {
                    layoutParams.rightMargin = ImageUtil.dp2px(activity, 14);
                }
                layoutParams.leftMargin = ImageUtil.dp2px(activity, 14);
                rb01.setText(sonNodes.getDisplay());
                radioGroup.addView(rb01, layoutParams);
                // Preselected entries seed map so the next request uses them; these checks run
                // before the listener is set, so they send no request.
                if (sonNodes.checked == 1) {
                    map.put(searchBox.field, sonNodes.value);
                    rb01.setChecked(true);
                    // Posted so that layout has run and getLeft is known. It scrolls the row so
                    // the checked button's left edge sits near the screen centre; for example,
                    // left 900 on a 1080-wide screen scrolls to 360.
                    radiobutton_hori.post(() -> radiobutton_hori.scrollTo(rb01.getLeft() - (ScreenSizeUtils.getInstance(activity).getScreenWidth() >> 1), 0));
                }
                radioButtonId++;
            }
            // A change in a row stores that row's new value under its field and reloads page 1;
            // the other rows keep their values in map.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                MyRadioButton radioButton = (MyRadioButton) radioGroup.getChildAt(checkedId);
                isRefreshHead = false;
                // In book mode, a change in the channel_id row flags a header rebuild, so the next
                // page-1 response replaces all rows; other changes keep the rows as they are.
                if (productType == 1 && radioButton.getField().equals("channel_id")) {
                    isRefreshHead = true;
                }
                map.put(searchBox.field, searchBox.list.get(checkedId).value);
                pageIndex = 1;
                initData();

            });
            ll.addView(layout01);
        }
    }
}
