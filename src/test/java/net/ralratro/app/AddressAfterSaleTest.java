/*
 * Runs the address book and after-sale screens end to end under Robolectric against the server
 * object the base class provides, checking both what the screens show and what the server stored.
 * Each test logs in with one phone number, seeds data through direct HTTP calls that carry the
 * login token, starts an activity, drives its views by id name and waits through bounded polling.
 * The helpers at the end build the order and service request bodies, send raw requests, pick
 * regions in dialog lists and read a row's text by id name. call needs login to be set first.
 */
package net.ralratro.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.ralratro.app.event.AddressSelection;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.ui.activity.AfterSaleActivity;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.address.AddressListActivity;
import net.ralratro.app.mvp.ui.activity.address.add.AddAddressActivity;
import net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailActivity;
import net.ralratro.app.mvp.ui.activity.service.list.ServiceListActivity;
import net.ralratro.app.mvp.ui.activity.service.request.RequestServiceActivity;
import net.ralratro.app.mvp.ui.activity.service.type.ServiceTypeActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressAfterSaleTest extends AppTestCase {

    /**
     * The number every test logs in with; server.addresses and server.orders are looked up by it.
     */
    private static final String PHONE = "13800000001";
    /**
     * Time limit passed to every wait; a condition is polled until it holds or this limit runs
     * out.
     */
    private static final long WAIT = 10000;

    /**
     * Set by each test before call is used, because call sends its open id as the token header.
     */
    private LoginBean login;

    // ---- addresses ----

    @Test
    public void addressListFromSettings() throws Exception {
        // Both addresses are added with defaultAddress 1, yet the list shows only the later one as
        // default.
        login = logIn(PHONE);
        addAddress("张三", "1,72,2819,0", "北京,朝阳区,三环以内,");
        addAddress("李四", "2,78,2907,0", "上海,黄浦区,城区,");
        // The phone number goes in as an extra, and the shipping-address entry on the settings
        // screen must open the address list.
        Activity settings = Phone.start(new Intent(Phone.app(), SettingsActivity.class).putExtra("mPhone", PHONE));
        Phone.tap(settings, "tv_ship_address");
        Activity list = Phone.follow(WAIT);
        assertTrue(list instanceof AddressListActivity);
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 2, WAIT));
        assertEquals("李四", text(rows.getChildAt(1), "tv_ship_name"));
        // The row text is the stored region names with their commas and empty town part removed,
        // followed by the detail.
        assertEquals("上海黄浦区城区xx路1号", text(rows.getChildAt(1), "tv_ship_address"));
        assertEquals("设为默认地址", text(rows.getChildAt(0), "tv_set_default_address"));
        assertEquals("默认地址", text(rows.getChildAt(1), "tv_set_default_address"));
    }

    @Test
    public void addAnAddressThroughTheForm() throws Exception {
        login = logIn(PHONE);
        Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class));
        // With no addresses the empty-state add button is shown; waiting for it also confirms the
        // list has finished loading.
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

        // The saved record holds the region ids and names as picked, and, being the only address,
        // it is the default.
        List<JsonObject> saved = server.addresses(PHONE);
        assertEquals(1, saved.size());
        assertEquals("1,72,2819,0", saved.get(0).get("addressNum").getAsString());
        assertEquals("北京,朝阳区,三环以内,", saved.get(0).get("splicingAddress").getAsString());
        assertEquals(1, saved.get(0).get("defaultAddress").getAsInt());
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 1, WAIT));
        // The list is checked again after the form closes, so it must reload when the user comes
        // back.
        assertEquals("北京朝阳区三环以内建国路88号院", text(rows.getChildAt(0), "tv_ship_address"));
    }

    @Test
    public void editAnAddressKeepsItsDefault() throws Exception {
        login = logIn(PHONE);
        // A four-level address whose last id is nonzero, unlike the three-level addresses used
        // elsewhere.
        addAddress("张三", "1,72,2839,51216", "北京,朝阳区,管庄,管庄乡");
        Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class));
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 1, WAIT));
        // The row's own edit link opens the form, which must be filled from the stored record.
        rows.getChildAt(0).findViewById(R.id.tv_edit_address).performClick();
        Activity form = Phone.follow(WAIT);
        assertEquals("张三", ((TextView) Phone.view(form, "edit_name")).getText().toString());
        assertEquals("朝阳区", ((TextView) Phone.view(form, "tv_city")).getText().toString());
        Phone.type(form, "edit_name", "张三丰");
        Phone.tap(form, "tv_save");
        assertTrue(Phone.idleUntil(form::isFinishing, WAIT));

        JsonObject saved = server.addresses(PHONE).get(0);
        assertEquals("张三丰", saved.get("saveMan").getAsString());
        // Only the name changes, so the four-part id list, town included, must come back
        // unchanged.
        assertEquals("the town is kept", "1,72,2839,51216", saved.get("addressNum").getAsString());
        assertEquals(1, saved.get("defaultAddress").getAsInt());
        assertTrue(Phone.idleUntil(() -> "张三丰".equals(text(rows.getChildAt(0), "tv_ship_name")), WAIT));
    }

    @Test
    public void editAnAddressWithoutRegionIdsPicksTheRegionAgain() throws Exception {
        login = logIn(PHONE);
        // An empty id list gives the form no region to reuse, so the region is picked again before
        // saving.
        addAddress("张三", "", "北京,朝阳区,三环以内,");
        Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class));
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 1, WAIT));
        rows.getChildAt(0).findViewById(R.id.tv_edit_address).performClick();
        Activity form = Phone.follow(WAIT);
        pickRegion(form, "上海", "黄浦区", "城区");
        Phone.tap(form, "tv_save");
        assertTrue(Phone.idleUntil(form::isFinishing, WAIT));
        assertEquals("2,78,2907,0", server.addresses(PHONE).get(0).get("addressNum").getAsString());
    }

    @Test
    public void setAnotherDefaultLeavesOneDefault() throws Exception {
        // Tapping the first row's set-default link must move the default label to that row and
        // clear it from the other, both on screen and on the server.
        RecyclerView rows = twoAddressesListed();
        rows.getChildAt(0).findViewById(R.id.tv_set_default_address).performClick();
        assertTrue(Phone.idleUntil(() -> "默认地址".equals(text(rows.getChildAt(0), "tv_set_default_address")), WAIT));
        assertEquals("设为默认地址", text(rows.getChildAt(1), "tv_set_default_address"));
        List<JsonObject> saved = server.addresses(PHONE);
        assertEquals(1, saved.get(0).get("defaultAddress").getAsInt());
        assertEquals(0, saved.get(1).get("defaultAddress").getAsInt());
    }

    @Test
    public void deletingTheDefaultPromotesAnother() throws Exception {
        RecyclerView rows = twoAddressesListed();
        // Row 1 holds the default address; deleting it after the confirm dialog must leave the
        // other address, now the default.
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

    /** The address list, laid out, with 张三's address and 李四's, the default. */
    private RecyclerView twoAddressesListed() throws Exception {
        login = logIn(PHONE);
        addAddress("张三", "1,72,2819,0", "北京,朝阳区,三环以内,");
        addAddress("李四", "2,78,2907,0", "上海,黄浦区,城区,");
        Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class));
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 2, WAIT));
        return rows;
    }

    @Test
    public void chooseAnAddressForAnOrder() throws Exception {
        login = logIn(PHONE);
        // Registers a collector on the app's event bus for this test; the finally block
        // unregisters it so later tests receive no leftover events.
        Selections selections = new Selections();
        com.jess.arms.integration.EventBusManager.getInstance().register(selections);
        try {
            Activity empty = Phone.start(new Intent(Phone.app(), AddressListActivity.class).putExtra("order_page", true));
            // Opened for an order with no addresses, the list posts one selection right away with
            // level 2 and no address.
            assertTrue(Phone.idleUntil(() -> selections.received.size() == 1, WAIT));
            assertEquals(2, selections.received.get(0).getLevel());
            assertNull(selections.received.get(0).getAddress());
            empty.finish();

            addAddress("张三", "1,72,2819,0", "北京,朝阳区,三环以内,");
            addAddress("李四", "2,78,2907,0", "上海,黄浦区,城区,");
            Activity list = Phone.start(new Intent(Phone.app(), AddressListActivity.class).putExtra("order_page", true));
            RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
            assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 2, WAIT));
            // In order mode a row tap closes the list and posts the tapped address as the latest
            // selection.
            rows.getChildAt(0).performClick();
            assertTrue(list.isFinishing());
            AddressSelection chosen = selections.received.get(selections.received.size() - 1);
            assertEquals(2, chosen.getLevel());
            assertEquals("张三", chosen.getAddress().getSaveMan());
        } finally {
            com.jess.arms.integration.EventBusManager.getInstance().unregister(selections);
        }
    }

    @Test
    public void theFormChecksEachFieldInTurn() throws Exception {
        login = logIn(PHONE);
        // Save is tapped after each field is filled, and each tap must show the toast for the
        // first field still missing or wrong, in the order name, phone, phone format, region,
        // detail.
        Activity form = Phone.start(new Intent(Phone.app(), AddAddressActivity.class).putExtra("from_page", AddAddressActivity.FROM_ADD));
        Phone.tap(form, "tv_save");
        assertTrue(ShadowToast.showedToast("请填写收货人姓名"));
        Phone.type(form, "edit_name", "王五");
        Phone.tap(form, "tv_save");
        assertTrue(ShadowToast.showedToast("请填写收货人联系电话"));
        // A number that starts with 2 must fail the format check.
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
        // The condition is always false, so this only lets pending work run briefly before the
        // server is checked to be untouched.
        Phone.idleUntil(() -> false, 300);
        assertTrue(server.addresses(PHONE).isEmpty());
        assertFalse(form.isFinishing());
    }


    // ---- after-sale ----

    @Test
    public void afterSaleListFromTheMineTab() throws Exception {
        login = logIn(PHONE);
        // A completed two-unit order and a service for one of its units are seeded before the app
        // starts.
        server.orders(PHONE).add(completedOrder(2));
        requestService(1);
        Activity main = Phone.start(new Intent(Phone.app(), MainActivity.class));
        View tabs = Phone.view(main, "bottomNavigationView");
        assertTrue(Phone.idleUntil(() -> find(tabs, "我的") != null, WAIT));
        // The tab is found by its label; childOf climbs up to the tab item itself, which receives
        // the click.
        childOf(tabs, find(tabs, "我的")).performClick();
        assertTrue(Phone.idleUntil(() -> main.findViewById(R.id.tv_orders_after_sale) != null
                && main.findViewById(R.id.tv_orders_after_sale).isShown(), WAIT));
        Phone.tap(main, "tv_orders_after_sale");
        Activity afterSale = Phone.follow(WAIT);
        assertTrue(afterSale instanceof AfterSaleActivity);

        RecyclerView rows = (RecyclerView) Phone.view(afterSale, "recyclerView");
        assertTrue(Phone.idleUntil(() -> find(rows, "星辰智能手机 64G") != null, WAIT));
        View row = rowOf(find(rows, "星辰智能手机 64G"));
        assertEquals("退货", text(row, "tv_type_after_sale"));
        assertEquals("审核中", text(row, "tv_state_after_sale"));
        // The refund amount expected is one unit at the line's sale price.
        assertEquals("数量：1  退款金额：¥1799.00", text(row, "tv_num_money_after_sale_goods"));
        row.performClick();
        Intent detail = Phone.nextStarted();
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is keyed by the order line id that completedOrder sets.
        assertEquals(5001, detail.getLongExtra("orderItemId", -1));
    }

    @Test
    public void requestAServiceFromAnOrderLine() throws Exception {
        login = logIn(PHONE);
        server.orders(PHONE).add(completedOrder(2));
        // Two units let the quantity picker reach 2, which is also its limit.
        Activity request = openRequestForm(2);
        assertTrue(Phone.idleUntil(() -> "退货".contentEquals(((TextView) Phone.view(request, "tv_title")).getText()), WAIT));
        assertEquals("本次上门取件将会向您收取相应的运费", ((TextView) Phone.view(request, "tv_tip_ways")).getText().toString());
        assertEquals("北京朝阳区三环以内xx路1号", ((TextView) Phone.view(request, "tv_address_access")).getText().toString());

        Phone.tap(request, "tv_select_service_problem");
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(Phone.idleUntil(() -> find(reasons.getWindow().getDecorView(), "发错货") != null, WAIT));
        rowOf(find(reasons.getWindow().getDecorView(), "发错货")).findViewById(R.id.icon_check_state).performClick();
        assertEquals("发错货", ((TextView) Phone.view(request, "tv_select_service_problem")).getText().toString());
        Phone.type(request, "edit_question", "收到的是黑色");
        Phone.tap(request, "tv_post_customer_service");

        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it saw so it can be checked after
        // the wait.
        assertTrue(Phone.idleUntil(() -> (next[0] = Phone.nextStarted()) != null, WAIT));
        assertEquals(ServiceDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(5001, next[0].getLongExtra("orderItemId", -1));
        // Reads the stored request back over HTTP and checks that the count, reason, type codes
        // and pick-up address match what the form sent.
        JsonObject info = call("GET", "api/user/orders/item/5001/after/sale/info", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(2, info.get("count").getAsInt());
        assertEquals(10, info.get("serviceType").getAsInt());
        assertEquals("发错货", info.get("reason").getAsString());
        assertEquals(4, info.get("backType").getAsInt());
        assertEquals("北京朝阳区三环以内xx路1号", info.get("backAddr").getAsString());
    }

    @Test
    public void pickUpAddressForAService() throws Exception {
        login = logIn(PHONE);
        server.orders(PHONE).add(completedOrder(1));
        Activity request = openRequestForm(1);
        Phone.tap(request, "layout_tv_address_access");
        // The address screen is started for a result, so the test launches it by hand from the
        // recorded intent and later feeds its result back.
        Intent asked = org.robolectric.Shadows.shadowOf(request).getNextStartedActivityForResult().intent;
        Activity address = Phone.start(asked);
        assertEquals("编辑取件地址", ((TextView) Phone.view(address, "tv_title")).getText().toString());
        assertEquals("北京朝阳区三环以内xx路1号", ((TextView) Phone.view(address, "tv_area")).getText().toString());

        // a county picked, then back on the city tab a city that has no counties: the county is not kept
        server.seed().getAsJsonObject("regions").getAsJsonArray("cities")
                .add(JsonParser.parseString("{\"provinceId\":1,\"cityId\":2810,\"name\":\"延庆区\"}"));
        Phone.tap(address, "tv_area");
        pickAreas(WAIT, "北京", "朝阳区", "管庄");
        assertTrue(Phone.idleUntil(() -> find(pickerPages(), "管庄乡") != null, WAIT));
        ((TabLayout) dialogWith("tab_view_layout").findViewById(R.id.tab_view_layout)).getTabAt(1).select();
        // Tapping the added city on the city tab must drop the county picked earlier, leaving only
        // province and city in the area text, trailing space included.
        rowOf(find(pickerPages(), "延庆区")).performClick();
        TextView area = (TextView) Phone.view(address, "tv_area");
        assertTrue(Phone.idleUntil(() -> "北京 延庆区 ".contentEquals(area.getText()), WAIT));

        Phone.tap(address, "tv_area");
        pickAreas(WAIT, "上海", "黄浦区", "城区");
        assertTrue(Phone.idleUntil(() -> "上海 黄浦区 城区 ".contentEquals(area.getText()), WAIT));
        Phone.type(address, "tv_address_detail", "南京东路1号");
        Phone.tap(address, "tv_save_service_address");
        // Saving must finish the address screen at once, without waiting on the server.
        assertTrue(address.isFinishing());
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(address);
        // Hands the address screen's result back to the request form the way the framework would
        // when the user returns to it.
        org.robolectric.Shadows.shadowOf(request).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("上海 黄浦区 城区 南京东路1号", ((TextView) Phone.view(request, "tv_address_access")).getText().toString());

        pickFirstReason(request);
        Phone.tap(request, "tv_post_customer_service");
        Intent[] next = new Intent[1];
        assertTrue(Phone.idleUntil(() -> (next[0] = Phone.nextStarted()) != null
                && ServiceDetailActivity.class.getName().equals(next[0].getComponent().getClassName()), WAIT));
        JsonObject info = call("GET", "api/user/orders/item/5001/after/sale/info", null).getAsJsonArray("data").get(0).getAsJsonObject();
        // The edited pick-up address, not the order's address, must reach the stored request.
        assertEquals("上海 黄浦区 城区 南京东路1号", info.get("backAddr").getAsString());
    }

    @Test
    public void serviceDetailAndCancel() throws Exception {
        login = logIn(PHONE);
        server.orders(PHONE).add(completedOrder(2));
        requestService(1);
        // The line id is passed as a long extra, matching what the after-sale list sends.
        Activity detail = Phone.start(new Intent(Phone.app(), ServiceDetailActivity.class).putExtra("orderItemId", 5001L));
        TextView number = (TextView) Phone.view(detail, "tv_service_number");
        // The service number shown comes from the service the server created during setup.
        assertTrue(Phone.idleUntil(() -> "服务单号：70001".contentEquals(number.getText()), WAIT));
        assertEquals("退货详情", ((TextView) Phone.view(detail, "tv_title")).getText().toString());
        assertEquals("审核中", ((TextView) Phone.view(detail, "tv_service_status")).getText().toString());
        assertEquals("退款金额  ¥1799.00", ((TextView) Phone.view(detail, "tv_money")).getText().toString());
        assertEquals("上门取件", ((TextView) Phone.view(detail, "tv_way_reject")).getText().toString());
        assertEquals("商品质量问题", ((TextView) Phone.view(detail, "tv_problem")).getText().toString());

        Phone.tap(detail, "tv_cancel_service");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("取消后将无法再次申请，您确定要取消申请吗", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        TextView status = (TextView) Phone.view(detail, "tv_service_status");
        assertTrue(Phone.idleUntil(() -> "已取消".contentEquals(status.getText()), WAIT));
        assertEquals("取消申请", ((TextView) Phone.view(detail, "tv_title")).getText().toString());
        // Once the service is cancelled, the bottom action area must be hidden.
        assertEquals(View.GONE, Phone.view(detail, "layout_bottom").getVisibility());
    }

    @Test
    public void serviceDetailOfAOneStepService() throws Exception {
        // The server's seeded step list is cut down to a single step before login, so the progress
        // strip must handle one step.
        server.seed().getAsJsonObject("afterSale").add("steps", JsonParser.parseString("[\"提交申请\"]"));
        login = logIn(PHONE);
        server.orders(PHONE).add(completedOrder(1));
        requestService(1);
        Activity detail = Phone.start(new Intent(Phone.app(), ServiceDetailActivity.class).putExtra("orderItemId", 5001L));
        TextView number = (TextView) Phone.view(detail, "tv_service_number");
        assertTrue(Phone.idleUntil(() -> "服务单号：70001".contentEquals(number.getText()), WAIT));
        View progress = Phone.view(detail, "layout_img_progress_service");
        assertTrue(find(progress, "提交申请") != null);
    }

    @Test
    public void serviceProgressLatestFirst() throws Exception {
        login = logIn(PHONE);
        server.orders(PHONE).add(completedOrder(2));
        requestService(1);
        // Cancels the service over the API with a note, so the detail screen's latest progress
        // line should show that note.
        JsonObject cancel = JsonParser.parseString("{\"serviceIdList\":[70001],\"approveNotes\":\"不需要了\"}").getAsJsonObject();
        assertTrue(call("PUT", "api/user/orders/after/sale", cancel).get("data").getAsBoolean());
        Activity detail = Phone.start(new Intent(Phone.app(), ServiceDetailActivity.class).putExtra("orderItemId", 5001L));
        TextView progressLink = (TextView) Phone.view(detail, "tv_service_progress");
        assertTrue(Phone.idleUntil(() -> "您已取消服务单：不需要了".contentEquals(progressLink.getText()), WAIT));
        Phone.tap(detail, "tv_service_progress");
        Activity progress = Phone.follow(WAIT);
        RecyclerView rows = (RecyclerView) Phone.view(progress, "recyclerView");
        // Two progress entries with the cancellation first: the list puts the newest entry on top.
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 2, WAIT));
        assertEquals("您已取消服务单：不需要了\n经办人：张三", text(rows.getChildAt(0), "tv_track_content"));
        assertEquals("您的服务单已提交，等待审核\n经办人：张三", text(rows.getChildAt(1), "tv_track_content"));
    }

    @Test
    public void aLineWithNothingLeftCannotBeServiced() throws Exception {
        login = logIn(PHONE);
        JsonObject order = completedOrder(1);
        server.orders(PHONE).add(order);
        // Converted to the app's order bean through Gson, the same form the service list receives
        // in its extra.
        MakeOrderResponseBean seen = new Gson().fromJson(order, MakeOrderResponseBean.class);
        requestService(1);
        Activity list = Phone.start(new Intent(Phone.app(), ServiceListActivity.class).putExtra("order_detail", seen));
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 1, WAIT));
        assertEquals("申请售后", text(rows.getChildAt(0), "request_customer_service"));
        rows.getChildAt(0).findViewById(R.id.request_customer_service).performClick();
        // The only unit has already been requested, so the button must show a toast and start no
        // screen.
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("暂不支持售后"), WAIT));
        assertNull(Phone.nextStarted());
    }

    // ---- helpers ----

    /** A completed order of one line (num units of sku 5359001) as the order screens hold it. */
    private static JsonObject completedOrder(int num) {
        // Prices scale with num, so num 2 gives 3598.0 for the order totals while the line's
        // salePrice stays 1799.0.
        return JsonParser.parseString("{\"id\":1001,\"orderNum\":\"wm1001\",\"hqOrderNum\":\"\",\"jdOrderId\":32461446347,"
                + "\"orderFrom\":2,\"orderStatus\":4,\"state\":0,\"orderTime\":\"2019-01-01 12:00:00\",\"payTime\":\"2019-01-01 12:05:00\","
                + "\"name\":\"张三\",\"phone\":\"13800000001\",\"address\":\"北京朝阳区三环以内xx路1号\",\"provinceId\":1,\"cityId\":72,"
                + "\"countyId\":2819,\"townId\":0,\"detail\":\"xx路1号\",\"remark\":\"\",\"orderNakedPrice\":" + 1799.0 * num
                + ",\"freight\":0.0,\"orderPrice\":" + 1799.0 * num + ",\"payPrice\":" + 1799.0 * num + ",\"orderItemDtos\":[{\"id\":5001,"
                + "\"skuId\":5359001,\"num\":" + num + ",\"salePrice\":1799.0,\"deduction\":\"0\",\"discount\":0.0,"
                + "\"productName\":\"星辰智能手机 64G\",\"productPicture\":\"\",\"afterSaleCanApply\":true,\"serviceNum\":0}]}").getAsJsonObject();
    }

    /**
     * Service request body for count units of the line's sku, with pick-up at the order's own
     * address.
     */
    private static JsonObject serviceBody(int count) {
        return JsonParser.parseString("{\"jdOrderId\":\"32461446347\",\"customerExpect\":10,\"questionDesc\":\"#商品质量问题#屏幕有划痕\","
                + "\"asCustomerDto\":{\"customerContactName\":\"张三\",\"customerTel\":\"13800000001\"},"
                + "\"asDetailDto\":{\"skuId\":5359001,\"skuNum\":" + count + "},\"asPickwareDto\":{\"pickwareType\":4,\"pickwareProvince\":1,"
                + "\"pickwareCity\":72,\"pickwareCounty\":2819,\"pickwareVillage\":0,\"pickwareAddress\":\"北京朝阳区三环以内xx路1号\"}}").getAsJsonObject();
    }

    /** Requests a return of some units of the order line, as another of the user's phones would. */
    private void requestService(int count) throws IOException {
        // A response code of 1 is taken to mean the server accepted the request.
        assertEquals(1, call("POST", "api/user/orders/after/sale", serviceBody(count)).get("code").getAsInt());
    }

    /** From the order's service list to the return form with this many units, its reasons loaded. */
    private Activity openRequestForm(int units) {
        // Built from completedOrder(units), so the line holds exactly as many units as the picker
        // may reach.
        MakeOrderResponseBean order = new Gson().fromJson(completedOrder(units), MakeOrderResponseBean.class);
        Activity list = Phone.start(new Intent(Phone.app(), ServiceListActivity.class).putExtra("order_detail", order));
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 1, WAIT));
        rows.getChildAt(0).findViewById(R.id.request_customer_service).performClick();
        Activity type = Phone.follow(WAIT);
        assertTrue(type instanceof ServiceTypeActivity);
        assertTrue(Phone.idleUntil(() -> Phone.view(type, "tv_reject").isEnabled(), WAIT));
        // The picker starts at 1, so units minus one taps reach units; for 2, one tap is made.
        for (int i = 1; i < units; i++) {
            Phone.tap(type, "img_add");
        }
        assertEquals(String.valueOf(units), ((TextView) Phone.view(type, "tv_num")).getText().toString());
        // One more tap past the limit must show the over-limit toast, which confirms the cap.
        Phone.tap(type, "img_add");
        assertTrue(ShadowToast.showedToast("不能超过当前可售后数量"));
        Phone.tap(type, "tv_reject");
        Activity request = Phone.follow(WAIT);
        assertTrue(request instanceof RequestServiceActivity);
        assertTrue(Phone.idleUntil(() -> Phone.view(request, "tv_post_customer_service").isEnabled(), WAIT));
        return request;
    }

    private void pickFirstReason(Activity request) {
        Phone.tap(request, "tv_select_service_problem");
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Waits until the reason list has loaded in the dialog, then ticks the row that holds the
        // first seeded reason.
        assertTrue(Phone.idleUntil(() -> find(reasons.getWindow().getDecorView(), "商品质量问题") != null, WAIT));
        rowOf(find(reasons.getWindow().getDecorView(), "商品质量问题")).findViewById(R.id.icon_check_state).performClick();
    }

    /** The direct child of parent that holds a view. */
    private static View childOf(View parent, View view) {
        // Climbs parent links until the next parent is the given one, so view must lie somewhere
        // inside parent.
        while (view.getParent() != parent) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Receives the address selections that the screens post, as SubmitOrderActivity does. */
    public static class Selections {
        final List<AddressSelection> received = new ArrayList<>();

        @Subscriber
        public void onReceive(AddressSelection selection) {
            // Events are stored in the order they arrive, so the last entry is the most recent
            // selection.
            received.add(selection);
        }
    }

    /** Adds an address on the server as another of the user's phones would. */
    private void addAddress(String name, String numbers, String names) throws IOException {
        // Every added address asks to be the default; which one stays default is left to the
        // server.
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
        // The login open id goes in the token header, so login must already be set; a null body
        // sends the request with no body, as the GETs here do.
        Request request = new Request.Builder().url(url + path).header("token", login.getOpenId())
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // try-with-resources closes the response once its body has been read and parsed as a JSON
        // object.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Picks province, city and county in the form's list dialogs, a county without towns. */
    private void pickRegion(Activity form, String... names) {
        // Only three pickers exist, so at most three names may be passed.
        String[] pickers = {"tv_province", "tv_city", "tv_county"};
        for (int i = 0; i < names.length; i++) {
            String picker = pickers[i], name = names[i];
            // the list dialog opens once the level's list has arrived (a loading dialog may show first)
            assertTrue(name, Phone.idleUntil(() -> {
                Dialog shown = ShadowDialog.getLatestDialog();
                if (shown != null && shown.isShowing() && find(shown.getWindow().getDecorView(), name) != null) {
                    return true;
                }
                // While the list is not showing yet, each poll taps the picker again, so a tap
                // made before the data arrived is retried.
                Phone.view(form, picker).performClick();
                return false;
            }, WAIT));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Selects the row holding the name, then confirms the dialog to move on to the next
            // level.
            rowOf(find(dialog.getWindow().getDecorView(), name)).performClick();
            dialog.findViewById(R.id.tv_sure).performClick();
        }
        TextView town = (TextView) Phone.view(form, "tv_town");
        // The picked regions have no towns, so the town field must show the no-town label.
        assertTrue(Phone.idleUntil(() -> "无乡镇".contentEquals(town.getText()), WAIT));
    }

    private static String text(View row, String idName) {
        // A missing row gives null, so wait conditions can poll before the row exists.
        if (row == null) {
            return null;
        }
        // Resolves the view id from its name at run time, in the app's own package.
        int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
