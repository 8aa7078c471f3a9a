/*
 * Carries the login id and password to sign in; both default to empty.
 */
package com.example.domain.model.login

data class NewLoginRequest (
    var userLoginId: String = "",
    var password : String = ""

)
