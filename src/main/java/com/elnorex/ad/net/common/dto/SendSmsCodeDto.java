/*
 * Request body for sendSmsCode holding only the phone number, fixed at construction.
 */
package com.elnorex.ad.net.common.dto;

import com.elnorex.ad.net.BaseDto;

/** Asks the server to send a verification code to a phone. */
public class SendSmsCodeDto extends BaseDto {
    private String phone;

    public SendSmsCodeDto(String phone) {
        this.phone = phone;
    }
}
