package net.ralratro.app;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.ralratro.app.mvp.ui.activity.team.myteam.MyTeamActivity;
import net.ralratro.app.mvp.ui.activity.team.under.UnderTeamActivity;
import net.ralratro.app.mvp.ui.activity.wechatcode.WeChatCodeActivity;
import net.ralratro.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeamRewardTest extends AppTestCase {

    private static final String PHONE = "13800000001";

    /** Registers a phone on the server as invited by the given user (or by nobody). */
    private JsonObject member(String phone, JsonObject inviter) throws Exception {
        logIn(phone);
        JsonObject user = server.user(phone);
        if (inviter != null) {
            user.addProperty("parentFcode", inviter.get("fcode").getAsString());
        }
        return user;
    }

    /** Waits until the screen shows all the texts; fails with the screen when it doesn't. */
    private static void await(Activity activity, String... texts) {
        boolean shown = Phone.idleUntil(() -> {
            String screen = Phone.screen(activity);
            for (String text : texts) {
                if (!screen.contains(text)) {
                    return false;
                }
            }
            return true;
        }, 10000);
        assertTrue(Phone.screen(activity), shown);
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(View root, String text) {
        View row = find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Phone.idleUntil(() -> true, 0);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myTeamAndTheTeamUnderAMember() throws Exception {
        logIn(PHONE);
        JsonObject me = server.user(PHONE);
        JsonObject card = member("13900000001", me);
        card.addProperty("characterType", 2);
        member("13900000002", me).addProperty("expCardType", 1);
        member("13900000003", me);
        member("13900000004", card);
        logIn(PHONE);

        Activity team = Phone.start(new Intent(Phone.app(), MyTeamActivity.class));
        await(team, "139****0001", "邀请1人");
        assertEquals("4", ((TextView) Phone.view(team, "tv_member_amount")).getText().toString());
        assertFalse(Phone.screen(team).contains("139****0002"));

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
        assertTrue(Phone.idleUntil(() -> list.getVisibility() == View.GONE, 5000));
        assertFalse("not the error state", Phone.screen(team).contains("重新加载"));
    }

    @Test
    public void weChatCodeOfTheTeacherAndMine() throws Exception {
        JsonObject teacher = member("13900000009", null);
        teacher.addProperty("wxAccount", "teacher_wx");
        teacher.addProperty("wxImg", url + "oss/teacher.png");
        logIn(PHONE);
        JsonObject me = server.user(PHONE);
        me.addProperty("parentFcode", teacher.get("fcode").getAsString());
        me.addProperty("wxImg", url + "oss/mine.png");

        Activity team = Phone.start(new Intent(Phone.app(), MyTeamActivity.class));
        await(team, "微信号：teacher_wx", "我的培训老师");
        Phone.tap(team, "tv_my_wechat_qr_code");
        Activity code = Phone.follow(5000);
        assertTrue(code instanceof WeChatCodeActivity);
        await(code, "微信号：teacher_wx");

        Phone.tap(code, "tv_copy");
        assertTrue(ShadowToast.showedToast("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) Phone.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("teacher_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Shadows.shadowOf(Phone.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Phone.tap(code, "img_save_qrcode");
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("图片已保存到相册"), 5000));

        Phone.type(code, "edit_my_wehcat_code", " my_wx ");
        Phone.tap(code, "tv_post_wximg_code");
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("更新成功"), 5000));
        assertEquals("my_wx", server.user(PHONE).get("wxAccount").getAsString());
        assertEquals(url + "oss/mine.png", server.user(PHONE).get("wxImg").getAsString());
    }
}
