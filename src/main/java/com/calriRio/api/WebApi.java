package com.calriRio.api;

import com.calriRio.dto.WebDto;
import com.calriRio.http.JsonResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网页内容接口
 */
public interface WebApi {

    /**
     * 取网页内容，url 为完整地址或相对地址，map 为查询参数
     */
    @GET
    Call<JsonResult<List<WebDto>>> loadUrlContent(@Url String url, @QueryMap Map<String, String> map);
}
