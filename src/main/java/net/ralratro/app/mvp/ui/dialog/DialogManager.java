/*
 * Shows the app's ready-made dialogs from one shared instance. Each `show...` method inflates a
 * layout and passes it to `CommonDialog.Builder` as a custom content view. It shows the dialog,
 * then wires buttons that need the dialog reference, since the listeners can only be attached once
 * the dialog exists. Results go back to the caller through the small listener interfaces declared
 * at the end. The province picker is different: it keeps its list and current choice in fields of
 * this shared instance between the show and the confirm click.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseWebActivity;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.ui.adapter.ProvinceHighlightAdapter;
import net.ralratro.app.utils.ScreenUtils;
import net.ralratro.app.utils.ToastUtils;

public class DialogManager {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    /**
     * `volatile` makes the double-checked locking in `getInstance` publish a fully constructed
     * object to other threads.
     */
    private static volatile DialogManager instance = null;

    private AddCartListener addCartListener;
    private PurchaseListener purchaseListener;
    private InputListener inputListener;
    private ActionListener actionListener;
    private ProvinceSelectListener provinceSelectListener;

    private DialogManager() {
    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both passed the first check from each creating one.
     */
    public static DialogManager getInstance() {
        if (instance == null) {          //单例模式
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    //填写会员资料成功Dialog
    public void showCertificateSuccessDialog(final Context context) {
        // Not cancelable, so the sure button is the only way out. It dismisses the dialog and
        // finishes the host, so `context` must be an `Activity` or the cast throws
        // `ClassCastException`.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_post_certificate_success_layout, null);
        final CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setCancelable(false)
                .showDialog();

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((Activity) context).finish();
            }
        });
    }

    //审核中Dialog
    public void showReviewingCertificateDialog(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reviewing_certificate_layout, null);
        final CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setCancelable(false)
                .showDialog();

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((Activity) context).finish();
            }
        });
    }

    //审核失败Dialog
    public void showFailCertificateDialog(final Context context) {
        // Leaves the builder's default `cancelable = true`, so back and touch-outside also close
        // it, unlike the two dialogs above.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fail_certificate_layout, null);
        final CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .showDialog();

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //滤镜dialog
    public void showGoodsFilterDialog(final Context context, final DialogInterface.OnDismissListener listener) {
        // Takes 60% of the screen width at full height and slides in from the right. For example,
        // a screen 1080 px wide gives a panel (int)(1080 × 0.6) = 648 px wide.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_filter_layout, null);
        new CommonDialog.Builder(context)
                .setContentView(view)
                .setWidthHeight((int) (ScreenUtils.getScreenWidth(context) * 0.6f), ViewGroup.LayoutParams.MATCH_PARENT)
                .setRightAnimation(true)
                .setFullScreen(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.onDismiss(null);
                    }
                })
                .showDialog();
    }

    //会员到期Dialog
    public void showMemberOverdueDialog(final Context context) {
        // Cancelable, so the user may just close it; only the sure button goes on to the purchase
        // page.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_member_overdue_layout, null);
        final CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setCancelable(true)
                .showDialog();

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With no stored login the dialog still closes but no page opens, because the
                // purchase URL needs the user's open id.
                LoginBean bean = LoginBean.getLoginBean(context);
                if (bean != null) {
                    String url = ApiUrls.purchaseSelfUrl(bean.getOpenId());
                    BaseWebActivity.startWebActivity(context, url,"体验卡邀请");
                }
            }
        });
    }


    //标题内容两个按钮Dialog
    public void showTitleMessageSureCancelDialog(final Context context,String title,String message, String cancelBtnText, String sureBtnText, final InputListener listener) {
        // The message text is applied by the builder at creation, while the title and button
        // labels are set on the views afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_title_message_sure_cancel_layout, null);
        final CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setText(R.id.tv_message, message)
                .showDialog();
        TextView tvTitle =  view.findViewById(R.id.tv_title);
        // An empty or null title hides the title view completely rather than leaving a blank line.
        if(TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvCancel.setText(cancelBtnText);
        tvSure.setText(sureBtnText);
        // The sure button reports an empty string to the listener; this dialog has no input field,
        // so `onInput` only signals confirmation.
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInput("");
                    dialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    //标题内容确定按钮Dialog
    public void showTitleMessageSureDialog(final Context context, String title,String sureBtnText, String message, final InputListener listener) {
        // All texts are set through the builder, so they are applied to the inflated view before
        // the dialog is shown.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_title_message_sure_layout, null);
        final CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setText(R.id.tv_title,title)
                .setText(R.id.tv_message, message)
                .setText(R.id.tv_sure, sureBtnText)
                .showDialog();
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onInput("");
                }
            }
        });
    }

    //省份选择Dialog
    private List<ProvinceItemBean> provinceList;
    /**
     * These two fields live on the shared instance, so opening a second province dialog replaces
     * the list and choice that the first dialog's sure button reads.
     */
    private int selectedIndex = 0;
    public void showProvinceSelectDialog(final Context context, List<ProvinceItemBean> list, final ProvinceSelectListener listener) {
        // A null or empty list shows nothing and never calls the listener.
        if(list==null||list.size()==0){
            return;
        }
        provinceList = new ArrayList<>();
        // Builds a new list but clears the `selected` flag on the caller's own items, so their
        // highlight state is reset on every show.
        for (ProvinceItemBean itemBean : list) {
            itemBean.setSelected(false);
            provinceList.add(itemBean);
        }
        // -1 means nothing picked yet; the adapter callback sets it to the tapped position, and
        // the sure button refuses to close until that happens.
        selectedIndex = -1;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_list_layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ProvinceHighlightAdapter adapter = new ProvinceHighlightAdapter(context,R.layout.tv_item_area,provinceList);
        adapter.setOnSelectListener(new ProvinceHighlightAdapter.HighlightSelectListener() {
            @Override
            public void onSelect(int position) {
                selectedIndex = position;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);

        final CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setBottomAnimation(true)
                .setWidthHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .showDialog();

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pick the dialog stays open and a toast asks the user to choose.
                if(selectedIndex==-1){
                    ToastUtils.showToast("请点击选择");
                }else {
                    if (listener != null) {
                        listener.onSelected(provinceList.get(selectedIndex));
                        dialog.dismiss();
                    }
                }
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //商品规格dialog
    public void showGoodsAttrsDialog(final Context context, final AddCartListener addCartListener,final PurchaseListener purchaseListener){
        // Product option panel at full width and 60% of screen height, slid up from the bottom.
        // For example, a screen 1920 px high gives (int)(1920 × 0.6) = 1152 px.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_attrs_layout, null);
        final View closeView = view.findViewById(R.id.icon_close);
        final CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setWidthHeight(ViewGroup.LayoutParams.MATCH_PARENT,(int)(ScreenUtils.getScreenHeight(context)*0.6f))
                .setBottomAnimation(true)
                .setClickListener(R.id.tv_add_cart_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(addCartListener!=null){
                            addCartListener.onAddCart();
                            // Closes through the close icon's click handler rather than by
                            // dismissing here. This works because the handler is attached after
                            // `showDialog` and before any user click can arrive.
                            closeView.performClick();
                        }
                    }
                })
                .setClickListener(R.id.tv_purchase_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(purchaseListener!=null){
                            purchaseListener.onPurchase();
                            closeView.performClick();
                        }
                    }
                })
                .showDialog();
        // Attached last because it needs the `dialog` returned by `showDialog`, which does not
        // exist while the builder's click listeners are being declared.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public interface AddCartListener{
        void onAddCart();
    }

    public interface PurchaseListener{
        void onPurchase();
    }

    public interface InputListener {
        void onInput(String text);
    }

    public interface ProvinceSelectListener{
        void onSelected(ProvinceItemBean bean);
    }

    public interface ActionListener{
        void onAction();
    }
}
