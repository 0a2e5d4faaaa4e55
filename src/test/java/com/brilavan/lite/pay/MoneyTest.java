/*
 * Runs the app's payment screens and flows in-process against ApiServer, checking what each screen
 * shows, what the server credits and what stays in ObjectBox and shared preferences. Each test
 * logs a new device user in through the same HTTP client the app uses, opens a screen through a
 * tracked ActivityController, and polls with AppTestSupport.waitFor until asynchronous responses
 * land. Static flags of the billing, dialog and VIP code are reset before every test, and EventBus
 * events are captured in a per-test list. Where the real billing path stops short, tests drive the
 * purchase listener, PayGood or private methods directly.
 */
package com.brilavan.lite.pay;

import com.brilavan.lite.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.BookBottomTabRefresh;
import com.brilavan.lite.eventbus.BookEndRecommendRefresh;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.BookEndRecommendActivity;
import com.brilavan.lite.ui.activity.MonthCardInfoActivity;
import com.brilavan.lite.ui.activity.RechargeActivity;
import com.brilavan.lite.ui.activity.VipRechargeActivity;
import com.brilavan.lite.ui.activity.WebViewActivity;
import com.brilavan.lite.ui.dialog.UserCancelPayDialog;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.fragment.RewardFragment;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

/**
 * The money jobs (the pay screens, purchase, restore, pending orders, the cancel survey, the gift sheet and the end of a book) through the app's own code,
 * against the API stand-in in this process. Under Robolectric there is neither Play services nor a
 * Play Store: the Play services check refuses every purchase and restore, and the billing client
 * finds its service unavailable. Where a test goes past that, it is the test's own call (the
 * purchase handed to the screen's listener, PayGood called directly, the restore receipts).
 */
@RunWith(AppTestRunner.class)
public class MoneyTest {

    /**
     * Every screen opened through open is recorded here so close can end its lifecycle.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Filled by Events during the current test only; JUnit builds a new test instance per test, so
     * the list starts empty.
     */
    private final List<Object> events = new ArrayList<>();

    public class Events {
        @Subscribe
        public void on(BookBottomTabRefresh e) {
            events.add(e);
        }

        @Subscribe
        public void on(BookEndRecommendRefresh e) {
            events.add(e);
        }
    }

    private final Events subscriber = new Events();

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void resetStatics() throws Exception {
        // Static state outlives a single test in this runner, so each test starts from these
        // values; payments are refused unless a test turns them on.
        ApiServer.acceptPayments(false);
        // Reset reflectively through setStatic, which reaches fields not otherwise assignable from
        // here.
        setStatic(GoogleBillingUtil.class, "mBillingClient", null);
        setStatic(GoogleBillingUtil.class, "builder", null);
        GoogleBillingUtil.REFRESH_PURCHASE = false;
        GoogleBillingUtil.REFRESH_PURCHASE_VIP = false;
        GoogleBillingUtil.GooglePayStartTime = 0;
        UserCancelPayDialog.userCancelPayModel = null;
        WaitDialogUtils.waitDialog = null;
        Constant.USER_IS_VIP = false;
        // Registered per test and unregistered in close, so a finished test's subscriber never
        // receives a later test's events.
        EventBus.getDefault().register(subscriber);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(subscriber);
        // Drives each opened screen through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        // Leaves the shared server refusing payments for whatever runs next.
        ApiServer.acceptPayments(false);
    }

    // ---- the three pay screens ---------------------------------------------------------------

    @Test
    public void rechargeScreenShowsBalanceAndPacks() throws Exception {
        login();
        RechargeActivity a = open(RechargeActivity.class, null);
        // The label names the awaited request; the lambda is polled until the parsed pay-center
        // data is set.
        AppTestSupport.waitFor("/pay/center", () -> a.rechargePayBeen != null);
        assertEquals("0", text(a, R.id.fragment_recharge_gold));
        assertEquals("Coins:", text(a, R.id.fragment_recharge_gold_name));
        // A fresh user sees four coin packs with the first-top-up pack preselected and one pay
        // channel.
        assertEquals(4, a.payListBeanList.size());
        assertEquals("c120first", a.itemsBean.goods_id);
        assertEquals("US$0.99", a.pay_recharge_tv.getText().toString());
        assertEquals(View.VISIBLE, a.methodLayout.getVisibility());
        assertEquals(1, a.palChannelBeanList.size());
        assertEquals(2, ((android.view.ViewGroup) a.findViewById(R.id.activity_recharge_instructions)).getChildCount());
    }

