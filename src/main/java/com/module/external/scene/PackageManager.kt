/*
 * Process-wide singleton holding an observable set of package strings and an insertion-ordered set
 * of activity names.
 */
package com.module.external.scene

import androidx.lifecycle.MutableLiveData
import java.util.HashSet
import java.util.LinkedHashSet

object PackageManager  {

    /**
     * 所有的进程
     */
    val packageSet = MutableLiveData<HashSet<String>>(hashSetOf())

    /***
     * 当前的任务栈
     */
    var activityList = linkedSetOf<String>()


}
