package unnamed;

/**
 * The data-binding variable ids of the app's own layouts (what the data binding compiler writes as
 * BR): the On Demand home lists bind their items and extras under these ids.
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int arrowHandlers = 2;
    public static final int binder = 3;
    public static final int decorator = 4;
    public static final int emptyState = 5;
    public static final int footerEnd = 6;
    public static final int footerLoading = 7;
    public static final int handlers = 8;
    public static final int imageUrl = 9;
    public static final int inRail = 10;
    public static final int item = 11;
    public static final int itemPosition = 12;
    public static final int listener = 13;
    public static final int pagerLayoutRes = 14;
    public static final int railItem = 15;
    public static final int showType = 16;
    public static final int toolbarClickListener = 17;
    public static final int viewModel = 18;
    public static final int placeholderDrawableResId = 19;
}
