/*
 * Carries an action code, a URL and an optional task; the companion constants give the two action
 * codes.
 */
package com.example.ttlock.task

import com.example.ttlock.repository.remote.entities.TaskData

class JsJson(
    val action: String?,
    val url: String?,
    val taskVo: TaskData?
) {
    companion object {
        const val ACTION_CODE_TASK = "task"
        const val ACTION_CODE_JUMP = "jump"
    }
}
