/*
 * Starts config and login requests on the network pool and reports their outcomes only through
 * EventBus, so callers subscribe to the events rather than getting return values. Results are
 * saved through CacheUtils before each event is posted, so a subscriber that reads CacheUtils sees
 * the new state. runLogin and runLoginWithJson block the calling thread, while loadConfigs and
 * login return at once.
 */
package com.elnorex.ad.net.InterfaceManager;

import com.elnorex.ad.net.AppExecutors;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.DataResponse;
import com.elnorex.ad.net.HttpUtils;
import com.elnorex.ad.net.common.CommonApiService;
import com.elnorex.ad.net.common.dto.LoginDto;
import com.elnorex.ad.net.common.vo.LoginVO;
import com.elnorex.ad.net.event.AutoLoginEvent;
import com.elnorex.ad.net.event.ConfigEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Server configs and sign-in. Each asynchronous call posts exactly one event: loadConfigs a ConfigEvent,
 * login an AutoLoginEvent.
 */
public class LoginInterface {
    private static final Gson GSON = new Gson();

    public static void loadConfigs() {
        AppExecutors.runNetworkIO(LoginInterface::runLoadConfigs);
    }

    /** The configs are kept in the login data, signed in or not. */
    private static void runLoadConfigs() {
        // A blocking call on a pool thread; failures come back as a failed response, never as an
        // exception.
        DataResponse<Map<String, String>> response = HttpUtils.getInstance().getService(CommonApiService.class).getConfigs();
        if (response.success()) {
            // Starts from the current login data, so storing the configs keeps the session and the
            // user features.
            LoginVO loginVO = CacheUtils.getLoginData();
            loginVO.setConfigs(response.getData());
            CacheUtils.setLoginData(loginVO);
        }
        // Posted on failure as well, with success false, and nothing is stored in that case.
        EventBus.getDefault().post(new ConfigEvent().setSuccess(response.success()));
    }

    public static void login(String userName, String password) {
        // The credentials are turned into LoginDto JSON on the caller's thread; the request itself
        // happens in the pool.
        AppExecutors.runNetworkIO(new IdleCleanupTask(GSON.toJson(new LoginDto(userName, password)), 0));
    }

    /** Signs in again with the stored credentials. */
    public static void runLogin() {
        // Uses whatever is stored, which after a logout is an empty LoginDto.
        signIn(CacheUtils.getUserPassword());
    }

    /** Signs in with credentials given as LoginDto JSON. */
    public static void runLoginWithJson(String loginJson) {
        signIn(GSON.fromJson(loginJson, LoginDto.class));
    }

    private static void signIn(LoginDto dto) {
        finishLogin(dto, HttpUtils.getInstance().getService(CommonApiService.class).login(dto));
    }

    /** A session from the server keeps the credentials and the login data; either way one AutoLoginEvent. */
    static void finishLogin(LoginDto dto, DataResponse<LoginVO> response) {
        // Success needs both code 200 and non-null data, so an answer without a session counts as
        // failure and nothing is stored.
        boolean success = response.success() && response.getData() != null;
        if (success) {
            // A new LoginDto with only the user name and password is stored before the login data,
            // so both are saved by the time the event is posted.
            CacheUtils.setUserPassword(new LoginDto(dto.getUserName(), dto.getPassword()));
            CacheUtils.setLoginData(response.getData());
        }
        EventBus.getDefault().post(new AutoLoginEvent().setSuccess(success));
    }
}
