/*
 * Retrofit interface for the app server: each method maps to a path relative to the base URL.
 * @Body objects are serialized as the request body, and @Query values go into the URL. Each method
 * returns DataResponse directly rather than a Call, so the request runs on the caller's thread.
 */
package com.elnorex.ad.net.common;

import com.elnorex.ad.net.DataResponse;
import com.elnorex.ad.net.common.dto.ConfirmOrderDto;
import com.elnorex.ad.net.common.dto.CutdownFeatureAmountDto;
import com.elnorex.ad.net.common.dto.LoginDto;
import com.elnorex.ad.net.common.dto.ProductListDto;
import com.elnorex.ad.net.common.dto.RegisterDto;
import com.elnorex.ad.net.common.dto.SendSmsCodeDto;
import com.elnorex.ad.net.common.vo.ConfirmOrderVO;
import com.elnorex.ad.net.common.vo.LoginVO;
import com.elnorex.ad.net.common.vo.OrderStatusVO;
import com.elnorex.ad.net.common.vo.ProductVO;
import com.elnorex.ad.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's API. Every call blocks and answers a DataResponse (see HttpUtils); calls about the
 * user's features and orders need a signed-in session.
 */
public interface CommonApiService {
    /**
     * login and register share the LoginVO reply, so both give a token, features and configs.
     */
    @POST("login")
    DataResponse<LoginVO> login(@Body LoginDto dto);

    @POST("register")
    DataResponse<LoginVO> register(@Body RegisterDto dto);

    @POST("sendSmsCode")
    DataResponse<Object> sendSmsCode(@Body SendSmsCodeDto dto);

    /**
     * No parameters; the map is the same key/value config that LoginVO carries.
     */
    @GET("getConfigs")
    DataResponse<Map<String, String>> getConfigs();

    /**
     * The body names one FeatureEnum, and the reply lists the products that grant it.
     */
    @POST("productList")
    DataResponse<List<ProductVO>> productList(@Body ProductListDto dto);

    @POST("confirmOrder")
    DataResponse<ConfirmOrderVO> confirmOrder(@Body ConfirmOrderDto dto);

    /**
     * orderNo is sent in the query string, e.g. orderStatus?orderNo=123. This call decides payment
     * after PayDao's hand-off.
     */
    @GET("orderStatus")
    DataResponse<OrderStatusVO> orderStatus(@Query("orderNo") String orderNo);

    @GET("userFeatures")
    DataResponse<List<UserFeatureVO>> userFeatures();

    /**
     * Replies with the user's feature list after the deduction, the same shape as userFeatures.
     */
    @POST("cutdownFeature")
    DataResponse<List<UserFeatureVO>> cutdownFeature(@Body CutdownFeatureAmountDto dto);
}
