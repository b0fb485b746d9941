/*
 * Stand-in for JPush's CustomMessage: a custom in-app message, handed to JPushMessageReceiver's callbacks.
 * No push service runs here, so none is ever made; the app only logs it.
 */
package cn.jpush.android.api;

public class CustomMessage {
}