    @Test
    public void vipScreenShowsPlansAndNoVip() throws Exception {
        String uid = login();
        VipRechargeActivity a = open(VipRechargeActivity.class, null);
        AppTestSupport.waitFor("/pay/baoyue-center", () -> a.vipPayBeen != null);
        assertEquals("Reader" + uid, text(a, R.id.activity_vip_recharge_head_user_name));
        assertEquals("Join VIP to read the whole VIP library", text(a, R.id.activity_vip_recharge_head_user_desc));
        assertFalse(Constant.USER_IS_VIP);
        assertEquals(2, a.payListBeanList.size());
        assertEquals(1, a.itemsBean.is_sub);
    }

    @Test
    public void monthCardScreenShowsCard() throws Exception {
        login();
        MonthCardInfoActivity a = open(MonthCardInfoActivity.class, null);
        AppTestSupport.waitFor("/pay/card-center", () -> a.monthCardBean != null);
        assertEquals("No month card", text(a, R.id.activity_monthcard_tv_total_title));
        assertEquals(1, a.payListBeanList.size());
        // the price label drops the period: "US$2.99/month" shows "US$2.99"
        assertEquals("US$2.99", a.pay_recharge_tv.getText().toString());
    }

    // ---- Google Play purchase ----------------------------------------------------------------

    @Test
    public void refusedPurchaseCreditsNothingAndKeepsTheOrder() throws Exception {
        String uid = login();
        RechargeActivity a = open(RechargeActivity.class, null);
        AppTestSupport.waitFor("/pay/center", () -> a.rechargePayBeen != null);
        // the served billing client finds no Play Store service
        assertFalse(GoogleBillingUtil.getmBillingClient().isReady());
        // Pay now: no Play services here, so the click is only reported
        a.activity_pay_tv.performClick();
        // No wait dialog and a zero start time show the click stopped before the billing flow
        // began.
        assertNull(WaitDialogUtils.waitDialog);
        assertEquals(0, GoogleBillingUtil.GooglePayStartTime);
        // past that check (the test's own call): limit check, then the billing client, which is not ready
        GooglePayActivity.PayGood(a.googleBillingUtil, a, a.itemsBean);
        // PayGood stamps the start time before reaching the billing client.
        assertTrue(GoogleBillingUtil.GooglePayStartTime > 0);
        // The limit record is a string of "@uid#goodsId" entries; this one marks c120first as in
        // progress for this user.
        AppTestSupport.waitFor("the limit record", () -> ShareUtils.getString(a, "is_limit", "").equals("@" + uid + "#c120first"));
        AppTestSupport.waitFor("the wait dialog to close", () -> WaitDialogUtils.waitDialog == null);
        // The billing client never produced a purchase, so no order was stored.
        assertTrue(ObjectBoxUtils.getGoogleOrderList().isEmpty());

        // A receipt is handed straight to the listener; assertNotNull right after shows the wait
        // dialog opens synchronously.
        GoogleBillingUtil.getPurchaseListener().onPurchaseSuccess(purchase("coins_120_first", "tok-refused"));
        assertNotNull(WaitDialogUtils.waitDialog);
        AppTestSupport.waitFor("the server's refusal", () -> WaitDialogUtils.waitDialog == null);
        // With payments refused, the receipt is kept as a pending order carrying its token and the
        // buyer's uid.
        List<GoogleOrder> orders = ObjectBoxUtils.getGoogleOrderList();
        assertEquals(1, orders.size());
        assertEquals("tok-refused", orders.get(0).productToken);
        assertEquals(uid, orders.get(0).uid);
        assertEquals("0", text(a, R.id.fragment_recharge_gold));
        // Checked on screen and on the server: nothing was credited.
        assertEquals(0, api(a, "/user/index").getLong("gold"));
    }

