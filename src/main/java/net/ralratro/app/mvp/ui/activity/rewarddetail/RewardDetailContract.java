package net.ralratro.app.mvp.ui.activity.rewarddetail;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DateRebateListInfoBean;

public class RewardDetailContract {
    /**
     * The module uses initImmersionBar's Activity as the Context for the adapter and the layout
     * manager.
     */
    public interface View2 extends IView {
        @Override
        void enableLoadMore();

        Activity initImmersionBar();
    }

    public interface Model extends IModel {
        /**
         * page starts at 1. pageSize is the item count per page that the presenter uses to detect
         * the last page.
         */
        Observable<BaseResponse<DateRebateListInfoBean>> getDateRebateList(String beforeTime, String afterTime,
                                                                           int page, int pageSize);
    }
}
