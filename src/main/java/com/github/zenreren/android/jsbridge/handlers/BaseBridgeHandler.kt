/*
 * Abstract base for bridge handlers that adds nothing to BridgeHandler.
 */
package com.github.zenreren.android.jsbridge.handlers

abstract class BaseBridgeHandler : BridgeHandler
