package net.ralratro.app;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import net.ralratro.app.mvp.ui.activity.team.myteam.MyTeamActivity;
import net.ralratro.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void myTeam() throws Exception {
        JsonObject teacher = member("13900000009", null);
        teacher.addProperty("wxAccount", "teacher_wx");
        logIn(PHONE);
        JsonObject me = server.user(PHONE);
        me.addProperty("parentFcode", teacher.get("fcode").getAsString());
        JsonObject card = member("13900000001", me);
        card.addProperty("characterType", 2);
        member("13900000002", me).addProperty("expCardType", 1);
        member("13900000003", me);
        member("13900000004", card);
        logIn(PHONE);

        Activity team = Phone.start(new Intent(Phone.app(), MyTeamActivity.class));
        boolean ok = Phone.idleUntil(() -> Phone.screen(team).contains("邀请1人"), 10000);
        System.out.println(Phone.screen(team));
        assertTrue(ok);
    }
}
