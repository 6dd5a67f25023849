/*
 * Fills ARouter's path table for group "home", which ARouter$$Root$$app maps to this class, with
 * one entry: "/home/wechat/login/" opens NormalLoginActivity and declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.ttlock.ui.login.NormalLoginActivity;
import java.util.Map;

/** Routes of group "home", in arouter-compiler's form. */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/wechat/login/", RouteMeta.build(RouteType.ACTIVITY, NormalLoginActivity.class, "/home/wechat/login/", "home", null, -1, -2147483648));
  }
}

