package com.rallaria.jinricaipu.netutils;

import com.rallaria.jinricaipu.entity.CircleQueryListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Requests to the recipe API. The address and the key are settings (system properties
 * "recipe.api.base" and "recipe.api.key"), read when a request is made.
 */
public class Subscriber {

    /**
     * Used when recipe.api.base is not set; Retrofit requires a base address that ends with a
     * slash.
     */
    private static final String BASE_URL = "https://YOUR_RECIPE_API_HOST/";
    private static final String APP_KEY = "YOUR_RECIPE_APPKEY";

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Recipes of class classid, num of them from offset start; the answer reaches subscriber on the
     * main thread.
     */
    public static void getClassifyQueryList(int classid, int num, int start, OnSuccessAndFaultSub<CircleQueryListEntity> subscriber) {
        // The API takes start before num, the reverse of this method's parameters:
        // getClassifyQueryList(5, 10, 20, s) asks for 10 recipes from offset 20.
        getApiService().getClassifyQueryList(classid, start, num, System.getProperty("recipe.api.key", APP_KEY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Built on every request, so a changed recipe.api.base is picked up; all requests share the
     * one OkHttpClient.
     */
    private static ApiService getApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("recipe.api.base", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }
}
