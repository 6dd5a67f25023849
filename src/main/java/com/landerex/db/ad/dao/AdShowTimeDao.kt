/*
 * A Room DAO interface that declares no methods.
 */
package com.landerex.db.ad.dao

import androidx.room.Dao

@Dao
interface AdShowTimeDao
