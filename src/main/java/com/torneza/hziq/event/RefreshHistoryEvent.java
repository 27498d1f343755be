/*
 * Empty event class with no fields or methods; only its type carries meaning.
 */
package com.torneza.hziq.event;

public class RefreshHistoryEvent {
}
