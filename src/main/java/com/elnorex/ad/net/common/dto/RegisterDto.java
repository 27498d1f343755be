/*
 * Register body: inherits userName and password from LoginDto and adds smsCode, so all three are
 * serialized.
 */
package com.elnorex.ad.net.common.dto;

/** Registration request: the new account's credentials and the SMS code. */
public class RegisterDto extends LoginDto {
    private String smsCode;

    public RegisterDto(String userName, String password, String smsCode) {
        super(userName, password);
        this.smsCode = smsCode;
    }
}
