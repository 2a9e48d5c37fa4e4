/*
 * Runs the team, rebate, exchange, sales, group-purchase, invite and QR screens end to end. Each
 * test seeds users or server state, logs in, starts a screen and then polls the rendered text or
 * view state until the expected values appear. Shared helpers wait on Phone.screen text, click
 * list rows, find the app's message dialog among the dialogs Robolectric has shown, pin the
 * server's clock, mark a user certified and decode a displayed QR image with ZXing. member() calls
 * logIn, so a test that creates members afterwards logs the main user in again.
 */
package net.ralratro.app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.GroupPurchaseMemberActivity;
import net.ralratro.app.mvp.ui.activity.ShareInviteActivity;
import net.ralratro.app.mvp.ui.activity.ShareQRCodeActivity;
import net.ralratro.app.mvp.ui.activity.certificate.CertificateActivity;
import net.ralratro.app.mvp.ui.activity.exchange.RebateExchangeActivity;
import net.ralratro.app.mvp.ui.activity.exchangelist.ExchangeHistoryActivity;
import net.ralratro.app.mvp.ui.activity.group.GroupPurchaseActivity;
import net.ralratro.app.mvp.ui.activity.member.PurchaseMemberActivity;
import net.ralratro.app.mvp.ui.activity.reward.MyRewardActivity;
import net.ralratro.app.mvp.ui.activity.rewarddetail.RewardDetailActivity;
import net.ralratro.app.mvp.ui.activity.sales.SalesActivity;
import net.ralratro.app.mvp.ui.activity.team.myteam.MyTeamActivity;
import net.ralratro.app.mvp.ui.activity.team.under.UnderTeamActivity;
import net.ralratro.app.mvp.ui.activity.upgrade.UpgradeMemberActivity;
import net.ralratro.app.mvp.ui.activity.wechatcode.WeChatCodeActivity;
import net.ralratro.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Team, rebates and exchange, sales, group purchase, invite and share, against the backend
 * stand-in: team members are users whose parentFcode is the user's fcode, rebates the seeded consumer
 * orders (seed.json "rebates"), and the exchange day is the server clock's.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamRewardTest extends AppTestCase {

    private static final String PHONE = "13800000001";

    /** Registers a phone on the server as invited by the given user (or by nobody). */
    private JsonObject member(String phone, JsonObject inviter) throws Exception {
        // Logging in registers the phone with the server and makes it the stored login, which is
        // why callers log PHONE in again afterwards.
        logIn(phone);
        JsonObject user = server.user(phone);
        if (inviter != null) {
            // Setting the inviter's fcode as parentFcode places this user in the inviter's team;
            // tests rely on later addProperty calls on the returned object showing up in what the
            // server serves.
            user.addProperty("parentFcode", inviter.get("fcode").getAsString());
        }
        return user;
    }

    /** Waits until the screen shows all the texts; fails with the screen when it doesn't. */
    private static void await(Activity activity, String... texts) {
        // Polls for up to 10000 ms, and every text must be a substring of the same screen dump.
        boolean shown = Phone.idleUntil(() -> {
            String screen = Phone.screen(activity);
            for (String text : texts) {
                if (!screen.contains(text)) {
                    return false;
                }
            }
            return true;
        }, 10000);
        // The dump is the failure message, so a timeout shows what was actually rendered.
        assertTrue(Phone.screen(activity), shown);
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(View root, String text) {
        // Phone.settle runs the work queued by the click, so a following follow or await sees its
        // effect.
        rowOf(find(root, text)).performClick();
        Phone.settle();
    }

    @Test
    public void myTeamAndTheTeamUnderAMember() throws Exception {
        logIn(PHONE);
        JsonObject me = server.user(PHONE);
        // Builds the tree: three direct invitees of the user plus 13900000004 under the first one,
        // four members in all.
        JsonObject card = member("13900000001", me);
        card.addProperty("characterType", 2);
        member("13900000002", me).addProperty("expCardType", 1);
        member("13900000003", me);
        member("13900000004", card);
        // member() left the last invitee logged in, so this restores the test user.
        logIn(PHONE);

        Activity team = Phone.start(new Intent(Phone.app(), MyTeamActivity.class));
        // Members are shown with the middle four digits hidden, so 13900000001 appears as
        // 139****0001.
        await(team, "139****0001", "邀请1人");
        // The count of 4 includes the second-level member, not only the three direct invitees.
        assertEquals("4", ((TextView) Phone.view(team, "tv_member_amount")).getText().toString());
        // The invitee given expCardType 1 is not listed on the shown tab.
        assertFalse(Phone.screen(team).contains("139****0002"));

        // The row of the member with one invitee opens that member's own team.
        tapRow(team.getWindow().getDecorView(), "邀请1人");
        Activity under = Phone.follow(5000);
        assertTrue(under instanceof UnderTeamActivity);
        await(under, "邀请 1 人", "139****0004");
    }

    @Test
    public void emptyTeamList() throws Exception {
        logIn(PHONE);
        Activity team = Phone.start(new Intent(Phone.app(), MyTeamActivity.class));
        await(team, "京卡会员");
        assertEquals("0", ((TextView) Phone.view(team, "tv_member_amount")).getText().toString());
        // the shown tab (京卡会员) ends in its empty state: the list is hidden
        View page = ((MyTeamActivity) team).getSupportFragmentManager().getFragments().get(0).getView();
        View list = page.findViewById(R.id.swipeRefreshLayout);
        // Visibility is polled because it changes only after the empty result has been handled.
        assertTrue(Phone.idleUntil(() -> list.getVisibility() == View.GONE, 5000));
        // The reload text would mean the empty result had been treated as an error.
        assertFalse("not the error state", Phone.screen(team).contains("重新加载"));
    }

    @Test
    public void weChatCodeOfTheTeacherCopiedAndSaved() throws Exception {
        // The teacher has no inviter; the test user is then made the teacher's invitee.
        JsonObject teacher = member("13900000009", null);
        teacher.addProperty("wxAccount", "teacher_wx");
        // The image URL points at the test server, so the screen can load it.
        teacher.addProperty("wxImg", url + "oss/teacher.png");
        logIn(PHONE);
        JsonObject me = server.user(PHONE);
        me.addProperty("parentFcode", teacher.get("fcode").getAsString());
        // The user's own account is what the code screen's edit field shows later.
        me.addProperty("wxAccount", "my_wx");

        Activity team = Phone.start(new Intent(Phone.app(), MyTeamActivity.class));
        await(team, "微信号：teacher_wx", "我的培训老师");
        Phone.tap(team, "tv_my_wechat_qr_code");
        Activity code = Phone.follow(5000);
        assertTrue(code instanceof WeChatCodeActivity);
        await(code, "微信号：teacher_wx");

        Phone.tap(code, "tv_copy");
        assertTrue(ShadowToast.showedToast("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) Phone.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the teacher's account on the clipboard, not the user's own.
        assertEquals("teacher_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The permission is granted up front so the save runs without a permission prompt in
        // between.
        Shadows.shadowOf(Phone.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Phone.tap(code, "img_save_qrcode");
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("图片已保存到相册"), 5000));
        // The edit field is pre-filled with the user's own account, matched as the view id
        // followed by its quoted text.
        await(code, "#edit_my_wehcat_code \"my_wx\"");
    }

    private static String text(Activity activity, String id) {
        // Works for any TextView subclass, including edit fields.
        return ((TextView) Phone.view(activity, id)).getText().toString();
    }

    @Test
    public void myRebatesAndTodaysDetail() throws Exception {
        logIn(PHONE);
        Activity reward = Phone.start(new Intent(Phone.app(), MyRewardActivity.class));
        // Totals split as 375.50 = 225.50 entered + 150.00 not yet entered; today's 150.00 over 2
        // orders is the +100.00 and +50.00 the detail screen lists below.
        await(reward, "#tv_total_amount \"375.50\"", "#tv_total_amount_enter_account \"225.50\"",
                "#tv_total_amount_unenter_account \"150.00\"", "#tv_order_num_today \"2\"", "#tv_rebate_num_today \"150.00\"",
                "#tv_order_num_yestoday \"1\"", "#tv_rebate_num_yestoday \"25.50\"");

        Phone.tap(reward, "layout_title_today_reward");
        Activity detail = Phone.follow(5000);
        assertTrue(detail instanceof RewardDetailActivity);
        // Each of today's orders shows its type, order amount, masked buyer and the rebate earned.
        await(detail, "商城购物", "1899.00元", "139****0001", "+100.00", "会员大礼包", "399.00元", "139****0002", "+50.00");
    }

    /** Sets the server's clock to this month's given day, 09:00. */
    private void serverDay(int day) {
        ZoneId zone = ZoneId.systemDefault();
        // Pins server.clock to one instant; withDayOfMonth accepts only days that exist this
        // month, which 10 and 11 always do. For example, serverDay(10) gives the 10th of the
        // current month at 09:00 in the system zone.
        server.clock = Clock.fixed(LocalDate.now(zone).withDayOfMonth(day).atTime(9, 0).atZone(zone).toInstant(), zone);
    }

    /** The user's certification as the back office approves it: reviewed (2) and signed (3). */
    private void certify(String phone) {
        // Stored through putDistributor so the exchange screens find the user certified.
        server.putDistributor(phone, JsonParser.parseString(
                "{\"name\":\"张三\",\"alipay\":\"a@b.c\",\"reviewState\":2,\"state\":1,\"contractState\":3}").getAsJsonObject());
    }

    /** The message dialog shown last, once one is shown. */
    private static Dialog messageDialog() {
        // The one-element array lets the lambda record the match, because captured locals must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        Phone.idleUntil(() -> {
            // Each showing dialog with a tv_message view overwrites the match, so the last one in
            // ShadowDialog's list wins.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.tv_message) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        }, 5000);
        // The idleUntil result is ignored above; this assertion is what fails when no dialog
        // appears within 5000 ms.
        assertTrue("no message dialog", found[0] != null);
        return found[0];
    }

    private static String dialogMessage() {
        return ((TextView) messageDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Waits until the exchange screen has the balance and, on the 10th, takes an amount. */
    private static void awaitOpen(Activity exchange) {
        // 220.00 is the exchangeable balance from the seeded rebates, and seeing it means the
        // screen has loaded.
        assertTrue(Phone.idleUntil(() -> text(exchange, "tv_unaccount_num").equals("220.00"), 5000));
        assertTrue(Phone.idleUntil(() -> {
            // The amount is retyped on each poll so the button state is worked out again from
            // whatever has loaded by then.
            Phone.type(exchange, "edit_rebate_num", "10");
            return Phone.view(exchange, "tv_post_rebate").isEnabled();
        }, 5000));
        // Clearing the field disables posting again, so callers start with no amount.
        Phone.type(exchange, "edit_rebate_num", "");
    }

    @Test
    public void exchangeRebatesOnTheTenthAndTheHistory() throws Exception {
        serverDay(10);
        logIn(PHONE);
        certify(PHONE);
        Activity reward = Phone.start(new Intent(Phone.app(), MyRewardActivity.class));
        Phone.tap(reward, "toolbar_rigth_title");
        Activity exchange = Phone.follow(5000);
        assertTrue(exchange instanceof RebateExchangeActivity);
        awaitOpen(exchange);
        // The account total of 225.50 differs from the 220.00 exchangeable balance.
        assertEquals("225.50", text(exchange, "tv_account_num"));

        Phone.tap(exchange, "tv_exhange_all_amount");
        // Exchange-all fills the balance written without decimals, 220.
        assertEquals("220", text(exchange, "edit_rebate_num"));
        assertTrue(Phone.view(exchange, "tv_post_rebate").isEnabled());
        Phone.tap(exchange, "tv_post_rebate");
        Activity history = Phone.follow(5000);
        assertTrue(history instanceof ExchangeHistoryActivity);
        // Posting finishes the exchange screen and opens the history.
        assertTrue(exchange.isFinishing());
        // After one exchange of 220 the history shows a quota of 4780 and one exchange; 4780 + 220
        // = 5000.
        await(history, "#tv_quota \"4780\"", "#tv_times \"1次\"", "#tv_rebate_num \"220\"", "已提交");
    }

    @Test
    public void exchangeOutsideTheTenth() throws Exception {
        serverDay(11);
        logIn(PHONE);
        certify(PHONE);
        Activity reward = Phone.start(new Intent(Phone.app(), MyRewardActivity.class));
        Phone.tap(reward, "toolbar_rigth_title");
        // On the 11th the dialog replaces opening the exchange screen, so nothing is started.
        assertEquals("每月10号开放兑换，请知晓！", dialogMessage());
        assertNull(Phone.nextStarted());
        messageDialog().findViewById(R.id.tv_sure).performClick();

        // Opened directly, the screen still loads the balance but shows the same dialog and locks
        // input.
        Activity exchange = Phone.start(new Intent(Phone.app(), RebateExchangeActivity.class));
        assertTrue(Phone.idleUntil(() -> text(exchange, "tv_unaccount_num").equals("220.00"), 5000));
        assertEquals("每月10号开放兑换，请知晓！", dialogMessage());
        assertFalse(Phone.view(exchange, "edit_rebate_num").isFocusable());
        Phone.tap(exchange, "tv_exhange_all_amount");
        // With input locked, exchange-all fills nothing and a typed 100 leaves posting disabled.
        assertEquals("", text(exchange, "edit_rebate_num"));
        Phone.type(exchange, "edit_rebate_num", "100");
        assertFalse(Phone.view(exchange, "tv_post_rebate").isEnabled());
    }

    @Test
    public void exchangeAmountsInStepsOfTenWithinTheBalance() throws Exception {
        serverDay(10);
        logIn(PHONE);
        certify(PHONE);
        Activity exchange = Phone.start(new Intent(Phone.app(), RebateExchangeActivity.class));
        awaitOpen(exchange);
        // Worked cases against the 220 balance: 125 is not a multiple of ten, 230 is over the
        // balance, 5 is not a multiple either, and 210 passes.
        Phone.type(exchange, "edit_rebate_num", "125");
        assertFalse(Phone.view(exchange, "tv_post_rebate").isEnabled());
        // A tap on the disabled button still gives a toast that explains the rejection, and the
        // test checks it.
        Phone.tap(exchange, "tv_post_rebate");
        assertTrue(ShadowToast.showedToast("输入的不是10的倍数"));
        Phone.type(exchange, "edit_rebate_num", "230");
        assertFalse(Phone.view(exchange, "tv_post_rebate").isEnabled());
        Phone.tap(exchange, "tv_post_rebate");
        assertTrue(ShadowToast.showedToast("已经超出可兑换金钻总数"));
        Phone.type(exchange, "edit_rebate_num", "5");
        assertFalse(Phone.view(exchange, "tv_post_rebate").isEnabled());
        Phone.type(exchange, "edit_rebate_num", "210");
        assertTrue(Phone.view(exchange, "tv_post_rebate").isEnabled());
        Phone.type(exchange, "edit_rebate_num", "");
        assertFalse("a cleared field keeps no amount to post", Phone.view(exchange, "tv_post_rebate").isEnabled());
    }

    @Test
    public void exchangeNeedsCertification() throws Exception {
        serverDay(10);
        logIn(PHONE);
        Activity reward = Phone.start(new Intent(Phone.app(), MyRewardActivity.class));
        Phone.tap(reward, "toolbar_rigth_title");
        // Without certify, the exchange entry shows this dialog instead of the exchange screen.
        assertEquals("由于支付渠道更改请先认证", dialogMessage());
        messageDialog().findViewById(R.id.tv_sure).performClick();
        // Confirming the dialog starts the certification screen.
        assertEquals(CertificateActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
    }

    @Test
    public void mySalesThisMonth() throws Exception {
        logIn(PHONE);
        // The month total is passed as an extra and expected back as ¥2298.00.
        Activity sales = Phone.start(new Intent(Phone.app(), SalesActivity.class).putExtra(SalesActivity.TOTAL_MONTH_SALE_KEY, 2298.0));
        // LocalDate.toString gives the ISO yyyy-MM-dd form that the day row is expected to show.
        String today = LocalDate.now().toString();
        await(sales, "¥2298.00", today, "+150.00", "+2298.00元");
        // Tapping today's row reveals that day's orders below it.
        tapRow(sales.getWindow().getDecorView(), today);
        await(sales, "订单号：2019010100001", "1899.0元", "+100.00", "商城购物返利");
    }

    @Test
    public void groupPurchaseTicketsForFriends() throws Exception {
        // Both friends are registered users before tickets are shared to them.
        logIn("13900000021");
        logIn("13900000022");
        logIn(PHONE);
        // Three prepaid tickets, so the total and remaining counts start at 3 with none shared.
        server.user(PHONE).addProperty("preBuyNum", 3);
        Activity group = Phone.start(new Intent(Phone.app(), GroupPurchaseActivity.class));
        assertTrue(Phone.idleUntil(() -> text(group, "tv_group_purchase_amount").equals("3"), 5000));
        assertEquals("3", text(group, "tv_amount_other"));
        assertEquals("0", text(group, "tv_amount_shared_friends"));

        Phone.type(group, "tv_phone_shared", "13900000021");
        Phone.tap(group, "tv_generate_qr_code");
        Activity qr = Phone.follow(5000);
        assertTrue(qr instanceof ShareQRCodeActivity);
        assertEquals("分享专属二维码", text(qr, "toolbar_title"));
        assertEquals("13900000021", text(qr, "tv_phone"));
        // A successful share clears the phone field; a refused share in the next test keeps it.
        assertEquals("", text(group, "tv_phone_shared"));
        // One ticket is used: remaining drops from 3 to 2 and shared rises to 1.
        assertTrue(Phone.idleUntil(() -> text(group, "tv_amount_other").equals("2"), 5000));
        assertEquals("1", text(group, "tv_amount_shared_friends"));
        ((ViewPager) Phone.view(group, "viewpager")).setCurrentItem(1);
        // Page 1 of the pager lists the shared friend with today's invite date.
        await(group, "#tv_group_man_phone \"139****0021\"", "邀请时间：" + LocalDate.now());

        // the first friend buys the package with the ticket; the next ticket refreshes both lists
        server.user("13900000021").addProperty("characterType", 2);
        // The second share refreshes both lists: 13900000021, now with characterType 2, moves to
        // purchased, and 13900000022 is listed as shared.
        Phone.type(group, "tv_phone_shared", "13900000022");
        Phone.tap(group, "tv_generate_qr_code");
        assertTrue(Phone.follow(5000) instanceof ShareQRCodeActivity);
        await(group, "#tv_name_purchased \"139****0021\"", "#tv_group_man_phone \"139****0022\"");
        assertEquals("1", text(group, "tv_amount_purchased_friends"));
        // One purchased and one remaining, of the original 3.
        assertEquals("1", text(group, "tv_amount_other"));
        // Tapping a shared friend's row reopens the QR screen for that phone.
        tapRow(group.getWindow().getDecorView(), "139****0022");
        Activity again = Phone.follow(5000);
        assertEquals("13900000022", text(again, "tv_phone"));
    }

    @Test
    public void groupPurchasePhoneChecksAndNoTicketLeft() throws Exception {
        logIn(PHONE);
        Activity none = Phone.start(new Intent(Phone.app(), GroupPurchaseActivity.class));
        // With no tickets, the screen shows its empty message.
        await(none, "暂无团购信息");

        server.user(PHONE).addProperty("preBuyNum", 1);
        Activity group = Phone.start(new Intent(Phone.app(), GroupPurchaseActivity.class));
        assertTrue(Phone.idleUntil(() -> text(group, "tv_amount_other").equals("1"), 5000));
        Phone.tap(group, "tv_generate_qr_code");
        assertTrue(ShadowToast.showedToast("请填写手机号"));
        // 2390000002 has ten digits and starts with 2, so it fails the phone check.
        Phone.type(group, "tv_phone_shared", "2390000002");
        Phone.tap(group, "tv_generate_qr_code");
        assertTrue(ShadowToast.showedToast("请填写正确的手机号"));
        Phone.type(group, "tv_phone_shared", "13900000021");
        Phone.tap(group, "tv_generate_qr_code");
        // This share uses the only ticket.
        assertTrue(Phone.follow(5000) instanceof ShareQRCodeActivity);
        Phone.type(group, "tv_phone_shared", "13900000022");
        Phone.tap(group, "tv_generate_qr_code");
        // With no ticket left the share is refused: no screen starts and the typed phone stays.
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("剩余团购次数不足"), 5000));
        assertNull(Phone.nextStarted());
        assertEquals("13900000022", text(group, "tv_phone_shared"));
    }

    /** The text of the QR code an image view shows. */
    private static String qrText(View imageView) throws Exception {
        // Expects the view to hold a BitmapDrawable; the pixels are copied as packed ARGB ints for
        // ZXing's luminance source.
        Bitmap qr = ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer reduces luminance to black and white, and decode throws when no QR code
        // is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void inviteAndShareTheQrCode() throws Exception {
        LoginBean login = logIn(PHONE);
        // The invite link is built from the user's fcode; the text share must end with it and the
        // QR code must encode it.
        String inviteUrl = ApiUrls.memberAdvertiseUrl(login.getFcode());
        Activity invite = Phone.start(new Intent(Phone.app(), ShareInviteActivity.class));
        Phone.tap(invite, "tv_invite");
        // The share is wrapped in a chooser, and the actual send intent is its EXTRA_INTENT.
        Intent chooser = Phone.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the assertion message, so a mismatch shows what was sent.
        assertTrue(text, text.startsWith("京东奖励一个亿，好友邀请来分享") && text.endsWith(inviteUrl));

        Phone.tap(invite, "tv_share_qrcode");
        Activity qr = Phone.follow(5000);
        assertEquals("分享二维码", text(qr, "toolbar_title"));
        assertEquals(login.getNickName(), text(qr, "tv_nickname"));
        assertEquals("ID: " + login.getFcode(), text(qr, "tv_id"));
        assertEquals(inviteUrl, qrText(Phone.view(qr, "img_qrcode")));

        // A long press opens a popup menu; item 1 is checked by its title before being clicked.
        Phone.view(qr, "img_qrcode").performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("朋友圈", menu.getMenu().getItem(1).getTitle().toString());
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        chooser = Phone.nextStarted();
        assertEquals("朋友圈", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The poster reaches the chooser as a content Uri, and reading it back through the
        // ContentResolver shows the file was written.
        Uri poster = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = Phone.app().getContentResolver().openInputStream(poster)) {
            // Comparing widths ties the poster to layout_background_1's laid-out size.
            assertEquals(Phone.view(qr, "layout_background_1").getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void weChatCodeUploadedThenPosted() throws Exception {
        logIn(PHONE);
        Activity code = Phone.start(new Intent(Phone.app(), WeChatCodeActivity.class));
        await(code, "#tv_no_inviter_info");
        Phone.tap(code, "img_qrcode_mine");
        // The tap starts a picker for result with request code 21, and it is captured so its
        // result can be fed back.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(code).getNextStartedActivityForResult();
        assertEquals(21, pick.requestCode);

        // A real 40×40 PNG is written so the upload has a file whose length can be checked at the
        // end.
        File picture = new File(Phone.app().getCacheDir(), "wx.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Phone.tap(code, "tv_post_wximg_code");
        // Posting before any picture is chosen is refused.
        assertTrue(ShadowToast.showedToast("请上传微信二维码"));
        // The picker's reply carries the file path under the image_Path extra.
        Shadows.shadowOf(code).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("image_Path", picture.getPath()));
        // once the picture is uploaded, the account is the next thing missing
        assertTrue(Phone.idleUntil(() -> {
            // The tap is repeated on each poll because the upload finishes after the result
            // arrives.
            Phone.tap(code, "tv_post_wximg_code");
            return ShadowToast.showedToast("请输入微信号");
        }, 5000));

        Phone.type(code, "edit_my_wehcat_code", "my_wx");
        Phone.tap(code, "tv_post_wximg_code");
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("更新成功"), 5000));
        // The server stores the uploaded image as a URL on itself; fetching it and comparing byte
        // counts shows the whole file went up.
        String stored = server.user(PHONE).get("wxImg").getAsString();
        assertTrue(stored, stored.startsWith(url));
        try (Response picked = new OkHttpClient().newCall(new Request.Builder().url(stored).build()).execute()) {
            assertEquals(picture.length(), picked.body().bytes().length);
        }
    }

    @Test
    public void upgradeAndGroupPurchaseMemberScreens() throws Exception {
        logIn(PHONE);
        Activity upgrade = Phone.start(new Intent(Phone.app(), UpgradeMemberActivity.class));
        // The upgrade screen lists six options.
        assertEquals(6, ((RecyclerView) Phone.view(upgrade, "recyclerView")).getAdapter().getItemCount());

        Activity member = Phone.start(new Intent(Phone.app(), GroupPurchaseMemberActivity.class));
        Phone.tap(member, "img_purchase_zongjian");
        Intent next = Phone.nextStarted();
        assertEquals(PurchaseMemberActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra's default of 0 makes a missing type fail the check against 2.
        assertEquals(2, next.getIntExtra("type", 0));
    }
}
