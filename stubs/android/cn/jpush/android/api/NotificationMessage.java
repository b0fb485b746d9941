/*
 * Stand-in for JPush's NotificationMessage: a notification, handed to JPushMessageReceiver's callbacks.
 * No push service runs here, so none is ever made; the app only logs it.
 */
package cn.jpush.android.api;

public class NotificationMessage {
}
