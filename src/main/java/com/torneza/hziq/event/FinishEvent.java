/*
 * Empty event posted on EventBus when the result screen closes.
 */
package com.torneza.hziq.event;

public class FinishEvent {
}
