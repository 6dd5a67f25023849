// Stand-in for UMeng's analytics SDK (com.umeng.analytics.MobclickAgent), which no registry serves:
// it keeps what it is sent in memory, so a run can see the events and pages, and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded call: event id and its attributes, or "page_start"/"page_end" and the page name. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> attributes;

        Event(String id, Map<String, ?> attributes) {
            this.id = id;
            this.attributes = new LinkedHashMap<>(attributes);
        }
    }

    public static final List<Event> events = new ArrayList<>();
    public static final List<String> pages = new ArrayList<>();

    public static synchronized void onEvent(Context context, String eventId, Map<String, ?> map) {
        events.add(new Event(eventId, map));
    }

    public static synchronized void onPageStart(String page) {
        pages.add("start:" + page);
    }

    public static synchronized void onPageEnd(String page) {
        pages.add("end:" + page);
    }
}
