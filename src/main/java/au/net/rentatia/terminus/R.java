package au.net.rentatia.terminus;

public final class R {
    private R() {}

    public static final class raw {
        public static int local_topics = 2131951619;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 2132017243;

        private string() {}
    }
}
