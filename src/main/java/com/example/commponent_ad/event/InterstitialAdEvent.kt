/*
 * Holds one mutable flag, showSuccess, describing an interstitial display outcome.
 */
package com.example.commponent_ad.event

class InterstitialAdEvent(
    var showSuccess: Boolean
)
