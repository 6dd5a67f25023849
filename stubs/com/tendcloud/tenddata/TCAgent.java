// Stand-in for TalkingData's analytics SDK (com.tendcloud.tenddata.TCAgent), which no registry serves:
// it keeps what it is sent in memory, so a run can see the events and pages, and sends nothing.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TCAgent {

    public static boolean LOG_ON;
    public static String channel;
    public static boolean reportUncaughtExceptions;

    /** One recorded event: id, label and parameters. */
    public static final class Event {
        public final String id;
        public final String label;
        public final Map<String, Object> parameters;

        Event(String id, String label, Map<String, ?> parameters) {
            this.id = id;
            this.label = label;
            this.parameters = parameters == null ? new LinkedHashMap<>() : new LinkedHashMap<>(parameters);
        }
    }

    public static final List<Event> events = new ArrayList<>();
    public static final List<String> pages = new ArrayList<>();

    public static void init(Context context, String appId, String channelId) {
        channel = channelId;
    }

    public static void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
    }

    public static synchronized void onEvent(Context context, String eventId, String label, Map<String, ?> map) {
        events.add(new Event(eventId, label, map));
    }

    public static synchronized void onPageStart(Context context, String page) {
        pages.add("start:" + page);
    }

    public static synchronized void onPageEnd(Context context, String page) {
        pages.add("end:" + page);
    }
}
