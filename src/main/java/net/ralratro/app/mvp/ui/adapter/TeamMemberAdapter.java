/*
 * Binds team members into five row kinds chosen by each member's itemType, and the constructor
 * maps each kind to its own layout. Convert first fills the kind-specific part: expiry state for
 * 2, invitation count for 3, team size for 4, and nothing for 1 or 5. It then fills the name,
 * formatted phone, registration date and avatar shared by all kinds, skipping the registration
 * date for kind 2. Avatars load through the image loader taken from the app component of the
 * constructor's context.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.base.adapter.MultiItemAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;
import net.ralratro.app.utils.utils.PhoneUtils;


public class TeamMemberAdapter extends MultiItemAdapter<UserUnderTeamInfoBean.DataBean, BaseViewHolder> {

    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.di.component.AppComponent appComponent;

    public TeamMemberAdapter(Context context, List<UserUnderTeamInfoBean.DataBean> data) {
        super(data);
        // These type numbers must match the itemType values set on the members.
        addItemType(1, R.layout.list_item_team_under_my_team_normal);
        addItemType(2, R.layout.list_item_team_exp_my_team);  //加入过期时间 隐藏注册日期
        addItemType(3, R.layout.list_item_team_under_my_team);
        addItemType(4, R.layout.list_item_team_branch_my_team);
        addItemType(5, R.layout.list_item_team_two_under_my_team);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder helper, UserUnderTeamInfoBean.DataBean item, int position) {

        switch (item.getItemType()) {
            case 2:   //加入过期日期
                bindStateItem(helper, item, position);

                break;
            case 3:   //显示邀请人数
                bindInvitationItem(helper, item, position);
                break;
            case 4:    //显示团队人数
                bindTeamItem(helper, item, position);
                break;
            case 5:
                bindEmptyItem(helper, item, position);
            default:
                break;
        }

        // Name, phone and avatar are bound for every kind, so each of the five layouts carries
        // these ids.
        helper.setText(R.id.tv_name_team_member, item.getNickName());  //姓名
        helper.setText(R.id.tv_team_man_phone, PhoneUtils.formatPhone(item.getPhone()));
        if (item.getItemType() != 2) {
            // 过期类型不显示注册时间
            String register_time = item.getRegistrationTime();
            // An empty time clears the view.
            if (!TextUtils.isEmpty(register_time)) {
                // Only the part before the first space is shown, so a "date time" value shows its
                // date part and a value with no space shows in full.
                helper.setText(R.id.tv_time_register, "注册时间：" + register_time.split(" ")[0]);
            } else {
                helper.setText(R.id.tv_time_register, "");
            }
        }
        String headUrl = item.getHeadImg(); //头像
        // An empty avatar URL skips loading and shows the default avatar.
        if (!TextUtils.isEmpty(headUrl)) {
            // Loaded centre-cropped into a circle; placeholder, error and fallback all show the
            // default avatar.
            imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                    .url(headUrl)
                    .imageView((ImageView) helper.getView(R.id.avatar_team_member)).placeholder(R.drawable.icon_default_avatar)
                    .fallback(R.drawable.icon_default_avatar)
                    .errorPic(R.drawable.icon_default_avatar)
                    .isCenterCrop(true)
                    .isCircle(true)
                    .build()

            );
        } else {
            ((ImageView) helper.getView(R.id.avatar_team_member)).setImageResource(R.drawable.icon_default_avatar);
        }
    }


    private void bindInvitationItem(BaseViewHolder helper, UserUnderTeamInfoBean.DataBean item, int position) {
        //显示邀请人数
        int invite = item.getInvitationUserNum();
        // Example: 7 invitations show "邀请7人".
        helper.setText(R.id.tv_amount_invite, "邀请" + invite + "人");
    }

    /**
     * State 1 writes a single space to blank the label, 0 writes the expired text, and any other
     * state leaves the label as it was.
     */
    private void bindStateItem(BaseViewHolder helper, UserUnderTeamInfoBean.DataBean item, int position) {
        // 显示过期时间
        if (item.getState() == 1) {
            // 有效
            helper.setText(R.id.tv_amount_state, " ");
        } else if (item.getState() == 0) {
            // 已过期
            helper.setText(R.id.tv_amount_state, "已过期");
        }
        String expire_time = item.getExpireTime();
        if (!TextUtils.isEmpty(expire_time)) {

            // As with registration, only the text before the first space follows the validity
            // prefix; an empty expiry clears the view.
            helper.setText(R.id.tv_time_expire, "有效期：" + expire_time.split(" ")[0]);
        } else {
            helper.setText(R.id.tv_time_expire, "");
        }
    }

    private void bindTeamItem(BaseViewHolder helper, UserUnderTeamInfoBean.DataBean item, int position) {
        //显示团队人数

        helper.setText(R.id.tv_amount_invite, "团队 " + item.getTeamNum() + " 人");
    }

    private void bindEmptyItem(BaseViewHolder helper, UserUnderTeamInfoBean.DataBean item, int position) {

    }


}
