/*
 * Wraps a throwable raised by a network call and derives a message fit for showing to the user.
 * getAppErrorMessage tests the wrapped error from most to least specific: a socket timeout, then
 * any other I/O failure, then an HTTP error. For an HTTP error it parses the error body with Gson
 * into GlobalRestError, falls back to the Error-Message response header, and finally to a default
 * text. Equality and hashing depend only on the wrapped throwable.
 */
package com.belnotia.totersmerchant.data.api.base;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * This is a wrapper around a {@link Throwable} to better parse and manage the throwable for
 * any kind of application error for the user.
 */
public class NetworkError extends Throwable {

    public static final String DEFAULT_ERROR_MESSAGE = "Something went wrong! Please try again.";
    private static final String ERROR_MESSAGE_HEADER = "Error-Message";
    private static final String NETWORK_ERROR_MESSAGE = "No internet connection!";
    private static final String REQUEST_TIMEOUT_ERROR_MESSAGE = "Request timeout error.";

    /**
     * Every query method reads this wrapped throwable, and the constructor also passes it to super
     * as the cause.
     */
    private final Throwable error;

    public NetworkError(Throwable error) {
        super(error);
        this.error = error;
    }

    @Override
    public String getMessage() {
        // Returns the wrapped error's own message; the Throwable(cause) constructor would
        // otherwise report the cause's toString, which prefixes the class name.
        return error.getMessage();
    }

    public boolean isAuthFailure() {
        return error instanceof HttpException && ((HttpException) error).code() == 401;
    }

    public boolean isResponseNull() {
        return error instanceof HttpException && ((HttpException) error).response() == null;
    }

    /**
     * This should be used as a message for the user when displaying the error in the most descriptive
     * way.
     *
     * @return A user readable error appropriate for display.
     */
    public String getAppErrorMessage() {
        // This check must come before the IOException test, because SocketTimeoutException is an
        // IOException subclass and would otherwise get the no-connection text.
        if (error instanceof SocketTimeoutException) {// connectivity error
            return REQUEST_TIMEOUT_ERROR_MESSAGE;
        }

        if (error instanceof IOException) { // connectivity error
            return NETWORK_ERROR_MESSAGE;
        }

        if (error instanceof HttpException) { // server error
            HttpException httpException = (HttpException) error;
            Response<?> response = httpException.response();

            String jsonBodyString = getJsonStringFromResponse(response);

            if (!TextUtils.isEmpty(jsonBodyString)) {
                return jsonBodyString;
            } else {
                Map<String, List<String>> headers = response.headers().toMultimap();
                // OkHttp's toMultimap lowercases header names, so the lookup uses the lowercased
                // key; only the header's first value is returned.
                String headerKey = ERROR_MESSAGE_HEADER.toLowerCase(Locale.ROOT);
                if (headers.containsKey(headerKey)) {
                    return headers.get(headerKey).get(0);
                }
            }
        }

        return DEFAULT_ERROR_MESSAGE;
    }

    private String getJsonStringFromResponse(Response<?> response) {
        String errorMessage = "";

        String jsonBodyString = errorToJsonString(response);
        try {
            GlobalRestError restError =
                    new Gson().fromJson(jsonBodyString, GlobalRestError.class);
            // The message's string form loses its first and last characters, so a string form of
            // [Invalid item] becomes Invalid item.
            if (restError.getErrors() != null)
                errorMessage = restError.getErrors().getMessage().toString().substring(1, restError.getErrors().getMessage().toString().length()-1);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while parsing, such as malformed JSON or a null message, yields an
            // empty string, so the caller falls back to the header.
            errorMessage = "";
        }

        return errorMessage;
    }

    private String errorToJsonString(Response<?> response) {
        try {
            // An absent error body gives an empty string; OkHttp closes the body after string(),
            // so it can be read only once.
            return response.errorBody() != null ? response.errorBody().string() : "";
        } catch (IOException exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetworkError that = (NetworkError) o;
        // Two wrappers are equal when their wrapped throwables are equal, which for Throwable
        // means the same instance unless a subclass overrides equals.
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return error != null ? error.hashCode() : 0;
    }
}
