// The profile package's build settings, which Gradle writes for a library module. This build is a
// debug build (tests and the start tour), so AbcProfile writes its debug lines.
package au.net.rentatia.profile;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
