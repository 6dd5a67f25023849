/*
 * Empty event class carrying no data; only its type can be matched.
 */
package com.example.ttlock.event

class PageRefreshEvent
