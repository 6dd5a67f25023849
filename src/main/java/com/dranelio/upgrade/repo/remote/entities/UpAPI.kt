/*
 * Adds nothing to API, so its inherited host() is the base address for UpgradeAPI.
 */
package com.dranelio.upgrade.repo.remote.entities

import com.example.http.API

class UpAPI : API()
