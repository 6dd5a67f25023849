// Stand-in for TopOn's IATSplashEyeAd (com.anythink.splashad.api): the splash "eye" ad, which the stand-in never has.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
