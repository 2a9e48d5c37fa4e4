/*
 * Groups the view and model interfaces the purchase presenter talks to: the view receives the
 * created order, possibly null, and exposes its Activity, while the model returns the
 * order-creation response as an Observable.
 */
package net.ralratro.app.mvp.ui.activity.member;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.PurchaseMemberOrderBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class PurchaseMemberContract {

    public interface View2 extends com.jess.arms.mvp.IView {
        void onOrderCreated(PurchaseMemberOrderBean data);

        Activity getActivity();
    }

    public interface Model extends com.jess.arms.mvp.IModel {

        Observable<BaseResponse<PurchaseMemberOrderBean>> createOrder(@Body RequestBody requestBody);

    }

}
