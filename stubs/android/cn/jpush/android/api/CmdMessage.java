/*
 * Stand-in for JPush's CmdMessage: a command result, handed to JPushMessageReceiver's callbacks.
 * No push service runs here, so none is ever made; the app only logs it.
 */
package cn.jpush.android.api;

public class CmdMessage {
}
