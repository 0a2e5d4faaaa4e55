/*
 * Robolectric tests that drive the account screens against a local ApiServer started once for the
 * class: guest, e-mail and third-party login, profile edits, account deletion and recall, and
 * shelf backup and sync. Each test builds real activities and clicks their views. It then polls
 * with AppTestSupport.waitFor until the app's asynchronous requests change something visible, such
 * as the stored user id, a list's rows or an activity's finishing flag. The helpers guest and call
 * send requests through the app's HttpUtils, so assertions can read what the server holds. Mail
 * codes are read back from the server with sentCode rather than typed as constants.
 */
package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.BackupActivity;
import com.brilavan.lite.ui.activity.BindPhoneActivity;
import com.brilavan.lite.ui.activity.FirstStartActivity;
import com.brilavan.lite.ui.activity.LoginActivity;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.activity.UserInfoActivity;
import com.brilavan.lite.ui.activity.UserOutActivity;
import com.brilavan.lite.ui.dialog.SetCodeDialog;
import com.brilavan.lite.ui.dialog.ShelfBackupDialogFragment;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyOpenCameraAlbum;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.UserUtils;
import com.facebook.FacebookActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import apistub.ApiServer;

/** Login, e-mail bind, profile, account cancellation and shelf backup against the API stand-in. */
@RunWith(AppTestRunner.class)
public class AccountTest {
    /**
     * Shared by every test in the class; sentCode reads back a mailed code and acceptSignIn makes
     * a third-party token succeed.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test on ApiServer.DEFAULT_PORT, and nothing here stops it, so
        // all tests share its accounts and codes.
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }

    private static Intent intent(Class<?> type) {
        // An explicit intent from the application context, for screens that need extras such as
        // type or title1 when they are created.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Guest login from the login screen, e-mail login with the mailed code, a third-party token. */
    @Test
    public void guestEmailAndThirdPartyLogin() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No user is logged in at the start, so the guest button below is what creates the login.
        assertFalse(UserUtils.isLogin(login));
        login.findViewById(R.id.fragment_login_device_login).performClick();
        AppTestSupport.waitFor("answer", () -> UserUtils.isLogin(login));
        String guest = UserUtils.getUID(login);
        // Advancing the main looper one second lets the screen's posted work run; after that
        // MainActivity must be the next started activity and the login screen must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // Extra type 0 is the mode this test uses for e-mail login on the bind screen.
        BindPhoneActivity email = Robolectric.buildActivity(BindPhoneActivity.class, intent(BindPhoneActivity.class).putExtra("type", 0)).setup().get();
        EditText address = email.findViewById(R.id.activity_bind_phone_text);
        EditText code = email.findViewById(R.id.activity_bind_phone_message);
        // rejected input gives the submit button back
        address.setText("not an address");
        code.setText("1");
        email.findViewById(R.id.activity_bind_phone_btn).performClick();
        assertTrue(email.findViewById(R.id.activity_bind_phone_btn).isEnabled());

        address.setText("reader@example.com");
        email.findViewById(R.id.activity_bind_phone_get_message_btn).performClick();
        // The code exists only after the server has mailed it, so the test waits for it and then
        // types the exact code recorded for that address.
        AppTestSupport.waitFor("answer", () -> server.sentCode("reader@example.com") != null);
        code.setText(server.sentCode("reader@example.com"));
        email.findViewById(R.id.activity_bind_phone_btn).performClick();
        // Success shows as a user id different from the guest's.
        AppTestSupport.waitFor("answer", () -> !guest.equals(UserUtils.getUID(email)));
        // Three seconds of looper time let the screen's delayed finish run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(email.isFinishing());

        // Facebook's login opens its activity; back from it without a login, the wait dialog closes
        String mailUser = UserUtils.getUID(email);
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        second.findViewById(R.id.fragment_login_facebook_login).performClick();
        // The wait dialog is captured while it is showing, so it can be checked again after the
        // cancelled result comes back.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        Intent facebook = shadowOf(second).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // Delivers RESULT_CANCELED with no data to the login screen, as if the user backed out of
        // the Facebook screen.
        shadowOf(second).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        assertFalse(wait.isShowing());

