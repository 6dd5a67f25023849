/*
 * Fills ARouter's path table for group "app" with five activity routes. ARouter$$Root$$app maps
 * the group name "app" to this class, so these entries are loaded together under that group. Every
 * key equals the path passed to RouteMeta.build, and every entry uses -1 and Integer.MIN_VALUE as
 * its last two arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.ttlock.MainActivity;
import com.example.ttlock.ui.dialog.CoinActivity;
import com.example.ttlock.ui.dialog.TokenOverdueActivity;
import com.example.ttlock.ui.mine.AboutActivity;
import com.example.ttlock.ui.web.WebActivity;
import java.util.HashMap;
import java.util.Map;

/** Routes of group "app", in arouter-compiler's form; param types are TypeKind ordinals (8 = String). */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/main/", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main/", "app", null, -1, -2147483648));
    atlas.put("/app/web/", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web/", "app", null, -1, -2147483648));
    atlas.put("/app/about/", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/about/", "app", null, -1, -2147483648));
    // Only this route declares parameters, "coin" and "taskLink". They are put into an anonymous
    // HashMap subclass whose instance initializer fills it.
    atlas.put("/app/dialog/coin/", RouteMeta.build(RouteType.ACTIVITY, CoinActivity.class, "/app/dialog/coin/", "app", new HashMap<String, Integer>(){{put("coin", 8); put("taskLink", 8); }}, -1, -2147483648));
    atlas.put("/app/token/overdue/", RouteMeta.build(RouteType.ACTIVITY, TokenOverdueActivity.class, "/app/token/overdue/", "app", null, -1, -2147483648));
  }
}
