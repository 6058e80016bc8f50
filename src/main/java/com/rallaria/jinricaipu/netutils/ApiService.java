package com.rallaria.jinricaipu.netutils;

import com.rallaria.jinricaipu.entity.CircleQueryListEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The recipe web API.
 */
public interface ApiService {

    /**
     * Recipes of one class, num of them from offset start.
     */
    @GET("recipe/byclass")
    Observable<CircleQueryListEntity> getClassifyQueryList(@Query("classid") int classid,
                                                           @Query("start") int start,
                                                           @Query("num") int num,
                                                           @Query("appkey") String appkey);
}
