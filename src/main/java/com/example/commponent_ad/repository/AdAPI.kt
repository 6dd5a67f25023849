/*
 * Empty subclass of API, so host() follows the shared env flag.
 */
package com.example.commponent_ad.repository

import com.example.http.API

class AdAPI : API() {

}
