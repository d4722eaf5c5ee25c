/*
 * Builds Retrofit instances against BASE_URL with Gson conversion and hands out ApiInterFace
 * proxies from them. Three static fields cache the instances: retrofit is built lazily by
 * whichever of getClient or getApiInterFace runs first and then serves both, retrofit2_2 is built
 * once by getApiInterFaceForPayford, and retrofit3 is rebuilt on every balance call. The OkHttp
 * clients differ in timeouts and interceptors. Two of them add a lancode header that is read from
 * stored preferences on each request.
 */
package com.jalrinor.agrivita.apiservices;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jalrinor.agrivita.utils.AppController;
import com.jalrinor.agrivita.utils.AppPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient
{

    /**
     * Retrofit rejects a base URL without a trailing slash. The relative paths in ApiInterFace
     * resolve beneath it. The system property agrivita.baseUrl points the app at another backend.
     */
    public static final String BASE_URL = System.getProperty("agrivita.baseUrl", "https://shop-backend.example/");

    /**
     * These are literal full URLs on the default host, so unlike BASE_URL they ignore the
     * agrivita.baseUrl property.
     */
    public static final String REWARD_URL = "https://shop-backend.example/users/rewardsTermsConditions";
    public static final String TERMS_URL = "https://shop-backend.example/users/termsCondition";

    /**
     * getClient and getApiInterFace share this field, so whichever of them runs first decides
     * which OkHttp client it carries.
     */
    public static Retrofit retrofit;
    /**
     * Only getApiInterFaceForPayford fills this field, and it keeps the first instance it builds.
     */
    public static Retrofit retrofit2_2;
    /**
     * Replaced on every getBalanceApiInterFace call instead of being cached.
     */
    public static Retrofit retrofit3;

    /**
     * Shared client with 120 second timeouts.
     */
    public static Retrofit getClient() {
        // Built once, on the first call. Its client has only the Stetho network interceptor, so it
        // has no logging and no lancode header.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(new OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS)
                            .connectTimeout(120, TimeUnit.SECONDS).addNetworkInterceptor(new StethoInterceptor()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static ApiInterFace getApiInterFace()
    {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The chained build() result is discarded, but the settings stay on clientBuilder and take
        // effect when clientBuilder.build() runs below.
        clientBuilder
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();

        //Global lan code
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                // Read on each request rather than once, so a language change in preferences
                // applies to the next call without rebuilding the client.
                String language = new AppPreferences(AppController.mContext).getPrefrenceString("selected_lang");
                return  chain.proceed(chain.request().newBuilder().addHeader("lancode",language).build());
            }
        });
        // When retrofit already exists, clientBuilder goes unused and the cached instance is
        // returned with whatever client it was built with.
        if (retrofit == null)
        {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(ApiInterFace.class);
    }



    // For Balance
    public static ApiInterFace getBalanceApiInterFace()
    {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Uses ten-second timeouts instead of 120, keeps BASIC logging, and has no lancode
        // interceptor.
        clientBuilder
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();



        // Built fresh on each call, so each returned proxy gets its own OkHttp client.
        retrofit3 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit3.create(ApiInterFace.class);
    }


    public static ApiInterFace getApiInterFaceForPayford()
    {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Same 120-second timeouts as the main client, but with no logging interceptor.
        clientBuilder
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();

        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                String language = new AppPreferences(AppController.mContext).getPrefrenceString("selected_lang");
                return  chain.proceed(chain.request().newBuilder().addHeader("lancode",language).build());
            }
        });


        // Cached after the first call, so later calls reuse it and the builder made above goes
        // unused.
        if (retrofit2_2 == null)
        {
            retrofit2_2 = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit2_2.create(ApiInterFace.class);
    }



}
