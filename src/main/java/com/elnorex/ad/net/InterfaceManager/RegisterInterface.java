/*
 * Registers an account and hands the result to LoginInterface.finishLogin, the same step login
 * uses, and separately asks the server to send an SMS code to a phone.
 */
package com.elnorex.ad.net.InterfaceManager;

import com.elnorex.ad.net.HttpUtils;
import com.elnorex.ad.net.common.CommonApiService;
import com.elnorex.ad.net.common.dto.RegisterDto;
import com.elnorex.ad.net.common.dto.SendSmsCodeDto;

/**
 * Account registration; a registered account is signed in at once (AutoLoginEvent).
 */
public class RegisterInterface {
    public static void runRegister(String userName, String password, String smsCode) {
        RegisterDto dto = new RegisterDto(userName, password, smsCode);
        // register blocks on the network, so runRegister must run off the main thread; its reply
        // has login's shape, DataResponse<LoginVO>.
        LoginInterface.finishLogin(dto, HttpUtils.getInstance().getService(CommonApiService.class).register(dto));
    }

    public static void runSendSmsCode(SendSmsCodeDto dto) {
        // The reply is not read, so the caller learns nothing about whether the code was sent.
        HttpUtils.getInstance().getService(CommonApiService.class).sendSmsCode(dto);
    }
}
