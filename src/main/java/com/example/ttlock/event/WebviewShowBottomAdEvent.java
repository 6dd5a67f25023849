/*
 * Plain holder pairing a boxed show flag, which may be null, with an ad id string. Both fields are
 * public and mutable.
 */
package com.example.ttlock.event;

public class WebviewShowBottomAdEvent {
    public Boolean show;
    public String adid;
    public WebviewShowBottomAdEvent(Boolean show,String adid){
        this.show=show;
        this.adid=adid;
    }
}
