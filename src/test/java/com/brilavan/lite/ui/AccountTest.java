package com.brilavan.lite.ui;

import com.brilavan.lite.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.ui.activity.BindPhoneActivity;
import com.brilavan.lite.ui.activity.LoginActivity;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.utils.UserUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import apistub.ApiServer;

/** Login, e-mail bind, profile, account cancellation and shelf backup against the API stand-in. */
@RunWith(AppTestRunner.class)
@Config(application = BWNApplication.class)
public class AccountTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** J9, J10: guest login from the login screen, e-mail login with the mailed code, a third-party token. */
    @Test
    public void guestEmailAndThirdPartyLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(UserUtils.isLogin(login));
        login.findViewById(R.id.fragment_login_device_login).performClick();
        ApiTestSupport.waitFor(() -> UserUtils.isLogin(login));
        String guest = UserUtils.getUID(login);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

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
        ApiTestSupport.waitFor(() -> server.sentCode("reader@example.com") != null);
        code.setText(server.sentCode("reader@example.com"));
        email.findViewById(R.id.activity_bind_phone_btn).performClick();
        ApiTestSupport.waitFor(() -> !guest.equals(UserUtils.getUID(email)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(email.isFinishing());

        // Facebook hands over a token: refused unless the server was told to accept it
        String mailUser = UserUtils.getUID(email);
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new LoginUtils(second).abroadLogin(second, 1, "fb-token");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mailUser, UserUtils.getUID(second));
        server.acceptSignIn(1, "fb-token", "fb-account-1");
        new LoginUtils(second).abroadLogin(second, 1, "fb-token");
        ApiTestSupport.waitFor(() -> !mailUser.equals(UserUtils.getUID(second)));
        assertNotEquals(guest, UserUtils.getUID(second));
    }
}
