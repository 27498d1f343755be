/*
 * Every getter parses the stored JSON again, so each caller gets its own copy, and a change
 * persists only after the matching setter stores it. Sign-in stores the credentials and the login
 * data, feature checks read the user features from that login data, and logout rebuilds it keeping
 * only the configs. Both records are read and written under the keys "loginData" and
 * "userPassword".
 */
package com.elnorex.ad.net;

import android.text.TextUtils;

import com.elnorex.ad.net.common.dto.LoginDto;
import com.elnorex.ad.net.common.vo.LoginVO;
import com.elnorex.ad.net.common.vo.UserFeatureVO;
import com.elnorex.ad.net.constants.FeatureEnum;
import com.elnorex.ad.net.constants.SysConfigEnum;
import com.elnorex.ad.net.util.SharePreferenceUtils;
import com.google.gson.Gson;

import app.ui.listener.FeatureGateCallback;

/**
 * Login data (session, user features, server configs) and the signed-in credentials, kept as JSON in
 * SharePreferenceUtils.
 */
public class CacheUtils {
    private static final Gson GSON = new Gson();

    /** Never null: empty login data before any login or config load. A fresh copy; setLoginData stores changes. */
    public static LoginVO getLoginData() {
        return GSON.fromJson((String) SharePreferenceUtils.get("loginData", "{}"), LoginVO.class);
    }

    public static void setLoginData(LoginVO loginVO) {
        SharePreferenceUtils.put("loginData", GSON.toJson(loginVO));
    }

    /** Never null; its user name is unset when nobody has signed in. */
    public static LoginDto getUserPassword() {
        return GSON.fromJson((String) SharePreferenceUtils.get("userPassword", "{}"), LoginDto.class);
    }

    public static void setUserPassword(LoginDto loginDto) {
        SharePreferenceUtils.put("userPassword", GSON.toJson(loginDto));
    }

    public static boolean isLogin() {
        // Signed in means the stored session token is non-empty; a null or "" token counts as
        // signed out.
        return !TextUtils.isEmpty(getLoginData().getToken());
    }

    /** Payment gate: on unless the server's config "needPay" says false. */
    public static boolean isNeedPay() {
        // Only the exact string "false" turns payment off. A missing config yields "true", and any
        // other value, such as "FALSE" or "0", keeps it on.
        return !"false".equals(getLoginData().getConfig("needPay", "true"));
    }

    /** The user holds the feature: unlimited, or limited with uses left. */
    public static boolean canUse(FeatureEnum feature) {
        UserFeatureVO vo = getUserFeature(feature);
        // Example: a limited feature with amount 0 gives false and with amount 2 gives true; an
        // unlimited one is true whatever its amount, and no matching feature gives false.
        return vo != null && (!vo.isLimitAmount() || vo.getAmount() > 0);
    }

    public static UserFeatureVO getUserFeature(FeatureEnum feature) {
        return Linq.first(getLoginData().getUserFeatures(), new FeatureGateCallback(feature, 1));
    }

    public static boolean matchesFeature(FeatureEnum feature, UserFeatureVO vo) {
        // Null-safe match of a user feature against one enum constant, compared by identity.
        return vo != null && feature == vo.getFeature();
    }

    public static String getConfig(SysConfigEnum config) {
        // Looks the config up by the enum constant's name and returns "" when it is absent.
        return getLoginData().getConfig(config.name(), "");
    }

    /** Forgets the user and the session; the server configs stay. */
    public static void logout() {
        LoginVO empty = new LoginVO();
        // The current configs are copied into the new object before it replaces the stored login
        // data, so isNeedPay and getConfig keep working after logout.
        empty.setConfigs(getLoginData().getConfigs());
        setLoginData(empty);
        // Stored as "{}" rather than removed, so getUserPassword still returns a non-null, empty
        // LoginDto.
        SharePreferenceUtils.put("userPassword", "{}");
    }
}
