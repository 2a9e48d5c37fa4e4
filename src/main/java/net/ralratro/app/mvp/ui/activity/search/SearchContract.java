/*
 * Declares the contract between the search screen and its data layer. View2 is the screen that the
 * presenter drives with results, history and keywords. Model returns Observables of
 * BaseResponse<GoodsBean> for three kinds of goods search that differ in their sort and filter
 * arguments.
 */
package net.ralratro.app.mvp.ui.activity.search;

import android.app.Activity;


import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.KeywordsBean;
import net.ralratro.app.mvp.model.entity.RealmHistoryBean;

/**
 * Holds only nested interfaces and has no members of its own, so it serves as a namespace for
 * View2 and Model.
 */
public class SearchContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View2 extends com.jess.arms.mvp.IView {
        Activity getActivity();
        void showGoods(GoodsBean goodsBean);
        /**
         * Takes the stored history entries as RealmHistoryBean objects to render.
         */
        void showHistory(List<RealmHistoryBean> realmHistoryBeans);
        /**
         * Takes the DataBean items nested inside KeywordsBean, not the KeywordsBean wrapper
         * itself.
         */
        void showKeywords(List<KeywordsBean.DataBean> dataBeans);
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    public interface Model extends com.jess.arms.mvp.IModel {

        /**
         * 搜索产品
         *
         * @param page
         * @param sort
         * */
        Observable<BaseResponse<GoodsBean>> searchGoods(int page, int sort, String s);


        /**
         * 搜索产品
         *
         * @param page
         * @param type
         * */
        Observable<BaseResponse<GoodsBean>> searchGoodsSorted(int page, int type, String s);


        /**
         * 搜索产品
         *
         * @param page
         * @param cateId
         * @param sort
         * */
        Observable<BaseResponse<GoodsBean>> searchGoodsFiltered(int page, int cateId, String sort, String s, String filter);
    }
}
