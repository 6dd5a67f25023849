/*
 * Turns app interactions into analytics events. Each nested object groups the events of one
 * screen, and each method packs its arguments into a fresh JSONObject under fixed snake_case keys.
 * It then hands that object to FQAggregationStatistics together with an event id and a
 * human-readable label. Most events go through trackClickEvent, while page and banner showings and
 * song playback go through sendCustomEvent. The methods keep no state and need no call order,
 * because no JSONObject is shared between two events.
 */
package com.example.http.statistics

import android.content.Context
import org.json.JSONObject

//页面统计
object StatisticsHelper {

    /**
     * Ad lifecycle events, all keyed by placementid. Load and show are sent through
     * trackClickEvent as well, so they take the same route as the user's own ad clicks.
     */
    object AdStatistics {
        fun adLoad(context:Context,placementid:String,is_success:Boolean){
            val paramsObj = JSONObject()
            paramsObj.put("placementid",placementid)
            // This uses the boolean overload of put, so is_success is stored as a JSON true or
            // false rather than as a string.
            paramsObj.put("is_success",is_success)
            FQAggregationStatistics.trackClickEvent(context, "ad_load", "广告加载", paramsObj)
        }

        fun adShow(context:Context,placementid:String){
            val paramsObj = JSONObject()
            paramsObj.put("placementid",placementid)
            FQAggregationStatistics.trackClickEvent(context, "ad_show", "广告展现", paramsObj)
        }

        fun adClick(context:Context,placementid:String){
            val paramsObj = JSONObject()
            paramsObj.put("placementid",placementid)
            FQAggregationStatistics.trackClickEvent(context, "ad_click", "广告点击", paramsObj)
        }

        fun adClose(context:Context,placementid:String,button_type:String){
            val paramsObj = JSONObject()
            paramsObj.put("placementid",placementid)
            // button_type is stored verbatim. An empty string still produces the key with an empty
            // value, unlike a null, which would drop the key.
            paramsObj.put("button_type",button_type)
            FQAggregationStatistics.trackClickEvent(context, "ad_close", "广告关闭", paramsObj)
        }
    }

    object MainHomePage {
        fun tabClick(context: Context, icon_name: String) {
            val paramsObj = JSONObject()
            paramsObj.put("icon_name", icon_name)
            // icon_name is passed through unchanged, so callers decide which tab label ends up in
            // the report.
            FQAggregationStatistics.trackClickEvent(context, "tab_click", "tab点击", paramsObj)
        }
    }

    object PayHomePage {
        fun payStatus(context: Context, status: Boolean) {
            val paramsObj = JSONObject()
            // This uses the boolean overload of put, so status reaches the event as a JSON
            // boolean.
            paramsObj.put("status", status)
            FQAggregationStatistics.trackClickEvent(context, "pay_status", "腾讯X5内核加载结果", paramsObj)
        }
    }

    object ListenHomePage {
        fun tinggeShow(context: Context) {
            // A page-shown event carries no parameters, so null is passed instead of an empty
            // JSONObject.
            FQAggregationStatistics.sendCustomEvent(context, "tingge_show", "听歌页展现", null)
        }

        fun bannerShow(context: Context, url: String) {
            val paramsObj = JSONObject()
            // The banner's url is reported under the key banner_id. bannerClick uses the same key
            // with the same value, so a show event and a click event for one banner carry matching
            // parameters.
            paramsObj.put("banner_id", url)
            FQAggregationStatistics.sendCustomEvent(context, "banner_show", "听歌banner展现", paramsObj)
        }

        fun bannerClick(context: Context, url: String) {
            val paramsObj = JSONObject()
            paramsObj.put("banner_id", url)
            FQAggregationStatistics.trackClickEvent(context, "banner_click", "听歌banner点击", paramsObj)
        }

