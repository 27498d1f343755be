/*
 * Runnable holding one request DTO and routing it by kind: 0 runs the feature cutdown call and any
 * other value sends an SMS code.
 */
package com.elnorex.ad.net.InterfaceManager;

import com.elnorex.ad.net.BaseDto;
import com.elnorex.ad.net.common.dto.CutdownFeatureAmountDto;
import com.elnorex.ad.net.common.dto.SendSmsCodeDto;

public final class DtoDispatchTask implements Runnable {
    public final int kind;
    public final Object dto;

    /**
     * The DTO must match the kind, because run casts it and a mismatch throws ClassCastException.
     */
    public DtoDispatchTask(BaseDto dto, int kind) {
        this.kind = kind;
        this.dto = dto;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                PayInterface.runCutdownFeature((CutdownFeatureAmountDto) this.dto);
                return;
            default:
                RegisterInterface.runSendSmsCode((SendSmsCodeDto) this.dto);
                return;
        }
    }
}
