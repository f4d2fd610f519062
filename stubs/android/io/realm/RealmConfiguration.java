// Stand-in for io.realm.RealmConfiguration (Realm Java 10). The in-memory store has no file, schema version or
// migration; the setting that acts is whether synchronous write transactions may run on the UI thread.
package io.realm;

public class RealmConfiguration {
    final String name;
    final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean allowWritesOnUiThread;

        /**
         * Works without Realm.init being called first, unlike Realm, whose Builder throws
         * IllegalStateException in that case.
         */
        public Builder() {}

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            this.name = filename;
            return this;
        }

        /** Without true, executeTransaction on the main thread throws (as in Realm 10). */
        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
