/*
 * Shows the result of splitting an order: a header with the order number and a list of sub-orders,
 * each with a button to view its shipping. start puts the SplitOrderBean into the Intent. initData
 * reads it back and returns early if it is absent. Otherwise it sets up the RecyclerView with
 * SplitOrderAdapter and adds the header. A click on a row's shipping button opens
 * OrderShipActivity with that sub-order's JD order id.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.SplitOrderBean;
import net.ralratro.app.mvp.ui.activity.ship.OrderShipActivity;
import net.ralratro.app.mvp.ui.adapter.SplitOrderAdapter;
import net.ralratro.app.utils.TextViewUtils;

/**
 * 拆单结果
 */
public class SplitOrderActivity extends BaseActivity {

  /**
   * Extra key used by both start and initData.
   */
  private static final String SPLIT_ORDER_BEAN_KEY = "splitOrderBean";

  private SplitOrderBean mSplitOrderBean;

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  public static void start(Context context, SplitOrderBean splitOrderBean){
    Intent intent = new Intent(context,SplitOrderActivity.class);
    // initData reads this back with getSerializableExtra, so the bean must travel as a
    // Serializable.
    intent.putExtra(SPLIT_ORDER_BEAN_KEY,splitOrderBean);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_split_order;
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mSplitOrderBean = (SplitOrderBean) getIntent().getSerializableExtra(SPLIT_ORDER_BEAN_KEY);
    // Without the bean the list is never set up and the screen stays blank.
    if(mSplitOrderBean == null){
      return;
    }
    List<SplitOrderBean.SplitOrderListBean> datas = mSplitOrderBean.getOrderList();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    // list_item_split_orders is the row layout, with one row per entry of the order list.
    SplitOrderAdapter adapter = new SplitOrderAdapter(this,R.layout.list_item_split_orders,datas);
    com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView,layoutManager);
    adapter.bindToRecyclerView(mRecyclerView);
    mRecyclerView.setAdapter(adapter);

    //header
    View header = LayoutInflater.from(this)
            .inflate(R.layout.header_split_orders_layout,mRecyclerView,false);
    // The header is inflated against the RecyclerView for layout params but not attached to it
    // (false), because the adapter adds it as its header.
    adapter.addHeaderView(header);
    TextView tvOrderId = header.findViewById(R.id.tv_order_id);
    // The order number is shown after the label prefix.
    TextViewUtils.setTextOrEmpty(tvOrderId,"订单编号：" + mSplitOrderBean.getOrderNum());

    adapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
      @Override
      public boolean onItemChildClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
        // getItem resolves the clicked position to its sub-order. The null check below guards the
        // shipping lookup.
        SplitOrderBean.SplitOrderListBean bean = (SplitOrderBean.SplitOrderListBean) baseAdapter.getItem(position);
        switch (view.getId()){
          case R.id.tv_view_order_ship:
            //查看拆单物流
            if(bean != null){
              OrderShipActivity.startWithOrderId(SplitOrderActivity.this,bean.getJdOrderId());
            }
            break;
        }
        // Returns false for every child view. Only tv_view_order_ship triggers an action.
        return false;
      }
    });
  }
}
