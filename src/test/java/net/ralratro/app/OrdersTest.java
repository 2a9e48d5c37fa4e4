/*
 * Robolectric tests that drive the order screens against the seeded test server inherited from
 * AppTestCase. A user is logged in before each test, and its open id is kept for direct server
 * calls. Each test opens MainActivity, OrdersActivity or OrderDetailActivity through Phone and
 * polls with Phone.idleUntil until the lists have loaded. It then taps rows and buttons and checks
 * the started intents, toasts, dialogs and the server's own data. showTab selects a pager page and
 * waits for its OrdersFragment adapter to hold the expected count, and confirm presses the sure
 * button of the latest dialog. Tests that change server data do so before starting the activity,
 * so the first load already sees it.
 */
package net.ralratro.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.OrderBean;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.OrdersActivity;
import net.ralratro.app.mvp.ui.activity.SplitOrderActivity;
import net.ralratro.app.mvp.ui.activity.orderdetail.OrderDetailActivity;
import net.ralratro.app.mvp.ui.activity.pay.PayActivity;
import net.ralratro.app.mvp.ui.activity.service.list.ServiceListActivity;
import net.ralratro.app.mvp.ui.activity.ship.OrderShipActivity;
import net.ralratro.app.mvp.ui.fragment.orders.OrdersFragment;
import net.ralratro.app.widget.BottomNavigationView;
import net.ralratro.phone.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My orders, order detail, tracking and split orders, on the seeded orders of seed.json. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends AppTestCase {

    /**
     * The user whose orders the tests read; logged in before every test.
     */
    private static final String PHONE = "13800000010";
    /** The seeded orders: unpaid, paid, shipped in two parts, shipped, completed; then 12 cancelled. */
    private static final long UNPAID = 9001, SPLIT = 9003, SHIPPED = 9004, COMPLETED = 9005;

    /**
     * The open id returned by logIn; post sends it as the "token" header, so it is only valid
     * after logInTheUser has run.
     */
    private String token;

    /**
     * Runs before each test, so screens that need a session find one and direct server calls can
     * authenticate.
     */
    @Before
    public void logInTheUser() throws Exception {
        token = logIn(PHONE).getOpenId();
    }

    @Test
    public void payAnUnpaidOrderFromTheMineTab() {
        // Goes to the mine tab (index 3 of the bottom bar), taps its unpaid counter and follows it
        // to OrdersActivity. The pay button of the single unpaid order must then start PayActivity
        // carrying that order's number, id and total.
        Activity main = Phone.start(new Intent(Phone.app(), MainActivity.class));
        ((BottomNavigationView) Phone.view(main, "bottomNavigationView")).getLayouts().get(3).performClick();
        // The mine tab builds its views only after the click, so the counter is looked up by
        // polling rather than at once.
        assertTrue(Phone.idleUntil(() -> main.findViewById(R.id.tv_orders_unpaid) != null, 5000));
        Phone.tap(main, "tv_orders_unpaid");
        Activity orders = Phone.follow(2000);
        assertTrue(orders instanceof OrdersActivity);

        // Tab 1 is the unpaid list; it must settle at exactly one order before its first row is
        // read.
        BaseRecyclerAdapter rows = showTab(orders, 1, 1);
        OrderBean order = (OrderBean) rows.getItem(0);
        assertEquals(UNPAID, order.getId());
        assertEquals("订单号：" + order.getOrderNum(), text(rows.getViewByPosition(0, R.id.tv_order_num)));
        assertEquals("共2件商品 应付款：", text(rows.getViewByPosition(0, R.id.tv_item_num)));
        rows.getViewByPosition(0, R.id.tv_pay_order).performClick();

        Intent pay = Phone.nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.getOrderNum(), pay.getStringExtra("order_num"));
        assertEquals(UNPAID, pay.getLongExtra("order_id", 0));
        // The payable total arrives as a double extra, so it is compared within 0.001 rather than
        // exactly.
        assertEquals(65.8, pay.getDoubleExtra("total_price", 0), 0.001);
    }

    @Test
    public void eachTabListsTheOrdersOfItsState() {
        // Tabs 1 to 4 map to order states 0, 1, 3 and 4 with 1, 1, 2 and 1 orders. Tab 0, state
        // -1, is the all tab with 16 on its first page; the loop starts at 1 so the mixed states
        // of the all tab are not checked against -1.
        Activity orders = openOrders(0);
        int[] states = {-1, 0, 1, 3, 4};
        int[] counts = {16, 1, 1, 2, 1};
        for (int tab = 1; tab < states.length; tab++) {
            BaseRecyclerAdapter rows = showTab(orders, tab, counts[tab]);
            for (Object order : rows.getData()) {
                assertEquals(states[tab], ((OrderBean) order).getOrderStatus());
            }
        }
        // cancel and confirm receipt only say so
        showTab(orders, 2, 1).getViewByPosition(0, R.id.tv_cancel_order).performClick();
        // Cancel on the paid tab only raises a toast; the list is not reloaded.
        assertTrue(ShadowToast.showedToast("取消订单"));
        showTab(orders, 3, 2).getViewByPosition(0, R.id.tv_delivery_order).performClick();
        assertTrue(ShadowToast.showedToast("确认收货"));
    }

    @Test
    public void theLastPageEndsLoadingMore() {
        // The first page of the all tab holds 16 orders plus a load-more row, so the adapter
        // counts 17 items. The next page holds one order, which is shorter than a page. It is
        // appended and the load-more row is dropped, so the count stays 17 even though one more
        // order came in.
        Activity orders = openOrders(0);
        BaseRecyclerAdapter rows = showTab(orders, 0, 16);
        assertEquals("16 orders and the load-more row", 17, rows.getItemCount());

        // Scrolling to position 16 brings the load-more row into view, and that is what requests
        // the next page.
        rows.getRecyclerView().scrollToPosition(16);
        assertTrue(Phone.idleUntil(() -> rows.getData().size() == 17, 5000));
        assertEquals("17 orders, no load-more row after a short page", 17, rows.getItemCount());
        // Index 16 is the last seeded cancelled order, id 9017, so the second page was appended
        // after the first.
        assertEquals(9017, ((OrderBean) rows.getItem(16)).getId());
    }

    @Test
    public void aFullPageWithHiddenOrdersStillLoadsMore() {
        // two orders in the states the app does not list (2 and 5) fill the first page of 16
        for (int status : new int[]{2, 5}) {
            // Copies seeded order index 5 twice, with ids 9102 and 9105 and statuses 2 and 5,
            // which the all tab does not list. The server's first page of 16 then shows only 14
            // rows. Scrolling must still fetch more, because the page was full on the server; the
            // list reaches 17 and ends with 9017.
            JsonObject order = server.seed().getAsJsonArray("orders").get(5).getAsJsonObject().deepCopy();
            order.addProperty("id", 9100 + status);
            order.addProperty("orderStatus", status);
            order.addProperty("orderTime", "2019-04-30 12:00:00");
            // Added to this user's server orders before the activity starts, so the first page
            // already includes them.
            server.orders(PHONE).add(order);
        }
        Activity orders = openOrders(0);
        BaseRecyclerAdapter rows = showTab(orders, 0, 14);

        rows.getRecyclerView().scrollToPosition(14);
        assertTrue(Phone.idleUntil(() -> rows.getData().size() == 17, 5000));
        assertEquals(9017, ((OrderBean) rows.getItem(16)).getId());
    }

    @Test
    public void deletingTheOnlyCompletedOrderEmptiesItsTab() {
        // The completed tab holds one order. Deleting it through the confirm dialog removes the
        // row. The forced refresh then reloads from the server and shows the empty text, which
        // shows the server dropped the order too.
        Activity orders = openOrders(4);
        BaseRecyclerAdapter rows = showTab(orders, 4, 1);
        rows.getViewByPosition(0, R.id.tv_delete_order).performClick();
        confirm("确定要删除该订单吗");
        assertTrue(Phone.idleUntil(() -> rows.getData().isEmpty(), 5000));

        OrdersFragment tab = tab(orders, 4);
        // Called directly instead of a swipe, to force a fresh first-page load.
        tab.onRefresh();
        assertTrue(Phone.idleUntil(() -> shows(tab.getView(), "您还没有订单哦"), 5000));
    }

    @Test
    public void orderDetailFromItsRowDeletesTheOrder() {
        // Opening the completed order's row leads to its detail. There the item count, number and
        // total are checked, buy again is visible and customer service starts ServiceListActivity.
        // Deleting from the detail finishes it, and the row vanishes from the list still open
        // behind it.
        Activity orders = openOrders(4);
        BaseRecyclerAdapter rows = showTab(orders, 4, 1);
        rows.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Phone.follow(2000);
        assertTrue(detail instanceof OrderDetailActivity);
        assertTrue(Phone.idleUntil(() -> shows(detail.getWindow().getDecorView(), "共计1件商品"), 5000));
        // The order number and price sit in the detail adapter's footer view, so they are searched
        // there rather than in the window.
        View footer = ((BaseRecyclerAdapter) ((RecyclerView) Phone.view(detail, "recyclerView")).getAdapter()).getFooterLayout();
        assertTrue(shows(footer, "订单编号：" + ((OrderBean) rows.getItem(0)).getOrderNum()));
        assertTrue(shows(footer, "¥1999.00"));
        assertEquals(View.VISIBLE, Phone.view(detail, "tv_purchase_order_again").getVisibility());
        Phone.tap(detail, "tv_customer_service");
        assertEquals(ServiceListActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());

        Phone.tap(detail, "tv_delete_order");
        confirm("确定要删除该订单吗");
        assertTrue(Phone.idleUntil(detail::isFinishing, 5000));
        // the detail hands the row's position back (IntValue) and the list drops that row
        assertTrue(Phone.idleUntil(() -> rows.getData().isEmpty(), 2000));
    }

    @Test
    public void buyingAgainAddsTheItemsToTheCartLineAlreadyThere() throws Exception {
        // Puts sku 5359001 with num 2 in the cart straight through the server API, with the user's
        // token, before the detail opens.
        post("api/shopping/cart", "{\"skuId\":5359001,\"num\":2,\"productName\":\"\",\"productPicture\":\"\","
                + "\"floorPrice\":1899,\"memberPrice\":1799,\"platformPrice\":1999}");
        // Opens the completed order's detail as its row would, with state 4, no upstream order id
        // and row position 0.
        Activity detail = openDetail(4, COMPLETED, 0);
        assertTrue(Phone.idleUntil(() -> shows(detail.getWindow().getDecorView(), "共计1件商品"), 5000));

        Phone.tap(detail, "tv_purchase_order_again");
        assertTrue(Phone.idleUntil(detail::isFinishing, 5000));
        List<JsonObject> cart = server.cart(PHONE);
        assertEquals(1, cart.size());
        assertEquals(5359001, cart.get(0).get("skuId").getAsLong());
        // One line with productNum 3 means buy again added the order's single item to the existing
        // line (2 + 1) instead of creating a second line.
        assertEquals(3, cart.get(0).get("productNum").getAsInt());
    }

    @Test
    public void trackingOfASplitOrderAndOfAWholeOne() {
        // In the shipped tab, row 0 is the split order. Its tracking opens SplitOrderActivity with
        // two parts, and part 1's tracking opens OrderShipActivity with its waybill, latest status
        // and two older entries. A whole shipped order's detail instead opens OrderShipActivity
        // directly.
        Activity orders = openOrders(3);
        BaseRecyclerAdapter rows = showTab(orders, 3, 2);
        assertEquals(SPLIT, ((OrderBean) rows.getItem(0)).getId());
        rows.getViewByPosition(0, R.id.tv_view_order_ship).performClick();
        Activity split = Phone.follow(5000);
        assertTrue(split instanceof SplitOrderActivity);
        assertTrue(shows(split.getWindow().getDecorView(), "订单编号：" + ((OrderBean) rows.getItem(0)).getOrderNum()));
        BaseRecyclerAdapter parts = (BaseRecyclerAdapter) ((RecyclerView) Phone.view(split, "recyclerView")).getAdapter();
        assertEquals(2, parts.getData().size());

        // The split list binds its rows after layout, so the part's tracking button may not exist
        // yet.
        assertTrue(Phone.idleUntil(() -> parts.getViewByPosition(1, R.id.tv_view_order_ship) != null, 2000));
        parts.getViewByPosition(1, R.id.tv_view_order_ship).performClick();
        Activity ship = Phone.follow(2000);
        assertTrue(ship instanceof OrderShipActivity);
        assertTrue(Phone.idleUntil(() -> shows(ship.getWindow().getDecorView(), "快递单号：80000090032"), 5000));
        assertTrue(shows(ship.getWindow().getDecorView(), "您的订单已出库，正在配送途中"));
        // the older entries (paid, submitted) below the latest
        assertEquals(2, ((BaseRecyclerAdapter) ((RecyclerView) Phone.view(ship, "recyclerView")).getAdapter()).getData().size());

        // a whole shipped order: its detail shows the upstream order and the latest track, and opens its tracking
        Activity detail = openDetail(3, SHIPPED, 80000009004L);
        // The detail's order texts and its latest track may appear at different times; the wait
        // ends only when both are shown.
        assertTrue(Phone.idleUntil(() -> shows(detail.getWindow().getDecorView(), "物流单号：80000009004")
                && shows(detail.getWindow().getDecorView(), "订单跟踪：您的订单已出库，正在配送途中"), 5000));
        Phone.tap(detail, "tv_view_order_ship");
        Activity whole = Phone.follow(5000);
        assertTrue(whole instanceof OrderShipActivity);
        assertTrue(shows(whole.getWindow().getDecorView(), "快递单号：80000009004"));
    }

    // ---- helpers ----

    private Activity openOrders(int tab) {
        // page_index chooses the tab that opens first, with the same indexes showTab uses.
        return Phone.start(new Intent(Phone.app(), OrdersActivity.class).putExtra("page_index", tab));
    }

    /**
     * Passes the extras a list row hands the detail; position is the row index the detail returns
     * after a delete.
     */
    private Activity openDetail(int state, long id, long jdOrderId) {
        return Phone.start(new Intent(Phone.app(), OrderDetailActivity.class).putExtra("page_type", state)
                .putExtra("item_id", id).putExtra("jdOrderId", jdOrderId).putExtra("position", 0));
    }

    /**
     * The checks on the returned fragment's view only work if getItem hands back the instance the
     * pager already shows rather than a new one.
     */
    private static OrdersFragment tab(Activity orders, int index) {
        ViewPager pager = (ViewPager) Phone.view(orders, "viewpager");
        return (OrdersFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** Shows a tab and waits until its list has that many orders. */
    private static BaseRecyclerAdapter showTab(Activity orders, int index, int count) {
        ((ViewPager) Phone.view(orders, "viewpager")).setCurrentItem(index);
        OrdersFragment tab = tab(orders, index);
        BaseRecyclerAdapter[] rows = new BaseRecyclerAdapter[1];
        // Re-reads the view and adapter on each poll, since the fragment's view may not exist yet;
        // the one-slot array lets the lambda pass the adapter out.
        assertTrue(Phone.idleUntil(() -> {
            RecyclerView list = tab.getView() == null ? null : tab.getView().findViewById(R.id.recyclerView);
            rows[0] = list == null ? null : (BaseRecyclerAdapter) list.getAdapter();
            // Also waits for row 0's order number view, so callers can use getViewByPosition(0,
            // ...) as soon as this returns.
            return rows[0] != null && rows[0].getData().size() == count && rows[0].getViewByPosition(0, R.id.tv_order_num) != null;
        }, 5000));
        return rows[0];
    }

    private static void confirm(String message) {
        // Takes the most recent dialog Robolectric has seen, checks its message and then presses
        // its sure button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(shows(dialog.getWindow().getDecorView(), message));
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** Whether a shown TextView under root has this text. */
    private static boolean shows(View root, String text) {
        // Breadth-first walk from root with a work list. A view that is not VISIBLE is skipped
        // with its whole subtree, so text under a hidden parent never matches. The text must match
        // exactly, not as a substring.
        List<View> todo = new ArrayList<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View view = todo.remove(0);
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return true;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    todo.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return false;
    }

    private void post(String path, String json) throws Exception {
        // A blocking request with the user's token and a JSON body; the response is closed without
        // being read.
        Request request = new Request.Builder().url(url + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        new OkHttpClient().newCall(request).execute().close();
    }
}
