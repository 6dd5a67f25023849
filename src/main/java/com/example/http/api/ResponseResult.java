package com.example.http.api;

/**
 * The server's answer: code, message and data; "200" and "20000" mean success.
 */
public class ResponseResult<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccessful() {
        return Code.SUCCESS.equals(code) || Code.SUCCESS2.equals(code);
    }
}