        fun naviClick(context: Context, icon_name: String) {
            val paramsObj = JSONObject()
            paramsObj.put("icon_name", icon_name)
            // This event id differs from tabClick's tab_click even though both send icon_name, so
            // the two navigation kinds stay separate.
            FQAggregationStatistics.trackClickEvent(context, "tingge_navi_click", "听歌页导航按钮点击", paramsObj)
        }

        /**
         * 歌曲播放开始时调用
         */
        fun songPlayStart(context: Context, song_id: String) {
            // JSONObject.put returns the same object, which lets the single-key parameter object
            // be built inline within the call.
            FQAggregationStatistics.sendCustomEvent(
                context, "song_playon", "歌曲开播",
                JSONObject().put("song_id", song_id) // 歌曲 id
            )
        }

        /**
         * 歌曲完播
         */
        fun songPlayComplete(
            context: Context,
            song_id: String, // 歌曲 id
            song_name: String, // 歌曲名称
            play_source: String, // 播放来源
            song_tag: String, //歌曲标签
            finish_rate: Float, // 完播率
            song_length: Long // 歌曲时长
        ) {
            FQAggregationStatistics.sendCustomEvent(
                context, "song_cutoff", "歌曲完播",
                JSONObject().apply {
                    // All six values go into one object built with apply, so the whole song record
                    // is sent as a single song_cutoff event.
                    put("song_id", song_id)
                    put("song_name", song_name)
                    put("play_source", play_source)
                    put("song_tag", song_tag)
                    // finish_rate is a Kotlin Float, so it is boxed and goes through put(String,
                    // Object). A NaN or infinite rate makes put throw JSONException, and nothing
                    // here catches it, so the exception reaches the caller. A rate such as 0.75f
                    // is stored as a plain JSON number.
                    put("finish_rate", finish_rate)
                    // song_length uses the long overload of put and is stored as a number in
                    // whatever unit the caller supplies.
                    put("song_length", song_length)
                }
            )
        }

        /**
         * 喜欢歌曲点击按钮
         */
        fun songLikeClick(context: Context, song_id: String?, button_type: String) {
            val paramsObj = JSONObject()
            // song_id may be null. Android's JSONObject.put removes the key when given null, so
            // such an event is sent without a song_id field rather than with a JSON null.
            paramsObj.put("song_id", song_id)
            paramsObj.put("button_type", button_type)
            FQAggregationStatistics.trackClickEvent(context, "song_like", "喜欢歌曲", paramsObj)
        }

        /**
         * 下载点击点击上报
         */
        fun songDownloadClick(context: Context, song_id: String?) {
            val paramsObj = JSONObject()
            // As in songLikeClick, a null song_id leaves the key out of the object entirely.
            paramsObj.put("song_id", song_id)
            FQAggregationStatistics.trackClickEvent(context, "song_download", "下载歌曲", paramsObj)
        }
    }

    object SongPlayPage {
        fun playerLiveClick(context: Context, song_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("song_id", song_id)
            FQAggregationStatistics.trackClickEvent(context, "player_live_click", "播放页直播按钮点击", paramsObj)
        }
    }

    object SearchPage {
        fun searchEntry(context: Context) {
            // This click event has no parameters, so null is passed, matching the parameterless
            // show events.
            FQAggregationStatistics.trackClickEvent(context, "search_entry", "搜索按钮点击", null)
        }

        fun searchSubmit(context: Context, search_content: String) {
            val paramsObj = JSONObject()
            // search_content carries the raw query text exactly as the caller passes it.
            paramsObj.put("search_content", search_content)
            FQAggregationStatistics.trackClickEvent(context, "search_submit", "搜索查询上报", paramsObj)
        }
    }

    object KTVRoomHomePage {
        fun kgeShow(context: Context) {
            FQAggregationStatistics.sendCustomEvent(context, "kge_show", "K歌页展现", null)
        }

        fun channelClick(context: Context, icon_name: String) {
            val paramsObj = JSONObject()
            paramsObj.put("icon_name", icon_name)
            // channelClick, kgeNavClick and kgeTabClick each send one label field under different
            // event ids, so they report separately.
            FQAggregationStatistics.trackClickEvent(context, "channel_click", "频道点击", paramsObj)
        }

