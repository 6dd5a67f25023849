/*
 * Immutable paging query: a query type plus page number and size.
 */
package com.dranelio.home.repository.remote.entities

class RoomListBean(
        val queryType:Int,
        val page:Int,
        val size:Int
)
