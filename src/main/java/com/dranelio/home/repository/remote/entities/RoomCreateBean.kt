/*
 * Immutable room creation parameters; isPublic is an Int flag, not a Boolean.
 */
package com.dranelio.home.repository.remote.entities

class RoomCreateBean(
        val roomTitle:String,
        val nickName:String,
        val avatar:String,
        val coverUrl:String,
        val isPublic:Int,
        val roomPwd:String
)
