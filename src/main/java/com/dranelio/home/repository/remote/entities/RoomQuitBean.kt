/*
 * Wraps the id of the room to quit, fixed at construction.
 */
package com.dranelio.home.repository.remote.entities

class RoomQuitBean(val roomId: String)
