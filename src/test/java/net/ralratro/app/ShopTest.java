/*
 * Robolectric tests for the shopping screens: the main tab bar, home, categories, the goods list,
 * search and goods detail, all against the seeded server from AppTestCase. Several tests edit the
 * server's seed goods or add addresses and cart lines before starting an activity, so the first
 * load sees the change. Clicks go through the local tap helper, which runs the main looper after
 * each click so the following click registers, and settle idles it once more after each test.
 * Adapter data is read back as goods, category sections, region or history beans by small helpers,
 * and the server is asked directly where the UI alone would not prove a change.
 */
package net.ralratro.app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.event.Amount;
import net.ralratro.app.mvp.model.entity.CategoryBean;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.model.entity.RealmHistoryBean;
import net.ralratro.app.mvp.model.entity.RecyclerSectionItem;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.goods.GoodsActivity;
import net.ralratro.app.mvp.ui.activity.goodsdetail.GoodsDetailActivity;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.mvp.ui.activity.search.SearchActivity;
import net.ralratro.app.mvp.ui.activity.submitorder.SubmitOrderActivity;
import net.ralratro.app.widget.BottomNavigationView;
import net.ralratro.phone.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop jobs: main tabs, home, categories, goods list, search, goods detail. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestCase {

    /**
     * Only the tests that call logIn have a session; the others run logged out.
     */
    private static final String PHONE = "13800000008";
    /**
     * Set by logIn inside the tests that need it. addAddress and cartCount read its open id, so
     * they must only run after logIn.
     */
    private LoginBean login;
    /**
     * Skus of seeded goods: the detail tests open them by these values and check the sku extras
     * passed on.
     */
    private static final long PHONE_64G = 5359001L, OLD_PHONE = 5359003L, CHARGER = 5359004L, STOPPED_DRESS = 5359012L;

    /** Runs what the last tap posted (ButterKnife re-enables its clicks so) before the test's screens close. */
    @After
    public void settle() {
        // Idles the main looper once before the test's screens close.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- main tabs ----

    @Test
    public void mainTabsSwitchAndBackTwiceLeaves() {
        // Logged out, the cart tab (index 2) starts LoginActivity, stays on home and never adds
        // the cart fragment. An Amount(1) event on the bus switches to the category tab, which
        // hides home rather than removing it. The first back press shows the exit toast and keeps
        // the activity; the second finishes it.
        FragmentActivity main = (FragmentActivity) Phone.start(new Intent(Phone.app(), MainActivity.class));
        List<? extends View> tabs = ((BottomNavigationView) Phone.view(main, "bottomNavigationView")).getLayouts();
        assertTrue(shown(main, "home"));

        tap(tabs.get(2));
        assertEquals("the cart asks for a login", LoginActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
        assertTrue(shown(main, "home"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("shopcart"));

        // Posting Amount with 1 selects tab index 1, category, just as tapping that tab would.
        com.jess.arms.integration.EventBusManager.getInstance().post(new Amount(1));
        assertTrue(Phone.idleUntil(() -> shown(main, "category"), 3000));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isHidden());
        tap(tabs.get(3));
        assertTrue(Phone.idleUntil(() -> shown(main, "mine"), 3000));

        main.onBackPressed();
        assertTrue(ShadowToast.showedToast("再按一次退出应用"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ---- home ----

    @Test
    public void homeShowsBannersBlocksAndGoods() {
        // two pointed-cargo goods fewer: the block of 6 is filled up with a hot goods
        server.seed().getAsJsonArray("goods").get(8).getAsJsonObject().addProperty("pointedCargo", 0);
        // With goods 8 and 10 no longer pointed cargo, five pointed goods remain. The home block
        // of 6 is therefore topped up with one more goods, which is why the old-person phone comes
        // last in the list below.
        server.seed().getAsJsonArray("goods").get(10).getAsJsonObject().addProperty("pointedCargo", 0);
        Activity main = Phone.start(new Intent(Phone.app(), MainActivity.class));
        Fragment home = fragment(main, "home");
        BaseRecyclerAdapter grid = adapter(view(home, "recyclerView"));
        RecyclerView block = (RecyclerView) view(home, "super_list");
        ViewPager banners = (ViewPager) ((ViewGroup) view(home, "banner")).getChildAt(0);
        // Three separate loads must finish before reading: the goods grid, the block adapter and
        // the banner pages.
        assertTrue(Phone.idleUntil(() -> grid.getData().size() > 0 && block.getAdapter() != null && banners.getChildCount() > 0, 5000));
        // page 1 is the recommended goods of all categories
        assertEquals(Arrays.asList("星辰智能手机 64G", "星辰智能手机 128G", "长乐老人机", "黄油曲奇饼干", "乌龙茶饮料 12瓶", "纯棉男士T恤", "碎花连衣裙"), names(grid));
        // the block holds the 5 pointed-cargo goods, then a hot goods
        assertTrue(Phone.idleUntil(() -> adapter(block).getData().size() == 6, 5000));
        // The five pointed-cargo goods in server order, then the single filler.
        assertEquals(Arrays.asList("星辰智能手机 64G", "星辰智能手机 128G", "快充充电器", "黄油曲奇饼干", "乌龙茶饮料 12瓶", "长乐老人机"),
                names(adapter(block)));
        assertEquals(2, banners.getAdapter().getCount());
        // The first banner leads to the detail of PHONE_64G, passed as the "sku" extra.
        tap(banners.getChildAt(0));
        Intent detail = Phone.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(PHONE_64G, detail.getLongExtra("sku", -1));

        // View more opens the goods list with fromPage 1, the food block opens category "1320" and
        // the search bar opens SearchActivity.
        tap(view(home, "layout_view_more_super"));
        assertEquals(1, Phone.nextStarted().getIntExtra("fromPage", 0));
        tap(view(home, "layout_item_food_drink"));
        assertEquals("1320", Phone.nextStarted().getStringExtra("category"));
        tap(view(home, "layout_search"));
        assertEquals(SearchActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
    }

    @Test
    public void homePagesAppendUntilAShortPageAndRefreshStartsOver() {
        // Page 1 holds the 7 recommended goods. Scrolling to the last item, the load-more row,
        // fetches page 2, which holds the 4 goods not recommended. Being shorter than a page, it
        // ends paging, leaving header + 11 items and no load-more row. A refresh then reloads page
        // 1 alone, back to 7.
        Activity main = Phone.start(new Intent(Phone.app(), MainActivity.class));
        Fragment home = fragment(main, "home");
        RecyclerView list = (RecyclerView) view(home, "recyclerView");
        BaseRecyclerAdapter grid = adapter(list);
        assertTrue(Phone.idleUntil(() -> grid.getData().size() == 7, 5000));

        list.scrollToPosition(grid.getItemCount() - 1);
        // the next page holds the 4 goods not recommended: it is appended, and being short it ends paging
        assertTrue(Phone.idleUntil(() -> grid.getData().size() == 11, 5000));
        // Polls a condition that never holds for 500 ms only to let pending work run, so a late
        // load-more row would still be counted.
        Phone.idleUntil(() -> false, 500);
        assertEquals("header and goods, no load-more row", 1 + 11, grid.getItemCount());
        assertEquals("快充充电器", names(grid).get(7));

        // pulled down at the top of the list, as a refresh is: no load-more row in view to page on at once
        list.scrollToPosition(0);
        // Lets the scroll finish before refreshing, so no load-more row is on screen to trigger a
        // second page as soon as the list resets.
        Phone.settle();
        ((SwipeRefreshLayout.OnRefreshListener) home).onRefresh();
        assertTrue(Phone.idleUntil(() -> grid.getData().size() == 7, 5000));
    }

    @Test
    public void homeOffersTheUpgradeTheServerHas() {
        // The server offers version 1.1.0 with a download link, and the home screen must show an
        // upgrade dialog. Confirming it starts the download, shown by the toast, and closes the
        // dialog.
        server.publishVersion("1.1.0", url + "app.apk", 0, "修复问题");
        Phone.start(new Intent(Phone.app(), MainActivity.class));
        Dialog[] upgrade = new Dialog[1];
        // The one-slot array lets the polling lambda keep the dialog it found.
        assertTrue(Phone.idleUntil(() -> (upgrade[0] = dialogWith("tv_version_name")) != null, 5000));
        assertEquals("V 1.1.0", text(upgrade[0], "tv_version_name"));
        assertEquals("修复问题", text(upgrade[0], "tv_update_content"));
        tap(upgrade[0].findViewById(id("tv_accomplish")));
        assertTrue(ShadowToast.showedToast("正在下载"));
        assertFalse(upgrade[0].isShowing());
    }

    // ---- categories ----

    @Test
    public void categoriesShowSubCategoriesAndOpenTheirGoods() {
        // The category tab shows three top categories, and the first is selected without a tap,
        // giving its 5 section entries. Tapping top row 1 swaps in that category's sections.
        // Tapping section row 1 starts GoodsActivity with category "1590" and catClass "3", which
        // lists two goods.
        Activity main = Phone.start(new Intent(Phone.app(), MainActivity.class));
        tap(((BottomNavigationView) Phone.view(main, "bottomNavigationView")).getLayouts().get(1));
        assertTrue(Phone.idleUntil(() -> shown(main, "category"), 3000));
        Fragment category = fragment(main, "category");
        RecyclerView tops = (RecyclerView) view(category, "sorts");
        BaseRecyclerAdapter sections = adapter(view(category, "sortList"));
        // the first top category is selected by itself
        assertTrue(Phone.idleUntil(() -> sections.getData().size() == 5, 5000));
        assertEquals(3, adapter(tops).getData().size());
        assertEquals(Arrays.asList("手机", "智能手机", "老人机", "手机配件", "充电器"), sectionNames(sections));

        assertEquals("食品饮料", ((CategoryBean) adapter(tops).getItem(1)).getName());
        tapRow(tops, 1);
        // The same sections adapter is refilled, so the wait keys on a name only the new category
        // has.
        assertTrue(Phone.idleUntil(() -> sectionNames(sections).contains("饼干糕点"), 5000));
        assertEquals(Arrays.asList("休闲食品", "饼干糕点", "饮料冲调", "茶饮"), sectionNames(sections));

        RecyclerView subs = (RecyclerView) view(category, "sortList");
        tapRow(subs, 1);
        Intent goods = Phone.nextStarted();
        assertEquals("1590", goods.getStringExtra("category"));
        assertEquals("3", goods.getStringExtra("catClass"));
        // Launches the intent captured from the tap and reads its list.
        BaseRecyclerAdapter list = adapter(Phone.view(Phone.start(goods), "recyclerView"));
        assertTrue(Phone.idleUntil(() -> list.getData().size() > 0, 5000));
        assertEquals(Arrays.asList("黄油曲奇饼干", "手工蛋糕"), names(list));
    }

    // ---- goods list ----

    @Test
    public void goodsListsAllGoodsToppedUpAndByCategory() {
        // The all-goods list (fromPage 1) shows the 7 pointed-cargo goods, then the 4 others
        // appended to fill the page, 11 in all. The fourth header tab opens the filter dialog and
        // the search bar passes fromPage 1 on. Category 9987 lists four goods, and row 1 opens sku
        // 5359002.
        Activity all = Phone.start(new Intent(Phone.app(), GoodsActivity.class).putExtra("fromPage", 1));
        BaseRecyclerAdapter list = adapter(Phone.view(all, "recyclerView"));
        // the 7 pointed-cargo goods, topped up to a page with the 4 others
        assertTrue(Phone.idleUntil(() -> list.getData().size() == 11, 5000));
        assertEquals(Arrays.asList("星辰智能手机 64G", "星辰智能手机 128G", "快充充电器", "黄油曲奇饼干", "乌龙茶饮料 12瓶", "纯棉男士T恤",
                "碎花连衣裙", "长乐老人机", "手工蛋糕", "绿茶饮料 12瓶", "速干男士T恤"), names(list));

        // The first child of down_menu_layout holds the header tabs; child 3 opens the filter.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) Phone.view(all, "down_menu_layout")).getChildAt(0);
        tap(tabs.getChildAt(3));
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing() && find(filter.getWindow().getDecorView(), "筛选") != null);
        filter.dismiss();

        Phone.tap(all, "layout_search");
        assertEquals(1, Phone.nextStarted().getIntExtra("fromPage", 0));

        Activity phones = Phone.start(new Intent(Phone.app(), GoodsActivity.class).putExtra("category", "9987"));
        RecyclerView rows = (RecyclerView) Phone.view(phones, "recyclerView");
        assertTrue(Phone.idleUntil(() -> adapter(rows).getData().size() > 0, 5000));
        assertEquals(Arrays.asList("星辰智能手机 64G", "星辰智能手机 128G", "长乐老人机", "快充充电器"), names(adapter(rows)));
        tapRow(rows, 1);
        assertEquals(5359002L, Phone.nextStarted().getLongExtra("sku", -1));
    }

    @Test
    public void aShortAllGoodsPageWithAnEmptyTopUpStaysShown() {
        // Every seeded goods becomes pointed cargo, so the page already has all 11 and the top-up
        // comes back empty. The list must stay visible and not be replaced by the empty view.
        server.seed().getAsJsonArray("goods").forEach(g -> g.getAsJsonObject().addProperty("pointedCargo", 1));
        Activity all = Phone.start(new Intent(Phone.app(), GoodsActivity.class).putExtra("fromPage", 1));
        RecyclerView rows = (RecyclerView) Phone.view(all, "recyclerView");
        assertTrue(Phone.idleUntil(() -> adapter(rows).getData().size() == 11, 5000));
        Phone.idleUntil(() -> false, 500);
        assertTrue("the page is not covered by the empty view", rows.isShown());
    }

    @Test
    public void goodsListPagesBySixteenUntilAShortPage() {
        // Adds 14 copies of goods 0 (a phone, category 9987) with skus 6000001 to 6000014, giving
        // the category 4 + 14 = 18 goods. The first page then holds 16 plus a load-more row (17
        // items), and the second page of 2 ends paging at 18 with no such row.
        JsonArray goods = server.seed().getAsJsonArray("goods");
        for (int i = 1; i <= 14; i++) {
            JsonObject copy = goods.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("sku", 6000000 + i);
            copy.addProperty("name", "星辰手机 " + i);
            goods.add(copy);
        }
        Activity phones = Phone.start(new Intent(Phone.app(), GoodsActivity.class).putExtra("category", "9987"));
        RecyclerView rows = (RecyclerView) Phone.view(phones, "recyclerView");
        BaseRecyclerAdapter list = adapter(rows);
        assertTrue(Phone.idleUntil(() -> list.getData().size() == 16, 5000));
        assertEquals("a full page has a load-more row", 17, list.getItemCount());

        rows.scrollToPosition(list.getItemCount() - 1);
        assertTrue(Phone.idleUntil(() -> list.getData().size() == 18, 5000));
        Phone.idleUntil(() -> false, 500);
        assertEquals("the short page ends paging", 18, list.getItemCount());
        // The last copy added, number 14, ends the list at index 17.
        assertEquals("星辰手机 14", names(list).get(17));
    }

    // ---- search ----

    @Test
    public void searchOpensTheResultsAndKeepsTheHistory() {
        // The keyword " 茶 " is searched as "茶", trimmed of spaces. The search screen finishes and
        // starts the results with findName. A second search shows pointed-cargo results topped up
        // with the others. History lists the newest keyword first, and clearing it empties the
        // list and hides the clear button.
        Activity search = Phone.start(new Intent(Phone.app(), SearchActivity.class));
        Phone.type(search, "edit_search", " 茶 ");
        Phone.tap(search, "start_search");
        assertTrue(Phone.idleUntil(search::isFinishing, 5000));
        Intent results = Phone.nextStarted();
        assertEquals("茶", results.getStringExtra("findName"));
        BaseRecyclerAdapter list = adapter(Phone.view(Phone.start(results), "recyclerView"));
        assertEquals(Arrays.asList("乌龙茶饮料 12瓶", "绿茶饮料 12瓶"), names(list));

        Activity again = Phone.start(new Intent(Phone.app(), SearchActivity.class).putExtra("fromPage", 1));
        Phone.type(again, "edit_search", "T恤");
        Phone.tap(again, "start_search");
        BaseRecyclerAdapter shirts = adapter(Phone.view(Phone.start(Phone.nextStarted()), "recyclerView"));
        // the pointed-cargo goods found, topped up with the others found
        assertTrue(Phone.idleUntil(() -> names(shirts).equals(Arrays.asList("纯棉男士T恤", "速干男士T恤")), 5000));
        BaseRecyclerAdapter history = adapter(Phone.view(again, "historys"));
        // Only the first two entries are compared, so keywords stored before this test do not
        // matter.
        assertTrue("newest first", Phone.idleUntil(() -> history(history).size() >= 2 && history(history).subList(0, 2).equals(Arrays.asList("T恤", "茶")), 5000));

        Phone.tap(again, "tv_clear_history");
        assertTrue(Phone.idleUntil(() -> history.getData().isEmpty(), 5000));
        assertEquals(View.GONE, Phone.view(again, "tv_clear_history").getVisibility());
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        // A keyword of spaces only starts nothing, leaves the search screen open and does not
        // touch the history. The snapshot is taken after a 500 ms idle so the stored history has
        // loaded first.
        Activity search = Phone.start(new Intent(Phone.app(), SearchActivity.class));
        BaseRecyclerAdapter history = adapter(Phone.view(search, "historys"));
        Phone.idleUntil(() -> false, 500);
        List<String> before = history(history);
        Phone.type(search, "edit_search", "   ");
        Phone.tap(search, "start_search");
        Phone.idleUntil(() -> false, 1000);
        assertNull(Phone.nextStarted());
        assertFalse(search.isFinishing());
        assertEquals(before, history(history));
    }

    @Test
    public void aSearchWithoutResultsSaysSoAndLeadsHome() {
        // The main screen is moved to the category tab first, so the later return to home is
        // visible. The empty-results page's button finishes it and sets the main screen back to
        // home.
        FragmentActivity main = (FragmentActivity) Phone.start(new Intent(Phone.app(), MainActivity.class));
        tap(((BottomNavigationView) Phone.view(main, "bottomNavigationView")).getLayouts().get(1));
        assertTrue(Phone.idleUntil(() -> shown(main, "category"), 3000));
        Activity search = Phone.start(new Intent(Phone.app(), SearchActivity.class));
        Phone.type(search, "edit_search", "不存在的货");
        Phone.tap(search, "start_search");
        assertTrue(Phone.idleUntil(search::isFinishing, 5000));
        Activity results = Phone.start(Phone.nextStarted());
        assertTrue(find(results.getWindow().getDecorView(), "没有搜索到相关内容") != null);

        // Picks the first Button that is shown in the results window.
        tap(find(results.getWindow().getDecorView(), view -> view instanceof Button && view.isShown()));
        assertTrue(results.isFinishing());
        assertTrue(Phone.idleUntil(() -> shown(main, "home"), 3000));
    }

    // ---- goods detail ----

    @Test
    public void goodsDetailPicksARegionAddsToCartAndBuys() throws IOException {
        // Logged in and with no address yet, the detail asks for a delivery region. Picking four
        // levels sets the address and shows in-stock info. Add to cart asks a non-member
        // confirmation, then updates the badge and the server cart to one line. Buy now confirms
        // and starts SubmitOrderActivity.
        login = logIn(PHONE);
        Activity detail = Phone.start(new Intent(Phone.app(), GoodsDetailActivity.class).putExtra("sku", PHONE_64G));
        assertTrue(Phone.idleUntil(() -> text(detail, "tv_goods_name").endsWith("星辰智能手机 64G"), 5000));
        assertEquals("¥1799.00", text(detail, "tv_price_now"));
        assertEquals("JD价 ¥1999.00", text(detail, "tv_jd_price"));
        assertTrue(Phone.idleUntil(() -> "请选择配送区域".equals(text(detail, "tv_address")), 5000));

        Phone.tap(detail, "layout_address");
        Dialog[] picker = new Dialog[1];
        assertTrue(Phone.idleUntil(() -> (picker[0] = dialogWith("viewpager")) != null, 5000));
        // The page index matches the region level; picking on one page loads the next level on the
        // following page.
        pick(picker[0], 0, "北京");
        pick(picker[0], 1, "朝阳区");
        pick(picker[0], 2, "管庄");
        pick(picker[0], 3, "管庄乡");
        assertTrue(Phone.idleUntil(() -> text(detail, "tv_stock_info").startsWith("现货"), 5000));
        assertEquals("北京朝阳区管庄管庄乡", text(detail, "tv_address"));
        assertFalse(picker[0].isShowing());

        Phone.tap(detail, "tv_cart_now");
        Dialog[] confirm = new Dialog[1];
        assertTrue(Phone.idleUntil(() -> (confirm[0] = dialogWith("tv_sure")) != null, 5000));
        assertEquals("非会员仅享受京东价购买", text(confirm[0], "tv_message"));
        tap(confirm[0].findViewById(id("tv_sure")));
        assertTrue(Phone.idleUntil(() -> "1".equals(text(detail, "icon_cart_num")), 5000));
        assertTrue(ShadowToast.showedToast("成功添加购物车"));
        // Read from the server, so the add is proven beyond the badge text.
        assertEquals(1, cartCount());

        Phone.tap(detail, "tv_purchase_now");
        assertTrue(Phone.idleUntil(() -> (confirm[0] = dialogWith("tv_sure")) != null, 5000));
        tap(confirm[0].findViewById(id("tv_sure")));
        assertEquals(SubmitOrderActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
    }

    @Test
    public void goodsDetailSharesALinkAndAPoster() throws IOException {
        // Copy link puts a link holding the sku and the user's fcode on the clipboard. The
        // tv_share_wechat entry passes a share intent whose text ends with that same link. The
        // poster entry shows a dialog with the goods name and price once storage permission is
        // granted.
        login = logIn(PHONE);
        Activity detail = Phone.start(new Intent(Phone.app(), GoodsDetailActivity.class).putExtra("sku", PHONE_64G));
        assertTrue(Phone.idleUntil(() -> text(detail, "tv_goods_name").endsWith("星辰智能手机 64G"), 5000));

        Phone.tap(detail, "icon_share_title_bar");
        tap(dialogWith("tv_share_copy_link").findViewById(id("tv_share_copy_link")));
        assertTrue(ShadowToast.showedToast("复制成功"));
        String link = ((ClipboardManager) Phone.app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains(String.valueOf(PHONE_64G)) && link.contains(login.getFcode()));
        Phone.tap(detail, "icon_share_title_bar");
        tap(dialogWith("tv_share_wechat").findViewById(id("tv_share_wechat")));
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does.
        Intent card = Phone.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue("the link card reaches the share sheet", card.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        // Granted before the tap, so the poster path opens its dialog without a permission
        // request.
        Shadows.shadowOf(Phone.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Phone.tap(detail, "icon_share_title_bar");
        tap(dialogWith("tv_share_pic").findViewById(id("tv_share_pic")));
        Dialog poster = dialogWith("img_qrcode");
        assertNotNull(poster);
        assertEquals("星辰智能手机 64G", text(poster, "tv_keywords"));
        assertEquals("JD价 ¥1999.00", text(poster, "tv_jd_price"));
    }

    @Test
    public void anAreaLimitedRegionBlocksBuying() throws IOException {
        // The first address added becomes the default, and the charger cannot be sold in its
        // region. Add to cart then only toasts the same message: no confirm dialog appears and the
        // server cart stays empty.
        login = logIn(PHONE);
        // The region ids and names in the form the address form sends them.
        addAddress("2,78,2907,0", "上海,黄浦区,城区,");
        Activity detail = Phone.start(new Intent(Phone.app(), GoodsDetailActivity.class).putExtra("sku", CHARGER));
        assertTrue("the default address", Phone.idleUntil(() -> "上海黄浦区城区".equals(text(detail, "tv_address")), 5000));
        assertTrue(Phone.idleUntil(() -> "该商品在该地区暂不支持销售".equals(text(detail, "tv_stock_info")), 5000));

        Phone.tap(detail, "tv_cart_now");
        assertTrue(ShadowToast.showedToast("该商品在该地区暂不支持销售"));
        assertNull(dialogWith("tv_sure"));
        assertEquals(0, cartCount());
    }

    @Test
    public void goodsOutOfStockCannotBeBought() throws IOException {
        // The old phone has no stock at this Beijing address. Buy now only toasts that stock is
        // short and starts nothing.
        login = logIn(PHONE);
        addAddress("1,72,2819,0", "北京,朝阳区,三环以内,");
        Activity detail = Phone.start(new Intent(Phone.app(), GoodsDetailActivity.class).putExtra("sku", OLD_PHONE));
        assertTrue(Phone.idleUntil(() -> "无货".equals(text(detail, "tv_stock_info")), 5000));

        Phone.tap(detail, "tv_purchase_now");
        assertTrue(ShadowToast.showedToast("库存不足"));
        assertNull(Phone.nextStarted());
    }

    @Test
    public void addToCartLoggedOutAsksForLogin() {
        // Without a session the address prompt stays, and add to cart goes to LoginActivity
        // without the confirm dialog.
        Activity detail = Phone.start(new Intent(Phone.app(), GoodsDetailActivity.class).putExtra("sku", PHONE_64G));
        assertTrue(Phone.idleUntil(() -> text(detail, "tv_goods_name").endsWith("星辰智能手机 64G"), 5000));
        assertEquals("请选择配送区域", text(detail, "tv_address"));

        Phone.tap(detail, "tv_cart_now");
        assertEquals(LoginActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
        assertNull(dialogWith("tv_sure"));
    }

    @Test
    public void goodsNotOnSaleOrUnknown() {
        // A goods no longer on sale shows the invalid label and disables both buttons. The unknown
        // sku 1 makes the detail toast and finish itself.
        Activity stopped = Phone.start(new Intent(Phone.app(), GoodsDetailActivity.class).putExtra("sku", STOPPED_DRESS));
        assertTrue(Phone.idleUntil(() -> text(stopped, "tv_goods_name").endsWith("停售连衣裙"), 5000));
        assertEquals(View.VISIBLE, Phone.view(stopped, "tv_invalid_goods").getVisibility());
        assertFalse(Phone.view(stopped, "tv_cart_now").isEnabled());
        assertFalse(Phone.view(stopped, "tv_purchase_now").isEnabled());

        Activity unknown = Phone.start(new Intent(Phone.app(), GoodsDetailActivity.class).putExtra("sku", 1L));
        assertTrue(Phone.idleUntil(unknown::isFinishing, 5000));
        assertTrue(ShadowToast.showedToast("该商品不存在"));
    }

    // ---- helpers ----

    private static Fragment fragment(Activity main, String tag) {
        // Null until MainActivity has added the fragment under that tag.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static boolean shown(Activity main, String tag) {
        Fragment f = fragment(main, tag);
        // MainActivity hides unselected tabs instead of removing them, so a tab counts as shown
        // only when added and not hidden.
        return f != null && f.isAdded() && !f.isHidden();
    }

    private static View view(Fragment fragment, String name) {
        // Needs the fragment's view to exist already, or getView() is null.
        return fragment.getView().findViewById(id(name));
    }

    private static BaseRecyclerAdapter adapter(View list) {
        return (BaseRecyclerAdapter) ((RecyclerView) list).getAdapter();
    }

    private static String text(Activity activity, String name) {
        return ((TextView) Phone.view(activity, name)).getText().toString();
    }

    private static String text(Dialog dialog, String name) {
        return ((TextView) dialog.findViewById(id(name))).getText().toString();
    }

    private static List<String> names(BaseRecyclerAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object item : adapter.getData()) {
            // Every item must be a goods bean; a list of other rows fails with ClassCastException.
            names.add(((GoodsBean.DataListBean) item).getName());
        }
        return names;
    }

    private static List<String> sectionNames(BaseRecyclerAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object item : adapter.getData()) {
            RecyclerSectionItem section = (RecyclerSectionItem) item;
            // Headers give their header text, other items their category name, in adapter order.
            names.add(section.isHeader ? section.header : section.getCategoryName());
        }
        return names;
    }

    private static List<String> history(BaseRecyclerAdapter adapter) {
        List<String> words = new ArrayList<>();
        for (Object item : adapter.getData()) {
            // The stored keywords in the order the adapter lists them.
            words.add(((RealmHistoryBean) item).getKeywords());
        }
        return words;
    }

    /**
     * Taps a view and lets the main looper run, as a phone does between taps: ButterKnife's click
     * listeners ignore every tap until a posted runnable re-enables them.
     */
    private static void tap(View view) {
        view.performClick();
        Phone.settle();
    }

    /** Taps a row of a list once it is laid out. */
    private static void tapRow(RecyclerView list, int row) {
        // A row has no view holder until it is laid out and bound, so it is polled for before the
        // tap.
        assertTrue(Phone.idleUntil(() -> list.findViewHolderForAdapterPosition(row) != null, 5000));
        tap(list.findViewHolderForAdapterPosition(row).itemView);
    }

    /** Taps a region on a page of the region picker, once that page has its list. */
    private static void pick(Dialog picker, int page, String region) {
        ViewPager pager = picker.findViewById(id("viewpager"));
        RecyclerView[] list = new RecyclerView[1];
        // Picker pages are added as levels get picked, so this waits for the page to exist and its
        // list to have an adapter.
        assertTrue(region, Phone.idleUntil(() -> pager.getChildCount() > page
                && (list[0] = pager.getChildAt(page).findViewById(id("recyclerView"))).getAdapter() != null, 5000));
        BaseRecyclerAdapter regions = adapter(list[0]);
        // Scans for the first region with that exact name and taps its row; if none matches, it
        // fails with the region in the message.
        for (int i = 0; i < regions.getData().size(); i++) {
            if (region.equals(((ProvinceItemBean) regions.getItem(i)).getName())) {
                tapRow(list[0], i);
                return;
            }
        }
        throw new AssertionError("no region " + region);
    }

    /** Adds an address as the address form does; the server makes the first one the default. */
    private void addAddress(String addressNum, String splicingAddress) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("addressNum", addressNum);
        body.addProperty("splicingAddress", splicingAddress);
        body.addProperty("addressDetail", "1号");
        body.addProperty("phone", login.getPhone());
        body.addProperty("saveMan", "张三");
        // Asked for as the default, with a fixed detail line, the logged-in phone and a fixed
        // receiver name.
        body.addProperty("defaultAddress", 1);
        // The token header carries the open id from logIn.
        Request request = new Request.Builder().url(url + "api/user/address").header("token", login.getOpenId())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The lines in the user's cart, as the server counts them. */
    private int cartCount() throws IOException {
        Request request = new Request.Builder().url(url + "api/shopping/cart/num").header("token", login.getOpenId()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Reads the integer under "data" in the JSON reply; try-with-resources closes the
            // response even if parsing throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsInt();
        }
    }
}
