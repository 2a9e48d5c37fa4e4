package net.ralratro.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.ralratro.app.event.AddressSelection;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.address.AddressListActivity;
import net.ralratro.app.mvp.ui.activity.address.add.AddAddressActivity;
import net.ralratro.app.mvp.ui.activity.settings.SettingsActivity;
import net.ralratro.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.Subscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressAfterSaleTest extends AppTestCase {

    private static final String PHONE = "13800000001";
    private static final long WAIT = 10000;

    private LoginBean login;

    // ---- U17 addresses ----

    @Test
    public void addressListFromSettings() throws Exception {
        login = logIn(PHONE);
        addAddress("张三", "1,72,2819,0", "北京,朝阳区,三环以内,");
        addAddress("李四", "2,78,2907,0", "上海,黄浦区,城区,");
        Activity settings = Phone.start(new Intent(Phone.app(), SettingsActivity.class).putExtra("phone", PHONE));
        Phone.tap(settings, "tv_ship_address");
        Activity list = Phone.follow(WAIT);
        assertTrue(list instanceof AddressListActivity);
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 2, WAIT));
        assertEquals("李四", text(rows.getChildAt(1), "tv_ship_name"));
        assertEquals("上海黄浦区城区xx路1号", text(rows.getChildAt(1), "tv_ship_address"));
        assertEquals("设为默认地址", text(rows.getChildAt(0), "tv_set_default_address"));
        assertEquals("默认地址", text(rows.getChildAt(1), "tv_set_default_address"));
    }

    @Test
    public void addAnAddressThroughTheForm() throws Exception {
        login = logIn(PHONE);
        Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class));
        assertTrue(Phone.idleUntil(() -> Phone.view(list, "tv_add_address_empty").getVisibility() == View.VISIBLE, WAIT));
        Phone.tap(list, "tv_add_address_empty");
        Activity form = Phone.follow(WAIT);
        assertTrue(form instanceof AddAddressActivity);
        Phone.type(form, "edit_name", "王五");
        Phone.type(form, "edit_phone", "13900000002");
        pickRegion(form, "北京", "朝阳区", "三环以内");
        Phone.type(form, "edit_address_detail", "建国路88号院");
        Phone.tap(form, "tv_save");
        assertTrue(Phone.idleUntil(form::isFinishing, WAIT));

        List<JsonObject> saved = server.addresses(PHONE);
        assertEquals(1, saved.size());
        assertEquals("1,72,2819,0", saved.get(0).get("addressNum").getAsString());
        assertEquals("北京,朝阳区,三环以内,", saved.get(0).get("splicingAddress").getAsString());
        assertEquals(1, saved.get(0).get("defaultAddress").getAsInt());
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 1, WAIT));
        assertEquals("北京朝阳区三环以内建国路88号院", text(rows.getChildAt(0), "tv_ship_address"));
    }

    @Test
    public void editAnAddressKeepsItsDefault() throws Exception {
        login = logIn(PHONE);
        addAddress("张三", "1,72,2819,0", "北京,朝阳区,三环以内,");
        Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class));
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 1, WAIT));
        rows.getChildAt(0).findViewById(R.id.tv_edit_address).performClick();
        Activity form = Phone.follow(WAIT);
        assertEquals("张三", ((TextView) Phone.view(form, "edit_name")).getText().toString());
        assertEquals("朝阳区", ((TextView) Phone.view(form, "tv_city")).getText().toString());
        Phone.type(form, "edit_name", "张三丰");
        Phone.tap(form, "tv_save");
        assertTrue(Phone.idleUntil(form::isFinishing, WAIT));

        JsonObject saved = server.addresses(PHONE).get(0);
        assertEquals("张三丰", saved.get("saveMan").getAsString());
        assertEquals("1,72,2819,0", saved.get("addressNum").getAsString());
        assertEquals(1, saved.get("defaultAddress").getAsInt());
        assertTrue(Phone.idleUntil(() -> "张三丰".equals(text(rows.getChildAt(0), "tv_ship_name")), WAIT));
    }

    @Test
    public void setAnotherDefaultLeavesOneDefault() throws Exception {
        login = logIn(PHONE);
        addAddress("张三", "1,72,2819,0", "北京,朝阳区,三环以内,");
        addAddress("李四", "2,78,2907,0", "上海,黄浦区,城区,");
        Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class));
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 2, WAIT));
        rows.getChildAt(0).findViewById(R.id.tv_set_default_address).performClick();
        assertTrue(Phone.idleUntil(() -> "默认地址".equals(text(rows.getChildAt(0), "tv_set_default_address")), WAIT));
        assertEquals("设为默认地址", text(rows.getChildAt(1), "tv_set_default_address"));
        List<JsonObject> saved = server.addresses(PHONE);
        assertEquals(1, saved.get(0).get("defaultAddress").getAsInt());
        assertEquals(0, saved.get(1).get("defaultAddress").getAsInt());
    }

    @Test
    public void deletingTheDefaultPromotesAnother() throws Exception {
        login = logIn(PHONE);
        addAddress("张三", "1,72,2819,0", "北京,朝阳区,三环以内,");
        addAddress("李四", "2,78,2907,0", "上海,黄浦区,城区,");
        Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class));
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 2, WAIT));
        rows.getChildAt(1).findViewById(R.id.tv_delete_address).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该地址吗", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 1, WAIT));

        List<JsonObject> saved = server.addresses(PHONE);
        assertEquals(1, saved.size());
        assertEquals("张三", saved.get(0).get("saveMan").getAsString());
        assertEquals(1, saved.get(0).get("defaultAddress").getAsInt());
        assertTrue(Phone.idleUntil(() -> "默认地址".equals(text(rows.getChildAt(0), "tv_set_default_address")), WAIT));
    }

    @Test
    public void chooseAnAddressForAnOrder() throws Exception {
        login = logIn(PHONE);
        Selections selections = new Selections();
        com.jess.arms.b.f.a().register(selections);
        try {
            Activity empty = Phone.start(new Intent(Phone.app(), AddressListActivity.class).putExtra("order_page", true));
            assertTrue(Phone.idleUntil(() -> selections.received.size() == 1, WAIT));
            assertEquals(2, selections.received.get(0).getLevel());
            assertNull(selections.received.get(0).getAddress());
            empty.finish();

            addAddress("张三", "1,72,2819,0", "北京,朝阳区,三环以内,");
            addAddress("李四", "2,78,2907,0", "上海,黄浦区,城区,");
            Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class).putExtra("order_page", true));
            RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
            assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 2, WAIT));
            rows.getChildAt(0).performClick();
            assertTrue(list.isFinishing());
            AddressSelection chosen = selections.received.get(selections.received.size() - 1);
            assertEquals(2, chosen.getLevel());
            assertEquals("张三", chosen.getAddress().getSaveMan());
        } finally {
            com.jess.arms.b.f.a().unregister(selections);
        }
    }

    @Test
    public void theFormChecksEachFieldInTurn() throws Exception {
        login = logIn(PHONE);
        Activity form = Phone.start(new Intent(Phone.app(), AddAddressActivity.class).putExtra("from_page", AddAddressActivity.FROM_ADD));
        Phone.tap(form, "tv_save");
        assertTrue(ShadowToast.showedToast("请填写收货人姓名"));
        Phone.type(form, "edit_name", "王五");
        Phone.tap(form, "tv_save");
        assertTrue(ShadowToast.showedToast("请填写收货人联系电话"));
        Phone.type(form, "edit_phone", "23900000002");
        Phone.tap(form, "tv_save");
        assertTrue(ShadowToast.showedToast("收货人电话格式错误"));
        Phone.type(form, "edit_phone", "13900000002");
        Phone.tap(form, "tv_save");
        assertTrue(ShadowToast.showedToast("请选择所在地区"));
        pickRegion(form, "北京", "朝阳区", "三环以内");
        Phone.type(form, "edit_address_detail", "88号");
        Phone.tap(form, "tv_save");
        assertTrue(ShadowToast.showedToast("请填写详细地址"));
        Phone.idleUntil(() -> false, 300);
        assertTrue(server.addresses(PHONE).isEmpty());
        assertTrue(!form.isFinishing());
    }

    // ---- helpers ----

    /** Receives the address selections that the screens post, as SubmitOrderActivity does. */
    public static class Selections {
        final List<AddressSelection> received = new ArrayList<>();

        @Subscriber
        public void onReceive(AddressSelection selection) {
            received.add(selection);
        }
    }

    /** Adds an address on the server as another of the user's phones would. */
    private void addAddress(String name, String numbers, String names) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("saveMan", name);
        body.addProperty("phone", "13900000001");
        body.addProperty("addressNum", numbers);
        body.addProperty("splicingAddress", names);
        body.addProperty("addressDetail", "xx路1号");
        body.addProperty("defaultAddress", 1);
        call("POST", "api/user/address", body);
    }

    private JsonObject call(String method, String path, JsonObject body) throws IOException {
        Request request = new Request.Builder().url(url + path).header("token", login.getOpenId())
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Picks province, city and county in the form's list dialogs, a county without towns. */
    private void pickRegion(Activity form, String... names) {
        String[] pickers = {"tv_province", "tv_city", "tv_county"};
        for (int i = 0; i < names.length; i++) {
            String picker = pickers[i], name = names[i];
            // the list dialog opens once the level's list has arrived (a loading dialog may show first)
            assertTrue(name, Phone.idleUntil(() -> {
                Dialog shown = ShadowDialog.getLatestDialog();
                if (shown != null && shown.isShowing() && find(shown.getWindow().getDecorView(), name) != null) {
                    return true;
                }
                Phone.view(form, picker).performClick();
                return false;
            }, WAIT));
            Dialog dialog = ShadowDialog.getLatestDialog();
            rowOf(find(dialog.getWindow().getDecorView(), name)).performClick();
            dialog.findViewById(R.id.tv_sure).performClick();
        }
        TextView town = (TextView) Phone.view(form, "tv_town");
        assertTrue(Phone.idleUntil(() -> "无乡镇".contentEquals(town.getText()), WAIT));
    }

    private static String text(View row, String idName) {
        if (row == null) {
            return null;
        }
        int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The first shown TextView under root with exactly this text. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) that holds a view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
