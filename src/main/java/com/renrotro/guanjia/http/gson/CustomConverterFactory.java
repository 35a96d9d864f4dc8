package com.renrotro.guanjia.http.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.renrotro.guanjia.base.ApiException;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.bean.BodyData;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the server's envelope: a code other than 200 becomes an ApiException with the server's
 * message; otherwise the whole body is read into the asked type. BodyData goes out as its JSON.
 */
public class CustomConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private CustomConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomConverterFactory create(Gson gson) {
        return new CustomConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.fromJsonTree(checkEnvelope(value.string()));
                } finally {
                    value.close();
                }
            }
        };
    }

    /**
     * Parses a body and throws an ApiException when its envelope carries a failure code.
     */
    public static JsonElement checkEnvelope(String body) {
        JsonElement root = new JsonParser().parse(body);
        if (root.isJsonObject() && root.getAsJsonObject().has("code")) {
            JsonObject object = root.getAsJsonObject();
            int code = object.get("code").getAsInt();
            if (code != BaseResult.SUCCESS) {
                JsonElement msg = object.get("msg");
                throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
            }
        }
        return root;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                String json = value instanceof BodyData ? ((BodyData) value).getJson() : gson.toJson(value);
                return RequestBody.create(JSON, json == null ? "" : json);
            }
        };
    }
}
