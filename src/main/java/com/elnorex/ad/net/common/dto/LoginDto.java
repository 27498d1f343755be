/*
 * A pair of credentials sent as the login body; RegisterDto extends it by adding an SMS code.
 */
package com.elnorex.ad.net.common.dto;

import com.elnorex.ad.net.BaseDto;

/** Sign-in request; also the stored credentials (CacheUtils.getUserPassword). */
public class LoginDto extends BaseDto {
    private String userName;
    private String password;

    /**
     * Set only here and without setters, so the credentials never change after construction.
     */
    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
