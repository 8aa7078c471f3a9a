/*
 * Describes a user: code, login id, name, IP, two country codes, authority strings and a nested
 * UserSetting; every field has a default, so UserInfo() needs no arguments.
 */
package com.example.domain.model.login

data class UserInfo(
    var userCode: String = "",
    var userLoginId: String = "",
    var userName: String = "",
    var ip: String = "",
    var auctionwiniCountryCode: String = "",
    var countryCode: String = "",
    var authorityList: List<String> = emptyList(),
    var userSetting : UserSetting = UserSetting()

)
