// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMClient: only the members this app calls.
// The chat cloud service is not rebuilt, so the client is never connected nor logged in.
package com.hyphenate.chat;

public class EMClient {
	private static final EMClient instance = new EMClient();

	public static EMClient getInstance() {
		return instance;
	}

	public boolean isConnected() {
		return false;
	}

	public boolean isLoggedInBefore() {
		return false;
	}
}
