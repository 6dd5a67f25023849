package com.example.ttlock

import com.example.ttlock.testing.ARouterReset

/**
 * Robolectric creates "Test" + the manifest's application class, when there is one, in its place. All tests of one
 * Robolectric configuration share a class loader, so ARouter's statics outlive a test and ARouter.init() would do
 * nothing in the next test (keeping the previous test's Application and routes): reset them before onCreate.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        ARouterReset.reset()
        super.onCreate()
    }
}
