/*
 * Adapts an RxJava Observer to OnBaseListener. Subscription, each value and completion pass
 * straight through, while onError turns the throwable into a numeric code and a message. A server
 * envelope found in an error body wins over the HTTP status. Network failures get code 1001 and
 * JSON failures code 1002, each with a fixed text.
 */
package com.renrotro.guanjia.base;

import com.google.gson.JsonParseException;
import com.renrotro.guanjia.http.gson.CustomConverterFactory;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands a request's events to an OnBaseListener. A failure reaches onError(code, msg) with a
 * message that is never null, and is not followed by onCompleted.
 */
public class BaseSubScriber<T> implements Observer<T> {
    public static final int NETWORK_ERROR = 1001;
    public static final int PARSE_ERROR = 1002;

    private final OnBaseListener<T> listener;

    public BaseSubScriber(OnBaseListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        listener.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        listener.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        int code = -1;
        String msg;
        if (e instanceof ApiException) {
            code = ((ApiException) e).getCode();
            msg = e.getMessage();
        } else if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            msg = e.getMessage();
            try {
                // If the error body is a server envelope, checkEnvelope throws an ApiException
                // carrying the envelope's code and msg, and these replace the HTTP status. Any
                // other failure while reading or checking the body, including a null body, keeps
                // the HTTP status and message.
                CustomConverterFactory.checkEnvelope(((HttpException) e).response().errorBody().string());
            } catch (ApiException api) {
                code = api.getCode();
                msg = api.getMessage();
            } catch (Exception notAnEnvelope) {
            }
        } else if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof SocketTimeoutException) {
            // These three types are also IOExceptions, so this test must stay above the
            // IOException branch to keep its own message.
            code = NETWORK_ERROR;
            msg = "无网络连接,请稍后再试";
        } else if (e instanceof JsonParseException) {
            code = PARSE_ERROR;
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            code = NETWORK_ERROR;
            msg = "网络错误,请稍后再试";
        } else {
            // Any other throwable keeps code -1.
            msg = e.getMessage();
        }
        listener.onError(code, msg == null ? e.toString() : msg);
    }

    @Override
    public void onComplete() {
        listener.onCompleted();
    }
}
