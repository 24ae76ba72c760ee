/*
 * Wraps a JSONObject's text as an OkHttp request body with the JSON content type and the UTF-8
 * charset.
 */
package com.evvatec.mvpart.youmi.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RequestBodyUitl {
    /** The object as a JSON request body. */
    public static RequestBody createRequestBody(JSONObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }
}
