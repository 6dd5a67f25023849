/*
 * Static entry points that pass the application and the channel from App.getChannel to
 * FQAggregationStatistics. preInit calls that library's preInit, and init calls its
 * initStatistics.
 */
package com.example.ttlock.init;

import android.app.Application;

import com.example.http.app.App;
import com.example.http.statistics.FQAggregationStatistics;

public class EventTrackingModule {
    public static void init(Application application) {
        FQAggregationStatistics.initStatistics(application, App.getChannel());
    }

    public static void preInit(Application application) {
        FQAggregationStatistics.preInit(application, App.getChannel());
    }
}
