/*
 * Drives app launch and phone-plus-SMS-code login under Robolectric through the Phone helper. The
 * server object inherited from AppTestCase issues the codes and holds the registered users. Tests
 * either start from the splash and check which screen comes next, or open the login screen
 * directly and type into views found by their id names. logIn from the base class stores a login
 * before the tests that need one start. The last two tests call the user service and the network
 * error listener directly instead of going through a screen.
 */
package net.ralratro.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import net.ralratro.app.app.NetworkErrorListener;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest extends AppTestCase {

    private static final String PHONE = "13800000001";

    @Test
    public void splashWithoutLoginOpensLogin() {
        Phone.launch();
        // The splash must pass to the login screen within 10000 ms when no login is stored.
        assertTrue(Phone.follow(10000) instanceof LoginActivity);
    }

    @Test
    public void splashWithStoredLoginOpensMain() throws Exception {
        logIn(PHONE);
        Phone.launch();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it saw, because captured locals
        // must be effectively final; only the started intent is checked.
        assertTrue(Phone.idleUntil(() -> (next[0] = Phone.nextStarted()) != null, 10000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void logInByPhoneAndSmsCode() {
        Activity login = Phone.start(new Intent(Phone.app(), LoginActivity.class));
        Phone.type(login, "edit_phone", PHONE);
        // Eleven digits starting with 1 enable the get-code button.
        assertTrue(Phone.view(login, "tv_get_yzm").isEnabled());
        Phone.tap(login, "tv_get_yzm");
        // The server records the code it sends, so the test reads the code from the server instead
        // of from any message.
        assertTrue(Phone.idleUntil(() -> server.lastCode(PHONE) != null, 5000));
        // After the tap, the button shows a countdown ending in the resend text.
        assertTrue(((TextView) Phone.view(login, "tv_get_yzm")).getText().toString().endsWith("秒后重发"));

        Phone.type(login, "edit_code", server.lastCode(PHONE));
        Phone.tap(login, "login");
        // A successful login finishes the login screen, so polling isFinishing waits for the whole
        // request.
        assertTrue(Phone.idleUntil(login::isFinishing, 5000));

        assertEquals(MainActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
        LoginBean stored = LoginBean.getLoginBean(Phone.app());
        assertEquals(PHONE, stored.getPhone());
        // A non-empty openId shows the server's token was stored with the login.
        assertFalse(stored.getOpenId().isEmpty());
        assertNotNull(server.user(PHONE));
    }

    @Test
    public void phoneAndCodeRules() {
        Activity login = Phone.start(new Intent(Phone.app(), LoginActivity.class));
        // Eleven digits that start with 2 keep the button disabled.
        Phone.type(login, "edit_phone", "23800000001");
        assertFalse("not starting with 1", Phone.view(login, "tv_get_yzm").isEnabled());
        Phone.type(login, "edit_phone", "1380000000");
        assertFalse("ten digits", Phone.view(login, "tv_get_yzm").isEnabled());
        Phone.type(login, "edit_phone", PHONE);
        // A valid phone alone does not enable login until a code is entered.
        assertFalse("no code yet", Phone.view(login, "login").isEnabled());

        Phone.tap(login, "tv_get_yzm");
        Phone.idleUntil(() -> server.lastCode(PHONE) != null, 5000);
        // Picks a code that differs from the real one: if the server sent 000000 it types 111111,
        // otherwise 000000.
        Phone.type(login, "edit_code", "000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        Phone.tap(login, "login");
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("验证码错误"), 5000));
        // A rejected code keeps the screen open and stores no login.
        assertFalse(login.isFinishing());
        assertNull(LoginBean.getLoginBean(Phone.app()));
    }

    @Test
    public void requestsCarryTheTokenAndAnExpiredOneDropsTheLogin() throws Exception {
        LoginBean bean = logIn(PHONE);
        // Routes the users domain to the test server's url before the service is obtained.
        RetrofitUrlManager.getInstance().putDomain("users", url);
        UserService service = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(Phone.app()).repositoryManager().obtainRetrofitService(UserService.class);
        // The server returns the logged-in phone, so the stored openId went out with the request.
        assertEquals(PHONE, service.getUserInfo().blockingFirst().getData().getPhone());

        // An openId the server doesn't know, stored as the current login.
        bean.setOpenId("unknown");
        LoginBean.setLoginBean(Phone.app(), bean);
        // An open screen is needed to see it finish when the login is dropped.
        Activity screen = Phone.start("net.ralratro.app.mvp.ui.activity.AboutUsActivity");
        // Code 1010 comes back, and the response handling clears the stored login, opens the login
        // screen and finishes the current screen.
        assertEquals(1010, service.getUserInfo().blockingFirst().getCode());
        assertNull(LoginBean.getLoginBean(Phone.app()));
        assertEquals(LoginActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void networkErrorsBecomeMessages() {
        NetworkErrorListener listener = new NetworkErrorListener();
        assertEquals("网络不可用", listener.handleResponseError(Phone.app(), new UnknownHostException()));
        assertEquals("请求网络超时", listener.handleResponseError(Phone.app(), new SocketTimeoutException()));
        // An unrelated IllegalStateException gets the generic message, while host-lookup and
        // timeout errors get their own.
        assertEquals("未知错误", listener.handleResponseError(Phone.app(), new IllegalStateException()));
    }
}
