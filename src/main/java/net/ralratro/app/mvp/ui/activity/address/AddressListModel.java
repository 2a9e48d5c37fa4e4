/*
 * Implements the contract's network side. Each call becomes an observable from the Retrofit
 * UserService, obtained through the repository manager. Before every call the "users" domain is
 * mapped again to the business base URL, so requests tagged with that domain use whatever URL
 * ApiUrls returns at that moment.
 */
package net.ralratro.app.mvp.ui.activity.address;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;


@com.jess.arms.di.scope.ActivityScope
public class AddressListModel extends BaseModel implements AddressListContract.Model {

    @Inject
    public AddressListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AddressItemBean>> getAddress(int addressId) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // The observable is cold, so no request goes out until the presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setDefaultAddress(addressId);
    }

    @Override
    public Observable<NewBaseResponse<DataListBean<List<AddressItemBean>>>> getAddressList() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddresses();
    }

    @Override
    public Observable<BaseResponse> deleteAddress(int addressId) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteAddress(addressId);
    }


}
