/*
 * Models one task: its id, display texts, progress as finishNum against taskLimitNum, a gold
 * reward range from minGoldNum to maxGoldNum, a refresh time, a type and a jump link. Every field
 * is nullable and starts null.
 */
package com.example.ttlock.repository.remote.entities

import java.io.Serializable

class TaskData : Serializable {
    var taskId: Int? = null          // 任务Id
    var iconUrl:String? = null       //任务图标
    var taskName: String? = null     //任务名称
    var buttonDesc: String? = null   //任务按钮描述
    var taskDesc: String? = null     //任务描述
    var finishNum: Int? = null       //已完成次数
    var taskLimitNum: Int? = null    //最大完成次数
    var minGoldNum: Int? = null      //最小金币数
    var maxGoldNum: Int? = null      //最大金币数
    var refreshTime: Int? = null     //刷新时间
    var taskType: Int? = null        //任务类型
    var jumpLink: String? = null     //跳转链接

    /**
     * String keys for tasks; CoinActivity compares its taskLink with cqsd and passes taskLink to
     * TaskRepository.getTask, so these values act as lookup links.
     */
    companion object {
        const val cpu_cool = "cpu_cool"//cpu降温
        const val memory_quicken = "memory_quicken"//内存加速
        const val onekey_clean = "onekey_clean"//一键清理
        const val cqsd = "cqsd"
        const val phone_cool = "phone_cool"//手机降温
        const val ram_quicken = "ram_quicken"//运行内存加速
        const val wx_clean = "wx_clean"//微信清理
        const val qq_clean = "qq_clean"//qq清理
        const val video_clean = "video_clean"//视频清理
        const val audio_clean = "audio_clean"//音频清理
        const val pic_clean = "pic_clean"//图片清理
        const val notification_clean = "notification_clean"//通知清理
        const val safe_clean = "safe_clean"//一键加固
        const val hide_task = "hide_task"//隐藏任务标识
        const val onekey_quicken = "onekey_quicken"//任务标识
        const val network_quicken = "network_quicken"//任务标识
    }
}
