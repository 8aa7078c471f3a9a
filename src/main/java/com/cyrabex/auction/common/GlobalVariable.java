package com.cyrabex.auction.common;

/**
 * App-wide state shared between screens. Lives only as long as the process.
 */
public class GlobalVariable {

    // 현재 언어 코드 (웹에서 언어 변경 요청 시 갱신)
    public static String gCurrentLanguageCode = "";

    // FCM 알림으로 웹뷰 화면이 열리는지 여부
    public static boolean gIsFcmPageWebView = false;

    // 카메라 촬영 임시 이미지 파일 경로
    public static String gTempImagePath = "";
}
