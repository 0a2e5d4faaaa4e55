/*
 * Shows one book's detail page inside a book info host activity: title, author, counters, tags, a
 * collapsible description, the latest chapter, comments, recommendations and an ad. Once the view
 * is inflated, onActivityCreated builds views and adapters in initView. It then either replays a
 * cached /book/info response from the shared apiData map or requests one. initInfo parses the
 * response, fills each section and stores the raw text back into that map. mBook starts from the
 * local ObjectBox record and is overwritten with server fields, and EventBus events, registered
 * from onCreate to onDestroy, reload the data, drop deleted comments or load the ad.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.FragmentBookInfoContentBinding;
import com.brilavan.lite.eventbus.AddShelfSuccess;
import com.brilavan.lite.eventbus.BookInfoAdEvent;
import com.brilavan.lite.eventbus.CommentRefresh;
import com.brilavan.lite.model.BaseLabelBean;
import com.brilavan.lite.model.BaseTag;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookIdsBean;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.model.InfoBook;
import com.brilavan.lite.model.InfoBookItem;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.BaseOptionActivity;
import com.brilavan.lite.ui.activity.BookCatalogMarkActivity;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.CommentActivity;
import com.brilavan.lite.ui.activity.VipRechargeActivity;
import com.brilavan.lite.ui.adapter.BookInfoTagsAdapter;
import com.brilavan.lite.ui.adapter.CommentAdapter;
import com.brilavan.lite.ui.adapter.PublicMainAdapter;
import com.brilavan.lite.ui.dialog.BookInfoInputCommentDialogFragment;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.AutoTextView;
import com.brilavan.lite.ui.view.LineBreakLayout;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.ui.view.viewpager.ViewPager;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.RegularUtlis;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class BookInfoContentFragment extends Fragment {
    public Map<Long, Integer> viewHeight;
    /**
     * Host-owned map keyed by book id; initInfo puts the loaded mBook into it, but only the
     * ViewPager constructor sets it.
     */
    public Map<Long, Book> longBookMap;
    /**
     * Book being shown; initView makes it non-null before initInfo writes server fields into it,
     * keeping the local is_read and is_collect flags.
     */
    public Book mBook;
    /**
     * AutoTextView calls this after laying out the description. The expand button shows only when
     * both more and autoOver are true, with an icon matching dark mode; every other case hides it.
     */
    private final AutoTextView.SetAutoTextOver setAutoTextOver = new AutoTextView.SetAutoTextOver() {
        @Override
        public void setAutoTextOver(boolean autoOver, boolean more) {
            if (more) {
                if (autoOver) {
                    descriptionButton.setVisibility(View.VISIBLE);
                    descriptionButton.setImageResource(SystemUtil.isAppDarkMode(activity) ? R.mipmap.icon_desc_open_black : R.mipmap.icon_desc_open_white);
                } else {
                    descriptionButton.setVisibility(View.GONE);
                }
            } else {
                descriptionButton.setVisibility(View.GONE);
            }
        }
    };
    ImageView descriptionButton;
    TextView bookNameView;
    LineBreakLayout tagLayout;
    TextView commentTitleView;
    TextView categoryTitleView;
    TextView commentMoreView;
    AutoTextView descriptionView;
    ImageView categoryImageView;
    TextView authorView;
    FrameLayout adViewLayout;
    RecyclerView tagsRecyclerView;
    /**
     * Null between onDestroyView and the next onCreateView; the network callback checks it, so a
     * response arriving after the view is gone is dropped.
     */
    private FragmentBookInfoContentBinding binding;
    /**
     * True from onResume until onPause or onDestroyView; refreshBean refetches only while it is
     * true.
     */
    private boolean isResume = false;
    private FragmentActivity activity;
    /**
     * Dark-mode state the views were last styled for; onResume compares it with the current mode
     * to decide whether to recolor.
     */
    private boolean isDarKMode = false;
    private BookInfoTagsAdapter bookInfoTagsAdapter;
    private PublicMainAdapter publicMainAdapter;
    private List<Comment> commentList;
    private CommentAdapter commentAdapter;
    private BookInfoInputCommentDialogFragment commentDialogFragment;
    private BookIdsBean bookIdsBean;
    /**
     * Raw /book/info responses keyed by book id, supplied by the host; a hit lets a recreated view
     * rebuild without a request.
     */
    private Map<Long, String> apiData;
    private ViewPager viewPager;
    private InfoBookItem infoBookItem;
    private List<BaseLabelBean> baseLabelBeanList;
    /**
     * Whether the description is expanded; it is reset to collapsed on each data load, on each
     * resume and when the view is destroyed.
     */
    private boolean isOpenDesc = false;
    private List<LinearLayoutCompat> bookViewAndAddLayoutList;
    /**
     * Index 0 is the views count, 1 the adds count and 2 the last chapter time; setBookBean and
     * onThemeChanged rely on this order.
     */
    private List<TextView> bookViewAndAddTextList;
    /**
     * In onThemeChanged, indices 0 and 1 get the line color and index 2 gets the background color.
     */
    private List<View> bookLineList;
    private List<View> commentViewList;

    /**
     * Leaves activity, bookIdsBean and apiData unset; the lifecycle methods below read all three,
     * so one of the other constructors must supply them.
     */
    public BookInfoContentFragment() {
    }

    /**
     * Keeps the host activity, book ids, shared response cache, book map and pager, then reports
     * an open_info event with the book id.
     */
    public BookInfoContentFragment(FragmentActivity activity, BookIdsBean bookIdsBean, Map<Long, String> apiData, Map<Long, Book> longBookMap, ViewPager viewPager) {
        this.activity = activity;
        this.bookIdsBean = bookIdsBean;
        this.apiData = apiData;
        this.longBookMap = longBookMap;
        this.viewPager = viewPager;
        //自定义事件参数map
        Map<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("novel_id", bookIdsBean.getBook_id());
        eventMap.put("novel_type", 1);
        EventReportUtils.EventReport(activity, "open_info", eventMap);
    }

    /**
     * Takes the shared viewHeight map instead of the book map. longBookMap therefore stays null,
     * and initInfo skips storing the book.
     */
    public BookInfoContentFragment(FragmentActivity activity, BookIdsBean bookIdsBean, Map<Long, String> apiData, Map<Long, Integer> viewHeight, ViewPager2 viewPager, int currentItem) {
        this.activity = activity;
        this.bookIdsBean = bookIdsBean;
        this.apiData = apiData;
        this.viewHeight = viewHeight;
        //自定义事件参数map
        Map<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("novel_id", bookIdsBean.getBook_id());
        eventMap.put("novel_type", 1);
        EventReportUtils.EventReport(activity, "open_info", eventMap);
    }

    /**
     * Requests /book/info for this book. An empty response, or one that arrives after the view is
     * gone, is ignored, and an error leaves the screen as it is.
     */
    private void initData() {
        if (bookIdsBean != null) {
            ReaderParams params = new ReaderParams(activity);
            params.putExtraParams("book_id", bookIdsBean.getBook_id() + "");
            HttpUtils.getInstance().sendRequestRequestParams(activity, "/book/info", params.generateParamsJson(), new HttpUtils.ResponseListener() {
                @Override
                public void onResponse(String response) {
                    if (!TextUtils.isEmpty(response) && binding != null) {
                        initInfo(response);
                    }
                }

                @Override
                public void onErrorResponse(String error) {

                }
            });
        }
    }

    /**
     * Parses a /book/info response and fills every section. initView must have run first so the
     * views and mBook exist, and the raw text is cached so a recreated view can replay it.
     */
    private void initInfo(String response) {
        apiData.put(bookIdsBean.getBook_id(), response);
        infoBookItem = HttpUtils.getGson().fromJson(response, InfoBookItem.class);
        InfoBook infoBook = infoBookItem.book;
        // Without a book object, the header and the comment-count row keep their earlier state.
        if (infoBook != null) {
            setBookBean(infoBook);
            if (infoBookItem.book.total_comment > 0) {
                binding.getRoot().findViewById(R.id.fragment_book_info_book_comment_more_layout).setVisibility(View.VISIBLE);
                // For example, a total_comment of 12 shows the view-all label followed by (12).
                commentMoreView.setText(LanguageUtil.getString(activity, R.string.CommentListActivity_view_all) + " (" + infoBookItem.book.total_comment + ")");
            } else {
                binding.getRoot().findViewById(R.id.fragment_book_info_book_comment_more_layout).setVisibility(View.GONE);
            }
        }
        setCommentBean(infoBookItem.comment);
        setRecommendBean(infoBookItem.label);
        // Posted so it runs after layout. The host's isFirstPos flag lets only the first fragment
        // to reach this point load its ad here; the others load theirs through BookInfoAdEvent.
        adViewLayout.post(new Runnable() {
            @Override
            public void run() {
                BookInfoActivity infoActivity = (BookInfoActivity) activity;
                if (infoActivity.isFirstPos) {
                    infoActivity.isFirstPos = false;
                    lordAd();
                }
            }
        });
        if (longBookMap != null) {
            longBookMap.put(mBook.book_id, mBook);
        }
        ((BookInfoActivity) activity).setBookInfo();
    }

    /**
     * Binds views, creates fresh comment and recommendation adapters and merges the locally stored
     * book into mBook. It runs on every view creation because onDestroyView drops the adapters and
     * lists.
     */
    private void initView() {
        tagsRecyclerView = binding.getRoot().findViewById(R.id.fragment_book_info_book_tags_layout);
        commentMoreView = binding.getRoot().findViewById(R.id.fragment_book_info_book_comment_more_comments);
        commentTitleView = binding.getRoot().findViewById(R.id.fragment_book_info_book_comment_title);
        tagLayout = binding.getRoot().findViewById(R.id.fragment_book_info_book_tag_layout);
        categoryImageView = binding.getRoot().findViewById(R.id.fragment_book_info_book_category_img);
        categoryTitleView = binding.getRoot().findViewById(R.id.fragment_book_info_book_category_title);
        descriptionView = binding.getRoot().findViewById(R.id.fragment_book_info_description);
        bookNameView = binding.getRoot().findViewById(R.id.fragment_book_info_book_name);
        authorView = binding.getRoot().findViewById(R.id.fragment_book_info_author);
        adViewLayout = binding.getRoot().findViewById(R.id.list_ad_view_layout);
        // Clears any ad left from earlier, so lordAd's empty-child check lets the ad load again.
        adViewLayout.removeAllViews();
        initViewLists();
        // When the check status is on, all comment views are hidden.
        if (Constant.getCheck_status(activity)) {
            for (int i = 0; i < commentViewList.size(); i++) {
                commentViewList.get(i).setVisibility(View.GONE);
            }
        }

        //评论
        if (commentList != null) {
            commentList.clear();
            commentList = null;
        }
        if (commentAdapter != null) {
            commentAdapter = null;
        }
        commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(activity, commentList, comment -> showCommentDialogFragment(comment));
        binding.fragmentBookInfoContentCommentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.fragmentBookInfoContentCommentRecyclerview.setAdapter(commentAdapter);
        //推荐
        if (baseLabelBeanList != null) {
            baseLabelBeanList.clear();
            baseLabelBeanList = null;
        }
        if (publicMainAdapter != null) {
            publicMainAdapter = null;
        }
        baseLabelBeanList = new ArrayList<>();
        publicMainAdapter = new PublicMainAdapter(baseLabelBeanList, 1, activity, false);
        binding.fragmentBookInfoContentRecommendRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.fragmentBookInfoContentRecommendRecyclerview.setAdapter(publicMainAdapter);

        // A stored record becomes mBook when mBook is unset. Otherwise only its read and shelf
        // flags are copied, so server fields already in mBook survive. With no record, a blank
        // Book keeps mBook non-null for setBookBean.
        Book book = ObjectBoxUtils.getBook(bookIdsBean.getBook_id());
        if (book != null) {
            if (mBook == null) {
                mBook = book;
            } else {
                mBook.is_read = book.is_read;
                mBook.is_collect = book.is_collect;
            }
        } else if (mBook == null) {
            mBook = new Book();
        }
        setupClickListeners();
    }

    /**
     * Groups views into index-addressed lists that setBookBean, onThemeChanged and the
     * check-status hide rely on.
     */
    private void initViewLists() {
        descriptionButton = binding.getRoot().findViewById(R.id.fragment_book_info_description_btn);
        bookViewAndAddLayoutList = Arrays.asList(
                binding.getRoot().findViewById(R.id.fragment_book_info_book_views_layout),
                binding.getRoot().findViewById(R.id.fragment_book_info_book_adds_layout)
        );
        bookViewAndAddTextList = Arrays.asList(
                binding.getRoot().findViewById(R.id.fragment_book_info_book_views),
                binding.getRoot().findViewById(R.id.fragment_book_info_book_adds),
                binding.getRoot().findViewById(R.id.activity_Book_info_content_last_chapter_time)
        );
        bookLineList = Arrays.asList(
                binding.getRoot().findViewById(R.id.fragment_book_info_book_category_top_line),
                binding.getRoot().findViewById(R.id.fragment_book_info_book_category_bottom_line),
                binding.fragmentBookInfoContentRecommendLine
        );
        commentViewList = Arrays.asList(
                binding.getRoot().findViewById(R.id.fragment_book_info_book_comment),
                binding.fragmentBookInfoContentCommentRecyclerview,
                binding.fragmentBookInfoContentWriteCommentLayout
        );
    }

    /**
     * Copies the server fields into mBook, then fills the header, counters, VIP row, tag chips,
     * description, latest chapter and horizontal tag list.
     */
    private void setBookBean(InfoBook infoBook) {
        mBook.book_id = infoBook.book_id;
        mBook.name = infoBook.name;
        mBook.author = infoBook.author;
        mBook.description = infoBook.description;
        mBook.language = infoBook.language;
        mBook.total_chapter = infoBook.total_chapter;
        mBook.update_time = infoBook.update_time;
        mBook.cover = infoBook.cover;
        // A non-empty cover is pushed to the host activity along with the updated ids.
        if (!TextUtils.isEmpty(mBook.cover)) {
            bookIdsBean.setCover(infoBook.cover);
            ((BookInfoActivity) activity).setBookCover(bookIdsBean);
        }
        bookNameView.setText(infoBook.name);
        authorView.setText(infoBook.author);

        // Missing counts display as 0; the third text, finished, is set as given.
        bookViewAndAddTextList.get(0).setText(TextUtils.isEmpty(infoBook.hot_num) ? "0" : infoBook.hot_num);
        bookViewAndAddTextList.get(1).setText(!TextUtils.isEmpty(infoBook.favors) ? infoBook.favors : "0");
        bookViewAndAddTextList.get(2).setText(infoBook.finished);

        // The VIP row appears only if Constant enables VIP and the server sets is_vip_show to 1.
        if (Constant.USE_VIP() && infoBook.is_vip_show == 1) {
            binding.getRoot().findViewById(R.id.fragment_book_info_open_vip_layout).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.fragment_book_info_open_vip_layout).setBackground(MyShape.setMyShape(activity, 30, ContextCompat.getColor(activity, R.color.black_49)));
        } else {
            binding.getRoot().findViewById(R.id.fragment_book_info_open_vip_layout).setVisibility(View.GONE);
        }

        if (infoBook.tag != null && !infoBook.tag.isEmpty()) {
            tagLayout.setVisibility(View.VISIBLE);
            List<String> tagStr = new ArrayList<>();
            // shownTags stays parallel to tagStr, so a click position indexes the same filtered
            // list. With tags [A, empty, B], tapping the second chip gives position 1 and maps to
            // B.
            List<BaseTag> shownTags = new ArrayList<>();
            for (BaseTag b : infoBook.tag) {
                //有空的不知道啥原因  不添加了
                if (!TextUtils.isEmpty(b.getTab())) {
                    tagStr.add(b.getTab());
                    shownTags.add(b);
                }

            }
            tagLayout.setStatusView(activity, tagStr, new LineBreakLayout.IOnclickListener() {
                @Override
                public void onclick(int reSize, int position, TextView view) {
                    BaseTag baseTab = shownTags.get(position);
                    Intent intent = new Intent(activity, BaseOptionActivity.class);
                    intent.putExtra("productType", 1);
                    intent.putExtra("title", LanguageUtil.getString(activity, R.string.audio_info_sort));
                    // cat is added only for numeric tag ids, so parseInt gets a digit string.
                    if (RegularUtlis.isNumber(baseTab.getTag_id())) {
                        intent.putExtra("cat", Integer.parseInt(baseTab.getTag_id()));
                    }
                    intent.putExtra("OPTION", 7);
                    activity.startActivity(intent);
                }
            });
        } else {
            tagLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(infoBook.description)) {
            binding.getRoot().findViewById(R.id.fragment_book_info_description_layout).setVisibility(View.VISIBLE);
            // New data always starts collapsed.
            isOpenDesc = false;
            setDesc(isOpenDesc, infoBook.description);
        } else {
            binding.getRoot().findViewById(R.id.fragment_book_info_description_layout).setVisibility(View.GONE);
        }
        categoryTitleView.setText(infoBook.last_chapter);

        // The book is saved locally only when it is already read or on the shelf.
        if (mBook.is_collect == 1 || mBook.is_read == 1) {
            ObjectBoxUtils.addData(mBook, Book.class);
        }
        tagsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A tap on one of these tags opens the option screen with mode 5 and that tag's id.
        bookInfoTagsAdapter = new BookInfoTagsAdapter(activity, infoBook.book_tags, new SCOnItemClickListener<BaseTag>() {
            @Override
            public void OnItemLongClickListener(int ViewId, int Position, BaseTag bean) {

            }

            @Override
            public void OnItemClickListener(int ViewId, int Position, BaseTag bean) {
                Intent intent = new Intent();
                intent.setClass(activity, BaseOptionActivity.class);
                intent.putExtra("OPTION", 5);
                intent.putExtra("tag_id", bean.getTag_id());
                startActivity(intent);
            }
        });
        tagsRecyclerView.setAdapter(bookInfoTagsAdapter);
    }

    /**
     * Replaces the shown comments only when the server sends at least one; null or empty input
     * keeps the current list.
     */
    private void setCommentBean(List<Comment> bookComments) {
        if (bookComments != null && !bookComments.isEmpty()) {
            if (commentList != null) {
                commentList.clear();
            } else {
                commentList = new ArrayList<>();
            }
            commentList.addAll(bookComments);
            commentAdapter.notifyDataSetChanged();
        }
    }

    private void setDesc(boolean isOpenDesc, String str) {
        descriptionView.setAutoText(str, isOpenDesc, setAutoTextOver);
    }

    /**
     * Recommendations are replaced only if the first label has items; otherwise the previous ones
     * stay.
     */
    private void setRecommendBean(List<BaseLabelBean> labels) {
        if (labels != null && !labels.isEmpty()) {
            if (labels.get(0).getList() != null && !labels.get(0).getList().isEmpty()) {
                if (baseLabelBeanList != null) {
                    baseLabelBeanList.clear();
                } else {
                    baseLabelBeanList = new ArrayList<>();
                }
                baseLabelBeanList.addAll(labels);
                publicMainAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * All these views route to onBookInfoContentClick, which switches on the view id.
     */
    private void setupClickListeners() {
        binding.getRoot().findViewById(R.id.fragment_book_info_open_vip_layout).setOnClickListener(this::onBookInfoContentClick);
        binding.getRoot().findViewById(R.id.fragment_book_info_description_layout).setOnClickListener(this::onBookInfoContentClick);
        descriptionButton.setOnClickListener(this::onBookInfoContentClick);
        binding.getRoot().findViewById(R.id.fragment_book_info_book_category_layout).setOnClickListener(this::onBookInfoContentClick);
        binding.getRoot().findViewById(R.id.fragment_book_info_book_comment_more_layout).setOnClickListener(this::onBookInfoContentClick);
        binding.fragmentBookInfoContentWriteCommentLayout.setOnClickListener(this::onBookInfoContentClick);
    }

    /**
     * Builds a new dialog each time. comment is the tapped item from the adapter, or null from the
     * write-comment row; nothing opens while mBook is null.
     */
    private void showCommentDialogFragment(Comment comment) {
        if (mBook != null) {
            if (commentDialogFragment != null) {
                commentDialogFragment = null;
            }
            commentDialogFragment = new BookInfoInputCommentDialogFragment(activity, 1, bookIdsBean.getBook_id(), comment);
            commentDialogFragment.show(activity.getSupportFragmentManager(), "bookInfoInputCommentDialogFragment");
        }
    }

    /**
     * Marks the shown book as on the shelf when the id matches; only mBook in memory changes.
     */
    public void addShelf(long productType_id) {
        if (mBook != null && mBook.book_id == productType_id) {
            mBook.is_collect = 1;
        }
    }

    /**
     * Shows the advert from the last response, adding it only when the ad layout is empty so
     * repeated calls don't stack ads. With no advert, the layout is hidden. infoBookItem must be
     * set.
     */
    public void lordAd() {
        if (infoBookItem.advert != null) {
            adViewLayout.setVisibility(View.VISIBLE);
            if (adViewLayout.getChildCount() == 0) {
                infoBookItem.advert.setAd(activity, adViewLayout, 1);
            }
        } else {
            adViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after onCreateView, so binding exists. initView must come before initInfo or initData,
     * because they write into the views and mBook it creates.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isDarKMode = SystemUtil.isAppDarkMode(activity);
        initView();
        if (apiData.get(bookIdsBean.getBook_id()) == null) {
            initData();
        } else {
            initInfo(apiData.get(bookIdsBean.getBook_id()));
        }
    }

    /**
     * Dispatches taps by view id: VIP row, description, catalog, all comments and write comment.
     */
    public void onBookInfoContentClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.fragment_book_info_open_vip_layout) {
            activity.startActivity(new Intent(activity, VipRechargeActivity.class));
        } else if (viewId == R.id.fragment_book_info_description_layout || viewId == R.id.fragment_book_info_description_btn) {
            if (mBook != null && !TextUtils.isEmpty(mBook.description)) {
                // Toggling happens when the text is expanded, or when collapsed text was cut and
                // the expand button shows; a short description that fits never toggles.
                if (isOpenDesc || descriptionButton.getVisibility() == View.VISIBLE) {
                    isOpenDesc = !isOpenDesc;
                    setDesc(isOpenDesc, mBook.description);
                }
            }
        } else if (viewId == R.id.fragment_book_info_book_category_layout) {
            if (mBook != null) {
                Intent intent = new Intent(activity, BookCatalogMarkActivity.class);
                intent.putExtra("book", mBook);
                startActivity(intent);
            }
        } else if (viewId == R.id.fragment_book_info_book_comment_more_layout) {
            if (mBook != null) {
                Intent intent = new Intent(activity, CommentActivity.class);
                intent.putExtra("current_id", bookIdsBean.getBook_id());
                // infoBookItem.book is present here, since this row becomes visible only when a
                // response had a book with comments.
                intent.putExtra("commentNum", infoBookItem.book.total_comment);
                intent.putExtra("productType", 1);
                startActivity(intent);
            }
        } else if (viewId == R.id.fragment_book_info_content_write_comment_layout) {
            showCommentDialogFragment(null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBookInfoContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate, so the subscription spans the fragment's whole
        // life, not just its view's.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        activity = null;
    }

    @Override
    public void onDestroyView() {
        // Drops the adapters and lists, which initView rebuilds. An open comment dialog is
        // dismissed with state loss allowed, since this can run after state was saved.
        super.onDestroyView();
        isResume = false;
        isOpenDesc = false;
        if (commentAdapter != null) {
            commentAdapter = null;
        }
        if (commentList != null) {
            commentList.clear();
            commentList = null;
        }
        if (publicMainAdapter != null) {
            publicMainAdapter = null;
        }

        if (baseLabelBeanList != null) {
            baseLabelBeanList.clear();
            baseLabelBeanList = null;
        }
        if (commentDialogFragment != null) {
            commentDialogFragment.dismissAllowingStateLoss();
            commentDialogFragment = null;
        }
        // Clearing binding makes a pending network callback skip initInfo.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onRefreshMine(BookInfoAdEvent bookInfoAdEvent) {
        if (infoBookItem != null && infoBookItem.book != null && bookInfoAdEvent.book_id == infoBookItem.book.book_id) {
            lordAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Recolors only when dark mode flipped while the fragment was paused.
        if (isDarKMode != SystemUtil.isAppDarkMode(activity)) {
            onThemeChanged(SystemUtil.isAppDarkMode(activity));
        }
        // The description collapses on each resume.
        if (mBook != null && !TextUtils.isEmpty(mBook.description)) {
            isOpenDesc = false;
            setDesc(isOpenDesc, mBook.description);
        }
    }

    /**
     * Recolors the fixed views for the new mode and rebinds each adapter so its rows pick up the
     * new colors.
     */
    public void onThemeChanged(boolean isDarkMode) {
        isDarKMode = isDarkMode;
        bookNameView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        authorView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        bookViewAndAddTextList.get(0).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        bookViewAndAddTextList.get(1).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        descriptionView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        descriptionButton.setImageResource(isDarkMode ? R.mipmap.icon_desc_open_black : R.mipmap.icon_desc_open_white);
        categoryTitleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(categoryImageView, ColorsUtil.getFontWhiteOrBlackColor(activity));
        if (tagLayout.getVisibility() == View.VISIBLE) {
            tagLayout.setOnThemeChanged(activity);
        }

        bookLineList.get(0).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        bookLineList.get(1).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        // The third divider uses the app background color, not the line color.
        bookLineList.get(2).setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        commentTitleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
        if (publicMainAdapter != null) {
            publicMainAdapter.notifyDataSetChanged();
        }
        if (bookInfoTagsAdapter != null) {
            bookInfoTagsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refetches only for a nonzero matching id and only while resumed; a page that is not resumed
     * ignores the call.
     */
    public void refreshBean(long book_id) {
        if (book_id != 0 && book_id == bookIdsBean.getBook_id() && isResume) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBookSelfBar(AddShelfSuccess addShelfSuccess) {
        // Only events with productType 1 trigger a refresh.
        if (addShelfSuccess.productType == 1) {
            refreshBean(addShelfSuccess.productType_id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(CommentRefresh commentRefresh) {
        if (commentRefresh.productType == 1) {
            // For a matching id, the cached response is dropped before refetching, so a view
            // rebuilt in the meantime requests fresh data instead of replaying old comments.
            if (commentRefresh.id != 0 && commentRefresh.id == bookIdsBean.getBook_id()) {
                apiData.remove(bookIdsBean.getBook_id());
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMine(Comment comment) {
        if (commentList == null) {
            return;
        }
        int po = commentList.indexOf(comment);
        if (po != -1) {
            commentList.remove(comment);
            commentAdapter.notifyDataSetChanged();
            infoBookItem.book.total_comment--;
            if (infoBookItem.book.total_comment > 0) {
                binding.getRoot().findViewById(R.id.fragment_book_info_book_comment_more_layout).setVisibility(View.VISIBLE);
                commentMoreView.setText(LanguageUtil.getString(activity, R.string.CommentListActivity_view_all) + " (" + infoBookItem.book.total_comment + ")");
            } else {
                binding.getRoot().findViewById(R.id.fragment_book_info_book_comment_more_layout).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Single-method callback carrying a success flag.
     */
    public interface OnCommentPostListener {
        void onResult(boolean success);
    }
}
