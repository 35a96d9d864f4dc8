/*
 * Builds one shared Retrofit client for the app's HTTP API, using Gson conversion and RxJava2 call
 * adapters. getInstance lazily creates the singleton inside a lock on the class. The constructor
 * takes its OkHttp client from getClient, which adds body-level logging and an interceptor that
 * puts auth, API-version and user-agent headers on every request. Callers then reach the API
 * through getHttpApi.
 */
package com.renrotro.guanjia.http;

import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.http.gson.CustomConverterFactory;
import com.renrotro.guanjia.util.MyLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpMethods {
    protected static HttpMethods instance;
    private Retrofit retrofit;
    private HttpApi httpApi;
    private Retrofit retrofit2_2;
    /**
     * 30,000 ms, which is also the lowest timeout getClient will use.
     */
    private static final int DEFAULT_TIMEOUT = 1000 * 30;


    private HttpMethods() {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        //创建retrofit对象
        retrofit = new Retrofit.Builder()
                .client(getClient(0))
                .addConverterFactory(CustomConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // The API's address is a setting (system property guanjia.api), so runs can point it
                // at another machine.
                .baseUrl(System.getProperty("guanjia.api", "https://api.example/public/index.php/"))
                .build();
        //创建接口实例
        httpApi = retrofit.create(HttpApi.class);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from building two instances.
     */
    public static HttpMethods getInstance() {
        if (instance == null) {
            synchronized (HttpMethods.class) {
                if (instance == null) {
                    instance = new HttpMethods();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new client whose connect, read and write timeouts are tiout ms, raised to
     * DEFAULT_TIMEOUT when smaller: the constructor's 0 gives 30000, while 60000 would stay 60000.
     */
    private OkHttpClient getClient(final long tiout) {
        long timeout = DEFAULT_TIMEOUT;

        if (tiout >= DEFAULT_TIMEOUT) timeout = tiout;

        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                MyLog.Logi("header", message);
            }
        });
        // BODY level writes headers and full request and response bodies through MyLog under the
        // tag "header".
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //定制OkHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor);
        //添加Header
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // The user is read on each request, so a changed token applies without rebuilding
                // the client; null parts become empty strings, giving "#" when both are missing.
                String token = App.getInstance().getUser_2().getToken();
                String uin = App.getInstance().getUser_2().getUin();
                uin = uin == null ? "" : uin;
                token = token == null ? "" : token;
                // The request's User-Agent is removed first, so only the system WebView default
                // agent string is sent, not two values.
                Request build = chain.request().newBuilder()
                        .addHeader("Authorizations", uin + "#" + token)
                        .addHeader("api-version", "5.5")
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", WebSettings.getDefaultUserAgent(App.getInstance().getApplicationContext()))
                        .build();
                return chain.proceed(build);
            }
        });


        //创建OkHttpClient
        OkHttpClient okHttpClient = httpClientBuilder.build();
        return okHttpClient;
    }

    /**
     * Returns the proxy created once in the constructor, so every call shares the same client.
     */
    public HttpApi getHttpApi() {
        return httpApi;
    }

}
