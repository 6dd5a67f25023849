// Stand-in for TopOn's AdError (com.anythink.core.api): why a load or play failed.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "code[" + code + "] desc[" + desc + "]";
    }
}
