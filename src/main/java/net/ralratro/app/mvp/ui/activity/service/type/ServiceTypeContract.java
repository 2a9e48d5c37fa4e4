/*
 * Groups the contracts of the service-type screen. The model fetches the after-sale types for an
 * order id and sku id as an observable wrapped response. The view shows loading, content, empty,
 * error or no-network states and updates the type buttons.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AfterSaleTypeBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;

public class ServiceTypeContract {
    /**
     * Adds after-sale button updates to the base view. getActivity returns the activity.
     */
    public interface View2 extends com.jess.arms.mvp.IView {

        void updateAfterSaleButtons(List<AfterSaleTypeBean> data);

        Activity getActivity();

        void showError(String message);

        void showEmpty(String message);

        void showNoNetwork();

        void showContent();
    }

    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<List<AfterSaleTypeBean>>> getAfterSaleTypes(String jdOrderId, long skuId);
    }
}
