/*
 * Runs the external database helper through one sequence. Public config is saved twice and the
 * later row is the one read back, and the show count is reset. Scene configs are inserted, read by
 * code, updated and inserted again, and then both tables are cleared.
 */
package com.landerex.db.utils

import com.landerex.db.ex.entity.ExternalPublicConfig
import com.landerex.db.ex.entity.ExternalSceneConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExDataBaseUtilsTest {
    /**
     * Two scene configs keyed "unlock" and "charge" with codes "1001" and "1002"; every other
     * constructor argument is the same for both.
     */
    private fun scenes() = listOf("unlock" to "1001", "charge" to "1002").map { (key, code) ->
        ExternalSceneConfig(key, code, "1", 0, 0, "0", "0", 1, "08:00", "22:00", key, "", "", "", "", "", false)
    }

    @Test fun configsAreSavedReadUpdatedResetAndCleared() {
        val db = ExDataBaseUtils.getInstance()
        db.insertPublicConfig(ExternalPublicConfig(null, 10, 60, 5, 900L, 3, 1L))
        db.insertPublicConfig(ExternalPublicConfig(null, 20, 60, 5, 900L, 3, 2L))
        db.resetShowCount()
        val public = db.queryExternalPublicConfig()!!
        // The dayLimit of 20 comes from the second insert, so the query returns the later row;
        // after resetShowCount both dayShowCount and externalSceneHideTime read 0.
        assertEquals(listOf(20L, 0L, 0L), listOf(public.dayLimit.toLong(), public.dayShowCount.toLong(), public.externalSceneHideTime))

        db.insertSceneConfig(scenes())
        assertEquals(2, db.queryExternalSceneConfig()!!.size)
        val charge = db.queryExternalSceneConfig("1002")!!
        assertEquals("charge", charge.key)
        charge.isShow = true
        db.updateExternalSceneConfig(charge)
        // Inserting the same scenes again keeps the isShow = true that the update stored for code
        // 1002, while 1001 stays false.
        db.insertSceneConfig(scenes())
        assertTrue(db.queryExternalSceneConfig("1002")!!.isShow)
        assertFalse(db.queryExternalSceneConfig("1001")!!.isShow)

        db.clearExternalSceneConfig()
        db.clearExternalPublicConfig()
        assertTrue(db.queryExternalSceneConfig()!!.isEmpty())
        assertNull(db.queryExternalPublicConfig())
    }
}
