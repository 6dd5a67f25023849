/*
 * Checks FileSizeUtils' size formatting at each unit bound, and its listing of the files at the
 * top of external storage.
 */
package com.example.ttlock.utils

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileSizeUtilsTest {
    @Test
    fun formatsSizesAroundTheUnitBounds() {
        // Each step of 1024 moves to the next unit, and values below that step keep two decimals.
        // 1047552 is 1023 × 1024, so it stays "1023.00KB"; 1048576 is 1024 × 1024 and becomes
        // "1.00MB". Plain bytes show no decimals.
        val expected = mapOf(0L to "0B", 1023L to "1023B", 1024L to "1.00KB", 1536L to "1.50KB", 1047552L to "1023.00KB",
            1048576L to "1.00MB", 1072693248L to "1023.00MB", 1073741824L to "1.00GB", 5368709120L to "5.00GB")
        assertEquals(expected, expected.mapValues { FileSizeUtils.getFileSizeFormat(it.key) })
        assertEquals("1.50" to "KB", FileSizeUtils.getFileSizeFormatForPair(1536))
        assertEquals("1023" to "B", FileSizeUtils.getFileSizeFormatForPair(1023))
    }

    @Test
    fun listsTheShpFilesAtTheTopOfExternalStorageOnly() {
        // Only regular files ending in .shp directly in this directory count; the .shp directory,
        // the .txt file and the file inside sub are left out.
        val top = Environment.getExternalStorageDirectory().apply { mkdirs() }
        File(top, "map.shp").writeText("x")
        File(top, "notes.txt").writeText("x")
        File(top, "dir.shp").mkdir()
        File(top, "sub").mkdir()
        File(top, "sub/inner.shp").writeText("x")
        assertEquals(listOf("map.shp"), FileSizeUtils.getAllDataFileName())

        top.deleteRecursively() // external storage that can't be listed
        // Once the directory is gone, the listing is empty rather than failing.
        assertEquals(emptyList<String>(), FileSizeUtils.getAllDataFileName())
    }
}
