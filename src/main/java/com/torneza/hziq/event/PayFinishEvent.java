/*
 * Empty event; when it arrives, IQShowVipActivity finishes itself.
 */
package com.torneza.hziq.event;

public class PayFinishEvent {
}
