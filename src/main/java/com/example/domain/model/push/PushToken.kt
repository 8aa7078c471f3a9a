/*
 * Wraps a single mutable push token string; it has no default, so callers must supply it.
 */
package com.example.domain.model.push

data class PushToken(
    var token: String
)
