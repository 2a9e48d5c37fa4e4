/*
 * Shows one product's detail page, opened with a sku extra. initData asks the presenter for the
 * default address and the cart count, and the presenter answers through the View2 callbacks. Those
 * callbacks fill the views and set three flags: areaUnsupported, inStock and hasAddress. The flags
 * decide the button colours and are passed to the presenter's validateBuy and validateSale on
 * every buy or cart tap. Methods that read goodsDetail assume showGoodsDetail has already stored
 * it. Scrolling fades in a white title bar and moves the info/detail tab highlight, and event bus
 * messages reload the address or the cart.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.Marker;
import net.ralratro.app.event.SelectOption;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsDetailBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.ui.dialog.AddressPickerDialog;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.mvp.ui.dialog.SelectGoodsDialog;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.PriceUtils;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.ScreenUtils;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.TimeUtils;
import net.ralratro.app.widget.CenterAlignImageSpan;
import net.ralratro.app.widget.StateScorllView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View2 {

    /**
     * Intent extra keys read back in initData: the sku is required, and the main image URL is
     * optional and shown before the detail arrives.
     */
    public final static String EXTRA_SKU = "sku";
    public final static String EXTRA_MAIN_IMG = "main_img";
    @BindView(R.id.layout_title_bar)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.layout_title)
    LinearLayout mTitleViewLayout;
    @BindView(R.id.toolbar_back)
    ImageView mImgBack;
    @BindView(R.id.img_goods)
    ImageView mImgGoods;
    @BindView(R.id.icon_more_title_bar)
    ImageView mImgMoreTitleBar;
    @BindView(R.id.icon_share_title_bar)
    ImageView mImgShareTitleBar;
    @BindView(R.id.tv_price_now)
    TextView mTvPrice;
    @BindView(R.id.icon_tag_goods)
    ImageView mImgGoodsTag;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_stock_info)
    TextView mTvStockInfo;
    @BindView(R.id.tv_address)
    TextView mTvDefaultAddress;
    @BindView(R.id.tv_jd_price)
    TextView mTvJdPrice;
    @BindView(R.id.tv_invalid_goods)
    TextView mTvInvalidGoods;
    @BindView(R.id.tv_share_profit)
    TextView mTvShareProfit;
    //购物车数量
    @BindView(R.id.icon_cart_num)
    TextView mTvCartNum;
    @BindView(R.id.tv_props)
    WebView mWebView;
    @BindView(R.id.tv_purchase_now)
    TextView mTvPurchaseNow;
    @BindView(R.id.tv_cart_now)
    TextView mTvAddCartNow;
    @BindView(R.id.scrollView)
    StateScorllView mScrollView;
    @BindView(R.id.tv_title_goods_info)
    TextView mTvTitleGoodsInfo;
    @BindView(R.id.tv_title_goods_detail)
    TextView mTvTitleGoodsDetail;
    @BindView(R.id.tv_title_goods_intro)
    TextView mTvTitleGoodsIntro;

    @BindView(R.id.view_indicator_detail)
    View mIndicatorDetail;

    @BindView(R.id.view_indicator_info)
    View mIndicatorInfo;
    @BindView(R.id.tv_homepage)
    TextView mTvHomePage;
    @BindView(R.id.tv_cart)
    TextView mTvCart;

    /**
     * Records which icon set is showing, so image resources are swapped only when the scroll
     * offset crosses 0.5 and not on every scroll event.
     */
    private boolean transparentIcons;//标题栏全透明图标
    private int titleBgColor = Color.argb(255, 255, 255, 255);
    /**
     * Zero means not measured yet; both are filled on the first scroll event, after the title bar
     * has been laid out and has a real height.
     */
    private int titleBarHeight, titleThreshold;
    private long sku;
    private List<AddressItemBean> addressList;
    /**
     * Set when the picker saves a new address; it is passed to buyNow once and then cleared.
     */
    private boolean addressChanged;
    private int cartCount;
    private boolean hasAddress;
    private GoodsDetailBean goodsDetail;
    /**
     * Shown in the stock line when the area check fails, and also handed to the presenter's
     * validation calls.
     */
    private String unsupportedAreaText = "该商品在该地区暂不支持销售";
    /**
     * Starts true so the buttons stay grey until setLoading(false) reports the area as supported.
     */
    private boolean areaUnsupported = true;
    /**
     * Stays false until showStock reports one of the known stock states.
     */
    private boolean inStock = false;


    public static void start(Context context, long sku) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(EXTRA_SKU, sku);
        context.startActivity(intent);
    }

    public static void start(Context context, long sku, String img) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(EXTRA_SKU, sku);
        intent.putExtra(EXTRA_MAIN_IMG, img);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start the page from a context that is not an activity,
     * which Android otherwise rejects.
     */
    public static void startNewTask(Context context, long sku) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(EXTRA_SKU, sku);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Joins the comma-separated parts with no separator, so "A,B,C" is shown as "ABC". It then
     * asks the presenter to check area support for this sku. An empty address changes nothing, and
     * hasAddress stays as it was.
     */
    private void showAddress(AddressItemBean addressItemBean) {
        String splicingAddress = addressItemBean.getSplicingAddress();
        if (!TextUtils.isEmpty(splicingAddress)) {
            String[] split = splicingAddress.split(",");
            StringBuilder temp = new StringBuilder();
            for (String s : split) {
                temp.append(s);
            }
            mTvDefaultAddress.setText(temp.toString());
            presenter.checkAreaByAddress(addressItemBean, goodsDetail.getSku());
            hasAddress = true;
        }
    }


    /**
     * Shopkeepers (getShopKeeper() == 1) only get a toast. For anyone else, && binds tighter than
     * ||, so the test is (characterType != 1 && memberState != 0) || expCardType > 0. When it
     * holds, the action runs at once: kind 1 buys now and kind 2 adds to the cart. For example,
     * characterType 2 with memberState 1 passes, while characterType 1 with expCardType 0 falls
     * through to a confirm dialog. The dialog is picked by accountType == 2. Any other kind
     * returns without doing anything.
     */
    @Override
    public void showLimit(int kind, int count) {
        LoginBean loginBean = LoginBean.getLoginBean(getActivity());
        boolean jdMember = loginBean.getShopKeeper() == 1;

        if (jdMember) {
            //店主
            showToast("店主请到H5商城购买");
        } else {
            switch (kind) {
                case 1:
                    // 立即购买
                    if (loginBean.getCharacterType() != 1 && loginBean.getMemberState() != 0
                            || loginBean.getExpCardType() > 0) {
                        presenter.buyNow(loginBean, goodsDetail, addressChanged, count);
                        // Cleared once passed on, so a later purchase does not report the same
                        // address change again.
                        addressChanged = false;
                        return;
                    }
                    break;
                case 2:
                    //加入购物车
                    if (loginBean.getCharacterType() != 1 && loginBean.getMemberState() != 0
                            || loginBean.getExpCardType() > 0) {
                        presenter.addGoodsToCart(count, goodsDetail);
                        return;
                    }
                    break;
                default:
                    return;
            }
            if (loginBean.getAccountType() == 2) {
                showMemberLimitDialog(loginBean, kind, count);
            } else {
                showNonMemberJdDialog(loginBean, kind, count);
            }
        }

    }

    /**
     * The listener repeats the same kind-based action as the direct path in showLimit, using the
     * captured kind and count.
     */
    private void showMemberLimitDialog(LoginBean loginBean, int kind, int count) {
        DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "非会员限时享受会员价购买", "取消", "确定", new DialogManager.InputListener() {
            @Override
            public void onInput(String inputStr) {
                switch (kind) {
                    case 1:
                        presenter.buyNow(loginBean, goodsDetail, addressChanged, count);
                        addressChanged = false;
                        break;
                    case 2:
                        presenter.addGoodsToCart(count, goodsDetail);
                        break;
                }
            }
        });
    }

    /**
     * 非会员仅享受京东价购买
     */
    private void showNonMemberJdDialog(LoginBean loginBean, int kind, int count) {
        // Same dispatch as showMemberLimitDialog; only the message text differs.
        DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "非会员仅享受京东价购买", "取消", "确定", new DialogManager.InputListener() {
            @Override
            public void onInput(String inputStr) {
                switch (kind) {
                    case 1:
                        presenter.buyNow(loginBean, goodsDetail, addressChanged, count);
                        addressChanged = false;
                        break;
                    case 2:
                        presenter.addGoodsToCart(count, goodsDetail);
                        break;
                }
            }
        });
    }

    /**
     * An empty URL leaves the current image in place. This runs twice: first with the intent's
     * image and then with the detail's imgPath, which replaces it. The same loading shape serves
     * as placeholder, error and fallback image.
     */
    private void loadImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            //加载商品图片
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                            .url(url)
                            .placeholder(R.drawable.shape_img_loading)
                            .errorPic(R.drawable.shape_img_loading)
                            .fallback(R.drawable.shape_img_loading)
                            .imageView(mImgGoods).build());
        }

    }

    private void setupTitleBar() {
        //标题栏监听
        mTitleViewLayout.setAlpha(0);
        ImmersionBar mImmersionBar = setupImmersionBar(mLayoutTitle);
        // The fade completes after 30% of the screen height; on a 2000 px screen that is 600 px.
        int threshold = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.3f);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());

        // One array is reused on every scroll event instead of allocating a new one for each
        // position lookup.
        final int []location = new int[2];
        mScrollView.setOnScrollListener(new StateScorllView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The offset is capped at 1. With a 600 px threshold, scrollY 300 gives offset 0.5
                // and alpha 127, and any scroll past 600 gives alpha 255.
                float offset = scrollY * 1f / threshold;
                if (offset >= 1f) {
                    offset = 1f;
                }
                int alpha = (int) (255 * offset);

                // Only alpha follows the offset and the colour stays white, so the bar fades from
                // fully transparent to opaque white (255,255,255,255) once scrollY reaches the
                // threshold.
                titleBgColor = Color.argb(alpha, 255, 255, 255);

                // The status bar colour is only tinted above API 19, the same condition initData
                // uses to pad the image below the status bar.
                if (Build.VERSION.SDK_INT > 19) {
                    mImmersionBar.statusBarColorInt(titleBgColor).init();
                }
                mLayoutTitle.setBackgroundColor(titleBgColor);//背景色
                mTitleViewLayout.setAlpha(offset);//商品名称渐现

                // The icons fade out to alpha 0 at offset 0.5 and fade back in with the other
                // drawable set. Offset 0.75 shows the solid icons at 0.5, and offset 0.25 shows
                // the transparent ones at 0.5.
                if (offset > 0.5f) {
                    if (transparentIcons) {//如果是半透明图标
                        mImgBack.setImageResource(R.drawable.youhui_icon_back_not_transparent);
                        mImgMoreTitleBar.setImageResource(R.drawable.youhui_icon_more_not_transparent);
                        mImgShareTitleBar.setImageResource(R.drawable.youhui_icon_share_not_transparent);
                    }
                    mImgBack.setAlpha(offset * 2 - 1);
                    mImgMoreTitleBar.setAlpha(offset * 2 - 1);
                    mImgShareTitleBar.setAlpha(offset * 2 - 1);
                    transparentIcons = false;
                } else {
                    if (!transparentIcons) {//如果是实心图标
                        mImgBack.setImageResource(R.drawable.youhui_icon_back_transparent);
                        mImgMoreTitleBar.setImageResource(R.drawable.youhui_icon_more_transparent);
                        mImgShareTitleBar.setImageResource(R.drawable.youhui_icon_share_transparent);
                    }
                    mImgBack.setAlpha(1 - offset * 2);
                    mImgMoreTitleBar.setAlpha(1 - offset * 2);
                    mImgShareTitleBar.setAlpha(1 - offset * 2);
                    transparentIcons = true;
                }

                // Fills location with the window position of the intro header; location[1] is its
                // top edge.
                mTvTitleGoodsIntro.getLocationInWindow(location);

                // Measured lazily on the first scroll event; titleThreshold is the bottom edge of
                // the title bar plus the status bar.
                if (titleBarHeight == 0) {
                    titleBarHeight = mLayoutTitle.getHeight();
                    titleThreshold = titleBarHeight + statusBarHeight;
                }
                // Once the intro header has scrolled up to or under the title bar, the detail tab
                // is highlighted; otherwise the info tab is.
                if (titleThreshold >= location[1]) {
                    //进入第二部分 -商品详情
                    mTvTitleGoodsInfo.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_222222));
                    mTvTitleGoodsDetail.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_F10100));

                    mIndicatorDetail.setVisibility(View.VISIBLE);
                    mIndicatorInfo.setVisibility(View.INVISIBLE);

                } else {
                    //商品信息
                    mTvTitleGoodsInfo.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_F10100));
                    mTvTitleGoodsDetail.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_222222));

                    mIndicatorInfo.setVisibility(View.VISIBLE);
                    mIndicatorDetail.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Members (isJingkaMember) see buy and sell labels. For example, memberPrice 80 against
     * getJdPrice 100 saves 20, so the add button reads "买" with "省" and the formatted 20 on a new
     * line. For members, the share profit text is only set when the profit is positive.
     * Non-members get the plain button labels, and the share text is cleared with the empty tag.
     */
    private void updatePriceTexts() {
        String shareTag = "";
        if (LoginBean.isJingkaMember(getActivity())) {
            double mPrice = goodsDetail.getMemberPrice();
            double mSavePrice = PriceUtils.subtract(goodsDetail.getJdPrice(), mPrice);
            StringBuilder addTx = new StringBuilder("买");
            if (mSavePrice > 0) {
                addTx.append("\n省").append(MoneyUtils.formatYuan(mSavePrice));
            }

            double shareProfitPrice = goodsDetail.getShareProfitPrice();
            StringBuilder purchaseTx = new StringBuilder("卖");
            if (shareProfitPrice > 0) {
                purchaseTx.append("\n赚").append(MoneyUtils.formatYuan(shareProfitPrice));
                shareTag = "/ 赚 " + MoneyUtils.formatYuan(shareProfitPrice);
            }
            mTvAddCartNow.setText(addTx.toString());
            mTvPurchaseNow.setText(purchaseTx.toString());
            if (shareProfitPrice > 0) {
                mTvShareProfit.setText(shareTag);
            }

        } else {
            mTvAddCartNow.setText("加入购物车");
            mTvPurchaseNow.setText("立即购买");
            mTvShareProfit.setText(shareTag);
        }
    }

    /**
     * Looks for an address in this order: the one saved under the user's fcode, then the shared
     * "address_select" entry, then a server load with from = 1, which picks the default address in
     * showAddresses. Without a login only the shared entry is tried, and if it is missing the
     * prompt text is shown instead.
     */
    private void restoreAddress() {

        LoginBean loginBean = LoginBean.getLoginBean(getActivity());
        AddressItemBean selectedAddress = null;
        if (loginBean != null) {
            selectedAddress = (AddressItemBean) com.jess.arms.utils.DataHelper.getDeviceData(this, loginBean.getFcode());
            if (selectedAddress == null) {
                selectedAddress = (AddressItemBean) com.jess.arms.utils.DataHelper.getDeviceData(this, "address_select");
                if (selectedAddress == null) {
                    presenter.loadAddresses(1);
                    return;
                }
            }
        } else {
            selectedAddress = (AddressItemBean) com.jess.arms.utils.DataHelper.getDeviceData(this, "address_select");
            if (selectedAddress == null) {
                mTvDefaultAddress.setText("请选择配送区域");
                return;
            }
        }
        showAddress(selectedAddress);
    }

    /**
     * Each level the user opens in the picker triggers a presenter load, and the results come back
     * through showProvinces, showCities, showAreas and showStreets.
     */
    private void showAddressPicker() {
        AddressPickerDialog.getInstance().show(getActivity(), "配送至", addressList, true, new AddressPickerDialog.AddressSelectListener() {

            @Override
            public void onLevelSelected(int i, int parentId) {
                // Level 1 loads the provinces. Levels 2 to 4 load the cities, counties and towns
                // under parentId.
                if (i == 1) {
                    presenter.loadProvinceList();
                } else if (i == 2) {
                    presenter.loadProvinces(parentId);
                } else if (i == 3) {
                    presenter.loadCities(parentId);
                } else if (i == 4) {
                    presenter.loadCounties(parentId);
                }


            }

            @Override
            public void onAddressSelected(AddressItemBean addressItemBean) {
                // Saving under the user's fcode is what lets restoreAddress find this choice on
                // the next visit, before it falls back to the shared entry.
                if (addressItemBean == null) {
                    return;
                }
                showAddress(addressItemBean);
                LoginBean loginBean = LoginBean.getLoginBean(getActivity());
                if (loginBean != null) {
                    String fcode1 = loginBean.getFcode();
                    com.jess.arms.utils.DataHelper.saveDeviceData(getActivity(), fcode1, addressItemBean);
                }

                presenter.loadAddressDetail(addressItemBean.getId());

            }

            @Override
            public void onAddressSaved(AddressItemBean lastSavedAddress) {
                // addressChanged tells the next buyNow call that the delivery address was just
                // saved in the picker.
                showAddress(lastSavedAddress);
                addressChanged = true;
            }
        });
    }

    /**
     * All three must hold for the active colours: the goods are for sale, the area is supported
     * and stock is available. This only recolours the buttons; enabling them is done in
     * showGoodsDetail and updateButtonState.
     */
    private void updateButtonColors() {
        if (goodsDetail.isCanSale() && !areaUnsupported && inStock) {
            mTvPurchaseNow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FFA801));
            mTvAddCartNow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_F10100));
        } else {
            mTvPurchaseNow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_bebdbd));
            mTvAddCartNow.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_c5c4c4));
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

    /**
     * Returns false because this activity sets up its own immersion bar in setupTitleBar through
     * setupImmersionBar.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Builds the component and injects presenter, which every other method here relies on.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        GoodsDetailComponentImpl.builder().appComponent(appComponent).goodsDetailModule(new
                GoodsDetailModule(this)).build().inject(this);
    }

    /**
     * The picker levels map to callbacks like this: showProvinces fills the province list,
     * showCities the cities, showAreas the counties and showStreets the towns.
     */
    @Override
    public void showProvinces(List<ProvinceItemBean> provinceItemBean) {
        AddressPickerDialog.getInstance().showProvinceList(provinceItemBean);
    }

    @Override
    public void showCities(List<ProvinceItemBean> provinceItemBean) {
        AddressPickerDialog.getInstance().showCityList(provinceItemBean);
    }

    /**
     * Set by the first showAddresses result, even an empty one, so later address taps open the
     * picker directly instead of loading again.
     */
    private boolean addressesLoaded;

    /**
     * from == 3 means the address row was tapped: the picker opens even for an empty list, so a
     * new address can be added. from == 1 comes from restoreAddress and shows and saves the first
     * entry with getDefaultAddress() == 1. If no entry is marked default, the address text stays
     * unchanged. An empty list for any other from shows the prompt text.
     */
    @Override
    public void showAddresses(List<AddressItemBean> addressItemBeans, int from) {
        addressesLoaded = true;
        if (addressItemBeans == null || addressItemBeans.size() == 0) {
            if (from == 3) {
                showAddressPicker();
            } else {
                mTvDefaultAddress.setText("请选择配送区域");
            }
            return;
        }

        addressList = addressItemBeans;
        if (from == 3) {
            showAddressPicker();
        }

        if (1 == from) {
            for (AddressItemBean addressItemBean : addressItemBeans) {
                if (addressItemBean.getDefaultAddress() == 1) {
                    showAddress(addressItemBean);
                    LoginBean loginBean = LoginBean.getLoginBean(getActivity());
                    if (loginBean != null) {
                        String fcode1 = loginBean.getFcode();
                        com.jess.arms.utils.DataHelper.saveDeviceData(getActivity(), fcode1, addressItemBean);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Carries the cart count: data 3.0 shows a badge reading "3", and 0 hides the badge. getData()
     * must hold a Double, or the cast throws.
     */
    @Override
    public void showError(BaseResponse baseResponse) {
        double data = (Double) baseResponse.getData();
        cartCount = (int) data;
        if (data > 0) {
            mTvCartNum.setVisibility(View.VISIBLE);
            mTvCartNum.setText(String.valueOf(cartCount));
        } else {
            mTvCartNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStreets(List<ProvinceItemBean> provinceItemBeans) {

        AddressPickerDialog.getInstance().showTownList(provinceItemBeans);
    }

    /**
     * 设置库存信息
     */
    @Override
    public void showStock(List<StockInfoBean> stockInfoBeans) {
        // Only the first stock entry is read. Each recognised state id sets inStock and its text
        // and then recolours the buttons. An unrecognised id returns early, leaving inStock, the
        // text and the colours as they were. A null or empty list hides the line and clears
        // inStock without recolouring.
        if (null != stockInfoBeans && stockInfoBeans.size() > 0 && null != stockInfoBeans.get(0)) {
            StockInfoBean stockInfoBean = stockInfoBeans.get(0);
            int stockStateId = stockInfoBean.getStockStateId();
            String stockStateDesc = stockInfoBean.getStockStateDesc();
            mTvStockInfo.setVisibility(View.VISIBLE);
            if (stockStateId == 33) {
                //现货 23：00前下单，预计明天送达
                inStock = true;

                long mLong = TimeUtils.now();
                // 1000 * 60 * 60 * 24 = 86,400,000 ms, one day ahead, formatted as month and day
                // for the arrival date.
                String time = TimeUtils.formatMillis(mLong + 1000 * 60 * 60 * 24, "MM月dd日");
                mTvStockInfo.setText("现货，23:00前下单，预计明天(" + time + ")送达");
            } else if (stockStateId == 34) {
                //无货
                inStock = false;
                mTvStockInfo.setText("无货");

            } else if (stockStateId == 36) {
                //有货需预定
                inStock = true;
                mTvStockInfo.setText("有货需预定");

            } else if (stockStateId == 39) {
                //7天内调货
                inStock = true;
                long mLong = TimeUtils.now();
                // Seven days is 604,800,000 ms, which still fits in an int, so the multiplication
                // does not overflow before being added to the long.
                String time = TimeUtils.formatMillis(mLong + 1000 * 60 * 60 * 24 * 7, "MM月dd日");
                mTvStockInfo.setText("7天内调货完成，预计(" + time + ")送达");
            } else if (stockStateId == 40) {
                //现货 18：00前下单，预计明天送达
                inStock = true;
                long mLong = TimeUtils.now();
                String time = TimeUtils.formatMillis(mLong + 1000 * 60 * 60 * 24, "MM月dd日");
                mTvStockInfo.setText("现货，18:00前下单，预计明天(" + time + ")送达");
            } else {
                return;
            }

            updateButtonColors();
        } else {
            inStock = false;
            mTvStockInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        super.dismissLoading2();
    }

    /**
     * 商品在当前地区是否不支持销售
     */
    @Override
    public void setLoading(boolean b) {
        // Stores whether the sku is unsupported in the current area; true shows the unsupported
        // text and greys the buttons. false only updates the flag, and the colours follow at the
        // next updateButtonColors call, for example from showStock.
        areaUnsupported = b;
        if (areaUnsupported) {
            mTvStockInfo.setVisibility(View.VISIBLE);
            mTvStockInfo.setText(unsupportedAreaText);
            updateButtonColors();
        }
    }

    /**
     * Only state 1 keeps the purchase, cart, home and cart-page buttons enabled; any other state
     * disables them and shows the invalid label.
     */
    private void updateButtonState() {
        boolean enable;
        int state = goodsDetail.getState();
        mTvPurchaseNow.setEnabled(enable = state == 1);
        mTvInvalidGoods.setVisibility((state == 1) ? View.GONE : View.VISIBLE);
        mTvAddCartNow.setEnabled(enable);
        mTvCart.setEnabled(enable);
        mTvHomePage.setEnabled(enable);
        updateButtonColors();
    }

    /**
     * A null bean shows a toast and closes the page. The bean is stored first because
     * updatePriceTexts, updateButtonColors, restoreAddress and showAddress all read goodsDetail.
     */
    @Override
    public void showGoodsDetail(GoodsDetailBean bean) {
        if (null == bean) {
            showToast("该商品不存在");
            finish();
            return;
        }
        goodsDetail = bean;

        updatePriceTexts();
        // Both buttons are enabled here and may be disabled again by updateButtonState just below
        // when the state is not 1.
        mTvPurchaseNow.setEnabled(true);
        mTvAddCartNow.setEnabled(true);
        updateButtonColors();

        updateButtonState();

        // Restoring the address also triggers the area check, through showAddress, for the sku
        // that was just loaded.
        restoreAddress();
        String url = goodsDetail.getImgPath();
        loadImage(url);

        TextView tvMemPrice = mTvPrice;
        Double fmemPrice = goodsDetail.getMemberPrice();
        MoneyUtils.setYuanTextSpans(tvMemPrice, fmemPrice, 14, 24, 14);

        TextView tvJdPrice = mTvJdPrice;
        Double fjdPrice = goodsDetail.getJdPrice();
        MoneyUtils.setPrefixedStrikePrice(tvJdPrice, fjdPrice, "JD价 ");

        String content = goodsDetail.getName();

        int recommendType = goodsDetail.getRecommendType();
        int pointedCargo = goodsDetail.getPointedCargo();

        Drawable drawable = null;
        if (recommendType == 1) {
            //推荐商品
            drawable = getResources().getDrawable(R.drawable.youhui_icon_recommend);
        }

        // Checked after the recommend flag, so when both are set the pointed-cargo icon wins.
        if (pointedCargo == 1) {
            //是指定货源
            drawable = getResources().getDrawable(R.drawable.youhui_icon_pointed_cargo);
        }

        if (drawable == null) {
            TextViewUtils.setTextOrEmpty(mTvGoodsName, content);
        } else {
            // 需要处理图片
            String temp = "  " + content;
            SpannableString ss = new SpannableString(temp);
            // The tag icon is drawn at 44 by 12 dp, converted to pixels for this screen.
            int width = ScreenUtils.dpToPx(this, 44);
            int height = ScreenUtils.dpToPx(this, 12);
            drawable.setBounds(0, 0, width, height);
            ss.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
            mTvGoodsName.setText(ss);
        }

        //加载图文数据
        presenter.loadDescription(mWebView, bean);
    }

    /**
     * A missing sku reads as -1 and returns early, so nothing loads and the scroll listener is
     * never set up.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();

        sku = intent.getLongExtra(EXTRA_SKU, -1);
        Logger.debugTagged("PushAgent", "sku1111=" + sku);
        String img = intent.getStringExtra(EXTRA_MAIN_IMG);
        if (sku == -1) {
            return;
        }

        if (Build.VERSION.SDK_INT > 19) {
            // The title bar overlays the image, so from API 20 the image is padded down by the
            // status bar height.
            mImgGoods.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        }

        loadImage(img);

        presenter.loadDefaultAddress(sku);
        presenter.loadCart();

        setupTitleBar();

    }

    /**
     * Non-members buying go straight to validateBuy with kind 1 and count 1. Because &&
     * short-circuits, validateSale runs only for members; when it passes, the member picks kind
     * and count in SelectGoodsDialog, and otherwise validateBuy runs with kind 2 and count 1. The
     * tab taps scroll only when that tab is not already highlighted.
     */
    @OnClick({R.id.icon_more_title_bar, R.id.icon_share_title_bar, R.id.tv_purchase_now, R.id.tv_cart_now
            , R.id.layout_title_goods_info, R.id.layout_title_goods_detail, R.id.layout_address, R.id.tv_homepage, R.id.tv_cart})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.icon_more_title_bar:
                presenter.showTabMenu();
                break;
            case R.id.icon_share_title_bar:
                //分享
                presenter.showSpecSelector(getActivity(), goodsDetail);
                break;
            case R.id.tv_purchase_now:
                //立即购买
                if (LoginBean.isJingkaMember(getActivity())) {
                    presenter.showSpecSelector(getActivity(), goodsDetail);
                } else {
                    presenter.validateBuy(goodsDetail, 1, 1, hasAddress,areaUnsupported,inStock,unsupportedAreaText);
                }
                break;
            case R.id.tv_cart_now:
                //加入购物车
                if (LoginBean.isJingkaMember(getActivity())
                        && presenter.validateSale(goodsDetail, hasAddress,areaUnsupported,inStock,unsupportedAreaText)) {
                    SelectGoodsDialog.getInstance().show(getActivity(), goodsDetail, new SelectGoodsDialog.OnSelectListener() {
                        @Override
                        public void onSelect(int kind, int count) {
                            presenter.validateBuy(goodsDetail, kind, count, hasAddress,areaUnsupported,inStock,unsupportedAreaText);
                        }
                    });
                } else {
                    presenter.validateBuy(goodsDetail, 2, 1, hasAddress,areaUnsupported,inStock,unsupportedAreaText);
                }

                break;
            case R.id.layout_title_goods_info:
                //商品信息
                if (mIndicatorInfo.getVisibility() == View.INVISIBLE) {
                    // Posted so the scroll runs after any pending layout, when the positions are
                    // final.
                    mScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mScrollView.smoothScrollTo(0, 0);
                        }
                    });
                }

                break;

            case R.id.layout_title_goods_detail:
                //商品详情
                if (mIndicatorDetail.getVisibility() == View.INVISIBLE) {

                    mScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Puts the intro header just below the bar. For example, top 1500, bar
                            // 120, 6 dp at density 3 (18 px) and status bar 60 give a scrollY of
                            // 1338.
                            int scrollY = mTvTitleGoodsIntro.getTop() - mLayoutTitle.getHeight()
                                    + ScreenUtils.dpToPx(getActivity(), 6)
                                    - ImmersionBar.getStatusBarHeight(getActivity());

                            mScrollView.smoothScrollTo(0, scrollY);
                        }
                    });
                }

                break;
            case R.id.layout_address:

                // Returns without any address loading when the presenter's login check fails; the
                // first tap then loads with from = 3, which opens the picker.
                if (!presenter.checkLoginState(goodsDetail)) {
                    return;
                }
                if (!addressesLoaded) {
                    //第一次加载显示
                    presenter.loadAddresses(3);
                } else {
                    showAddressPicker();
                }
                break;
            case R.id.tv_homepage:
                presenter.goHome();
                break;

            case R.id.tv_cart:
                presenter.goToCart();
                break;
        }
    }


    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String msg) {
        // checkNotNull throws if msg is null before a toast is shown.
        dagger.internal.Preconditions.checkNotNull(msg);
        ToastUtils.showToast(msg);
    }

    @Override
    public void showNetworkError() {
        showMessage(getString(R.string.no_network_msg));
    }

    @Override
    public void showAreas(List<ProvinceItemBean> provinceItemBeans) {
        AddressPickerDialog.getInstance().showCountyList(provinceItemBeans);
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped, cleared and removed from its parent before destroy() is called.
        // It is then nulled so this guard skips the teardown if it is reached again.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.onPause();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroyDrawingCache();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(Marker eventMarker) {
        // Any Marker event reloads the default address for the current sku.
        presenter.loadDefaultAddress(sku);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(SelectOption selectOption) {
        // Only kind 1 reloads the cart count and re-reads the saved address; other kinds are
        // ignored.
        if(selectOption.getKind()==1){
            presenter.loadCart();
            restoreAddress();
        }
    }
}
