/*
 * Wraps a typed list with a total count; the no-argument constructor leaves total at 0 and the
 * list empty.
 */
package com.example.ttlock.repository.remote.entities

import java.io.Serializable

class APIListData<T> : Serializable {
    var total = 0
    var list: List<T> = arrayListOf()

    constructor(
        total: Int,
        list: List<T>
    ) {
        this.total = total
        this.list = list
    }

    constructor() {}
}