    @Test
    public void acceptedPurchaseIsCreditedAndTheBalanceRefreshed() throws Exception {
        login();
        RechargeActivity a = open(RechargeActivity.class, null);
        AppTestSupport.waitFor("/pay/center", () -> a.rechargePayBeen != null);
        ApiServer.acceptPayments(true);
        // With payments accepted, the receipt is credited and no pending order remains.
        GoogleBillingUtil.getPurchaseListener().onPurchaseSuccess(purchase("coins_120_first", "tok-paid"));
        AppTestSupport.waitFor("the new balance", () -> "120".equals(text(a, R.id.fragment_recharge_gold)));
        assertTrue(ObjectBoxUtils.getGoogleOrderList().isEmpty());
        assertEquals(120, api(a, "/user/index").getLong("gold"));
        // the first-top-up pack is gone from the list once bought
        assertEquals(3, a.payListBeanList.size());

        // the same receipt again: the buyer reads why; the order kept is dropped when resent ("811")
        GoogleBillingUtil.getPurchaseListener().onPurchaseSuccess(purchase("coins_120_first", "tok-paid"));
        AppTestSupport.waitFor("the refusal", () -> WaitDialogUtils.waitDialog == null);
        assertEquals("This purchase has already been added to your account\n", AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertEquals(1, ObjectBoxUtils.getGoogleOrderList().size());
        GoPay.syncPendingPay(a);
        // syncPendingPay resends the stored order; it is dropped, and the balance stays at 120, so
        // the duplicate credited nothing.
        AppTestSupport.waitFor("the order dropped", () -> ObjectBoxUtils.getGoogleOrderList().isEmpty());
        assertEquals(120, api(a, "/user/index").getLong("gold"));
    }

    // ---- web payment -------------------------------------------------------------------------

    @Test
    public void webChannelOpensTheGatewayWithGoodsAndParams() throws Exception {
        login();
        RechargeActivity a = open(RechargeActivity.class, null);
        AppTestSupport.waitFor("/pay/center", () -> a.rechargePayBeen != null);
        // the 300-coin pack can also be paid by card on the web: pick it, then that channel, then pay now
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) a.findViewById(R.id.activity_recharge_gold_recyclerView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Selecting the 300-coin pack adds a second channel to the list.
        assertEquals(2, a.palChannelBeanList.size());
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is that second channel, the web one.
        a.MethodRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        a.activity_pay_tv.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/pay/web?goods_id=c300&"));
        assertTrue(url, url.contains("token=" + UserUtils.getToken(a)));
        // The web channel starts WebViewActivity with the gateway URL, carrying the goods id and
        // the user's token.
        assertEquals(4, web.getIntExtra("pay_gateway", 0));
        // the gateway shows the goods; its payment is not verified, so nothing is credited
        assertTrue(page(url, false).contains("<h1>300 Coins</h1><p>+30 Bonus</p><p>US$4.99</p>"));
        // A POST, as the page's Pay button sends, answers "Not paid", and the balance stays 0.
        assertTrue(page(url, true).contains("Not paid"));
        assertEquals(0, api(a, "/user/index").getLong("gold"));

        // With pay_type forced to 2, payGood opens the same URL through an ACTION_VIEW intent
        // instead of WebViewActivity.
        a.palChannelBean.pay_type = 2;
        a.payGood();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("http://127.0.0.1:18080/pay/web?goods_id=c300&"));
    }

    // ---- restore -----------------------------------------------------------------------------

    @Test
    public void restoreUploadsOwnedPurchasesAndRefreshes() throws Exception {
        login();
        RechargeActivity a = open(RechargeActivity.class, null);
        AppTestSupport.waitFor("/pay/center", () -> a.rechargePayBeen != null);
        // "Restore Purchases": without Play services nothing is queried or sent
        a.activityRechargeRightLayout.performClick();
        GoogleBillingUtil.REFRESH_PURCHASE = true;
        // what the restore uploads once the store lists an owned purchase (here handed in by the test)
        ApiServer.acceptPayments(true);
        // getDeclaredMethod looks up only the class's own members, so the private method is
        // fetched from GooglePayActivity, where it is declared, and invoked on the
        // RechargeActivity.
        Method upload = GooglePayActivity.class.getDeclaredMethod("purchaseHistoryRecordAll", boolean.class, String.class);
        upload.setAccessible(true);
        // One receipt for coins_60 is uploaded as a JSON array string.
        upload.invoke(a, false, "[{\"pay_time\":\"\",\"productId\":\"coins_60\",\"pay_json\":\"{}\",\"productToken\":\"tok-restore\"}]");
        AppTestSupport.waitFor("the restored balance", () -> "60".equals(text(a, R.id.fragment_recharge_gold)));
        // Once the upload is credited the restore flag is cleared again.
        assertFalse(GoogleBillingUtil.REFRESH_PURCHASE);
    }

