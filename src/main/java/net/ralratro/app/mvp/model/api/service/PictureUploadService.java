/*
 * Declares one Retrofit call that uploads a picture as a single multipart part and returns a
 * BaseResponse holding a String.
 */
package net.ralratro.app.mvp.model.api.service;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PictureUploadService {

    /**
     * PICTURE_UPLOAD starts with a slash, so Retrofit resolves it from the host root of the base
     * URL. The request carries the Domain-Name: users header.
     */
    @Multipart
    @POST(ApiUrls.PICTURE_UPLOAD)
    @Headers({"Domain-Name: users"})
    Observable<BaseResponse<String>> uploadPicture(@Part MultipartBody.Part requestMap);

}
