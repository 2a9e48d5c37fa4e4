/*
 * Feeds one list that mixes purchased-group and shared-group rows. The constructor registers a
 * layout for each item type, and convert sends each item to the binder for its type; an item of
 * any other type is left unbound. Purchased rows show a name, a formatted phone number, a
 * registration date, a role tag and a round avatar. Shared rows show the bound phone number, an
 * invite date, and a QR icon whose look and extra marker depend on the use state. Each binder sets
 * every view it touches on both sides of its conditions, so recycled holders show nothing stale.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.MultiItemAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.GroupsItemBean;
import net.ralratro.app.utils.utils.PhoneUtils;

/**
 * 已购分组和已分享分组列表
 */

public class GroupsAdapter extends MultiItemAdapter<GroupsItemBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    /**
     * The image loader comes from the app component found through the constructor's context and is
     * reused by every purchased-row bind.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public GroupsAdapter(Context context, List<GroupsItemBean> data) {
        super(data);
        // 1: purchased, 2: shared
        addItemType(1, R.layout.list_item_purchased_groups);
        addItemType(2, R.layout.list_item_shared_groups);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupsItemBean itemBean, int position) {
        // The item's own type picks the binder, so it must equal one of the two registered types
        // for the row to get any content.
        switch (itemBean.getItemType()) {
            case 1:
                bindPurchasedItem(baseViewHolder, itemBean, position);
                break;

            case 2:
                bindSharedItem(baseViewHolder, itemBean, position);
                break;

            default:
                break;
        }
    }

    private void bindPurchasedItem(BaseViewHolder baseViewHolder, GroupsItemBean itemBean, int position) {
        baseViewHolder.setText(R.id.tv_name_purchased, itemBean.getNickName());
        baseViewHolder.setText(R.id.tv_group_man_phone, PhoneUtils.formatPhone(itemBean.getPhone()));

        String timeString = itemBean.getRegistrationTime();
        // Only the part before the first space is shown; an empty time clears the view.
        if (!TextUtils.isEmpty(timeString)) {
            // For example, a value "A B" displays the registration label followed by A, while a
            // value starting with a space gives an empty date after the label.
            baseViewHolder.setText(R.id.tv_time_register,
                    "注册时间：" + timeString.split(" ")[0]);
        } else {
            baseViewHolder.setText(R.id.tv_time_register, "");
        }

        // The member tag is the default, and only character type 1 switches to the general-user
        // tag.
        int tagResId = R.drawable.youhui_icon_tag_jingka_member;
        if (itemBean.getCharacterType() == 1) {
            tagResId = R.drawable.youhui_icon_tag_general_user;
        }
        baseViewHolder.setImageResource(R.id.icon_purchased_tag, tagResId);

        String headImgUrl = itemBean.getHeadImg();
        // The avatar loads only for a non-empty URL; an empty one shows the default avatar.
        if (!TextUtils.isEmpty(headImgUrl)) {
            // isCircle crops the avatar round, and the default avatar fills the placeholder, error
            // and fallback slots.
            imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                    .url(headImgUrl)
                    .imageView((ImageView) baseViewHolder.getView(R.id.avatar_purchased))
                    .placeholder(R.drawable.icon_default_avatar)
                    .fallback(R.drawable.icon_default_avatar)
                    .errorPic(R.drawable.icon_default_avatar)
                    .isCircle(true)
                    .build()
            );
        } else {
            ((ImageView) baseViewHolder.getView(R.id.avatar_purchased)).setImageResource(R.drawable.icon_default_avatar);
        }

    }


    private void bindSharedItem(BaseViewHolder baseViewHolder, GroupsItemBean itemBean, int position) {
        int useState = itemBean.getUseState();

        TextView tv_group_man_phone = baseViewHolder.getView(R.id.tv_group_man_phone);
        TextView tv_time_shared = baseViewHolder.getView(R.id.tv_time_shared);

        int iconResId = R.drawable.youhui_icon_qrcode_shared_groups;
        // A use state of -1 greys both texts and swaps to the disabled QR icon. Any other state
        // restores the normal colors, which a recycled row needs after it has shown a -1 item.
        if (useState == -1) {
            tv_group_man_phone.setTextColor(ContextCompat.getColor(mContext, R.color.color_CFCFCF));
            tv_time_shared.setTextColor(ContextCompat.getColor(mContext, R.color.color_CFCFCF));
            iconResId = R.drawable.youhui_icon_qrcode_shared_groups_unenable;
        } else {
            tv_group_man_phone.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
            tv_time_shared.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        }
        baseViewHolder.setImageResource(R.id.icon_code, iconResId);


        baseViewHolder.setText(R.id.tv_group_man_phone,
                PhoneUtils.formatPhone(itemBean.getBindingPhone()));

        // Only the part before the first space is shown; an empty time clears the view.
        String timeString = itemBean.getPreBuyTime();
        if (!TextUtils.isEmpty(timeString)) {
            baseViewHolder.setText(R.id.tv_time_shared,
                    "邀请时间：" + timeString.split(" ")[0]);
        } else {
            baseViewHolder.setText(R.id.tv_time_shared, "");
        }

        // The use-state marker is visible only for state -1, the same case that greys the row.
        baseViewHolder.setVisible(R.id.icon_use_state, useState == -1);
    }
}
