/*
 * Stand-in for JPush's JPushMessage: an alias or tag operation result, handed to JPushMessageReceiver's callbacks.
 * No push service runs here, so none is ever made; the app only logs it.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
