package com.example.domain.model.preference

/**
 * 로컬에 저장되는 preference의 key값
 */
enum class PreferenceKey(val key: String) {
    // firebase fcm token
    FCM_TOKEN("preference_fcm_token"),

    // 현재 언어 코드
    LANG_CD("preference_lang_cd"),

    // jwt auth token
    ACCESS_TOKEN("preference_access_token"),
    /**
     * Saved values are looked up by the key string, not the enum name, so changing a string leaves
     * values stored under the old one unread.
     */
    REFRESH_TOKEN("preference_refresh_token"),

    // user info
    USER_INFO("preference_user_info"),

    // 자동 로그인 상태
    IS_AUTO_LOGIN("preference_is_auto_login"),

    // pushToken 등록 시각 기록
    TOKEN_REGISTRATION_TIME("preference_token_registration_time"),
}
