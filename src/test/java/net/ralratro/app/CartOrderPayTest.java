/*
 * Robolectric tests that drive the cart tab, order submission, the pay screen and the membership
 * purchase screens against the BackendServer that AppTestCase starts for each test. Each test
 * first sets up its state over HTTP: logIn stores the token, then api, addToCart and
 * loggedInWithAddress use it, so a test must log in before it calls any of them. The test then
 * taps through the screens with Phone and checks both what they show and what the server now
 * holds, through cartLines, orders and server.preBuyOrders. The helpers find views by their id
 * name and pick the message dialog, so most assertions read text rather than the adapter's
 * internal state.
 */
package net.ralratro.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;

import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.mvp.ui.activity.GroupPurchaseMemberActivity;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.PayResultActivity;
import net.ralratro.app.mvp.ui.activity.PurchaseMemberResultActivity;
import net.ralratro.app.mvp.ui.activity.member.PurchaseMemberActivity;
import net.ralratro.app.mvp.ui.activity.pay.PayActivity;
import net.ralratro.app.mvp.ui.activity.submitorder.SubmitOrderActivity;
import net.ralratro.app.mvp.ui.fragment.cart.CartFragment;
import net.ralratro.app.widget.BottomNavigationView;
import net.ralratro.app.wxapi.WXPayEntryActivity;
import net.ralratro.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CartOrderPayTest extends AppTestCase {

    /**
     * Every test logs in with this number, and orders() and server.preBuyOrders read back what was
     * placed under it.
     */
    private static final String PHONE = "13800000002";
    /**
     * Sku ids that tests put in the cart or order. TEA is priced at 45.0, as payScreenForNewOrder
     * sends, and OFF_SALE becomes the cart line that cannot be selected.
     */
    private static final long COOKIES = 5359005, TEA = 5359007, OLD_PHONE = 5359003, OFF_SALE = 5359012;
    /**
     * Set by logIn at the start of each test and sent by api as the "token" header, so it must be
     * set before any api call.
     */
    private String token;

    // ---- cart ----

    @Test
    public void cartTotalsFollowSelectionAndQuantity() throws Exception {
        // The cart's delivery address area and checkout both need a default address, so one is
        // saved first.
        loggedInWithAddress();
        addToCart(COOKIES, 1);
        addToCart(TEA, 2);
        // Two cart lines give two list rows here.
        Activity main = openCart(2);

        // Nothing is selected until the select-all box is tapped: 29.9 for one cookies plus 2 ×
        // 45.0 for tea gives ¥119.90 across 3 items.
        Phone.tap(main, "icon_check_state_all");
        assertEquals("¥119.90", text(main, "tv_total_money"));
        assertEquals("结算(3)", text(main, "tv_delete_calculate"));

        // Row 0 is the cookies line, so one more cookies adds 29.9 for ¥149.80 and 4 items, and
        // the server line's productNum goes to 2.
        row(main, 0, R.id.tv_add_goods).performClick();
        // The plus button updates the server first, so the button's count is polled instead of
        // read at once.
        assertTrue(Phone.idleUntil(() -> "结算(4)".equals(text(main, "tv_delete_calculate")), 5000));
        assertEquals("¥149.80", text(main, "tv_total_money"));
        assertEquals(2, cartLines().get(0).getAsJsonObject().get("productNum").getAsInt());

        Phone.tap(main, "layout_address_cart");
        // The address dialog is found by the "new address" view it holds, and that view opens the
        // area picker.
        Dialog picker = dialogWith("tv_select_new_address");
        picker.findViewById(R.id.tv_select_new_address).performClick();
        pickAreas(5000, "上海", "黄浦区", "城区");
        // Lets the picker's close and the cart's reload finish before the selection is checked
        // again.
        Phone.settle();
        assertFalse(picker.isShowing());
        assertEquals("a new delivery address keeps the selection", "结算(4)", text(main, "tv_delete_calculate"));
        assertEquals("¥149.80", text(main, "tv_total_money"));

        Phone.tap(main, "tv_delete_calculate");
        Intent[] next = new Intent[1];
        // The array lets the lambda hand back the started intent; nextStarted is polled until
        // checkout has started something.
        assertTrue(Phone.idleUntil(() -> (next[0] = Phone.nextStarted()) != null, 5000));
        assertEquals(SubmitOrderActivity.class.getName(), next[0].getComponent().getClassName());
        // Checkout passes the selected lines to SubmitOrderActivity in this extra; the first one
        // still carries the cookies price.
        ArrayList<MakeOrderBean.OrderItemVosBean> items = next[0].getParcelableArrayListExtra("mOrderItemVos");
        assertEquals(2, items.size());
        assertEquals(29.9, items.get(0).getSalePrice(), 0);
    }

    @Test
    public void anEmptyCartSaysSo() throws Exception {
        loggedInWithAddress();
        Activity main = openCart(0);
        // Phone.screen renders the view tree as text, with each text in quotes, so the empty-cart
        // message is matched with its quotes.
        assertTrue(Phone.idleUntil(() -> Phone.screen(main).contains("\"您的购物车中还没有商品哦\""), 5000));
        Phone.tap(main, "tv_delete_calculate");
        assertTrue(ShadowToast.showedToast("您的购物车还没有商品"));
        // Checkout on an empty cart only shows a toast and starts no screen.
        assertNull(Phone.nextStarted());
    }

    @Test
    public void deletingLinesDownToTheLastEmptiesTheCart() throws Exception {
        loggedInWithAddress();
        addToCart(COOKIES, 1);
        addToCart(TEA, 1);
        addToCart(OFF_SALE, 1);
        // Three skus give four rows, so list counts here are rows, not server cart lines;
        // cartLines checks the server separately.
        Activity main = openCart(4);
        // Deletes row 1 through its swipe menu, then confirms in the message dialog.
        swipeMenuItem(main, 1).performClick();
        confirm();
        assertTrue(Phone.idleUntil(() -> list(main).getAdapter().getItemCount() == 3, 5000));
        // After that deletion, the row at position 2 shows no select box.
        assertFalse("an invalid line cannot be selected", row(main, 2, R.id.icon_check_state).isShown());
        // The tv_clear view in row 1 takes the list from 3 rows down to 1 row, and the server
        // keeps a single line.
        row(main, 1, R.id.tv_clear).performClick();
        confirm();
        assertTrue(Phone.idleUntil(() -> list(main).getAdapter().getItemCount() == 1, 5000));
        assertEquals(1, cartLines().size());

        // Edit mode turns the checkout button into the delete button.
        Phone.tap(main, "tv_edit");
        assertEquals("删除", text(main, "tv_delete_calculate"));
        // Delete with nothing selected still asks for confirmation, then shows a toast instead of
        // deleting.
        Phone.tap(main, "tv_delete_calculate");
        confirm();
        assertTrue(ShadowToast.showedToast("您还未选择购物车"));
        // Selecting the last line and deleting it empties both the server cart and the list.
        row(main, 0, R.id.layout_left).performClick();
        Phone.tap(main, "tv_delete_calculate");
        confirm();
        assertTrue(Phone.idleUntil(() -> Phone.screen(main).contains("\"您的购物车中还没有商品哦\""), 5000));
        assertEquals(0, cartLines().size());
        assertEquals("the deleted lines are gone from the list", 0, list(main).getAdapter().getItemCount());
    }

    // ---- submit order ----

    @Test
    public void checkoutPlacesTheOrderAndOpensPay() throws Exception {
        loggedInWithAddress();
        addToCart(COOKIES, 1);
        addToCart(TEA, 1);
        Activity main = openCart(2);
        // Only row 0, the cookies line, is selected.
        row(main, 0, R.id.layout_left).performClick();
        Phone.tap(main, "tv_delete_calculate");
        // Phone.follow waits for the next started screen and opens it, here SubmitOrderActivity.
        Activity submit = Phone.follow(5000);

        // The freight loads from the server after the screen opens, and the total of ¥35.90 is
        // 29.9 for the item plus 6.00 freight.
        assertTrue(Phone.idleUntil(() -> text(submit, "tv_freight").contains("6.00"), 5000));
        assertTrue(text(submit, "tv_ship_address").endsWith("北京朝阳区三环以内xx路1号"));
        assertEquals("¥35.90", text(submit, "tv_total_money"));

        Phone.tap(submit, "tv_submit_now");
        Activity pay = Phone.follow(5000);
        assertTrue(pay instanceof PayActivity);
        // Submitting replaces the order screen with the pay screen.
        assertTrue(submit.isFinishing());
        // The new order is unpaid (status 0) and priced with the freight included.
        JsonObject order = orders().get(0);
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertEquals(35.9, order.get("orderPrice").getAsDouble(), 0);
        assertEquals("¥35.90", text(pay, "tv_total_price"));
        // Only the ordered line leaves the cart: the tea line stays on the server, and the cart
        // tab reloads to one row.
        JsonArray left = cartLines();
        assertEquals(1, left.size());
        assertEquals(TEA, left.get(0).getAsJsonObject().get("skuId").getAsLong());
        assertTrue("the cart refreshes", Phone.idleUntil(() -> list(main).getAdapter().getItemCount() == 1, 5000));
    }

    @Test
    public void anAddressPickedFromTheListReplacesTheWholeAddress() throws Exception {
        token = logIn(PHONE).getOpenId();
        // The first address has no splicingAddress, so the order screen can only show its detail;
        // it is the default, so the order screen picks it first.
        api("POST", "api/user/address", "{\"addressNum\":\"1,72,2839,51216\",\"addressDetail\":\"管庄路2号\","
                + "\"phone\":\"" + PHONE + "\",\"saveMan\":\"张三\",\"defaultAddress\":1}");
        // The second address has three region ids and no town id.
        api("POST", "api/user/address", "{\"addressNum\":\"2,78,2907\",\"splicingAddress\":\"上海,黄浦区,城区\","
                + "\"addressDetail\":\"南京东路1号\",\"phone\":\"" + PHONE + "\",\"saveMan\":\"李四\"}");
        Activity submit = buyNow(item(COOKIES, 29.9));
        assertTrue("an address without region names shows its detail",
                Phone.idleUntil(() -> text(submit, "tv_ship_address").equals("收货地址：管庄路2号"), 5000));

        Phone.tap(submit, "layout_info_address");
        Activity list = Phone.follow(5000);
        // The address list screen keeps its rows in a RecyclerView; the test waits until both
        // addresses are laid out.
        RecyclerView rows = (RecyclerView) Phone.view(list, "recyclerView");
        assertTrue(Phone.idleUntil(() -> rows.getChildCount() == 2, 5000));
        // Tapping the row picks that address and returns to the order screen.
        rowOf(find(rows, "李四")).performClick();
        assertTrue(Phone.idleUntil(() -> text(submit, "tv_ship_address").endsWith("上海黄浦区城区南京东路1号"), 5000));
        Phone.settle();
        Phone.tap(submit, "tv_submit_now");
        assertTrue(Phone.follow(5000) instanceof PayActivity);
        JsonObject order = orders().get(0);
        // The order uses only the picked address: "2,78,2907" gives province 2 and county 2907.
        // With no fourth part, townId is 0 rather than the first address's 51216.
        assertEquals(2, order.get("provinceId").getAsInt());
        assertEquals(2907, order.get("countyId").getAsInt());
        assertEquals("the town of the first address is not kept", 0, order.get("townId").getAsInt());
    }

    @Test
    public void withoutAnAddressNoOrderIsPlaced() throws Exception {
        token = logIn(PHONE).getOpenId();
        Activity submit = buyNow(item(COOKIES, 29.9));
        // A condition that never holds, used to let the screen load for a full second before the
        // add-address layout is checked.
        Phone.idleUntil(() -> false, 1000);
        assertTrue(Phone.view(submit, "layout_add_address").isShown());
        Phone.tap(submit, "tv_submit_now");
        assertTrue(ShadowToast.showedToast("请选择地址"));
        assertEquals(0, orders().size());
    }

    @Test
    public void aStalePriceGetsThePriceDialog() throws Exception {
        loggedInWithAddress();
        // The item says 19.9 while the server's cookies price is 29.9, as
        // cartTotalsFollowSelectionAndQuantity shows. The mismatch makes the server refuse the
        // order, and the screen shows the price dialog.
        Activity submit = buyNow(item(COOKIES, 19.9));
        Phone.idleUntil(() -> text(submit, "tv_freight").contains("6.00"), 5000);
        Phone.tap(submit, "tv_submit_now");
        assertTrue(Phone.idleUntil(() -> dialogText().equals("价格异常，请重试。"), 5000));
        // Confirming that dialog closes the order screen, and no order is saved.
        confirm();
        assertTrue(submit.isFinishing());
        assertEquals(0, orders().size());
    }

    @Test
    public void outOfStockSkusAreMarkedFromThe1014Answer() throws Exception {
        loggedInWithAddress();
        // The old phone sku is ordered at 199; submitting it gets a toast that leaves the screen
        // open with no order saved.
        Activity submit = buyNow(item(OLD_PHONE, 199));
        Phone.idleUntil(() -> text(submit, "tv_freight").length() > 0, 5000);
        Phone.tap(submit, "tv_submit_now");
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("部分商品无效或库存不足"), 5000));
        assertFalse(submit.isFinishing());
        assertEquals(0, orders().size());
        // The screen text shows the out-of-stock label in the tv_stock_info view.
        assertTrue(Phone.screen(submit).contains("#tv_stock_info \"库存不足\""));
    }

    // ---- pay ----

    @Test
    public void alipayAnswersCancelledAndTheOrderStaysUnpaid() throws Exception {
        Activity pay = payScreenForNewOrder();
        // The countdown runs from the order's time, so a second or so may already have gone by:
        // 30:00 or 29:ss both pass.
        assertTrue("30 minutes from the order's time", text(pay, "tv_count_down").matches("00:(30:00|29:[0-5][0-9])"));
        // Picks Alipay before paying; the test expects the cancelled toast, and the order stays at
        // status 0.
        Phone.tap(pay, "ali_layout");
        Phone.tap(pay, "tv_pay_now");
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("您已取消付款!"), 5000));
        assertFalse(pay.isFinishing());
        assertEquals(0, orders().get(0).get("orderStatus").getAsInt());

        // The order time is formatted in GMT+8 and to whole seconds.
        SimpleDateFormat orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        orderTime.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        while (System.currentTimeMillis() % 1000 > 100) Thread.sleep(5);
        // The busy wait above starts this within the first 100 ms of a second, so the formatted
        // time names the current second. The restarted pay screen, given that order_time, must
        // then show all 30 minutes.
        Activity fresh = Phone.start(new Intent(pay.getIntent()).putExtra("order_time", orderTime.format(new Date())));
        assertEquals("an order placed this second has all 30 minutes left", "00:30:00", text(fresh, "tv_count_down"));
    }

    @Test
    public void weChatFailureOpensTheFailedResult() throws Exception {
        Activity pay = payScreenForNewOrder();
        // WeChat is the default method; tapping pay starts no app screen within a second, so the
        // reply is sent by hand.
        Phone.tap(pay, "tv_pay_now");
        Phone.idleUntil(() -> false, 1000);
        assertNull(Phone.nextStarted());
        // errCode -1 gives the failure toast and opens PayResultActivity with its fail layout and
        // the order number, while the pay screen stays open.
        answerFromWeChat(-1);
        assertTrue(ShadowToast.showedToast("支付失败!"));
        Activity result = Phone.follow(5000);
        assertTrue(result instanceof PayResultActivity);
        assertTrue(Phone.view(result, "layout_fail").isShown());
        assertTrue(text(result, "tv_order_num").endsWith(orders().get(0).get("orderNum").getAsString()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aPaidWeChatAnswerOpensTheSuccessResult() throws Exception {
        Activity pay = payScreenForNewOrder();
        // errCode 0 opens the result's success layout and closes the pay screen.
        answerFromWeChat(0);
        Activity result = Phone.follow(5000);
        assertTrue(Phone.view(result, "layout_success").isShown());
        assertTrue(pay.isFinishing());
    }

    // ---- membership package ----

    @Test
    @Config(qualifiers = "h640dp") // a screen tall enough for the mine tab's whole config grid under its header
    public void theMineTabsMemberPackageIsOrderedAndPaidAsAPreBuyOrder() throws Exception {
        token = logIn(PHONE).getOpenId();
        FragmentActivity main = (FragmentActivity) Phone.start(new Intent(Phone.app(), MainActivity.class));
        ((BottomNavigationView) Phone.view(main, "bottomNavigationView")).getLayouts().get(3).performClick();
        View[] entry = new View[1];
        // The config grid fills after the tab loads, so the entry is polled and kept in the array
        // for the click.
        assertTrue(Phone.idleUntil(() -> (entry[0] = configEntry(main, "精华卡权益")) != null, 5000));
        entry[0].performClick();
        Activity purchase = Phone.follow(5000);
        assertTrue(purchase instanceof PurchaseMemberActivity);
        Phone.tap(purchase, "img_purchase");
        Activity pay = Phone.follow(5000);
        // The membership order goes to the pre-buy list, not orders(), with identity 1 at ¥399.00.
        JsonObject order = server.preBuyOrders(PHONE).get(0);
        assertEquals(1, order.get("identity").getAsInt());
        assertEquals("¥399.00", text(pay, "tv_total_price"));

        // Alipay cancels and leaves the pre-buy order unpaid; a WeChat success then opens
        // PurchaseMemberResultActivity with type 1 and closes the pay screen.
        Phone.tap(pay, "ali_layout");
        Phone.tap(pay, "tv_pay_now");
        assertTrue(Phone.idleUntil(() -> ShadowToast.showedToast("您已取消付款!"), 5000));
        assertEquals(0, server.preBuyOrders(PHONE).get(0).get("orderStatus").getAsInt());
        answerFromWeChat(0);
        Activity result = Phone.follow(5000);
        assertTrue(result instanceof PurchaseMemberResultActivity);
        assertEquals(1, result.getIntent().getIntExtra(PurchaseMemberResultActivity.EXTRA_PURCHASE_MEMBER_TYPE, 0));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void directorFromTheGroupScreenAFailedPayAndNoButtonForTheThirdType() throws Exception {
        token = logIn(PHONE).getOpenId();
        // The third type shows no purchase button.
        PurchaseMemberActivity.start(launcher(), PurchaseMemberActivity.TYPE_THIRD);
        assertFalse(Phone.view(Phone.follow(5000), "img_purchase").isShown());

        GroupPurchaseMemberActivity.start(launcher(), 0);
        // The group screen's director button leads to the same purchase screen, and its order has
        // identity 2 at ¥1999.00.
        Phone.tap(Phone.follow(5000), "img_purchase_zongjian");
        Phone.tap(Phone.follow(5000), "img_purchase");
        Activity pay = Phone.follow(5000);
        assertEquals(2, server.preBuyOrders(PHONE).get(0).get("identity").getAsInt());
        assertEquals("¥1999.00", text(pay, "tv_total_price"));
        Phone.tap(pay, "tv_pay_now");
        Phone.idleUntil(() -> false, 1000);
        // A WeChat failure for a membership order shows "支付出错", starts no result screen and keeps
        // the pay screen open.
        answerFromWeChat(-1);
        assertTrue(ShadowToast.showedToast("支付出错"));
        assertNull(Phone.nextStarted());
        assertFalse(pay.isFinishing());
    }

    // ---- helpers ----

    private void loggedInWithAddress() throws IOException {
        token = logIn(PHONE).getOpenId();
        // addressNum "1,72,2819,0" with splicingAddress gives the ship address that ends with
        // "北京朝阳区三环以内xx路1号", as checkoutPlacesTheOrderAndOpensPay checks. defaultAddress 1 makes
        // the order screen pick it.
        api("POST", "api/user/address", "{\"addressNum\":\"1,72,2819,0\",\"splicingAddress\":\"北京,朝阳区,三环以内,\","
                + "\"addressDetail\":\"xx路1号\",\"phone\":\"" + PHONE + "\",\"saveMan\":\"张三\",\"defaultAddress\":1}");
    }

    private void addToCart(long sku, int num) throws IOException {
        api("POST", "api/shopping/cart", "{\"skuId\":" + sku + ",\"num\":" + num + "}");
    }

    private JsonArray cartLines() throws IOException {
        JsonArray lines = new JsonArray();
        // The cart answer groups lines. Each group's "list" is added in order, so the result is
        // one flat array of lines, at most 50 of them.
        api("GET", "api/shopping/cart/findCart?currentPage=1&pageSize=50", null).getAsJsonArray("data")
                .forEach(group -> lines.addAll(group.getAsJsonObject().getAsJsonArray("list")));
        return lines;
    }

    private List<JsonObject> orders() {
        return server.orders(PHONE);
    }

    private JsonObject api(String method, String path, String json) throws IOException {
        // Every call carries the token field, so the calling test must have logged in.
        Request.Builder request = new Request.Builder().url(url + path).header("token", token);
        // A null json sends no body, which GET requires; POST callers always pass one.
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        // try-with-resources closes the response once its body has been read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The cart tab, once its list shows the given number of rows and their total. */
    private Activity openCart(int rows) {
        // A fresh MainActivity each time; its cart tab is opened from the bottom bar.
        Activity main = Phone.start(new Intent(Phone.app(), MainActivity.class));
        ((BottomNavigationView) Phone.view(main, "bottomNavigationView")).getLayouts().get(2).performClick();
        // cart is checked first so list never runs before the fragment has a view. An empty cart
        // skips the total check.
        assertTrue(Phone.idleUntil(() -> cart(main) != null && list(main).getAdapter().getItemCount() == rows
                && (rows == 0 || !text(main, "tv_total_money").isEmpty()), 5000));
        return main;
    }

    private static View cart(Activity main) {
        // Returns the view of the first CartFragment, or null while the fragment is not added or
        // has no view yet.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CartFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static RecyclerView list(Activity main) {
        return cart(main).findViewById(R.id.recyclerView);
    }

    private static View row(Activity main, int position, int id) {
        // Only laid-out positions have a view holder; for any other position this throws a
        // NullPointerException.
        return list(main).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The "删除" item of a row's swipe menu: the clickable view that holds that text. */
    private static View swipeMenuItem(Activity main, int position) {
        ArrayList<View> found = new ArrayList<>();
        // Finds views whose text contains "删除"; get(0) throws if the row shows none.
        list(main).findViewHolderForAdapterPosition(position).itemView.findViewsWithText(found, "删除", View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        // The text itself may not take clicks, so the loop climbs to the nearest parent that has a
        // click listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        return item;
    }

    /** A view's text, "" while the view is not there yet (a list's header or footer before layout). */
    private static String text(Activity activity, String id) {
        // The id is looked up by name at run time, so an unknown name gives id 0 and thus "".
        TextView view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        return view == null ? "" : view.getText().toString();
    }

    /** The newest dialog showing a message (loading dialogs have none). */
    private static Dialog messageDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the last shown dialog back, so a newer message dialog wins over an older one,
        // and only showing dialogs count.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tv_message) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static String dialogText() {
        Dialog dialog = messageDialog();
        // "" when no message dialog shows, so idleUntil conditions can compare it safely.
        return dialog == null ? "" : ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    private static void confirm() {
        // Throws if no message dialog shows; the idle afterwards lets the confirmed action run.
        messageDialog().findViewById(R.id.tv_sure).performClick();
        Phone.idleUntil(() -> false, 300);
    }

    private static MakeOrderBean.OrderItemVosBean item(long sku, double price) {
        MakeOrderBean.OrderItemVosBean item = new MakeOrderBean.OrderItemVosBean();
        item.setSkuId(sku);
        item.setNum(1);
        // All three prices get the same value, so whichever one the order screen uses matches what
        // the test passed.
        item.setPlatformPrice(price);
        item.setMemberPrice(price);
        item.setSalePrice(price);
        item.setProductName(String.valueOf(sku));
        item.setProductType(2);
        item.setState(1);
        return item;
    }

    /** The application as a starter of screens (a new task, as from outside an activity). */
    private static Context launcher() {
        // Android requires FLAG_ACTIVITY_NEW_TASK when a non-activity context starts an activity,
        // so the flag is added to every intent.
        return new ContextWrapper(Phone.app()) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }

    /** SubmitOrderActivity as goods detail's buy-now opens it. */
    private Activity buyNow(MakeOrderBean.OrderItemVosBean item) {
        ArrayList<MakeOrderBean.OrderItemVosBean> items = new ArrayList<>();
        items.add(item);
        // Passes the one-item list as the order's items along with 2 and false, which buyNow
        // forwards unchanged.
        SubmitOrderActivity.start(launcher(), items, 2, false);
        return Phone.follow(5000);
    }

    /** An order placed through the API, and its pay screen as the order screen opens it. */
    private Activity payScreenForNewOrder() throws IOException {
        loggedInWithAddress();
        // Places the tea order directly through the API, priced at 45.0, with the same address as
        // loggedInWithAddress.
        JsonObject order = api("POST", "api/user/orders", "{\"provinceId\":1,\"cityId\":72,\"countyId\":2819,\"townId\":0,"
                + "\"name\":\"张三\",\"phone\":\"" + PHONE + "\",\"splicingAddress\":\"北京朝阳区三环以内xx路1号\",\"orderFrom\":2,"
                + "\"orderItemVos\":[{\"skuId\":" + TEA + ",\"num\":1,\"salePrice\":45.0}]}").getAsJsonObject("data");
        // The pay screen gets the order's price, number, id and time from the server's answer, so
        // its countdown starts from the server's order time.
        PayActivity.start2(launcher(), 1, order.get("orderPrice").getAsDouble(), order.get("orderNum").getAsString(),
                order.get("id").getAsLong(), 2, order.get("orderTime").getAsString());
        return Phone.follow(5000);
    }

    /** The mine tab's config grid entry with this title, or null while it is not shown. */
    private static View configEntry(FragmentActivity main, String title) {
        // Null until the mine tab's fragment exists and has a view; the loop then checks only grid
        // children that are laid out.
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        RecyclerView grid = mine == null || mine.getView() == null ? null : mine.getView().findViewById(R.id.recyclerView);
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            TextView itemTitle = grid.getChildAt(i).findViewById(R.id.item_title);
            if (itemTitle != null && title.contentEquals(itemTitle.getText())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    /** What the WeChat app hands WXPayEntryActivity after a payment, built here. */
    private static void answerFromWeChat(int errCode) {
        // The entry activity is started like any screen, then fed the reply directly through
        // onResp.
        WXPayEntryActivity entry = (WXPayEntryActivity) Phone.start(new Intent(Phone.app(), WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        // Lets the reply's work run, after which the entry screen must have finished.
        Phone.idleUntil(() -> false, 300);
        assertTrue(entry.isFinishing());
    }
}