        fun kgeNavClick(context: Context, icon_name: String) {
            val paramsObj = JSONObject()
            paramsObj.put("icon_name", icon_name)
            FQAggregationStatistics.trackClickEvent(context, "kge_navi_click", "k歌页导航按钮点击", paramsObj)
        }

        fun kgeTabClick(context: Context, tag_name: String) {
            val paramsObj = JSONObject()
            paramsObj.put("tag_name", tag_name)
            FQAggregationStatistics.trackClickEvent(context, "kge_tag_click", "k歌列表页列表名点击", paramsObj)
        }

        fun kgeRoomClick(
            context: Context,
            room_id: String?,
            room_name: String?,
            owner_id: String?,
            song_id: String?,
            song_name: String?
        ) {
            // All five arguments are nullable, and each null one is dropped from the object. For
            // example, if only room_id and song_name are non-null, the event carries just those
            // two keys.
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            paramsObj.put("room_name", room_name)
            paramsObj.put("owner_id", owner_id)
            paramsObj.put("song_id", song_id)
            paramsObj.put("song_name", song_name)
            FQAggregationStatistics.trackClickEvent(context, "kge_room_click", "k歌房列表页房间卡片点击", paramsObj)
        }

        fun kgeCreateSubmit(
            context: Context, room_name: String, room_mode: String, room_tag: String, room_auth: String,
        ) {
            // The four room settings are strings chosen by the caller, and each is stored without
            // checking or conversion.
            val paramsObj = JSONObject()
            paramsObj.put("room_name", room_name)
            paramsObj.put("room_mode", room_mode)
            paramsObj.put("room_tag", room_tag)
            paramsObj.put("room_auth", room_auth)
            FQAggregationStatistics.trackClickEvent(context, "kge_create_submit", "k歌开房点击", paramsObj)
        }

        fun kroomDiangeClick(context: Context, room_id: String, button_locate: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            // button_locate records where the pick-song control was pressed, as a caller-supplied
            // string.
            paramsObj.put("button_locate", button_locate)
            FQAggregationStatistics.trackClickEvent(context, "kroom_diange_click", "k房点歌点击", paramsObj)
        }

        fun kroomDiangeSubmit(context: Context, room_id: String, song_name: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            paramsObj.put("song_name", song_name)
            FQAggregationStatistics.trackClickEvent(context, "kroom_diange_submit", "k房点歌上报", paramsObj)
        }

        fun kroomShangmaiClick(context: Context, room_id: String, button_type: String, button_locate: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            paramsObj.put("button_type", button_type)
            // Both button_type and button_locate are stored, so the same room_id can yield events
            // that differ only in those two fields.
            paramsObj.put("button_locate", button_locate)
            FQAggregationStatistics.trackClickEvent(context, "kroom_shangmai_click", "k房上麦申请点击", paramsObj)
        }

        fun kroomBimaiClick(context: Context, room_id: String?, button_type: String) {
            val paramsObj = JSONObject()
            // room_id is nullable here, so a call made without a room sends only button_type.
            paramsObj.put("room_id", room_id)
            paramsObj.put("button_type", button_type)
            FQAggregationStatistics.trackClickEvent(context, "kroom_bimai_click", "k房闭麦按钮点击", paramsObj)
        }

        fun kroomGiftEntryClick(context: Context, room_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            FQAggregationStatistics.trackClickEvent(context, "kroom_gift_entry_click", "k房送礼按钮点击", paramsObj)
        }

        fun kroomGiftIconClick(context: Context, room_id: String?, gift_name: String?) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            // Either argument may be null, and a null one is left out of the object.
            paramsObj.put("gift_name", gift_name)
            FQAggregationStatistics.trackClickEvent(context, "kroom_gift_icon_click", "送礼icon点击", paramsObj)
        }