    // ---- pending orders at start -------------------------------------------------------------

    @Test
    public void pendingOrdersAreResentAndLimitsReleased() throws Exception {
        String uid = login();
        RechargeActivity a = open(RechargeActivity.class, null);
        // Three orders: two belong to this user, one with a token and one with an empty token; the
        // third belongs to another uid.
        ObjectBoxUtils.addData(new GoogleOrder(uid, 1, "coins_300", "tok-pending", "c300", "{}", 4.99, ""), GoogleOrder.class);
        ObjectBoxUtils.addData(new GoogleOrder(uid, 2, "coins_60", "", "c60", "{}", 0.99, ""), GoogleOrder.class);
        ObjectBoxUtils.addData(new GoogleOrder("other", 3, "coins_60", "tok-other", "c60", "{}", 0.99, ""), GoogleOrder.class);
        // The limit string holds one entry for this user and one for "other".
        ShareUtils.putString(a, "is_limit", "@" + uid + "#c120first@other#c120first");
        ApiServer.acceptPayments(true);
        GoPay.syncPendingPay(a);
        // Only this user's orders are resent and removed; the other user's order is left in the
        // store.
        AppTestSupport.waitFor("the pending orders resent", () -> ObjectBoxUtils.getGoogleOrderList().size() == 1);
        assertEquals("tok-other", ObjectBoxUtils.getGoogleOrderList().get(0).productToken);
        // Only this user's limit entry is released; the other one survives.
        AppTestSupport.waitFor("/pay/destroy-limit", () -> ShareUtils.getString(a, "is_limit", "").equals("@other#c120first"));
        // 330 matches the 300 coins plus 30 bonus the gateway page lists for c300.
        assertEquals(330, api(a, "/user/index").getLong("gold"));
    }

    // ---- cancel-payment survey ---------------------------------------------------------------

