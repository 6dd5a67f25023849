/*
 * Generic response envelope with a string code, a message and a typed payload.
 */
package com.example.ttlock.repository.remote.entities;

public class APIResult<T> {

    public String code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        return "APIResult{" +
                "errCode='" + code + '\'' +
                ", errMsg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * 是否结果成功
     *
     * @return 结果是否成功
     */
    public boolean isSuccessful() {
        // Returns true only for the exact string 0. code must be non-null, or this call throws
        // NullPointerException.
        return code.equals("0");
    }
}
