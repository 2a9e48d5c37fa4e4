package net.ralratro.app;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.backend.BackendServer;
import net.ralratro.phone.Phone;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertTrue;

/** Each test runs the app against its own backend stand-in, on 127.0.0.1 and a free port. */
public abstract class AppTestCase {

    protected BackendServer server;
    protected String url;

    @Before
    public void startServer() throws IOException {
        server = new BackendServer();
        url = server.start();
        // what the Application restores from the setting that SelectUrlActivity saves
        ApiUrls.getInstance().setGoodsBaseUrl(url);
        ApiUrls.getInstance().setBusinessBaseUrl(url);
        ApiUrls.getInstance().setH5MobileBaseUrl(url + "mobile/");
    }

    @After
    public void stopServer() {
        // runs what the last taps posted (ButterKnife re-enables its clicks that way) before the screens close
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Phone.closeAll();
        server.stop();
    }

    /** Logs the phone in on the server, as the login screen does, and stores the login as the app does. */
    protected LoginBean logIn(String phone) throws IOException {
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(url + "api/user/vcode?type=1&phone=" + phone).build()).execute().close();
        String body = "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone) + "\"}";
        Request login = new Request.Builder().url(url + "api/user/login/vcode")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        JsonObject answer;
        try (okhttp3.Response response = http.newCall(login).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        LoginBean bean = new Gson().fromJson(answer.get("data"), LoginBean.class);
        LoginBean.setLoginBean(Phone.app(), bean);
        return bean;
    }

    protected static int id(String name) {
        return Phone.app().getResources().getIdentifier(name, "id", Phone.app().getPackageName());
    }

    /** The first view under root (root first, then its children in order, depth first) that matches, or null. */
    protected static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown TextView under root with exactly this text, or null. */
    protected static View find(View root, String text) {
        return find(root, view -> view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()));
    }

    /** The list row (the RecyclerView's child) that holds a view. */
    protected static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown dialog that has a view with this id, or null. */
    /** Picks the areas in turn in the area picker dialog, waiting up to wait ms for each. */
    protected static void pickAreas(long wait, String... names) {
        for (String name : names) {
            assertTrue(name, Phone.idleUntil(() -> find(pickerPages(), name) != null, wait));
            rowOf(find(pickerPages(), name)).performClick();
        }
    }

    /** The pages of the area picker dialog (a loading dialog may show over it). */
    protected static View pickerPages() {
        View pager = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.viewpager) != null) {
                pager = dialog.findViewById(R.id.viewpager);
            }
        }
        return pager;
    }

    protected static Dialog dialogWith(String idName) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id(idName)) != null) {
                return dialog;
            }
        }
        return null;
    }
}
