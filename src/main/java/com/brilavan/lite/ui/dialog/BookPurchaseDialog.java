/*
 * A bottom-sheet dialog for buying book or comic chapters. initData asks the server for the buy
 * options and the user's balance, fills the grid of options, and then wires up the auto-purchase
 * toggle and the buy button. Picking a preset option updates the price label and the button state
 * at once. Picking the manual-amount option schedules a debounced discount request, which feeds
 * back into the same label and button state. The button acts on mFlag, which setText keeps
 * current: it opens login, opens recharge, or calls purchaseSingleChapter. A successful purchase
 * marks the chapters as bought in local storage, notifies listeners, and closes the dialog.
 */
package com.brilavan.lite.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.DialogNewChapterPurchaseBinding;
import com.brilavan.lite.eventbus.AdStatusRefresh;
import com.brilavan.lite.eventbus.ChapterBuyRefresh;
import com.brilavan.lite.eventbus.RefreshPageFactoryChapter;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.ComicChapter;
import com.brilavan.lite.model.Downoption;
import com.brilavan.lite.model.NewChapterPurchaseBean;
import com.brilavan.lite.model.PurchaseDialogBean;
import com.brilavan.lite.model.PurchaseItem;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.RechargeActivity;
import com.brilavan.lite.ui.activity.SettingActivity;
import com.brilavan.lite.ui.adapter.NewChatperPurchaseAdapter;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.LoginTypeJudge;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.SoftInputUtil;
import com.brilavan.lite.ui.utils.TextStyleUtils;
import com.brilavan.lite.ui.view.SpaceItemDecoration;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Call setTitle and setIsreaderbook before show(), because onCreate reads the title. Call initData
 * after show(), because its response writes into the list and views that onCreate creates.
 */
public class BookPurchaseDialog extends Dialog {
    private final FragmentActivity activity;
    /**
     * Decides the endpoints and id keys used: 1 sends book_id to the chapter endpoints, and 2
     * sends comic_id to the comic-chapter endpoints.
     */
    private final int productType;
    /**
     * True when the dialog was opened for downloading. It hides the auto-purchase toggle, freezes
     * mNum for books, and chooses between the local-storage and reader update paths after a
     * purchase.
     */
    private final boolean isdown;
    private final PublicPurchaseDialog.BuySuccess buySuccess;
    private final boolean canceledOnTouchOutside;
    private TextView dialogTvNewPurchaseTitle;
    private TextView dialogTvNewPurchaseChaptername;
    private RecyclerView dialogRvNewChapterType;
    private TextView dialogTvDiscountNewChapter;
    private TextView dialogTvCurrencyNewChapter;
    private ConstraintLayout dialogConstraintCurrencyNewChapter;
    private TextView dialogTvNeedNewChapter;
    private TextView tvPurchaseNewChapter;
    private TextView dialogTvAutopurchaseNewChapter;
    private ConstraintLayout dialogConstraintNewChapter;
    private int novel_type;
    /**
     * The adapter's backing list. For books outside download mode, it holds the server options
     * with a blank manual-amount item inserted just before the last option.
     */
    private List<PurchaseItem> list;
    private NewChatperPurchaseAdapter newChatperPurchaseAdapter;
    /**
     * The chapter count sent to purchaseSingleChapter when the buy button is pressed.
     */
    private int mNum;
    private String chapterId;
    private long novel_id;
    private boolean auto_sub;
    private boolean isreaderbook;
    /**
     * The account balance from the buy-index response. setText compares it with the selected
     * item's total price.
     */
    private long remain;
    /**
     * The buy button's action: -1 means log in first, 0 means the balance is too low so recharge,
     * and 1 means buy now.
     */
    private int mFlag;
    private String title;
    private DialogNewChapterPurchaseBinding binding;
    /**
     * Handler(Callback) binds to the looper of the constructing thread, so the dialog must be
     * built on a looper thread for the delayed debounce messages to be delivered.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // The message carries the manual-amount item; its typed amount becomes the buy count
            // before the discount request is sent.
            PurchaseItem obj = (PurchaseItem) message.obj;
            obj.setBuy_num(obj.etNum);
            requestDiscount(obj);
            return false;
        }
    });
    private boolean MyshelfDismiss;

    /**
     * Takes the theme from R.style.BottomDialog; views are only created later, in onCreate.
     */
    public BookPurchaseDialog(@NonNull FragmentActivity activity, int productType, boolean isdown, PublicPurchaseDialog.BuySuccess buySuccess, boolean canceledOnTouchOutside) {
        super(activity, R.style.BottomDialog);
        this.activity = activity;
        this.productType = productType;
        this.isdown = isdown;
        this.buySuccess = buySuccess;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * This runs after the binding is inflated in onCreate; every view field stays null until then.
     */
    private void initViewReferences() {
        DialogNewChapterPurchaseBinding binding = this.binding;

        dialogTvNewPurchaseTitle = binding.dialogTvTitleNewPurchase;
        dialogTvNewPurchaseChaptername = binding.dialogTvChapternameNewPurchase;
        dialogRvNewChapterType = binding.dialogRvNewChapterType;
        dialogTvDiscountNewChapter = binding.dialogTvDiscountNewChapter;
        dialogTvCurrencyNewChapter = binding.dialogTvCurrencyNewChapter;
        dialogConstraintCurrencyNewChapter = binding.dialogConstraintCurrencyNewChapter;
        dialogTvNeedNewChapter = binding.dialogTvNeedNewChapter;
        tvPurchaseNewChapter = binding.tvPurchaseNewChapter;
        dialogTvAutopurchaseNewChapter = binding.dialogTvAutopurchaseNewChapter;
        dialogConstraintNewChapter = binding.dialogConstraintNewChapter;
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_iv_close_new_purchase) {
            Dismiss();
        }
    }

