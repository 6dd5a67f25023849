/*
 * Immutable parameters for entering a room: room id, nickname and avatar.
 */
package com.dranelio.home.repository.remote.entities

class RoomInBean(
        val roomId:String,
        val nickName:String,
        val avatar:String
)
