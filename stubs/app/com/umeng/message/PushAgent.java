// Stand-in for the Umeng push SDK: keeps the enabled and registered state and a generated
// registration id, and calls the callbacks.
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {
	private static PushAgent instance;
	private boolean enabled;
	private String registrationId = "";

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void setDebugMode(boolean debug) {
	}

	public void onAppStart() {
	}

	public void enable(IUmengRegisterCallback callback) {
		enabled = true;
		if (registrationId.isEmpty()) {
			registrationId = UUID.randomUUID().toString();
		}
		callback.onRegistered(registrationId);
	}

	public void disable(IUmengUnregisterCallback callback) {
		enabled = false;
		callback.onUnregistered(registrationId);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isRegistered() {
		return !registrationId.isEmpty();
	}

	public String getRegistrationId() {
		return registrationId;
	}
}
