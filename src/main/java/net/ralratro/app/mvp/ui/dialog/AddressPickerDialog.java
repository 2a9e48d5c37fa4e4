/*
 * Runs a bottom address picker with two panels: a list of saved addresses passed to show, and a
 * four-level cascade (province, city, county, town) built as ViewPager pages with matching tabs.
 * The dialog loads no area data itself. Each time a level is chosen it calls onLevelSelected on
 * the listener, and the matching showProvinceList, showCityList, showCountyList or showTownList
 * call fills the next page. Page views, tab titles, selected indices, ids and names are shared by
 * these methods, so they must be called in level order after show. The last step, submitAddress,
 * builds the result, reports it, persists it and dismisses the dialog.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.ui.adapter.AddressAdapter2;
import net.ralratro.app.mvp.ui.adapter.ProvinceAdapter;
import net.ralratro.app.mvp.ui.adapter.ViewPagerAdapter;
import net.ralratro.app.utils.ScreenUtils;

public class AddressPickerDialog {
    /**
     * Created lazily by getInstance and set back to null when the dialog is dismissed. After a
     * dismissal the next getInstance returns a fresh picker with empty tabs and every index at -1,
     * while a caller still holding the old object keeps its old state.
     */
    private static volatile AddressPickerDialog instance;
    private RecyclerView addressRecycler;
    private TextView selectNewAddressText;
    private ImageView backIcon;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CommonDialog dialog;
    private LayoutInflater inflater;
    private FragmentActivity activity;
    private AddressSelectListener listener;

    /**
     * Adapter position of the row currently chosen on each level, or -1 when nothing is chosen
     * there. Click handlers compare against it to clear the previous highlight and to tell a new
     * choice from a repeated tap.
     */
    private int provinceIndex = -1, cityIndex = -1, countyIndex = -1, townIndex = -1;

    /**
     * Pages for levels two to four are inflated once, on first need, and then reused, so whether a
     * page is in pageViews tells whether that level is currently shown.
     */
    private View firstPage, cityPage, countyPage, townPage;
    private ViewPagerAdapter pagerAdapter;
    /**
     * Kept in step with pageViews: entry i is the title of page i, a placeholder until that level
     * is chosen and then the chosen name. A non-empty list also tells showSelector that the
     * cascade was already built.
     */
    private List<String> tabTitles = new ArrayList<>();
    private ArrayList<View> pageViews = new ArrayList<>();

    /**
     * Current selection read by submitAddress. A city change resets county and town to 0 and null,
     * and a county tap resets town, so a shorter path never carries a stale deeper level.
     */
    private int provinceId, cityId, countyId, townId;

    private String provinceName, cityName, countyName, townName;

    private AddressPickerDialog() {
    }

    /**
     * Double-checked locking on the class; the volatile field keeps another thread from seeing a
     * half-built object.
     */
    public static AddressPickerDialog getInstance() {
        if (instance == null) {
            synchronized (AddressPickerDialog.class) {
                if (instance == null) {
                    instance = new AddressPickerDialog();
                }
            }
        }
        return instance;
    }

    /**
     * isSelect true shows the cascade (tabs and pager); false shows the saved-address list with
     * the new-address entry. The back icon, which returns to the list, appears only in cascade
     * mode and only when isNeedToAdd is set.
     */
    private void setPanelVisibility(boolean isSelect, boolean isNeedToAdd) {
        if (isSelect) {
            if (isNeedToAdd) {
                backIcon.setVisibility(View.VISIBLE);
            } else {
                backIcon.setVisibility(View.GONE);
            }

            addressRecycler.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            selectNewAddressText.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        } else {
            backIcon.setVisibility(View.GONE);
            addressRecycler.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            selectNewAddressText.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the province page and its placeholder tab. An offscreen limit of 4 keeps up to four
     * pages on each side of the current one attached, which covers all four levels. The tab
     * listener rewrites a tab's text from tabTitles on every selection change. Click handlers rely
     * on this: they update tabTitles and then select the tab to put the new name on it.
     */
    private void initViewPager() {
        firstPage = inflater.from(activity).inflate(R.layout.fragment_address, null);
        pageViews.add(firstPage);
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter = new ViewPagerAdapter(pageViews, tabTitles);
        tabTitles.add("请选择");
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setText(tabTitles.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setText(tabTitles.get(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.setText(tabTitles.get(tab.getPosition()));
            }
        });
    }

    /**
     * Switches to the cascade. A non-empty tabTitles means the pager was built earlier for this
     * dialog, so only the panel changes and earlier choices stay. Otherwise the pager is built and
     * level 1 is requested with parent id 0. This must run before showProvinceList, which renders
     * into firstPage.
     */
    public void showSelector(boolean isNeedToAdd) {
        if (tabTitles != null && tabTitles.size() > 0) {
            setPanelVisibility(true, isNeedToAdd);
        } else {
            inflater = LayoutInflater.from(activity);
            setPanelVisibility(true, isNeedToAdd);
            initViewPager();
            if (listener != null) {
                listener.onLevelSelected(1, 0);
            }
        }
    }

    /**
     * Opens the dialog with a height of 0.586 times the screen width; a 1080 px wide screen gives
     * (int) 632.88 = 632 px. Activity and listener are stored on the singleton for the later
     * show*List calls. With no saved addresses it goes straight to the cascade. Otherwise it lists
     * the addresses, and a tap reports the address through onAddressSelected and closes the
     * dialog.
     */
    public CommonDialog show(FragmentActivity activity,
                             String title,
                             List<AddressItemBean> datas,
                             boolean isNeedToAdd,
                             AddressSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_address_list_layout, null);
        int screenW = ScreenUtils.getScreenWidth(activity);
        dialog = new CommonDialog.Builder(activity)
                .setContentView(view)
                .setText(R.id.tv_title, title)
                .setWidthHeight(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenW * 0.586f))
                .setBottomAnimation(true)
                .showDialog();
        addressRecycler = view.findViewById(R.id.recyclerView);
        tabLayout = view.findViewById(R.id.tab_view_layout);
        selectNewAddressText = view.findViewById(R.id.tv_select_new_address);
        viewPager = view.findViewById(R.id.viewpager);
        backIcon = view.findViewById(R.id.icon_back);

        // A null or empty list opens only the cascade, and false hides the back icon because there
        // is no list to return to.
        if (datas == null || datas.size() == 0) {
            showSelector(false);
        } else {
            setPanelVisibility(false, isNeedToAdd);
            AddressAdapter2 addressAdapter = new AddressAdapter2(activity, R.layout.item_ship_list_layout, datas);
            addressRecycler.setLayoutManager(new LinearLayoutManager(activity));
            addressRecycler.setAdapter(addressAdapter);
            addressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    if (listener != null) {
                        AddressItemBean item = (AddressItemBean) adapter.getItem(position);
                        listener.onAddressSelected(item);
                    }
                    dialog.dismiss();
                }
            });
        }

        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // These two handlers switch between panels without rebuilding anything. The cascade keeps
        // its choices across switches because showSelector rebuilds only when tabTitles is empty.
        selectNewAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelector(isNeedToAdd);
            }
        });
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPanelVisibility(false, isNeedToAdd);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                instance = null;
            }
        });
        return dialog;
    }

    /**
     * Fills the province page. firstPage exists only after showSelector has built the pager.
     */
    public void showProvinceList(List<ProvinceItemBean> provinceItemBeans) {

        RecyclerView recyclerView = firstPage.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        ProvinceAdapter adapter = new ProvinceAdapter(activity, R.layout.tv_item_address, provinceItemBeans);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                ProvinceItemBean item = (ProvinceItemBean) adapter.getItem(position);
                // Records the choice, renames tab 0 and selects it so the tab listener shows the
                // new name.
                provinceId = item.getProvinceId();
                provinceName = item.getName();
                tabTitles.set(0, provinceName);
                TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                if (tabAt != null) {
                    tabAt.select();
                }
                // The flag is set on the bean, and the row is styled directly. The tapped row is
                // on screen, so its view holder is looked up without a null check.
                item.setSelected(true);

                View view1 = recyclerView.findViewHolderForAdapterPosition(position).itemView;
                TextView text = view1.findViewById(R.id.tv_area);
                text.setTextColor(ContextCompat.getColor(activity, R.color.color_F10100));
                View selectIcon = view1.findViewById(R.id.img_tag_selected);
                selectIcon.setVisibility(View.VISIBLE);

                //被选中的条目刷新
                if (provinceIndex != -1 && provinceIndex != position) {
                    ProvinceItemBean itemBean = (ProvinceItemBean) adapter.getItem(provinceIndex);
                    itemBean.setSelected(false);
                    // The previously chosen row may be scrolled off screen. In that case its view
                    // holder is null and only the bean's flag is cleared.
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(provinceIndex);
                    if (viewHolder != null) {
                        View itemView1 = viewHolder.itemView;
                        TextView textView = itemView1.findViewById(R.id.tv_area);
                        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
                        itemView1.findViewById(R.id.img_tag_selected).setVisibility(View.GONE);
                    }
                }
                // A different province from last time requests its cities and attaches the city
                // page. If the city page is already attached, an earlier province had been chosen,
                // so pages and titles are cut back to the province page alone and the deeper
                // indices reset. Example: with province, city and county pages showing, picking
                // another province trims to one page and then appends the city page, leaving two.
                // Tapping the same province again only moves to the city page.
                if (provinceIndex != position) {
                    if (listener != null) {
                        listener.onLevelSelected(2, provinceId);
                        // showCityList renders into cityPage, so it is inflated here on first use.
                        if (cityPage == null) {
                            cityPage = inflater.from(activity).inflate(R.layout.fragment_address, null);
                        }
                        if (pageViews.contains(cityPage)) {
                            cityIndex = -1;
                            countyIndex = -1;
                            townIndex = -1;
                            View tempPage = pageViews.get(0);
                            String tempTitle = tabTitles.get(0);
                            pageViews.clear();
                            tabTitles.clear();
                            pageViews.add(tempPage);
                            tabTitles.add(tempTitle);
                        }


                        pageViews.add(cityPage);
                        tabTitles.add("请选择");
                        pagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    viewPager.setCurrentItem(1);
                }
                provinceIndex = position;
            }
        });
    }

    /**
     * Moves to page 1 and fills it. Precondition: a province tap has already inflated cityPage.
     */
    public void showCityList(List<ProvinceItemBean> cityItemBeans) {
        viewPager.setCurrentItem(1);
        RecyclerView recyclerView = cityPage.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        ProvinceAdapter adapter = new ProvinceAdapter(activity, R.layout.tv_item_address, cityItemBeans);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                ProvinceItemBean itemBean = (ProvinceItemBean) adapter.getItem(position);
                cityId = itemBean.getCityId();
                cityName = itemBean.getName();
                tabTitles.set(1, cityName);
                tabLayout.getTabAt(1).select();
                itemBean.setSelected(true);
                //选中
                View view1 = recyclerView.findViewHolderForAdapterPosition(position).itemView;
                TextView textView = view1.findViewById(R.id.tv_area);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.color_F10100));
                View selectImage = view1.findViewById(R.id.img_tag_selected);
                selectImage.setVisibility(View.VISIBLE);
                //被选中的条目刷新
                if (cityIndex != -1 && cityIndex != position) {
                    ProvinceItemBean item = (ProvinceItemBean) adapter.getItem(cityIndex);
                    item.setSelected(false);
                    RecyclerView.ViewHolder viewHodler = recyclerView.findViewHolderForAdapterPosition(cityIndex);
                    if (viewHodler != null) {
                        View itemView1 = viewHodler.itemView;
                        TextView province = itemView1.findViewById(R.id.tv_area);
                        province.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
                        View selectedIcon = itemView1.findViewById(R.id.img_tag_selected);
                        selectedIcon.setVisibility(View.GONE);
                    }
                }

                // A new city drops the county and town choice and asks for counties. Unlike the
                // province step, the county page is not appended here; showCountyList appends it
                // only when counties exist. If it is still attached from an earlier city, pages
                // are cut back to province and city, so that later append lands at index 2.
                if (cityIndex != position) {
                    if (listener != null) {
                        countyId = 0;
                        countyName = null;
                        townId = 0;
                        townName = null;
                        listener.onLevelSelected(3, cityId);
                        if (countyPage == null) {
                            countyPage = inflater.from(activity).inflate(R.layout.fragment_address, null);
                        }
                        if (pageViews.contains(countyPage)) {
                            countyIndex = -1;
                            townIndex = -1;
                            View tempPage1 = pageViews.get(0);
                            String tempTitle1 = tabTitles.get(0);
                            View tempPage2 = pageViews.get(1);
                            String tempTitle2 = tabTitles.get(1);
                            pageViews.clear();
                            tabTitles.clear();
                            pageViews.add(tempPage1);
                            tabTitles.add(tempTitle1);
                            pageViews.add(tempPage2);
                            tabTitles.add(tempTitle2);
                        }

                        pagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    viewPager.setCurrentItem(2);
                }
                cityIndex = position;
            }
        });
    }

    /**
     * A null or empty county list makes the city the last level. The address is then submitted
     * with county and town still 0 and null from the city tap. Otherwise the county page is
     * appended and shown at index 2.
     */
    public void showCountyList(List<ProvinceItemBean> countyItemBeans) {
        if (countyItemBeans != null && countyItemBeans.size() != 0) {
            pageViews.add(countyPage);
            tabTitles.add("请选择");
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(2);

            RecyclerView recyclerView = countyPage.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            ProvinceAdapter adapter = new ProvinceAdapter(activity, R.layout.tv_item_address, countyItemBeans);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    ProvinceItemBean itemBean = (ProvinceItemBean) adapter.getItem(position);
                    countyId = itemBean.getCountyId();
                    countyName = itemBean.getName();
                    tabTitles.set(2, countyName);
                    tabLayout.getTabAt(2).select();
                    itemBean.setSelected(true);
                    //选中
                    View view1 = recyclerView.findViewHolderForAdapterPosition(position).itemView;
                    TextView textView = view1.findViewById(R.id.tv_area);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.color_F10100));
                    View selectImage = view1.findViewById(R.id.img_tag_selected);
                    selectImage.setVisibility(View.VISIBLE);
                    //被选中的条目刷新
                    if (countyIndex != -1 && countyIndex != position) {
                        ProvinceItemBean item = (ProvinceItemBean) adapter.getItem(countyIndex);
                        item.setSelected(false);
                        RecyclerView.ViewHolder viewHodler = recyclerView.findViewHolderForAdapterPosition(countyIndex);
                        if (viewHodler != null) {
                            View itemView1 = viewHodler.itemView;
                            TextView province = itemView1.findViewById(R.id.tv_area);
                            province.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
                            View selectedIcon = itemView1.findViewById(R.id.img_tag_selected);
                            selectedIcon.setVisibility(View.GONE);
                        }
                    }

                    // Every county tap, even on the same row, clears the town choice and requests
                    // towns. It also trims a still-attached town page, leaving three pages for
                    // showTownList to extend.
                    if (listener != null) {
                        townId = 0;
                        townName = null;
                        listener.onLevelSelected(4, countyId);
                        if (townPage == null) {
                            townPage = inflater.from(activity).inflate(R.layout.fragment_address, null);
                        }
                        if (pageViews.contains(townPage)) {
                            townIndex = -1;
                            View tempPage1 = pageViews.get(0);
                            String tempTitle1 = tabTitles.get(0);
                            View tempPage2 = pageViews.get(1);
                            String tempTitle2 = tabTitles.get(1);
                            View tempPage3 = pageViews.get(2);
                            String tempTitle3 = tabTitles.get(2);
                            pageViews.clear();
                            tabTitles.clear();
                            pageViews.add(tempPage1);
                            tabTitles.add(tempTitle1);
                            pageViews.add(tempPage2);
                            tabTitles.add(tempTitle2);
                            pageViews.add(tempPage3);
                            tabTitles.add(tempTitle3);
                        }

                        pagerAdapter.notifyDataSetChanged();
                    }
                    countyIndex = position;
                }
            });
        } else {
            submitAddress();
        }
    }

    /**
     * Removing townPage before adding it keeps the town page from being added twice. A non-empty
     * list opens page 3, and tapping a town records it and submits at once. An empty list submits
     * with town 0 and no name.
     */
    public void showTownList(List<ProvinceItemBean> townItemBeans) {
        if (townItemBeans != null && townItemBeans.size() != 0) {
            pageViews.remove(townPage);
            pageViews.add(townPage);
            tabTitles.add("请选择");
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(3);

            RecyclerView recyclerView = townPage.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            ProvinceAdapter adapter = new ProvinceAdapter(activity, R.layout.tv_item_address, townItemBeans);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    ProvinceItemBean itemBean = (ProvinceItemBean) adapter.getItem(position);
                    townId = itemBean.getTownId();
                    townName = itemBean.getName();
                    tabTitles.set(3, townName);
                    tabLayout.getTabAt(3).select();
                    itemBean.setSelected(true);
                    //选中
                    View view1 = recyclerView.findViewHolderForAdapterPosition(position).itemView;
                    TextView textView = view1.findViewById(R.id.tv_area);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.color_F10100));
                    View selectImage = view1.findViewById(R.id.img_tag_selected);
                    selectImage.setVisibility(View.VISIBLE);
                    //被选中的条目刷新
                    if (townIndex != -1 && townIndex != position) {
                        ProvinceItemBean item = (ProvinceItemBean) adapter.getItem(townIndex);
                        item.setSelected(false);
                        RecyclerView.ViewHolder viewHodler = recyclerView.findViewHolderForAdapterPosition(townIndex);
                        if (viewHodler != null) {
                            View itemView1 = viewHodler.itemView;
                            TextView province = itemView1.findViewById(R.id.tv_area);
                            province.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
                            View selectedIcon = itemView1.findViewById(R.id.img_tag_selected);
                            selectedIcon.setVisibility(View.GONE);
                        }
                    }
                    townIndex = position;
                    submitAddress();
                }
            });
        } else {
            submitAddress();
        }
    }

    /**
     * Builds the result from the current selection and passes it to onAddressSaved; it does
     * nothing without a listener. addressNum is the four ids joined by commas, with 0 for missing
     * levels: ids 11, 1101, 0, 0 give "11,1101,0,0". The text always holds province and city, each
     * followed by a comma, and county and town only when non-empty. Names P and C with no county
     * or town give "P,C,"; all four give "P,C,Co,T".
     */
    private void submitAddress() {
        if (listener == null) {
            return;
        }
        AddressItemBean addressItemBean = new AddressItemBean();
        StringBuilder addressNumber = new StringBuilder();
        addressNumber.append(provinceId + ",").append(cityId + ",").append(countyId + ",").append(townId);

        StringBuilder splicingAddress = new StringBuilder();
        splicingAddress.append(provinceName + ",");
        splicingAddress.append(cityName + ",");
        if (!TextUtils.isEmpty(countyName)) {
            splicingAddress.append(countyName + ",");
        }
        if (!TextUtils.isEmpty(townName)) {
            splicingAddress.append(townName);
        }

        addressItemBean.setAddressNum(addressNumber.toString());
        addressItemBean.setSplicingAddress(splicingAddress.toString());

        listener.onAddressSaved(addressItemBean);

        // The id is read after onAddressSaved returns, so it is whatever the listener left on the
        // bean. Id 0 stores the bean under the "address_select" device key and clears the entry
        // keyed by the logged-in user's fcode. Any other id stores the bean under that fcode key.
        // Without a login, only the id-0 save to "address_select" happens.
        int addressId = addressItemBean.getId();
        LoginBean loginBean = LoginBean.getLoginBean(activity);
        if (addressId == 0) {//新地址
            com.jess.arms.utils.DataHelper.saveDeviceData(activity, "address_select", addressItemBean);
            if (loginBean != null) {
                String fcode = loginBean.getFcode();
                com.jess.arms.utils.DataHelper.saveDeviceData(activity, fcode, null);
            }
        } else {
            if (loginBean != null) {
                String fcode = loginBean.getFcode();
                com.jess.arms.utils.DataHelper.saveDeviceData(activity, fcode, addressItemBean);
            }
        }

        // Dismissing here also clears the singleton through the dismiss listener registered in
        // show.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Callbacks to the host. onAddressSelected receives a tapped saved address. onLevelSelected
     * asks for the children of parentId at level 1 to 4, with parent 0 for provinces.
     * onAddressSaved delivers a finished cascade.
     */
    public interface AddressSelectListener {
        void onAddressSelected(AddressItemBean address);

        void onLevelSelected(int level, int parentId);

        void onAddressSaved(AddressItemBean address);
    }
}
