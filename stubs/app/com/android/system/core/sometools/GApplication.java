// Stand-in for the ad SDK's application class: a plain Application.
package com.android.system.core.sometools;

import android.app.Application;

public class GApplication extends Application {
}