    @Test
    public void cancelSurveyReportsTheReasonAndReleasesTheLimit() throws Exception {
        String uid = login();
        RechargeActivity a = open(RechargeActivity.class, null);
        // The survey needs its model from /pay/cancel-popup as well as the pay-center data.
        AppTestSupport.waitFor("/pay/center and /pay/cancel-popup", () -> a.rechargePayBeen != null && UserCancelPayDialog.userCancelPayModel != null);
        ShareUtils.putString(a, "is_limit", "@" + uid + "#c120first");
        // A purchase failure with code 1 reaches the listener; idling lets the survey dialog show.
        GoogleBillingUtil.getPurchaseListener().onPurchaseFail(1, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a private field of GooglePayActivity, so it is read reflectively.
        Field field = GooglePayActivity.class.getDeclaredField("userCancelPayDialog");
        field.setAccessible(true);
        UserCancelPayDialog dialog = (UserCancelPayDialog) field.get(a);
        assertTrue(dialog.isShowing());
        assertEquals("Why did you stop?", ((TextView) dialog.getContentView().findViewById(R.id.dialog_user_cancel_pay_title)).getText().toString());
        // A down touch at (1,1) reaching the activity while the survey shows is not consumed.
        assertFalse(a.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1, 1, 0)));
        dialog.getContentView().findViewById(R.id.dialog_user_cancel_pay_submit).performClick();
        assertFalse(dialog.isShowing());
        // The default "x" keeps a missing key from passing: only a stored empty string counts as
        // released.
        AppTestSupport.waitFor("/pay/pay-data-return", () -> ShareUtils.getString(a, "is_limit", "x").isEmpty());
    }

    // ---- gift sheet and end of book ----------------------------------------------------------

    @Test
    public void giftSheetSendsAGiftFromTheBalance() throws Exception {
        login();
        // A bare FragmentActivity is enough to host the sheet through its fragment manager.
        FragmentActivity a = open(FragmentActivity.class, null);
        RewardFragment sheet = new RewardFragment(101, a);
        sheet.show(a.getSupportFragmentManager(), "RewardFragment");
        AppTestSupport.waitFor("the gift sheet", () -> sheet.getView() != null);
        View root = sheet.getView();
        TextView balance = root.findViewById(R.id.dialog_month_yue_money);
        // The balance label shows 50 coins once the gift options load.
        AppTestSupport.waitFor("/reward/gift-option", () -> balance.getText().toString().equals("Balance: 50 Coins"));
        root.findViewById(R.id.dialog_month_ticket_btn).performClick();
        // Sending the gift takes 10 coins from the balance.
        AppTestSupport.waitFor("/reward/send", () -> balance.getText().toString().equals("Balance: 40 Coins"));
        // The first event posted during this test is the bottom-tab refresh, with type 1 and
        // content "1".
        BookBottomTabRefresh refresh = (BookBottomTabRefresh) events.get(0);
        assertEquals(1, refresh.getType());
        assertEquals("1", refresh.getContent());
    }

    @Test
    public void bookEndShowsStatusAndRecommendations() throws Exception {
        login();
        Book book = new Book();
        book.book_id = 101;
        // The book is passed as the "book" extra with only its id set; the screen loads the rest.
        BookEndRecommendActivity a = open(BookEndRecommendActivity.class, new Intent().putExtra("book", book));
        AppTestSupport.waitFor("/book/info", () -> "Completed".equals(text(a, R.id.book_end_recommend_toolbar_dec)));
        assertEquals("0", text(a, R.id.book_end_recommend_goto_comment_count));
        RecyclerView list = a.findViewById(R.id.book_end_recommend_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // Going back posts a BookEndRecommendRefresh with isFinish false.
        a.onBackPressed();
        assertFalse(((BookEndRecommendRefresh) events.get(0)).isFinish);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Tracked so close ends its lifecycle; setup brings it through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    /** A device login on the stand-in, stored as the app stores it; returns the uid. */
    private String login() throws Exception {
        // A bare activity serves only as the context for the request and preferences; it is not
        // tracked.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject user = api(a, "/user/device-login");
        UserUtils.putToken(a, user.getString("user_token"));
        UserUtils.putUID(a, user.getString("uid"));
        return user.getString("uid");
    }

    private static JSONObject api(Activity a, String path) throws Exception {
        // Slot 0 holds the response and slot 1 the error; an array is used because the anonymous
        // listener can only capture effectively final locals.
        String[] result = new String[2];
        HttpUtils.getInstance().sendRequestRequestParams(a, path, new ReaderParams(a).generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                result[0] = response;
            }

            @Override
            public void onErrorResponse(String error) {
                result[1] = error;
            }
        });
        // Waits for either callback; an error fails the assertion, otherwise the body is parsed as
        // JSON.
        AppTestSupport.waitFor(path, () -> result[0] != null || result[1] != null);
        assertNull(result[1]);
        return new JSONObject(result[0]);
    }

    private static Purchase purchase(String productId, String token) throws Exception {
        // The receipt is built from its JSON: order id "GPA." plus the token, purchaseState 0 and
        // the current time as purchaseTime.
        return new Purchase("{\"orderId\":\"GPA." + token + "\",\"packageName\":\"com.brilavan.lite\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\"}", "");
    }

    /** The gateway page as a browser gets it (post: its Pay button). */
    private static String page(String url, boolean post) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (post) {
            c.setRequestMethod("POST");
            // setDoOutput with the output stream closed at once sends the POST with an empty body.
            c.setDoOutput(true);
            c.getOutputStream().close();
        }
        try (InputStream in = c.getInputStream()) {
            // readAllBytes reads the whole page; try-with-resources closes the stream.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String text(Activity a, int id) {
        // Fails with ClassCastException if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }



    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null receiver is what Field.set takes for a static field; this reflective write is how
        // the @Before method resets the billing client fields.
        field.set(null, value);
    }
}
