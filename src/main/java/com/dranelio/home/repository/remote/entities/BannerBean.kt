/*
 * Wraps a single banner position string, fixed at construction.
 */
package com.dranelio.home.repository.remote.entities

class BannerBean(val bannerPosition: String)