        fun kroomGiftGiveClick(context: Context, room_id: String?, gift_name: String?, gift_num: Int?) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            paramsObj.put("gift_name", gift_name)
            // gift_num is a nullable Int that is boxed into put(String, Object). A null count
            // drops the key, while a count of 3 is stored as the JSON number 3.
            paramsObj.put("gift_num", gift_num)
            FQAggregationStatistics.trackClickEvent(context, "kroom_gift_give_click", "送出按钮点击", paramsObj)
        }

        fun kroomGiftPersonClick(context: Context, room_id: String?) {
            val paramsObj = JSONObject()
            // Only room_id is sent. If it is null, the object is empty but still non-null, unlike
            // the events that pass null outright.
            paramsObj.put("room_id", room_id)
            FQAggregationStatistics.trackClickEvent(context, "kroom_gift_person_click", "送礼换人点击", paramsObj)
        }

        fun kroomDepositClick(context: Context, room_id: String?) {
            val paramsObj = JSONObject()
            // As in kroomGiftPersonClick, a null room_id yields an empty parameter object rather
            // than a null one.
            paramsObj.put("room_id", room_id)
            FQAggregationStatistics.trackClickEvent(context, "kroom_deposit_click", "充值按钮点击", paramsObj)
        }

        fun kroomInHouseListClick(context: Context, room_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            // This and the following room events up to kroomCloseClick send only a non-null
            // room_id, so they differ solely by event id and label.
            FQAggregationStatistics.trackClickEvent(context, "kroom_inhouse_list_click", "观众列表点击", paramsObj)
        }

        fun kroomGiftRankListClick(context: Context, room_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            FQAggregationStatistics.trackClickEvent(context, "kroom_giftrank_list_click", "送礼列表点击", paramsObj)
        }

        fun kroomMoreClick(context: Context, room_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            FQAggregationStatistics.trackClickEvent(context, "kroom_more_click", "更多点击", paramsObj)
        }

        fun kroomConfigClick(context: Context, room_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            FQAggregationStatistics.trackClickEvent(context, "kroom_config_click", "房间设置点击", paramsObj)
        }

        fun kroomReportClick(context: Context, room_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            FQAggregationStatistics.trackClickEvent(context, "kroom_report_click", "房间举报点击", paramsObj)
        }

        fun kroomRenameSubmit(context: Context, room_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            // The event is kroom_rename_submit, and it sends only the room_id, not the new name.
            FQAggregationStatistics.trackClickEvent(context, "kroom_rename_submit", "改名提交", paramsObj)
        }

        fun kroomWriteClick(context: Context, room_id: String, content: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            // content is stored as given, alongside room_id.
            paramsObj.put("content", content)
            FQAggregationStatistics.trackClickEvent(context, "kroom_write_click", "改名提交", paramsObj)
        }

        fun kroomMiniClick(context: Context, room_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            // The event id is what separates minimizing the room from closing it in
            // kroomCloseClick.
            FQAggregationStatistics.trackClickEvent(context, "kroom_mini_click", "房间最小化点击", paramsObj)
        }

        fun kroomCloseClick(context: Context, room_id: String) {
            val paramsObj = JSONObject()
            paramsObj.put("room_id", room_id)
            FQAggregationStatistics.trackClickEvent(context, "kroom_close_click", "关闭房间点击", paramsObj)
        }
    }

    object MinePage {
        fun mineHomeShow(context: Context) {
            // The mine page's show events pass null, the same as the other parameterless showings.
            FQAggregationStatistics.sendCustomEvent(context, "me_main_show", "我的主页展示", null)
        }

        fun mineStoreShow(context: Context) {
            FQAggregationStatistics.sendCustomEvent(context, "me_story_show", "我的动态展示", null)
        }

        fun loginShow(context: Context) {
            // loginShow uses sendCustomEvent like the other show events, even though it reports a
            // button.
            FQAggregationStatistics.sendCustomEvent(context, "login_show", "登录按钮展示", null)
        }
    }
}