    /**
     * Asks the server for the discounted price of the number typed into the manual item, then
     * shows the returned label and total.
     */
    private void requestDiscount(PurchaseItem item){
        String url = "/book-tag/computed-discount";
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("book_id",novel_id);
        params.putExtraParams("chapter_id",chapterId);
        // The count comes from the typed amount, etNum, and not from buy_num, which the handler
        // has just copied from it.
        params.putExtraParams("num",item.getEtNum());
        HttpUtils.getInstance().sendRequestRequestParams(activity, url, params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {

            }

            @Override
            public void onResponse(String result) {
                NewChapterPurchaseBean newChapterPurchaseBean = HttpUtils.getGson().fromJson(result, NewChapterPurchaseBean.class);

                // The manual item sits at index size-2 because initData inserts it before the last
                // option. For example, options A,B,C become A,B,manual,C, so index 2 of 4 is the
                // manual item.
                PurchaseItem purchaseItem = list.get(list.size() - 2);
                // the manual amount changed while waiting: ask again for the current one
                if (!newChapterPurchaseBean.getNum().equals(String.valueOf(purchaseItem.etNum))){
                    requestDiscount(purchaseItem);
                    return;
                }
                setTextColor(newChapterPurchaseBean.getLabel());
                // total_price arrives as a string and is parsed here; setText then compares it
                // with the balance.
                item.setTotal_price(Integer.parseInt(newChapterPurchaseBean.getTotal_price()));
                setText(item);
            }
        });
    }

    /**
     * Swaps the checkbox icon on the left of the auto-purchase text.
     */
    private void setAutoState(boolean auto_sub){

        Drawable drawable;
        if (auto_sub) {
            drawable = ContextCompat.getDrawable(activity, R.mipmap.book_checked);

        }else {
            drawable = ContextCompat.getDrawable(activity, R.mipmap.icon_book_info_added);
        }
        int size = ImageUtil.dp2px(activity, 16);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to 16dp square
        // here.
        drawable.setBounds(0,0,size,size);

        dialogTvAutopurchaseNewChapter.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * The most recently scheduled debounce message. The click handler uses it to cancel a pending
     * request before scheduling another.
     */
    private Message obtain;

    /**
     * Updates mNum and mFlag from the chosen item. The button text and the click action both
     * depend on them.
     */
    private void setText(PurchaseItem item){
        if (productType != 2){
            if (!isdown){
                // A null actual_cost marks the manual item, so the typed amount is used. A preset
                // option uses its buy_num. In download mode the value set by initData from the
                // download option is kept.
                mNum = item.actual_cost == null ? item.getEtNum() : item.getBuy_num();
            }
        }else {
            mNum = item.getBuy_num();
        }
        // The checks run in order: not logged in wins over everything, then balance below total
        // price, then buy. For example, a remain of 50 against a total_price of 80 gives mFlag 0
        // and the recharge text.
        if (!UserUtils.isLogin(activity)){
            tvPurchaseNewChapter.setText(LanguageUtil.getString(activity,R.string.ReadActivity_login_buy));
            mFlag = -1;
        }else if (remain < item.getTotal_price()){
            tvPurchaseNewChapter.setText(LanguageUtil.getString(activity,R.string.ReadActivity_chongzhibuy));
            mFlag = 0;
        }else {
            tvPurchaseNewChapter.setText(LanguageUtil.getString(activity,R.string.ReadActivity_buy));
            mFlag = 1;
        }
    }

    /**
     * Shows a price label and colours the part after the first colon with the main colour.
     */
    private void setTextColor(String label){
        // end is taken from the raw label before the '#' marks and escaped line breaks are
        // removed. The fixed shift below moves it back to map onto the cleaned text.
        int end = label.lastIndexOf("#");
        // The second replace turns the two-character sequence backslash-n into a real line break.
        label = label.replace("#","").replace("\\n","\n");

        TextStyleUtils textStyleUtils = new TextStyleUtils(activity, label,
                dialogTvDiscountNewChapter);
        int start;
        // A label containing '(' shifts end back by 5 instead of 4; start is the same in both
        // branches.
        if (label.contains("(")){
            start = label.indexOf(":") + 1;
            end -= 5;
        }else {
            start = label.indexOf(":") + 1;
            end -= 4;
        }
        textStyleUtils.setColorSpan(ContextCompat.getColor(activity,R.color.main_color),start,end)
                .setSpanner();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        // The binding must exist before initViewReferences and setContentView; dismiss() later
        // clears it.
        binding = DialogNewChapterPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViewReferences();

        setCanceledOnTouchOutside(canceledOnTouchOutside);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // For comics the window lets touches outside pass to the window behind it and is still
        // told about those outside touches.
        if (productType == 2){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
        // Forces the dialog to the full screen width so the bottom sheet spans edge to edge.
        attributes.width = ScreenSizeUtils.getInstance(getContext()).getScreenWidth();
        getWindow().setAttributes(attributes);

        if (isdown || !Constant.USE_Recharge()){
            dialogTvAutopurchaseNewChapter.setVisibility(View.GONE);
        }
        // The stored auto-buy choice defaults to on; initData later overwrites it with the
        // server's auto_sub value.
        auto_sub = ShareUtils.getSetBoolean(getContext(), "AUTOBUY", true);
        setAutoState(auto_sub);
        dialogTvNewPurchaseChaptername.setText(title);
        // The list is created empty here and filled only by the initData response, so the adapter
        // starts with no items.
        list = new ArrayList<>();

        dialogConstraintNewChapter.setBackground(MyShape.setMyShapeRadiusWithBg(activity,20,20,0,0,
                ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        tvPurchaseNewChapter.setBackground(MyShape.setMyShape(activity,26,
                ContextCompat.getColor(activity,R.color.main_color)));
        dialogConstraintCurrencyNewChapter.setBackground(MyShape.setMyshapeStroke(activity,0,2,
                ContextCompat.getColor(activity, R.color.white_f5)));

        dialogRvNewChapterType.addItemDecoration(new SpaceItemDecoration(ImageUtil.dp2px(activity,12)));
        // Two columns of options, with a 12dp gap from the item decoration.
        dialogRvNewChapterType.setLayoutManager(new GridLayoutManager(activity,2, RecyclerView.VERTICAL,false));
        newChatperPurchaseAdapter = new NewChatperPurchaseAdapter(activity,list, new SCOnItemClickListener<PurchaseItem>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void OnItemClickListener(int rvPosition, int position, PurchaseItem purchaseItems) {

                // RecyclerView rejects adapter notifications while it is computing a layout, so
                // the selection change is deferred with post in that case.
                if(dialogRvNewChapterType.isComputingLayout()){
                    dialogRvNewChapterType.post(new Runnable() {
                        @Override
                        public void run() {
                            if (newChatperPurchaseAdapter.oldPosition != position){
                                newChatperPurchaseAdapter.oldPosition = position;
                                newChatperPurchaseAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }else {
                    if (newChatperPurchaseAdapter.oldPosition != position){
                        newChatperPurchaseAdapter.oldPosition = position;
                        newChatperPurchaseAdapter.notifyDataSetChanged();
                    }
                }

                // Choosing a preset option closes the keyboard of the manual-amount field, looked
                // up as the child at the manual item's index.
                if (purchaseItems.actual_cost != null){
                    SoftInputUtil.hideSoftInput(activity,(EditText) dialogRvNewChapterType.getChildAt(list.size() - 2).
                            findViewById(R.id.item_et_manualnum_new_chapter_purchase));
                }

                if (purchaseItems.actual_cost == null){
                    dialogTvDiscountNewChapter.setText(LanguageUtil.getString(activity,R.string.BookPurchaseDialog_Price) + ":");
                    // debounce: drop the still pending discount request
                    if (obtain != null && obtain.getWhen() - SystemClock.uptimeMillis() < 1000){
                        handler.removeMessages(obtain.what,obtain.obj);
                    }

                    // Each change schedules a fresh request 1000ms out, so rapid changes to the
                    // manual amount lead to one discount request for the latest item.
                    obtain = Message.obtain();
                    obtain.obj = purchaseItems;
                    handler.sendMessageDelayed(obtain,1000);
                }else {
                    // Preset options already carry their price label and totals, so no request is
                    // needed.
                    setTextColor(purchaseItems.getPrice_label());
                    setText(purchaseItems);
                }
            }

            @Override
            public void OnItemLongClickListener(int rvPosition, int viewId, PurchaseItem booksItemll) {

            }
        });
        dialogRvNewChapterType.setAdapter(newChatperPurchaseAdapter);

        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.getRoot().findViewById(R.id.dialog_iv_close_new_purchase)
                .setOnClickListener(v -> this.onClick(v));
    }

    /**
     * Sets MyshelfDismiss before closing; every close path in this class goes through here.
     */
    public void Dismiss() {
        MyshelfDismiss = true;
        dismiss();
    }

    /**
     * The binding is released after the window is dismissed; the view fields taken from it are
     * still held.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (binding != null) {
            binding = null;
        }
    }

    /**
     * Loads the buy options for one chapter and sets up the dialog's buttons. The list is only
     * appended to, so each dialog expects a single call.
     */
    public void initData(long novel_id, String chapterid, boolean downbtn,
                         Downoption mOption, String title) {
        ReaderParams reader = new ReaderParams(activity);
        String url = "";
        // Any productType other than 1 or 2 leaves url empty and sends no id.
        if (productType == 1) {
            reader.putExtraParams("book_id",novel_id);
            url = "/chapter/buy-index";
        }else if (productType == 2) {
            reader.putExtraParams("comic_id",novel_id);
            url = "/comic-chapter/buy-index";
        }
        novel_type = productType;
        this.novel_id = novel_id;
        this.chapterId = chapterid;
        boolean down = downbtn;
        // In download mode for books, the download option's chapter count is sent and also becomes
        // mNum. A null mOption leaves both unset.
        if (down) {
            if (novel_type != 2 && mOption != null){
                reader.putExtraParams("num",mOption.down_num+"");
                mNum = mOption.down_num;
            }
            reader.putExtraParams("page_from","down");
        }else {
            reader.putExtraParams("page_from","read");
        }
        reader.putExtraParams("chapter_id",chapterid);
        HttpUtils.getInstance().sendRequestRequestParams(activity, url, reader.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                // A failed load closes the dialog, so it never stays open empty.
                Dismiss();
            }

            @Override
            public void onResponse(String result) {
                PurchaseDialogBean purchaseDialogBean = HttpUtils.getGson().fromJson(result, PurchaseDialogBean.class);
                PurchaseDialogBean.BaseInfoBean base_info = purchaseDialogBean.getBase_info();
                // These values drive setText's balance check and the auto-purchase sync below.
                remain = base_info.getRemain();
                int auto = base_info.getAuto_sub();

                List<PurchaseItem> buy_option = purchaseDialogBean.getBuy_option();
                if (productType != 2){
                    if (!down){
                        list.addAll(buy_option);
                        // Inserts the blank manual-amount item before the last server option.
                        // requestDiscount and the keyboard handling rely on it being at index
                        // size-2.
                        list.add(list.size() - 1,new PurchaseItem());
                    }else {
                        // Downloading a book uses only the first option and hides the grid, so the
                        // label and button describe that one choice.
                        list.add(buy_option.get(0));
                        dialogRvNewChapterType.setVisibility(View.GONE);
                    }
                }else {
                    list.addAll(buy_option);
                }
                dialogTvCurrencyNewChapter.setText(base_info.getGold_silver());

                // Resets the grid height to wrap its content now that the items are known.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogRvNewChapterType.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogRvNewChapterType.setLayoutParams(layoutParams);

                newChatperPurchaseAdapter.notifyDataSetChanged();
                // Assumes at least one buy option; an empty buy_option throws here before
                // setText's isEmpty guard is reached.
                setTextColor(buy_option.get(0).getPrice_label());

                if (down){
                    if (productType != 2){
                        dialogTvNewPurchaseTitle.setText(title);
                    }else {
                        dialogRvNewChapterType.setVisibility(View.GONE);
                        // For comic downloads the grid is hidden and the first option's label
                        // becomes the title.
                        dialogTvNewPurchaseTitle.setText(list.get(0).getLabel());
                    }
                }

                if (!list.isEmpty()){
                    setText(list.get(0));
                }

                // The server's auto_sub, where 1 means on, wins over the stored choice and is
                // written back to preferences when they differ.
                if (auto_sub != (auto == 1)){
                    auto_sub = auto == 1;
                    setAutoState(auto_sub);
                    ShareUtils.putSetBoolean(activity, "AUTOBUY", auto_sub);
                }

                // The listeners are only set once the response arrives, so the buttons do nothing
                // before then.
                dialogTvAutopurchaseNewChapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon and the stored value are flipped before the field, so both are
                        // computed from the old value.
                        setAutoState(!auto_sub);
                        ShareUtils.putSetBoolean(activity, "AUTOBUY", !auto_sub);
                        auto_sub = !auto_sub;
                        // When the server call reports success for a book whose button is in buy
                        // mode, and the foreground activity is ReadActivity, an ad-status refresh
                        // is posted.
                        SettingActivity.Auto_sub(activity,z ->{
                            if(z){
                                if(productType == 1 && mFlag == 1){
                                    if(BWNApplication.applicationContext.getActivity() instanceof ReadActivity){
                                        EventBus.getDefault().post(new AdStatusRefresh(true));
                                    }
                                }
                            }
                        });
                    }
                });

                // Acts on mFlag as setText last set it for the selected item.
                tvPurchaseNewChapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFlag == -1){
                            new LoginTypeJudge().gotoLogin(activity);
                            if (down){
                                Dismiss();
                            }
                        }else if (mFlag == 0){
                            // The recharge screen opens only when recharge is enabled, but
                            // download-mode dialogs close either way.
                            if (Constant.USE_Recharge()){
                                activity.startActivity(new Intent(activity,RechargeActivity.class)
                                        .putExtra("isdown",down).putExtra("novel_id",BookPurchaseDialog.this.novel_id)
                                        .putExtra("novel_type",novel_type));
                            }
                            if (down){
                                Dismiss();
                            }

                        }else if (mFlag == 1){
                            // Uses the ids captured by initData and the current mNum at the time
                            // of the click.
                            purchaseSingleChapter(novel_id, chapterid, mNum);
                        }
                    }
                });
            }
        });
    }

    /**
     * Buys num chapters starting at chapterid. On success it marks them bought locally, reports
     * the result, and closes the dialog.
     */
    public void purchaseSingleChapter(long novel_id, String chapterid, int num) {
        // The requested count is kept and passed unchanged to buySuccess and ChapterBuyRefresh.
        int flagType = num;
        String url = "";
        ReaderParams reader = new ReaderParams(activity);
        if (productType == 1) {
            reader.putExtraParams("book_id", novel_id);
            url = "/chapter/buy";
        } else if (productType == 2) {
            reader.putExtraParams("comic_id", novel_id);
            url = "/comic-chapter/buy";
        }

        // The purchase runs against the application's current activity rather than the dialog's
        // own activity.
        ChapterManager.getInstance().purchaseSingleChapter(BWNApplication.applicationContext.getActivity(), url, novel_id, chapterid, num,
                new ChapterManager.OnPurchaseListener() {
                    @Override
                    public void purchaseSuc(long[] chapterIds) {
                        // A null id array skips every update but still reaches the Dismiss call
                        // below.
                        if (chapterIds != null) {
                            if (productType == 1) {
                                for (long id : chapterIds) {
                                    // When downloading outside the reader, each bought chapter is
                                    // reloaded from local storage, has its preview flag and stored
                                    // path cleared, and is saved again.
                                    if (!isreaderbook && isdown) {
                                        BookChapter chapter;
                                        chapter = ObjectBoxUtils.getBookChapter(id);
                                        if (chapter != null) {
                                            chapter.is_preview = 0;
                                            chapter.chapter_path = null;
                                            ObjectBoxUtils.addData(chapter, BookChapter.class);
                                        }
                                    }else {
                                        // In the reader path, chapters come from ChapterManager.
                                        // The first one found is kept in bookChapter for the page
                                        // refresh event.
                                        BookChapter ObjectFav;
                                        ObjectFav = ChapterManager.getInstance()
                                                .getChapter(id);
                                        if (ObjectFav != null) {
                                            ObjectFav.setIs_preview(0);
                                            ObjectFav.chapter_path = null;
                                            if (bookChapter == null) {
                                                bookChapter = ObjectFav;
                                            }
                                        }
                                        ObjectBoxUtils.addData(bookChapter, BookChapter.class);
                                    }
                                }
                                // Download mode reports to buySuccess, but refreshes the reader
                                // page only when opened from the reader. Read mode always posts
                                // the refresh when a chapter was found.
                                if (isdown) {
                                    MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.ReadActivity_buysuccessyidown));
                                    if (buySuccess != null) {
                                        buySuccess.buySuccess(chapterIds, flagType);
                                    }
                                    if (isreaderbook) {
                                        if (bookChapter != null) {
                                            EventBus.getDefault().post(new RefreshPageFactoryChapter(bookChapter));
                                        }
                                    }
                                }else {
                                    MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.ReadActivity_buysuccess));
                                    if (bookChapter != null) {
                                        EventBus.getDefault().post(new RefreshPageFactoryChapter(bookChapter));
                                    }
                                }

                            } else {
                                // For comics only the preview flag is cleared in local storage.
                                // Listeners learn of the purchase through ChapterBuyRefresh and
                                // buySuccess.
                                for (long id : chapterIds) {
                                    if (productType == 2) {
                                        ComicChapter chapter;
                                        chapter = ObjectBoxUtils.getComicChapter(id);
                                        if (chapter != null) {
                                            chapter.is_preview = 0;
                                            ObjectBoxUtils.addData(chapter, ComicChapter.class);
                                        }
                                    }
                                }
                                MyToast.ToashSuccess(activity, R.string.ReadActivity_buysuccess);
                                EventBus.getDefault().post(new ChapterBuyRefresh(productType, flagType, chapterIds));
                                if (buySuccess != null) {
                                    buySuccess.buySuccess(chapterIds, flagType);
                                }
                            }
                        }
                        // Closes the dialog after every reported success, whether or not ids were
                        // returned.
                        Dismiss();
                    }

                });
    }

    /**
     * The first chapter found in the reader path; it is never reset, so it carries over between
     * purchases on the same dialog.
     */
    private BookChapter bookChapter;
    /**
     * Chooses between the reader path and the local-storage path when marking chapters bought.
     */
    public void setIsreaderbook(boolean isreaderbook){
        this.isreaderbook = isreaderbook;
    }

    /**
     * An overload of Dialog.setTitle that only stores the text; onCreate shows it in the
     * chapter-name view.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
