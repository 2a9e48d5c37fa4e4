/*
 * Drives the home list. Its own rows are goods cards whose side margins alternate with position
 * parity. Its header view hosts a banner, a three-column pintuan grid and a three-column super
 * list grid, and each of these is wired by its own setup method. The setup methods look up their
 * views inside getHeaderView, so the header must already hold the banner, pintuan_list, super_list
 * and view-more layouts before they run. Only the super list adapter is kept, which lets
 * updateSuperList append pages and getSuperAdapter expose it; all images load through the app
 * component's image loader.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseWebActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.BannerBean;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.goods.GoodsActivity;
import net.ralratro.app.mvp.ui.activity.goodsdetail.GoodsDetailActivity;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.ScreenUtils;

public class HomeAdapter extends BaseRecyclerAdapter<GoodsBean.DataListBean, BaseViewHolder> {

    /**
     * The banner is looked up on the first setupBanner call and reused by later calls.
     */
    private BGABanner bannerView;
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * This field is assigned only by setupSuperList and is null until then, so getSuperAdapter
     * returns null before that call.
     */
    private GoodsAdapter2 superListAdapter;

    public HomeAdapter(Context context, int layoutResId, List<GoodsBean.DataListBean> data) {
        super(layoutResId, data);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    public GoodsAdapter2 getSuperAdapter() {
        return superListAdapter;
    }

    /**
     * Builds a fresh pintuan adapter for the given goods on each call and does not keep it.
     * Tapping an item opens the goods detail page by SKU alone.
     */
    public void setupPintuanList(final Context context, List<GoodsBean.DataListBean> dataListBeen) {
        LinearLayout headerLayout = this.getHeaderView();

        RecyclerView rv_pintuan = (RecyclerView) headerLayout.findViewById(R.id.pintuan_list);
        rv_pintuan.setLayoutManager(new GridLayoutManager(context, 3));
        GoodsAdapter2 pintuanAdapter = new GoodsAdapter2(context, R.layout.list_item_super_list, dataListBeen);
        rv_pintuan.setAdapter(pintuanAdapter);

        RelativeLayout layout_view_more_pintuan = (RelativeLayout) headerLayout.findViewById(R.id.layout_view_more_pintuan);
        layout_view_more_pintuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        pintuanAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                GoodsBean.DataListBean dataBean = (GoodsBean.DataListBean) adapter.getItem(position);
                GoodsDetailActivity.start(context, dataBean.getSku());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GoodsBean.DataListBean item, int position) {
        LinearLayout item_layout = viewHolder.getView(R.id.item_layout);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // Even positions get 10dp on the left and 3dp on the right, and odd positions get the
        // reverse. For example, position 4 has its wide margin on the left and position 5 has it
        // on the right.
        if (position % 2 == 0) {
            layoutParams.leftMargin = ScreenUtils.dpToPx(mContext, 10);
            layoutParams.rightMargin = ScreenUtils.dpToPx(mContext, 3);
        } else {
            layoutParams.leftMargin = ScreenUtils.dpToPx(mContext, 3);
            layoutParams.rightMargin = ScreenUtils.dpToPx(mContext, 10);
        }
        // The edited params are set back on the view so that it lays out again with the new
        // margins.
        item_layout.setLayoutParams(layoutParams);

        // Profit text shows only for jingka members with a positive profit, and the empty string
        // otherwise clears a recycled card.
        String shareProfitPrice = LoginBean.isJingkaMember(mContext) && item.getShareProfitPrice() > 0 ? "赚 " + MoneyUtils.formatYuan(item.getShareProfitPrice()) : "";
        viewHolder.setText(R.id.tv_share_profit, shareProfitPrice);


        viewHolder.setText(R.id.tv_keywords_goods, item.getName());


        TextView tv_money = viewHolder.getView(R.id.tv_money);
        MoneyUtils.setYuanTextSpans(tv_money, item.getMemberPrice(), 10, 15, 12);

        viewHolder.setText(R.id.tv_money_jd_platform, "JD价 " + MoneyUtils.formatYuan(item.getJdPrice()));
        TextView tv_money_jd_platform = viewHolder.getView(R.id.tv_money_jd_platform);
        tv_money_jd_platform.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // An empty image path skips the loader and sets the loading drawable directly, so the card
        // never keeps the previous item's image.
        if (!TextUtils.isEmpty(item.getImgPath())) {
            imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                    .url(item.getImgPath())
                    .imageView((ImageView) viewHolder.getView(R.id.img_goods))
                    .placeholder(R.drawable.shape_img_loading)
                    .errorPic(R.drawable.shape_img_loading)
                    .fallback(R.drawable.shape_img_loading)
                    .build()
            );

        } else {
            ((ImageView) viewHolder.getView(R.id.img_goods)).setImageResource(R.drawable.shape_img_loading);
        }
    }

    /**
     * Creates the super list adapter and stores it for later appends, then wires two taps. The
     * view-more layout starts GoodsActivity with the value 1, and a grid item opens its detail
     * page.
     */
    public void setupSuperList(final Context context, List<GoodsBean.DataListBean> dataListBeen) {
        LinearLayout headerLayout = this.getHeaderView();
        RecyclerView rv_super_list = (RecyclerView) headerLayout.findViewById(R.id.super_list);
        rv_super_list.setLayoutManager(new GridLayoutManager(context, 3));
        superListAdapter = new GoodsAdapter2(context, R.layout.list_item_super_list, dataListBeen);
        rv_super_list.setAdapter(superListAdapter);

        RelativeLayout layout_view_more_super = (RelativeLayout) headerLayout.findViewById(R.id.layout_view_more_super);
        layout_view_more_super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到商品列表页
                GoodsActivity.startByPage(context, 1);
            }
        });

        superListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                GoodsBean.DataListBean dataBean = (GoodsBean.DataListBean) adapter.getItem(position);
                // Unlike the pintuan grid, this tap passes the image path along with the SKU.
                GoodsDetailActivity.start(context, dataBean.getSku(), dataBean.getImgPath());
            }
        });
    }

    /**
     * Can be called again with new data: the banner view is cached, while the adapter and delegate
     * are built anew on each call before setData.
     */
    public void setupBanner(final Context context, List<BannerBean> dataListBeen) {

        if (bannerView == null)
            bannerView = (BGABanner) this.getHeaderView().findViewById(R.id.banner);

        BGABanner.Adapter<ImageView, BannerBean> adapter = new BGABanner.Adapter<ImageView, BannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean model, int position) {
                String imgUrl = model.getImgPath();
                // A banner item with an empty image URL is left without a load.
                if (!TextUtils.isEmpty(imgUrl)) {
                    imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                            .url(imgUrl)
                            .imageView(itemView)
                            .build()
                    );
                }
            }
        };

        BGABanner.Delegate<ImageView, BannerBean> delegate = new BGABanner.Delegate<ImageView, BannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BannerBean model, int position) {
                // Target type 1 opens the target path in the web activity when the path is
                // non-empty. Type 2 opens goods detail when the SKU is above zero, and any other
                // type does nothing on tap.
                int targetType = model.getTargetType();
                String targetUrl = model.getTargetPath();
                if (targetType == 1) {
                    if (!TextUtils.isEmpty(targetUrl))
                        BaseWebActivity.startWebActivity(context, targetUrl, "首页轮播h5");
                } else if (targetType == 2) {
                    long sku = model.getSku();
                    if (sku > 0)
                        GoodsDetailActivity.start(context, sku);
                }
            }
        };

        bannerView.setAdapter(adapter);
        bannerView.setDelegate(delegate);
        bannerView.setData(dataListBeen, null);
    }

    /**
     * Appends a page to the adapter stored by setupSuperList, which therefore must have run before
     * this is called.
     */
    public void updateSuperList(List<GoodsBean.DataListBean> dataBeanList) {
        superListAdapter.addData(dataBeanList);
    }
}
