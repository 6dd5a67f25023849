/*
 * Extends API without overrides; TaskRepository uses its host() as the Retrofit base.
 */
package com.example.ttlock.repository.remote

import com.example.http.API

class HomeAPI : API()
