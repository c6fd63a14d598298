// Stand-in for Google Play services' app indexing Action.
package com.google.android.gms.appindexing;

/**
 * Builder ignores arguments; build returns empty Action.
 */
public class Action {

    public static class Builder {
        public Builder(String actionType) {
        }

        public Builder setObject(Thing object) {
            return this;
        }

        public Builder setActionStatus(String status) {
            return this;
        }

        public Action build() {
            return new Action();
        }
    }
}
