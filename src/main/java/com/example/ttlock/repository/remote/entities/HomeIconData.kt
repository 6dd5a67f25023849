/*
 * Describes one home-screen icon with paired pre and aft names and images, a link, a sort value, a
 * label and a position code.
 */
package com.example.ttlock.repository.remote.entities

import java.io.Serializable

class HomeIconData : Serializable {
    var iconId : Int? = null
    var preIconName: String? = null
    var aftIconName: String? = null
    var preIconImg: String? = null
    var aftIconImg: String? = null
    var linkUrl: String? = null
    var iconSort: String? = null
    var iconLable:String? = null
    var iconPosition:Int? = null //Icon坐标，1：底部导航，2：顶部导航，3：中间列表

    /**
     * Values for iconPosition; the field comment lists only 1 to 3, while 4 and 5 add sheet and
     * song areas.
     */
    companion object {
        //底部导航
        const val BOTTOM_TAB = 1
        //顶部导航
        const val TOP_TAB  = 2
        //中间列表
        const val HOME_LIST  = 3
        //歌单区域
        const val SHEET_AREA  = 4
        //歌区域
        const val SONG_AREA  = 5
    }
}
