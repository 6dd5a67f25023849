/*
 * Holds three nullable gold amounts, each null until assigned.
 */
package com.example.ttlock.repository.remote.entities

import java.io.Serializable

class CoinData : Serializable {
    var currentGold: Int? = null
    var changeGold: Int? = null
    var doubleGold: Int? = null
}
