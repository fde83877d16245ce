package au.net.rentatia.search;

public final class R {
    private R() {}
}
