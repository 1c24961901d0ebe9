package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal push (served by no registry here): no push server is reached. */
public final class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    public enum OSInFocusDisplayOption { Notification }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        /**
         * Empty, whereas the real init starts the SDK and registers for push.
         */
        public void init() {
        }
    }
}