        // Facebook hands over a token: refused unless the server was told to accept it
        new LoginUtils(second).abroadLogin(second, 1, "fb-token");
        // No callback reports a refused login, so the test waits a fixed second and then checks
        // that the user id has not changed.
        long refused = System.currentTimeMillis() + 1000;
        AppTestSupport.waitFor("the refusal", () -> System.currentTimeMillis() > refused);
        assertEquals(mailUser, UserUtils.getUID(second));
        // Once the server accepts provider 1 with this token, the identical abroadLogin call must
        // switch to a new account.
        server.acceptSignIn(1, "fb-token", "fb-account-1");
        new LoginUtils(second).abroadLogin(second, 1, "fb-token");
        AppTestSupport.waitFor("answer", () -> !mailUser.equals(UserUtils.getUID(second)));
        // The third-party account must also differ from the first guest.
        assertNotEquals(guest, UserUtils.getUID(second));
    }

    /** A new guest user, logged in through the app's HttpUtils. */
    private static void guest() throws Exception {
        // BackupActivity is built only as the Context for the login; the new user's token is
        // stored for the requests that follow.
        ApiTestSupport.login(Robolectric.buildActivity(BackupActivity.class).setup().get());
    }

    /** The data of one request through the app's HttpUtils ("" for an error). */
    private static String call(Activity activity, String path) {
        // A one-element array lets the anonymous listener hand back its result; null means no
        // answer yet, which is what waitFor polls on.
        String[] result = new String[1];
        HttpUtils.getInstance().sendRequestRequestParams(activity, path, new ReaderParams(activity).generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                result[0] = response;
            }

            @Override
            public void onErrorResponse(String error) {
                // Mapping an error to "" ends the wait, and the callers' contains checks then fail
                // instead of waiting forever.
                result[0] = "";
            }
        });
        AppTestSupport.waitFor(path, () -> result[0] != null);
        return result[0];
    }

    private static void click(RecyclerView list, int position) throws InterruptedException {
        Thread.sleep(450); // IntentClickSkipUtils takes one tap per 400 ms
        // Idling before the click lets pending layout create the list's view holders; idling after
        // it runs the dialogs or screen starts that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The profile rows of /user/data; nickname, avatar and e-mail change through them. */
    @Test
    public void profileNicknameAvatarAndEmailBind() throws Exception {
        // a girl picked at first start, then the guest login: the profile says Female
        FirstStartActivity first = Robolectric.buildActivity(FirstStartActivity.class).setup().get();
        // The gender choice is saved before the guest login, so the profile later shows Female.
        first.findViewById(R.id.activity_home_viewpager_sex_gril).performClick();
        first.findViewById(R.id.activity_first_viewpager_ok).performClick();
        LoginActivity login = AppTestSupport.next(LoginActivity.class);
        login.findViewById(R.id.fragment_login_device_login).performClick();
        AppTestSupport.waitFor("login", () -> UserUtils.isLogin(login));
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        RecyclerView rows = info.findViewById(R.id.user_info_recyclerView);
        // Waits for all seven profile rows and at least one child view, so rows 1 and 3 can be
        // clicked below.
        AppTestSupport.waitFor("profile rows", () -> rows.getAdapter().getItemCount() == 7 && rows.getChildCount() > 0);
        assertTrue(AppTestSupport.texts(rows).contains("Female"));

        // Row 1 opens the nickname dialog, which is then found by its fragment tag.
        click(rows, 1);
        SetCodeDialog name = (SetCodeDialog) info.getSupportFragmentManager().findFragmentByTag("SetCodeDialog");
        name.getmSetEditCode().setText("Lantern");
        name.getDialog().findViewById(R.id.dialog_set_code_sure).performClick();
        AppTestSupport.waitFor("new nickname", () -> AppTestSupport.texts(rows).contains("Lantern"));

        // avatar: an album picture, cropped (the crop screen's file is written here), uploaded
        File dir = new File(info.getCacheDir(), "avatar");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "crop.jpg"))) {
            // A 40 by 40 JPEG is written where the crop screen leaves its output, so the upload
            // has a real file to send.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Two results are then fed back in order: the album pick with the file's URI, then the
        // crop screen's result with no data.
        MyOpenCameraAlbum.openPhotoAlbum(info, MyOpenCameraAlbum.REQUEST_ALBUM);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(dir, "crop.jpg"))));
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, null);
        // call is repeated on each poll until the server's profile data holds a path under
        // /img/avatar/.
        AppTestSupport.waitFor("avatar stored", () -> call(info, "/user/data").contains("/img/avatar/"));

        // Row 3 opens the bind screen for the e-mail address.
        click(rows, 3);
        BindPhoneActivity bind = AppTestSupport.next(BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.activity_bind_phone_text)).setText("bound@example.com");
        bind.findViewById(R.id.activity_bind_phone_get_message_btn).performClick();
        AppTestSupport.waitFor("code", () -> server.sentCode("bound@example.com") != null);
        ((EditText) bind.findViewById(R.id.activity_bind_phone_message)).setText(server.sentCode("bound@example.com"));
        bind.findViewById(R.id.activity_bind_phone_btn).performClick();
        AppTestSupport.waitFor("bound", bind::isFinishing);
        // The profile list must refresh after the bind screen finishes and show the new address.
        AppTestSupport.waitFor("e-mail row", () -> AppTestSupport.texts(rows).contains("bound@example.com"));
    }

    /** Apply to delete the account, then take it back. */
    @Test
    public void cancelAccountAndRecall() throws Exception {
        // Deletion needs a logged-in user, so a new guest is made for it.
        guest();
        UserOutActivity out = Robolectric.buildActivity(UserOutActivity.class, intent(UserOutActivity.class).putExtra("title1", "Delete account")).setup().get();
        ListView notes = out.findViewById(R.id.item_list_taskcenter_out_list);
        AppTestSupport.waitFor("notes", () -> notes.getAdapter() != null);
        // The form's adapter lists three notes.
        assertEquals(3, notes.getAdapter().getCount());
        // The image layout is tapped before apply is pressed; apply must then finish the screen.
        out.findViewById(R.id.activity_userout_img_layout).performClick();
        out.findViewById(R.id.activity_userout_apply).performClick();
        AppTestSupport.waitFor("applied", out::isFinishing);

        // A second instance with no extras is expected to show the recall control once the
        // application is on the server.
        UserOutActivity recall = Robolectric.buildActivity(UserOutActivity.class).setup().get();
        AppTestSupport.waitFor("recall view", () -> recall.findViewById(R.id.activity_userout_apply_out).isShown());
        recall.findViewById(R.id.activity_userout_apply_out).performClick();
        AppTestSupport.waitFor("recalled", recall::isFinishing);
        // After the recall, a new instance shows the form's list again.
        UserOutActivity again = Robolectric.buildActivity(UserOutActivity.class).setup().get();
        AppTestSupport.waitFor("form again", () -> ((ListView) again.findViewById(R.id.item_list_taskcenter_out_list)).getAdapter() != null);
    }

    /** Back the local shelf up to the account, then sync it back onto an emptied device. */
    @Test
    public void shelfBackupAndSync() throws Exception {
        guest();
        Book book = new Book();
        book.book_id = 101;
        book.name = "Salt and Lantern";
        // is_collect 1 puts the book on the local shelf that the backup sends.
        book.is_collect = 1;
        ObjectBoxUtils.addData(book, Book.class);
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class).setup().get();
        backup.findViewById(R.id.activity_backup_backups_layout).performClick();
        confirm(backup, R.mipmap.icon_shelf_backup);
        // The server's collection for this user must contain book 101.
        AppTestSupport.waitFor("backed up", () -> call(backup, "/user/all-collect").contains("\"book_id\":101"));

        // Saving the book again with is_collect 0 takes it off the local shelf, so
        // getBookShelfData must then be empty before the sync.
        book.is_collect = 0;
        ObjectBoxUtils.addData(book, Book.class);
        assertTrue(ObjectBoxUtils.getBookShelfData().isEmpty());
        backup.findViewById(R.id.activity_backup_synchronization_layout).performClick();
        confirm(backup, R.mipmap.icon_shelf_synchronization);
        AppTestSupport.waitFor("synced", () -> !ObjectBoxUtils.getBookShelfData().isEmpty());
        // Sync restored the same book id from the account.
        assertEquals(101, ObjectBoxUtils.getBookShelfData().get(0).book_id);
    }

    /** The prompt shows its mode's icon; its confirm button goes on. */
    private static void confirm(BackupActivity backup, int icon) {
        // Idling first commits the dialog fragment, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ShelfBackupDialogFragment dialog = (ShelfBackupDialogFragment) backup.getSupportFragmentManager().findFragmentByTag("ShelfBackupDialogFragment");
        ImageView image = dialog.getDialog().findViewById(R.id.dialog_shelf_backup_img);
        // getCreatedFromResId gives the mipmap the icon was loaded from, which tells backup mode
        // from sync mode.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
        dialog.getDialog().findViewById(R.id.dialog_shelf_backup_comfit).performClick();
    }
}
