/*
 * TokenInvalidEvent is a class with no members or state.
 */
package com.example.http.app

class TokenInvalidEvent
