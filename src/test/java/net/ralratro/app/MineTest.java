/*
 * Robolectric tests that drive the app's "mine" tab, profile, settings, certification, web pages,
 * push routing and entry screens, and check what the UI shows, which intents start and what the
 * server object from AppTestCase records. The static helpers find views by resource name through
 * id() and tap or read them; each tap is followed by Phone.settle() so the next check sees the
 * result. Started activities are read back through started(), which buffers intents from
 * Phone.nextStarted(), so a test can wait for one class while intents for other classes stay
 * queued for later checks. Most tests first log in the fixed PHONE user and then change that
 * user's JSON on the server to set up a member state.
 */
package net.ralratro.app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.ralratro.app.base.BaseWebActivity;
import net.ralratro.app.base.WebJsBridge;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.AboutUsActivity;
import net.ralratro.app.mvp.ui.activity.GuideActivity;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.MessageSplashActivity;
import net.ralratro.app.mvp.ui.activity.MipushActivity;
import net.ralratro.app.mvp.ui.activity.ModifyNicknameActivity;
import net.ralratro.app.mvp.ui.activity.SelectUrlActivity;
import net.ralratro.app.mvp.ui.activity.SplashActivity;
import net.ralratro.app.mvp.ui.activity.certificate.CertificateActivity;
import net.ralratro.app.mvp.ui.activity.goodsdetail.GoodsDetailActivity;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.mvp.ui.activity.pay.PayActivity;
import net.ralratro.app.mvp.ui.activity.settings.SettingsActivity;
import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterActivity;
import net.ralratro.app.push.PushReceiver;
import net.ralratro.app.utils.KillSelfService;
import net.ralratro.app.widget.BottomNavigationView;
import net.ralratro.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric, so activities, dialogs, toasts, the clipboard, the download manager and
 * the main looper are simulated, and tests drive them through shadowOf.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestCase {

    /**
     * The masked form the screens show keeps the first 3 and last 4 digits: "13800000002" becomes
     * "138****0002".
     */
    private static final String PHONE = "13800000002";
    /**
     * Used both as the sku a page or push hands to the app and as the value expected in
     * GoodsDetailActivity.EXTRA_SKU.
     */
    private static final long SKU = 5359001L;

    /** Starts the main screen and taps its "我的" tab; returns the tab's view. */
    private static View mineTab() {
        // Index 3 of the bottom navigation's layouts is the mine tab, and the fragment is then
        // looked up by the tag "mine". The fragment's view exists only after the tap and settle,
        // so this order must be kept.
        FragmentActivity main = (FragmentActivity) Phone.start(new Intent(Phone.app(), MainActivity.class));
        ((BottomNavigationView) Phone.view(main, "bottomNavigationView")).getLayouts().get(3).performClick();
        Phone.settle();
        return main.getSupportFragmentManager().findFragmentByTag("mine").getView();
    }

    private static View view(View tab, String id) {
        // Resolves the name through id() and searches only inside the given tab view, so a view of
        // the same name elsewhere in the activity is not found.
        return tab.findViewById(id(id));
    }

    private static String text(View tab, String id) {
        // Casts to TextView, so this only works on ids of text views; any other view type throws
        // ClassCastException.
        return ((TextView) view(tab, id)).getText().toString();
    }

    private static boolean shown(View tab, String id) {
        // isShown() is false if the view or any of its ancestors is not visible, so a child of a
        // hidden header layout also reads as not shown.
        return view(tab, id).isShown();
    }

    private static void tap(View tab, String id) {
        // Settles after the click so that any fragment, dialog or activity start it causes is
        // processed before the next assertion.
        view(tab, id).performClick();
        Phone.settle();
    }

    private static String text(Activity activity, String id) {
        // Same as the tab version, but looks the view up in the whole activity through Phone.view.
        return ((TextView) Phone.view(activity, id)).getText().toString();
    }

    private static boolean shown(Activity activity, String id) {
        return Phone.view(activity, id).isShown();
    }

    /** Taps the mine tab's config grid entry with this title. */
    private static void tapConfig(View main, String title) {
        // Only children the RecyclerView has attached are scanned, so an entry scrolled off screen
        // is not found and causes the AssertionError below.
        RecyclerView grid = (RecyclerView) view(main, "recyclerView");
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            TextView itemTitle = item.findViewById(id("item_title"));
            // contentEquals compares against the CharSequence directly, so styled or spannable
            // titles still match by their characters.
            if (itemTitle != null && title.contentEquals(itemTitle.getText())) {
                item.performClick();
                Phone.settle();
                return;
            }
        }
        // Reached when no attached child has an item_title with exactly this text; it fails the
        // test rather than returning quietly.
        throw new AssertionError("no config entry " + title);
    }

    /** The config grid's entries on screen. */
    private static int configEntries(View main) {
        // Counts attached children that contain an item_title view; child views without one are
        // not counted, so the number is entries, not rows.
        RecyclerView grid = (RecyclerView) view(main, "recyclerView");
        int entries = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            entries += grid.getChildAt(i).findViewById(id("item_title")) != null ? 1 : 0;
        }
        return entries;
    }

    /** Taps a view of the dialog that shows it. */
    private static void tapInDialog(String idName) {
        // dialogWith finds the dialog that holds a view of this name; a null result fails with the
        // id in the message.
        Dialog dialog = dialogWith(idName);
        assertNotNull("no dialog with " + idName, dialog);
        dialog.findViewById(id(idName)).performClick();
        Phone.settle();
    }

    /** Intents the app started that no check has taken yet. */
    private final List<Intent> startedIntents = new ArrayList<>();

    /** Waits for the app to start an activity of this class; returns its intent. */
    private Intent started(Class<? extends Activity> type) {
        // A one-element array because the lambda can only capture effectively final locals but has
        // to hand the match out.
        Intent[] next = new Intent[1];
        // The condition is passed to Phone.idleUntil with an 8000 ms limit; each time it runs it
        // drains every newly started intent into the buffer, then looks for one whose component
        // class name equals type's.
        assertTrue("no " + type.getSimpleName() + " started", Phone.idleUntil(() -> {
            for (Intent i; (i = Phone.nextStarted()) != null; ) {
                startedIntents.add(i);
            }
            for (Intent i : startedIntents) {
                // Intents without a component, such as ACTION_CALL or market links, are skipped
                // here and stay in the buffer.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    // No break, so when several intents match, the last one in the buffer wins.
                    next[0] = i;
                }
            }
            // Removing the match both claims it and ends the wait. While nothing matches, next[0]
            // is null and the buffer holds no nulls, so remove returns false and the wait goes on.
            return startedIntents.remove(next[0]);
        }, 8000));
        return next[0];
    }

    private JsonObject member(int characterType, int memberState) {
        // Sets characterType and memberState on the object server.user returns for PHONE and
        // returns that same object, so callers can add more properties such as validDate.
        JsonObject user = server.user(PHONE);
        user.addProperty("characterType", characterType);
        user.addProperty("memberState", memberState);
        return user;
    }

    // ---- the mine tab ----

    @Test
    public void mineTabShowsTheMemberHeaderBadgesAndConfigGrid() throws Exception {
        // on the 10th, this month's sales are the seeded rebates' orders of the last 3 days: 1899 + 399 + 189 + 99
        ZoneId zone = ZoneId.systemDefault();
        // Pins the server clock to the 10th of the current month at 09:00 local time, so the
        // seeded last-3-days orders fall inside this month whatever the real date is.
        server.clock = Clock.fixed(LocalDate.now(zone).withDayOfMonth(10).atTime(9, 0).atZone(zone).toInstant(), zone);
        // The first login only yields PHONE's fcode; the three invitees then log in and get it as
        // parentFcode, which gives the team count of 3 asserted below.
        String fcode = logIn(PHONE).getFcode();
        for (String invitee : new String[]{"13900000001", "13900000002", "13900000003"}) {
            logIn(invitee);
            server.user(invitee).addProperty("parentFcode", fcode);
        }
        // Logging PHONE in again after the invitees makes PHONE the current user again.
        LoginBean login = logIn(PHONE);
        JsonObject user = member(2, 1);
        user.addProperty("validDate", "2030-12-31 00:00:00");

        View main = mineTab();
        // The ID text appears only once the tab has loaded the user, so waiting for it gates all
        // the header checks that follow.
        assertTrue(Phone.idleUntil(() -> text(main, "tv_id").equals("ID:" + login.getFcode()), 5000));
        assertTrue(shown(main, "layout_top_info_mine_jingka_member"));
        assertFalse(shown(main, "layout_top_info_mine_unlogin"));
        // validDate "2030-12-31 00:00:00" is shown with its time part dropped, after the label
        // prefix.
        assertEquals("有效期：2030-12-31", text(main, "tv_period"));
        assertEquals("3", text(main, "tv_team_number"));
        assertEquals("375.50", text(main, "tv_diamond_number"));
        assertEquals("2586.00", text(main, "tv_value_sales"));
        assertEquals("1", text(main, "icon_num_unpaid"));
        assertEquals("2", text(main, "icon_num_undelevery"));
        // The stored login takes characterType 2 from the server data set by member(2, 1), which
        // shows the tab writes the refreshed user back to local storage.
        assertEquals(2, LoginBean.getLoginBean(Phone.app()).getCharacterType());
        // The grid fills asynchronously, so the test waits for exactly 6 titled entries before
        // tapping any of them.
        assertTrue(Phone.idleUntil(() -> configEntries(main) == 6, 5000));
        assertTrue(shown(main, "img_invite_expcard") && shown(main, "img_invite_jingka"));

        tap(main, "img_invite_expcard");
        Intent invite = started(BaseWebActivity.class);
        // The invite page address is built by ApiUrls from the same fcode and openId the login
        // returned.
        assertEquals(ApiUrls.channelGiftInviteUrl(login.getFcode(), login.getOpenId()), invite.getStringExtra(BaseWebActivity.URL_KEY));
        tapConfig(main, "帮助与客服");
        assertEquals(url + "mobile/my/help/", started(BaseWebActivity.class).getStringExtra(BaseWebActivity.URL_KEY));

        // Granting CALL_PHONE first lets the after-sales dialog place the call directly as
        // ACTION_CALL.
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        tapConfig(main, "售后服务");
        tapInDialog("tv_sure");
        Intent[] call = new Intent[1];
        // The call intent has no component, so it is read straight from Phone.nextStarted()
        // instead of through started().
        assertTrue(Phone.idleUntil(() -> (call[0] = Phone.nextStarted()) != null, 5000));
        assertEquals(Intent.ACTION_CALL, call[0].getAction());
        assertEquals("tel:" + Phone.app().getString(R.string.customer_service_call), call[0].getDataString());
    }

    @Test
    public void loggedOutMineTabShowsTheLoginHeaderAndConfigs() {
        View main = mineTab();
        // Logged out, the grid still shows 6 entries; the header switches to the login layout and
        // the unpaid badge is hidden.
        assertTrue(Phone.idleUntil(() -> configEntries(main) == 6, 5000));
        assertTrue(shown(main, "layout_top_info_mine_unlogin"));
        assertFalse(shown(main, "layout_top_info_mine_general_member"));
        assertTrue(shown(main, "img_upgrade_jingka"));
        assertFalse(shown(main, "icon_num_unpaid"));

        // Tapping the logged-out header is the way into LoginActivity.
        tap(main, "layout_top_info_mine_unlogin");
        started(LoginActivity.class);
    }

    // ---- profile ----

    @Test
    public void profileChangesNicknameSexAndAvatar() throws Exception {
        logIn(PHONE);
        View main = mineTab();
        // The result is not asserted; this only gives the avatar time to appear before it is
        // tapped.
        Phone.idleUntil(() -> shown(main, "img_avatar"), 5000);
        tap(main, "img_avatar");
        Activity profile = Phone.start(started(UserCenterActivity.class));
        assertTrue(Phone.idleUntil(() -> text(profile, "tv_phone_user").equals("138****0002"), 5000));
        assertEquals("男", text(profile, "tv_sex_user"));

        Phone.tap(profile, "layout_name");
        Activity nickname = Phone.start(started(ModifyNicknameActivity.class));
        // The nickname is typed with spaces around it, and both the profile row and the server's
        // nickName end up as "小鱼", so the input is trimmed before saving.
        Phone.type(nickname, "edit_user_nickname", " 小鱼 ");
        Phone.tap(nickname, "tv_save");
        // Saving finishes the nickname screen at once, while the profile row updates only after
        // the server answers, hence the wait that follows.
        assertTrue(nickname.isFinishing());
        assertTrue(Phone.idleUntil(() -> text(profile, "tv_nickname_user").equals("小鱼"), 5000));
        assertEquals("小鱼", server.user(PHONE).get("nickName").getAsString());

        Phone.tap(profile, "layout_gender");
        // The gender picker opens without a named class being checked here, so Phone.follow picks
        // up whatever activity started next.
        Activity sex = Phone.follow(5000);
        Phone.tap(sex, "tv_woman");
        Phone.tap(sex, "tv_save");
        assertTrue(Phone.idleUntil(() -> text(profile, "tv_sex_user").equals("女"), 5000));
        // The sex the test picks is stored on the server as 0. The nickname check that follows
        // shows that saving the sex left the earlier nickname change in place.
        assertEquals(0, server.user(PHONE).get("sex").getAsInt());
        assertEquals("小鱼", server.user(PHONE).get("nickName").getAsString());

        // the avatar: the picture selector asks the system for an image, which the phone's gallery hands back
        Phone.tap(profile, "layout_avatar");
        // The selector intent is kept because its result has to be delivered back to the profile,
        // after the selector has received the gallery result.
        Intent selectorIntent = Phone.nextStarted();
        Activity selector = Phone.start(selectorIntent);
        File picture = new File(Phone.app().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 300x400 ARGB_8888 bitmap written as PNG gives the gallery a real image file to
            // return.
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = Phone.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Stands in for the gallery by answering the selector's ACTION_GET_CONTENT request with
        // the file's URI.
        shadowOf(selector).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // Forwards the selector's own result to the profile, which then uploads the picture;
        // headImg turns non-empty once the upload is stored.
        shadowOf(profile).receiveResult(selectorIntent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        assertTrue(Phone.idleUntil(() -> !server.user(PHONE).get("headImg").getAsString().isEmpty(), 5000));
        assertTrue(server.user(PHONE).get("headImg").getAsString().startsWith(url + "img/avatar/"));
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        logIn(PHONE);
        Activity nickname = Phone.start(new Intent(Phone.app(), ModifyNicknameActivity.class));
        // Only spaces are typed, which counts as empty after trimming, so the save is refused with
        // a toast and the screen stays open.
        Phone.type(nickname, "edit_user_nickname", "   ");
        Phone.tap(nickname, "tv_save");
        assertTrue(ShadowToast.showedToast("请输入昵称"));
        assertFalse(nickname.isFinishing());
    }

    @Test
    public void logOutFromTheProfile() throws Exception {
        LoginBean login = logIn(PHONE);
        Activity profile = Phone.start(new Intent(Phone.app(), UserCenterActivity.class));
        Phone.tap(profile, "tv_logout");
        // Logging out needs the confirm dialog; it then clears the stored login, finishes the
        // profile, opens login and ends the server session for this openId.
        tapInDialog("tv_sure");
        started(LoginActivity.class);
        assertNull(LoginBean.getLoginBean(Phone.app()));
        assertTrue(profile.isFinishing());
        assertFalse(server.sessionActive(login.getOpenId()));
    }

    // ---- settings ----

    @Test
    public void settingsShowVersionClearCacheAndLogOut() throws Exception {
        LoginBean login = logIn(PHONE);
        // The cache folder "dongdong" lives under the cacheFile() of the app component that
        // ArmsUtils gets from the application.
        File cache = new File(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(Phone.app()).cacheFile(), "dongdong");
        cache.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(cache, "pages.bin"), "rw")) {
            // setLength makes a 3 * 1024 * 1024 = 3145728 byte file without writing data, which
            // the settings show as "3M".
            file.setLength(3 * 1024 * 1024);
        }
        View main = mineTab();
        assertTrue(Phone.idleUntil(() -> text(main, "tv_phone").equals("138****0002"), 5000));
        tapConfig(main, "账号设置");
        Intent intent = started(SettingsActivity.class);
        // Opening settings from the grid passes the raw phone number as the "mPhone" extra.
        assertEquals(PHONE, intent.getStringExtra("mPhone"));
        Activity settings = Phone.start(intent);
        assertTrue(Phone.idleUntil(() -> text(settings, "tv_latest_version").equals("当前版本V1.0.0"), 5000));
        assertEquals("3M", text(settings, "tv_cache_size"));
        // The certification row stays hidden for this user, who has not been made a characterType
        // 2 member.
        assertFalse(shown(settings, "tv_certificate_info"));

        Phone.tap(settings, "layout_clear_cache");
        assertTrue(ShadowToast.showedToast("缓存已清除"));
        // After clearing, the size text is empty rather than a zero value, and the seeded file is
        // gone.
        assertEquals("", text(settings, "tv_cache_size"));
        assertFalse(new File(cache, "pages.bin").exists());

        Phone.tap(settings, "tv_comment");
        assertEquals("market://details?id=" + Phone.app().getPackageName(), Phone.nextStarted().getDataString());
        Phone.tap(settings, "tv_about_us");
        assertEquals("版本信息：Android V1.0.0版本", text(Phone.start(started(AboutUsActivity.class)), "tv_version"));

        Phone.tap(settings, "tv_logout");
        tapInDialog("tv_sure");
        started(LoginActivity.class);
        assertNull(LoginBean.getLoginBean(Phone.app()));
        assertFalse(server.sessionActive(login.getOpenId()));
    }

    @Test
    public void noNewerVersionIsSaidSo() throws Exception {
        logIn(PHONE);
        Activity settings = Phone.start(new Intent(Phone.app(), SettingsActivity.class));
        // Waits for the version row to be filled, so the update check runs with the version info
        // already loaded.
        Phone.idleUntil(() -> text(settings, "tv_latest_version").startsWith("当前版本"), 5000);
        Phone.tap(settings, "layout_check_update");
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("已经是最新版本了"), 5000));
        // No upgrade dialog appears when no newer version is published; only the toast does.
        assertNull(dialogWith("tv_accomplish"));
    }

    // ---- upgrade, the download receiver ----

    @Test
    public void upgradeDownloadsTheNewVersionAndHandsItToTheInstaller() throws Exception {
        logIn(PHONE);
        // Publishes version 1.1.0 with an apk address on the test server, so settings show it as
        // new and the check offers it.
        server.publishVersion("1.1.0", url + "app/shop-1.1.0.apk", 0, "修复问题");
        Activity settings = Phone.start(new Intent(Phone.app(), SettingsActivity.class));
        assertTrue(Phone.idleUntil(() -> text(settings, "tv_latest_version").equals("新版本V1.1.0"), 5000));

        Phone.tap(settings, "layout_check_update");
        // The upgrade dialog is recognised by its tv_accomplish button, which starts the download.
        assertTrue(Phone.idleUntil(() -> dialogWith("tv_accomplish") != null, 5000));
        Dialog dialog = dialogWith("tv_accomplish");
        assertEquals("V 1.1.0", ((TextView) dialog.findViewById(id("tv_version_name"))).getText().toString());
        assertEquals("修复问题", ((TextView) dialog.findViewById(id("tv_update_content"))).getText().toString());
        dialog.findViewById(id("tv_accomplish")).performClick();
        assertTrue(ShadowToast.showedToast("正在下载"));

        DownloadManager downloads = (DownloadManager) Phone.app().getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId;
        // The query without filters returns the single download the button queued; its URI must be
        // the published apk address.
        try (Cursor c = downloads.query(new DownloadManager.Query())) {
            assertTrue(c.moveToFirst());
            assertEquals(url + "app/shop-1.1.0.apk", c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));
            downloadId = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        // The request saves to Download/ddyouhui.apk, whatever the server calls the file.
        assertTrue(shadowOf(shadowOf(downloads).getRequest(downloadId)).getDestination().getPath().endsWith("Download/ddyouhui.apk"));
        // the system finishes the download and tells the app
        shadowOf(shadowOf(downloads).getRequest(downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Broadcasting ACTION_DOWNLOAD_COMPLETE with the download id, after the status is set to
        // successful, is what makes the app's receiver hand the file on.
        Phone.app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
        Intent[] install = new Intent[1];
        assertTrue(Phone.idleUntil(() -> (install[0] = Phone.nextStarted()) != null, 5000));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer is started with ACTION_VIEW, the apk MIME type and a file: URI of the
        // downloaded file.
        assertEquals("file", install[0].getData().getScheme());
    }

    // ---- certification ----

    @Test
    public void certificationIsSubmittedAndThenUnderReview() throws Exception {
        logIn(PHONE);
        // Becoming characterType 2 makes the certification row visible. The stored login must
        // first pick up the new type through the mine tab, hence the wait on the following lines.
        member(2, 1);
        mineTab();
        Phone.idleUntil(() -> LoginBean.getLoginBean(Phone.app()).getCharacterType() == 2, 5000);
        Activity settings = Phone.start(new Intent(Phone.app(), SettingsActivity.class).putExtra("mPhone", PHONE));
        assertTrue(shown(settings, "tv_certificate_info"));
        Phone.tap(settings, "tv_certificate_info");
        Activity form = Phone.start(started(CertificateActivity.class));
        assertEquals(PHONE, text(form, "tv_phone"));
        assertFalse("signing waits for a passed review", shown(form, "tv_post_contract"));
        // The name is typed with a space inside and stored as "张三", so the form removes inner
        // spaces before sending.
        Phone.type(form, "edit_name", "张 三");
        Phone.type(form, "edit_id", "11010519491231002X");
        Phone.type(form, "edit_ali", "zhangsan@example.com");
        Phone.tap(form, "tv_post_certificate");
        assertTrue(Phone.idleUntil(() -> server.distributor(PHONE) != null, 5000));
        JsonObject dto = server.distributor(PHONE);
        assertEquals("张三", dto.get("name").getAsString());
        // A new submission starts at reviewState 1, the state the reopened row is checked for
        // below.
        assertEquals(1, dto.get("reviewState").getAsInt());
        assertTrue(Phone.idleUntil(() -> dialogWith("tv_sure") != null, 5000));

        // settings load the certification: the row then opens it under review
        Activity again = Phone.start(new Intent(Phone.app(), SettingsActivity.class).putExtra("mPhone", PHONE));
        Intent[] review = new Intent[1];
        // The row is tapped again until the started intent carries review 1, because the settings
        // load the certification asynchronously and early taps may open the form without it.
        assertTrue(Phone.idleUntil(() -> {
            Phone.tap(again, "tv_certificate_info");
            review[0] = Phone.nextStarted();
            return review[0].getIntExtra("review", -1) == 1;
        }, 5000));
        Activity reviewing = Phone.start(review[0]);
        assertEquals("张三", text(reviewing, "edit_name"));
    }

    @Test
    public void certificationNeedsNameIdAndAlipay() throws Exception {
        logIn(PHONE);
        Activity form = Phone.start(new Intent(Phone.app(), CertificateActivity.class).putExtra("phone", PHONE));
        Phone.tap(form, "tv_post_certificate");
        assertTrue(ShadowToast.showedToast("请输入您的真实姓名"));
        Phone.type(form, "edit_name", "张三");
        Phone.tap(form, "tv_post_certificate");
        assertTrue(ShadowToast.showedToast("请输入您的身份证号"));
        Phone.type(form, "edit_id", "11010519491231002X");
        // Filling the optional weixin field does not satisfy the Alipay check; the checks run in
        // order name, id number, Alipay account.
        Phone.type(form, "edit_weixin", "zs");
        Phone.tap(form, "tv_post_certificate");
        assertTrue(ShadowToast.showedToast("请输入您的支付宝账号"));
        // A condition that never holds just lets 300 ms pass, so a wrongly sent request would have
        // time to reach the server before the null check.
        Phone.idleUntil(() -> false, 300);
        assertNull(server.distributor(PHONE));
    }

    // ---- web pages ----

    @Test
    public void webPageLoadsItsAddressAndTalksToTheApp() throws Exception {
        logIn(PHONE);
        Activity web = Phone.start(new Intent(Phone.app(), BaseWebActivity.class)
                .putExtra(BaseWebActivity.URL_KEY, ApiUrls.helpUrl()).putExtra(BaseWebActivity.PAGE_KEY, "帮助中心"));
        // Finds the WebView by walking the decor view tree, since the test does not name its id.
        WebView page = (WebView) find(web.getWindow().getDecorView(), view -> view instanceof WebView);
        assertEquals(url + "mobile/my/help/", shadowOf(page).getLastLoadedUrl());

        // window.android.goGoodsDetailAction(sku) from the page
        WebJsBridge bridge = (WebJsBridge) shadowOf(page).getJavascriptInterface("android");
        bridge.goGoodsDetailAction(SKU);
        assertEquals(SKU, started(GoodsDetailActivity.class).getLongExtra(GoodsDetailActivity.EXTRA_SKU, 0));

        // window.android.shareExperienceCard(json): the share sheet's copy button copies the card's link
        bridge.shareExperienceCard("{\"url\":\"/card/7\",\"title\":\"体验卡\",\"desc\":\"\",\"image\":\"\"}");
        // Idling the main looper lets the posted share sheet appear before the copy button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tapInDialog("tv_share_copy_link");
        assertTrue(ShadowToast.showedToast("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) Phone.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://h5.mall.example/card/7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the page follows a ddyh:// link: the order is paid natively
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "ddyh://pay?orderPrice=99.5&orderNum=EC1001&createTime=2030-01-01%2012:00:00"));
        Intent pay = started(PayActivity.class);
        // The pay_type is 3 and orderPrice "99.5" arrives as the double 99.5; the web page
        // finishes once payment is handed off.
        assertEquals(3, pay.getIntExtra("pay_type", 0));
        assertEquals(99.5, pay.getDoubleExtra("total_price", 0), 0);
        assertEquals("EC1001", pay.getStringExtra("order_num"));
        assertEquals("2030-01-01 12:00:00", pay.getStringExtra("order_time"));
        assertTrue(web.isFinishing());
    }

    // ---- push routing ----

    @Test
    public void pushMessagesOpenGoodsOrWebPages() throws Exception {
        logIn(PHONE);
        // a notification of the vendor channel: its body reaches the launcher's intent
        Phone.start(new Intent(Phone.app(), MipushActivity.class)
                .putExtra("body", "{\"extra\":{\"type\":\"goods_detail\",\"sku\":\"" + SKU + "\"}}"));
        // The vendor-channel screen reads body.extra and relaunches SplashActivity with its type;
        // the sku is routed on after MainActivity starts.
        Intent relaunch = started(SplashActivity.class);
        assertEquals("goods_detail", relaunch.getStringExtra("type"));
        Phone.start(relaunch);
        started(MainActivity.class);
        assertEquals(SKU, started(GoodsDetailActivity.class).getLongExtra(GoodsDetailActivity.EXTRA_SKU, 0));

        // a message handed to the push receiver
        Phone.app().sendBroadcast(new Intent(Phone.app(), PushReceiver.class).putExtra("type", "h5").putExtra("url", url + "mobile/sale/"));
        Intent web = started(BaseWebActivity.class);
        assertEquals(url + "mobile/sale/", web.getStringExtra(BaseWebActivity.URL_KEY));
        assertEquals("推送h5", web.getStringExtra(BaseWebActivity.PAGE_KEY));
    }

    @Test
    public void aPushOfAnUnknownTypeOrWithoutASkuOpensNothing() {
        // Neither an unknown type "coupon" nor a goods_detail push without sku starts any
        // activity, checked after 200 ms of idling.
        Phone.app().sendBroadcast(new Intent(Phone.app(), PushReceiver.class).putExtra("type", "coupon").putExtra("url", url));
        Phone.app().sendBroadcast(new Intent(Phone.app(), PushReceiver.class).putExtra("type", "goods_detail"));
        Phone.idleUntil(() -> false, 200);
        assertNull(Phone.nextStarted());

        // a vendor-channel body without its extra object, or with a goods type but no sku, only starts the app
        Phone.start(new Intent(Phone.app(), MipushActivity.class).putExtra("body", "{}"));
        // An empty body still relaunches the app, but without a type extra.
        assertNull(started(SplashActivity.class).getStringExtra("type"));
        Phone.start(new Intent(Phone.app(), MipushActivity.class).putExtra("body", "{\"extra\":{\"type\":\"goods_detail\"}}"));
        Activity splash = Phone.start(started(SplashActivity.class));
        // With a goods type but no sku and no login in this test, the splash only routes to
        // LoginActivity and finishes; nothing else starts.
        started(LoginActivity.class);
        assertTrue("the start screen closes after routing", splash.isFinishing());
        assertNull(Phone.nextStarted());
    }

    // ---- MessageSplashActivity and the other entry points ----

    @Test
    public void memberStateIsRefreshedSilently() throws Exception {
        logIn(PHONE);
        JsonObject user = member(2, 2);
        user.addProperty("expCardType", -1);
        // Calling onCreate again acts like a cold start with the login already stored, which
        // triggers a quiet refresh of the member fields from the server.
        Phone.app().onCreate(); // the app starts with the login stored
        assertTrue(Phone.idleUntil(() -> LoginBean.getLoginBean(Phone.app()).getMemberState() == 2, 5000));
        LoginBean stored = LoginBean.getLoginBean(Phone.app());
        assertEquals(2, stored.getCharacterType());
        assertEquals(-1, stored.getExpCardType());
    }

    @Test
    public void killSelfServiceRelaunchesTheApp() {
        Intent intent = new Intent(Phone.app(), KillSelfService.class)
                .putExtra("Delayed", 300L).putExtra("PackageName", Phone.app().getPackageName());
        // The service is told to relaunch this package after a 300 ms delay.
        KillSelfService service = Robolectric.buildService(KillSelfService.class, intent).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // At 200 ms nothing has started; after another 100 ms (300 in all) SplashActivity starts
        // and the service has stopped itself.
        assertNull(Phone.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(SplashActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void selectUrlSavesAndAppliesTheBaseUrls() {
        Activity select = Phone.start(new Intent(Phone.app(), SelectUrlActivity.class));
        Phone.type(select, "tv_goods_url", url);
        Phone.type(select, "tv_user_url", url);
        // A blank H5 address is refused with a toast and the screen stays open, even with the
        // other two filled in.
        Phone.type(select, "tv_h5_url", " ");
        Phone.tap(select, "tv_sure");
        assertTrue(ShadowToast.showedToast("请填写url"));
        assertFalse(select.isFinishing());

        Phone.type(select, "tv_h5_url", url + "h5/mobile/");
        Phone.tap(select, "tv_sure");
        // ApiUrls now builds addresses from the saved H5 base: "my/help/" is appended, so url +
        // "h5/mobile/" gives url + "h5/mobile/my/help/".
        assertEquals(url + "h5/mobile/my/help/", ApiUrls.helpUrl());
        // The bases are saved as device data under "h5Url" and "userUrl", and the screen then
        // moves on to login.
        assertEquals(url + "h5/mobile/", com.jess.arms.utils.DataHelper.getDeviceData(Phone.app(), "h5Url"));
        assertEquals(url, com.jess.arms.utils.DataHelper.getDeviceData(Phone.app(), "userUrl"));
        started(LoginActivity.class);
        assertTrue(select.isFinishing());
    }

    @Test
    public void guideLeadsToLogin() {
        Activity guide = Phone.start(new Intent(Phone.app(), GuideActivity.class));
        // On the first guide page only the skip button is shown; skipping goes to login and closes
        // the guide.
        assertTrue(shown(guide, "tv_skip_step"));
        assertFalse(shown(guide, "tv_start_now"));
        Phone.tap(guide, "tv_skip_step");
        started(LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void messageSplashOpensTheMainScreen() {
        // MessageSplashActivity opens MainActivity on its own and finishes.
        Activity splash = Phone.start(new Intent(Phone.app(), MessageSplashActivity.class));
        started(MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
