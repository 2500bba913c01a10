package com.alnonix.nungeumnutrition.common;

public class Constants {

    public static final String STARTER_URL = "http://192.168.1.155:8080"; // local URL
    public static final String BASE_SERVER_URL = "https://service.example";        // 실서버 URL
    /**
     * These deep links use the nungeum scheme.
     */
    public static final String NUNGEUM_LOGIN_DEEPLINK = "nungeum://app-codes/authorize"; // 로그인 딥링크
    public static final String NUNGEUM_SETTING_DEEPLINK = "nungeum://main"; // 설정화면으로 이동 딥링크
    public static final String NUNGEUM_PROFILE_DEEPLINK = "nungeum://profile"; // 사용자 프로필 수정화면으로 이동
    /**
     * The request codes below must stay distinct so onActivityResult can tell the results apart.
     */
    public static final int PICK_IMAGE_CODE = 1001;         // 카메라로 촬영하면 onActivityResult에서 확인할 수 있도록 설정
    public static final int PICK_GALLARY_CODE = 1002;       // 갤러리에서 가져오기 선택하면 onActivityResult에서 확인할 수 있도록 설정
    public static final int CAPTURE_REQUEST_CODE = 3000;    // 카메라 선택시 onActivityResult에서 확인할 수 있도록 설정
    public static final int FILECHOOSER_LOLLIPOP_REQ_CODE = 2002;   // 안드로이드 파일업로드에서 request code
    public static final String BASE_URL  = "https://baseUrl";       // 더미 URL

}
