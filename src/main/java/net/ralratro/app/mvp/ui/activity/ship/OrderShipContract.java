/*
 * Declares both sides of the order-shipping screen: a Model that loads one order by its id as an
 * Observable of a wrapped response, and a view that shows that order or one of several states.
 */
package net.ralratro.app.mvp.ui.activity.ship;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;

public class OrderShipContract {

    public interface Model extends IModel {
        Observable<BaseResponse<SimpleOrderBean>> getOrderShip(long orderId);
    }

    public interface View2 extends IView {
        /**
         * OrderShipModule also reads this to give the adapter and layout manager their Context.
         */
        public Activity getActivity();

        public void showOrder(SimpleOrderBean order);

        void showError(String message);

        void showEmpty(String msg);

        void showNetworkError();

        void showContent();
    }
}
