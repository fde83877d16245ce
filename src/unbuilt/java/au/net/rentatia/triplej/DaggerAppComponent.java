/*
 * Assembles the app's object graph in layers and supplies the members that the application, its
 * service, activities, fragments and view models receive. Builder.build() fills in default modules
 * and creates AppComponentImpl, whose constructor only installs lazy providers. An app-wide object
 * is first built when get() is called on its DoubleCheck-wrapped SwitchingProvider, which picks a
 * case by integer id and may call get() on other ids while it builds. Inject methods at each level
 * set members through injector helpers, passing either cached app-wide instances or wrappers built
 * new on every call. View models are built per request by ViewModelCImpl, whose provider map is
 * matched to the activity's key map by key string.
 */
package au.net.rentatia.triplej;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import au.net.rentatia.search.SingleIndexSearchContext;
import au.net.rentatia.search.singleIndex.SingleIndexSearchBuilder;
import au.net.rentatia.triplej.core.utils.firebase.FirebaseAuthentication;
import au.net.rentatia.triplej.hottest100.features.scorecard.H100ScoreCardActivity;
import au.net.rentatia.triplej.hottest100.features.scorecard.ScoreCardFragment;
import au.net.rentatia.triplej.hottest100.features.webview.Hottest100AuthenticatedWebViewActivity;
import au.net.rentatia.triplej.hottest100.features.webview.Hottest100WebViewFragment;
import au.net.rentatia.triplej.live.features.stationlist.StationListFragment;
import au.net.rentatia.triplej.mainscreen.MainActivity;
import au.net.rentatia.triplej.mainscreen.miniplayer.MiniPlayerFragment;
import au.net.rentatia.triplej.ondemand.features.extendedplayer.OnDemandExtendedPlayerFragment;
import au.net.rentatia.triplej.ondemand.features.extendedplayer.OnDemandExtendedPlayerViewModel;
import au.net.rentatia.triplej.ondemand.features.extendedplayer.OnDemandPlayerOptionsSheet;
import au.net.rentatia.triplej.player.service.AudioService;
import au.net.rentatia.triplej.player.service.MediaSessionCallback;
import au.net.rentatia.triplej.search.datasource.storage.SearchHistoryStorage;
import au.net.rentatia.triplej.search.datasource.storage.SharedPrefsSearchHistoryStorage;
import au.net.rentatia.triplej.search.di.SearchModule_ProvideSearchContextFactory;
import au.net.rentatia.triplej.search.di.SearchModule_ProvideSingleIndexSearchBuilderFactory;
import au.net.rentatia.triplej.search.di.SearchModule_ProvidesSearchHistoryStorageFactory;
import au.net.rentatia.triplej.search.di.SearchModule_ProvidesSharedPreferencesFactory;
import au.net.rentatia.triplej.search.features.SearchFragment;
import au.net.rentatia.triplej.search.features.SearchFragment_MembersInjector;
import au.net.rentatia.triplej.search.features.SearchViewModel;
import au.net.rentatia.triplej.search.features.SearchViewModel_HiltModules;
import au.net.rentatia.triplej.settings.CurrentLocationFrequencyActivity;
import au.net.rentatia.triplej.settings.FrequencyFinderActivity;
import au.net.rentatia.triplej.settings.TimezoneActivity;
import au.net.rentatia.triplej.songrequest.base.BaseSongRequestActivity;
import au.net.rentatia.triplej.songrequest.features.guestselector.GuestSelectorActivity;
import au.net.rentatia.triplej.songrequest.features.guestselector.GuestSelectorFirstRequestFragment;
import au.net.rentatia.triplej.songrequest.features.guestselector.GuestSelectorThanksFragment;
import au.net.rentatia.triplej.songrequest.features.guestselector.GuestSelectorUserDetailsFragment;
import au.net.rentatia.triplej.songrequest.features.requestival.RequestivalActivity;
import au.net.rentatia.triplej.songrequest.features.requestival.RequestivalAlreadyRequestedFragment;
import au.net.rentatia.triplej.songrequest.features.requestival.RequestivalFirstRequestFragment;
import au.net.rentatia.triplej.songrequest.features.requestival.RequestivalShareFragment;
import au.net.rentatia.triplej.songrequest.features.requestival.RequestivalSubsequentSongRequestFragment;
import au.net.rentatia.triplej.songrequest.features.requestival.RequestivalUserDetailsFragment;

import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import unnamed.AboutFragment;
import unnamed.AccountFragment;
import unnamed.AccountFragmentInjector;
import unnamed.AccountService;
import unnamed.AccountSettings;
import unnamed.AccountSettingsFactory;
import unnamed.AccountSettingsSource;
import unnamed.AccountState;
import unnamed.AccountStateFactory;
import unnamed.AccountStateObserver;
import unnamed.AccountStatus;
import unnamed.AccountStatusFactory;
import unnamed.AccountStatusSource;
import unnamed.AccountStorage;
import unnamed.ActivityComponentBase;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import unnamed.ActivityRetainedComponentBase;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import unnamed.AlbumFragment;
import unnamed.AlbumFragmentInjector;
import unnamed.AlbumSheetFragment;
import unnamed.AnalyticsConfiguration;
import unnamed.AnalyticsConfigurationFactory;
import unnamed.AnalyticsDispatcher;
import unnamed.AnalyticsDispatcherFactory;
import unnamed.AnalyticsEnvironmentFactory;
import unnamed.AnalyticsManager;
import unnamed.AndroidDeviceInfo;
import unnamed.AppComponentBase;
import unnamed.AppCoroutineScope;
import unnamed.AppCoroutineScopeFactory;
import unnamed.AppInitializer;
import unnamed.AppInitializerFactory;
import unnamed.AppModule;
import unnamed.ApplicationConfig;
import unnamed.ApplicationContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.ApplicationFactory;
import unnamed.ArticleReadStatusRepository;
import unnamed.ArticleReadStatusRepositoryFactory;
import unnamed.ArtistFragment;
import unnamed.ArtistFragmentInjector;
import unnamed.ArtistListFragment;
import unnamed.ArtistTracksFragment;
import unnamed.ArtistTracksFragmentInjector;
import unnamed.AudioFocusMonitor;
import unnamed.AudioFocusSource;
import unnamed.AudioFocusSourceFactory;
import unnamed.AudioServiceInjector;
import unnamed.BaseAnalyticsFragment;
import unnamed.BaseAnalyticsFragmentInjector;
import unnamed.BaseProvider;
import unnamed.BaseSheetFragment;
import unnamed.BaseSheetInjector;
import unnamed.BrowsableContent;
import unnamed.BrowsableContentFactory;
import unnamed.BrowsableContentRepository;
import unnamed.BrowsableSource;
import unnamed.BrowsableSourcesFactory;
import unnamed.CG0;
import unnamed.CG0_HiltModules_KeyModule;
import unnamed.ClockModule;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import unnamed.ConfigMediaSource;
import unnamed.ConnectionStateRepository;
import unnamed.ContextFactory;
import unnamed.CurrentLocationFrequencyActivityInjector;
import unnamed.DeepLinkFactory;
import com.google.android.exoplayer2.DeviceInfo;
import unnamed.DeviceInfoFactory;
import unnamed.DispatcherFactory;
import dagger.internal.DoubleCheck;
import unnamed.EngagementTracker;
import unnamed.EngagementTrackerFactory;
import unnamed.Eo2;
import unnamed.Eo2_HiltModules_KeyModule;
import unnamed.EventTracker;
import unnamed.EventTrackerFactory;
import unnamed.F8;
import unnamed.F8_HiltModules_KeyModule;
import unnamed.FallbackMediaSource;
import unnamed.FallbackMediaSourceAdapterFactory;
import unnamed.FeedbackFragment;
import unnamed.FeedbackFragmentInjector;
import unnamed.FragmentComponentBase;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import unnamed.FrequencyFinderActivityInjector;
import unnamed.FrequencySheetFragment;
import unnamed.H100ScoreCardActivityInjector;
import unnamed.HA0;
import unnamed.HA0_HiltModules_KeyModule;
import unnamed.HL0;
import unnamed.HL0_HiltModules_KeyModule;
import unnamed.Hottest100Api;
import unnamed.Hottest100ApiFactory;
import unnamed.Hottest100Config;
import unnamed.Hottest100Fragment;
import unnamed.Hottest100FragmentInjector;
import unnamed.Hottest100Repository;
import unnamed.Hottest100WebViewFragmentInjector;
import unnamed.I32;
import unnamed.I32_HiltModules_KeyModule;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import unnamed.InternalFactoryFactoryFactory;
import unnamed.Iv1;
import unnamed.Iv1_HiltModules_KeyModule;
import unnamed.Kb2;
import unnamed.Kb2_HiltModules_KeyModule;
import unnamed.L12;
import unnamed.L12_HiltModules_KeyModule;
import dagger.internal.LazyClassKeyMap;
import unnamed.ListFragmentInjector;
import unnamed.LiveBrowsableSource;
import unnamed.LiveGuideFragment;
import unnamed.LiveGuideFragmentInjector;
import unnamed.LivePlaybackController;
import unnamed.LivePlayerSheet;
import unnamed.LivePlayerSheetInjector;
import unnamed.LiveScheduleFragment;
import unnamed.LiveScheduleFragmentInjector;
import unnamed.LocationClientFactory;
import unnamed.LoginConfigFactory;
import unnamed.ML1;
import unnamed.ML1_HiltModules_KeyModule;
import unnamed.MainActivityInjector;
import unnamed.MainDispatcherFactory;
import unnamed.MainScreenRouter;
import unnamed.MediaSourceAdapter;
import unnamed.MediaSourceAdapterFactory;
import unnamed.MediaSourceResolver;
import unnamed.MediaSourceResolverFactory;
import unnamed.MiniPlayerFragmentInjector;
import unnamed.MusicApi;
import unnamed.MusicApiClient;
import unnamed.MusicApiClientFactory;
import unnamed.MusicApiConfig;
import unnamed.MusicApiConfigFactory;
import unnamed.MusicApiFactory;
import unnamed.MusicFragment;
import unnamed.MusicFragmentInjector;
import unnamed.MusicNewsFragment;
import unnamed.MusicNewsFragmentInjector;
import unnamed.MusicRepository;
import unnamed.MusicRepositoryFactory;
import unnamed.MusicRepositoryOptionsFactory;
import unnamed.NetworkMonitor;
import unnamed.NetworkMonitorFactory;
import unnamed.NetworkStatusMonitor;
import unnamed.NetworkStatusSource;
import unnamed.NetworkStatusSourceFactory;
import unnamed.OkHttpClientFactory;
import unnamed.OnDemandApi;
import unnamed.OnDemandApiFactory;
import unnamed.OnDemandBrowsableSource;
import unnamed.OnDemandConfigFactory;
import unnamed.OnDemandEpisodeFragment;
import unnamed.OnDemandEpisodeFragmentInjector;
import unnamed.OnDemandExtendedPlayerFragmentInjector;
import unnamed.OnDemandExtendedPlayerViewModel_HiltModules_KeyModule;
import unnamed.OnDemandGridFragment;
import unnamed.OnDemandListFragment;
import unnamed.OnDemandPlaybackController;
import unnamed.OnDemandPlayerOptionsSheetInjector;
import unnamed.OnDemandPreferencesFactory;
import unnamed.OnDemandProgressReader;
import unnamed.OnDemandProgressReaderFactory;
import unnamed.OnDemandProgressRepository;
import unnamed.OnDemandProgressSource;
import unnamed.OnDemandProgressSourceFactory;
import unnamed.OnDemandProgressStore;
import unnamed.OnDemandRepository;
import unnamed.OnDemandSeriesFragment;
import unnamed.PlaybackAnalytics;
import unnamed.PlaybackAnalyticsFactory;
import unnamed.PlaybackEventReporter;
import unnamed.PlaybackManager;
import unnamed.PlaybackPositionReader;
import unnamed.PlaybackPositionReaderFactory;
import unnamed.PlaybackPositionRepository;
import unnamed.PlaybackPositionSource;
import unnamed.PlaybackPositionSourceFactory;
import unnamed.PlaybackPositionStore;
import unnamed.PlaybackPreferencesFactory;
import unnamed.PlaybackQueueLoader;
import unnamed.PlayerController;
import unnamed.PlaylistFragment;
import unnamed.PlaylistFragmentInjector;
import unnamed.PlaylistTracksFragment;
import unnamed.PlaylistTracksFragmentInjector;
import unnamed.PlaylistsFragment;
import unnamed.PlaylistsFragmentInjector;
import dagger.internal.Preconditions;
import unnamed.ProgramEpisodesFragment;
import unnamed.ProgramEpisodesFragmentInjector;
import unnamed.ProgramFragment;
import unnamed.ProgramFragmentInjector;
import unnamed.ProgramListFragment;
import unnamed.ProgramListFragmentInjector;
import unnamed.Provider;
import unnamed.Q7;
import unnamed.Q7_HiltModules_KeyModule;
import unnamed.ReactionsRepository;
import unnamed.RecentTracksFragment;
import unnamed.RecentTracksFragmentInjector;
import unnamed.RecentlyPlayedFragment;
import unnamed.RecentlyPlayedFragmentInjector;
import unnamed.RecentlyPlayedRepository;
import unnamed.RecentlyPlayedRepositoryFactory;
import unnamed.RecentlyPlayedStore;
import unnamed.RecentlyPlayedStoreFactory;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigFactory;
import unnamed.RemoteConfigModule;
import unnamed.RequestHeaders;
import unnamed.RequestHeadersFactory;
import unnamed.RequestivalShareFragmentInjector;
import unnamed.SavedStateHandleHolder;
import unnamed.ScreenAnalyticsController;
import unnamed.ScreenAnalyticsControllerFactory;
import unnamed.SearchAnalytics;
import unnamed.SearchAnalyticsFactory;
import unnamed.SerializerFactory;
import unnamed.ServiceComponentBase;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import unnamed.SettingsFragment;
import unnamed.SettingsFragmentInjector;
import unnamed.ShareHelperFactory;
import unnamed.SharedPreferencesFactory;
import unnamed.SingletonModule;
import unnamed.SongRequestBaseFragment;
import unnamed.SongRequestConfirmFragment;
import unnamed.SongRequestDetailsFragment;
import unnamed.SongRequestFragmentInjector;
import unnamed.SongRequestSearchFragment;
import unnamed.StationApi;
import unnamed.StationApiFactory;
import unnamed.StationFilterDefaults;
import unnamed.StationListFragmentInjector;
import unnamed.StationListPresenter;
import unnamed.StationLocator;
import unnamed.StationLocatorFactory;
import unnamed.StationRepository;
import unnamed.StationShareFragment;
import unnamed.StationShareFragmentInjector;
import unnamed.StationSwitcherFragment;
import unnamed.StationSwitcherFragmentInjector;
import unnamed.StreamFragment;
import unnamed.StreamFragmentInjector;
import unnamed.SystemTimeSource;
import unnamed.TaskHandler;
import unnamed.TaskHandlerFactory;
import unnamed.TaskProviders;
import unnamed.TaskSchedulerFactory;
import unnamed.Tf1;
import unnamed.Tf1_HiltModules_KeyModule;
import unnamed.TimeSource;
import unnamed.TimeSourceFactory;
import unnamed.TimezoneActivityInjector;
import unnamed.TimezoneFragment;
import unnamed.TimezoneFragmentInjector;
import unnamed.TriplejApplicationInjector;
import unnamed.UserAnalytics;
import unnamed.UserAnalyticsFactory;
import unnamed.UserSettingsRepository;
import androidx.lifecycle.ViewModel;
import unnamed.ViewModelCBase;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import unnamed.ViewModelFactories;
import dagger.hilt.android.ViewModelLifecycle;
import unnamed.Xy1;
import unnamed.Xy1_HiltModules_KeyModule;
import unnamed.d_HiltModules_KeyModule;
import unnamed.eO1;
import unnamed.eO1_HiltModules_KeyModule;
import unnamed.f8;
import unnamed.f8_HiltModules_KeyModule;
import unnamed.fg1;
import unnamed.fg1_HiltModules_KeyModule;
import unnamed.ol1;
import unnamed.ol1_HiltModules_KeyModule;
import unnamed.pG2;
import unnamed.pG2_HiltModules_KeyModule;
import unnamed.pS1;
import unnamed.pS1_HiltModules_KeyModule;
import unnamed.t22;
import unnamed.t22_HiltModules_KeyModule;
import unnamed.vH0;
import unnamed.vH0_HiltModules_KeyModule;
import unnamed.x12;
import unnamed.x12_HiltModules_KeyModule;
import unnamed.xE2;
import unnamed.xE2_HiltModules_KeyModule;
import unnamed.xM1;
import unnamed.xM1_HiltModules_KeyModule;
import unnamed.z7;
import unnamed.z7_HiltModules_KeyModule;

/**
 * Object graph wired as nested components: app-wide, service, activity-retained, activity,
 * fragment and view model. Each child keeps references to its parents and reads shared bindings
 * through them. Parents never hold a child.
 */
public final class DaggerAppComponent {
    /**
     * Each call returns an independent Builder with every module field null. Only
     * applicationContextModule has to be supplied before build(). Every build() produces a graph
     * with its own cached singletons, so two built components would not share a PlaybackManager or
     * an AccountService.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only applicationContextModule has a setter. The other module fields are public and stay null
     * unless assigned directly, in which case build() supplies new default instances.
     */
    public static final class Builder {
        /**
         * These fields are public and mutable, so a caller may preset a module. build() keeps any
         * non-null value it finds and fills in only the missing ones. Whichever instance ends up
         * here is the one every case in AppComponentImpl.SwitchingProvider reads. For example,
         * singletonModule feeds the context, preferences, HTTP client, network monitor and every
         * serializer.
         */
        public SingletonModule singletonModule;
        public AppModule appModule;
        public ApplicationContextModule applicationContextModule;
        public TaskProviders taskProviders;
        public RemoteConfigModule remoteConfigModule;

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Null is rejected here at the call, not later in build().
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * applicationContextModule has no default: build() fails if it was never set. The other
         * four modules fall back to new no-argument instances, so a preset field is kept as is.
         */
        public AppComponentBase build() {
            // Defaults are assigned in field order, on both sides of the required-module check.
            // Worked case: a build() with no context module first assigns singletonModule and
            // appModule and then throws at the check. taskProviders and remoteConfigModule are
            // still null on this Builder afterwards.
            if (singletonModule == null) {
                singletonModule = new SingletonModule();
            }
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Dagger's Preconditions throws IllegalStateException here when the module is null, so
            // no component is constructed in that case.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (taskProviders == null) {
                taskProviders = new TaskProviders();
            }
            if (remoteConfigModule == null) {
                remoteConfigModule = new RemoteConfigModule();
            }
            // The argument order matches the AppComponentImpl constructor. A second build() on the
            // same Builder reuses the same module objects but creates a separate graph. That graph
            // has its own ReactionsRepository, ApplicationConfig, PlaybackManager and every other
            // cached instance.
            return new AppComponentImpl(singletonModule, appModule, applicationContextModule, taskProviders, remoteConfigModule);
        }

        /**
         * An empty constructor. A Builder made here behaves the same as one returned by builder().
         */
        public Builder() {}
    }

    /**
     * App-wide component. Every field ending in Provider is wrapped in DoubleCheck, so it yields
     * one shared instance, built at its first get(). Methods without a provider build a new object
     * on every call, often around a shared one. For example, each eventTracker() returns a new
     * EventTracker over the one ReactionsRepository.
     */
    public static final class AppComponentImpl extends AppComponentBase {
        /**
         * Each provider field is assigned exactly once, in initialize or initialize2, and is read
         * later by switch cases and by the child components. The id passed at assignment decides
         * what a provider builds; the field name plays no part. For example,
         * livePlaybackControllerProvider holds id 20, so its first get() runs case 20.
         */
        public Provider<LivePlaybackController> livePlaybackControllerProvider;
        public Provider<AccountStateObserver> accountStateObserverProvider;
        public Provider<OnDemandPlaybackController> onDemandPlaybackControllerProvider;
        public Provider<AudioFocusMonitor> audioFocusMonitorProvider;
        public Provider<NetworkStatusMonitor> networkStatusMonitorProvider;
        public Provider<PlaybackManager> playbackManagerProvider;
        public Provider<MusicApiConfig> musicApiConfigProvider;
        public Provider<MusicRepository> musicRepositoryProvider;
        public Provider<StationApi> stationApiProvider;
        public Provider<StationRepository> stationRepositoryProvider;
        public Provider<SingleIndexSearchBuilder> singleIndexSearchBuilderProvider;
        public Provider<BrowsableContentRepository> browsableContentRepositoryProvider;
        public Provider<ArticleReadStatusRepository> articleReadStatusRepositoryProvider;
        public Provider<ReactionsRepository> reactionsRepositoryProvider;
        public Provider<NetworkMonitor> networkMonitorProvider;
        public Provider<Context> contextProvider;
        public Provider<SystemTimeSource> systemTimeSourceProvider;
        public Provider<AnalyticsManager> analyticsManagerProvider;
        public Provider<ConnectionStateRepository> connectionStateRepositoryProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<ApplicationConfig> applicationConfigProvider;
        public Provider<PlayerController> playerControllerProvider;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<OnDemandApi> onDemandApiProvider;
        public Provider<PlaybackPositionRepository> playbackPositionRepositoryProvider;
        public Provider<OnDemandProgressRepository> onDemandProgressRepositoryProvider;
        public Provider<AppCoroutineScope> appCoroutineScopeProvider;
        public Provider<Hottest100Api> hottest100ApiProvider;
        public Provider<FirebaseAuthentication> firebaseAuthenticationProvider;
        public Provider<Hottest100Repository> hottest100RepositoryProvider;
        public Provider<AccountStorage> accountStorageProvider;
        public Provider<AccountService> accountServiceProvider;
        /**
         * This field is assigned before the constructor body runs. The SwitchingProviders created
         * in initialize therefore already receive a non-null component.
         */
        public final AppComponentImpl appComponentImpl = this;
        /**
         * The five module fields are read by the switch cases and helper methods only when a
         * binding is first built, and always through this component. A binding created late in the
         * app's life therefore still sees the modules the Builder supplied.
         */
        public final SingletonModule singletonModule;
        public final ApplicationContextModule applicationContextModule;
        public final AppModule appModule;
        public final RemoteConfigModule remoteConfigModule;
        public final TaskProviders taskProviders;

        /**
         * Called only from case 28. Its result lives as long as the shared StationRepository.
         * ActivityCImpl builds its own instances with the same three arguments.
         */
        private UserSettingsRepository userSettingsRepository() {
            return new UserSettingsRepository(sharedPreferencesProvider.get(), DispatcherFactory.provide(), appCoroutineScopeProvider.get());
        }

        public final MediaSourceAdapter configMediaSourceAdapter() {
            // Builds a new ConfigMediaSource each call, over the cached ApplicationConfig (1). If
            // no part of the graph has asked for that config yet, this call runs the whole chain
            // of ids 2 to 8 described at case 1 before returning the adapter.
            return MediaSourceAdapterFactory.provide(configMediaSource());
        }

        public final AccountSettings accountSettings() {
            // Builds three new objects per call: accountState() wraps the shared AccountService
            // (18), AccountSettingsSource wraps that wrapper, and the factory wraps the source.
            // MainActivity, the only caller, therefore holds a settings chain apart from every
            // other account wrapper, but over the same service.
            return AccountSettingsFactory.provide(accountSettingsSource());
        }

        public final AccountStatus accountStatus() {
            // Built over accountStatusSource(). That source reads AccountStorage (19) directly,
            // AccountService (18) through a new accountState(), and the device through a new
            // DeviceInfo. MainActivity and SettingsFragment each receive their own status chain
            // over the same storage and service.
            return AccountStatusFactory.provide(accountStatusSource());
        }

        public final RequestHeaders requestHeaders() {
            // Takes no other binding of this component, only a dispatcher. OnDemandApi (10),
            // MusicRepository (26) and each SearchViewModel each receive a separate RequestHeaders
            // object.
            return RequestHeadersFactory.provide(DispatcherFactory.provide());
        }

        /**
         * Playback positions, on-demand progress and search history each read from the preferences
         * their own factory opens. Recently played and most other bindings use
         * sharedPreferencesProvider (8). Passing a store a different instance changes where its
         * saved data is read from.
         */
        public final SharedPreferences playbackSharedPreferences() {
            // Only playbackPositionStore() calls this, so it normally runs once, inside the first
            // get() of PlaybackPositionRepository (12). A second direct call would open the
            // preferences again without reaching that cached repository.
            return PlaybackPreferencesFactory.provide(contextProvider.get());
        }

        public final SharedPreferences onDemandSharedPreferences() {
            // Only onDemandProgressStore() calls this, so it runs within the first get() of
            // OnDemandProgressRepository (13). The cached repository keeps the preferences opened
            // at that moment.
            return OnDemandPreferencesFactory.provide(contextProvider.get());
        }

        public final SharedPreferences searchSharedPreferences() {
            // Unlike the two methods above, this one sits under an uncached chain.
            // searchHistoryStorage() calls sharedPrefsSearchHistoryStorage(), which calls this
            // method. Each new SearchViewModel therefore opens these preferences through its own
            // storage object and its own serializer.
            return SearchModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(contextProvider.get());
        }

        public final OnDemandProgressReader onDemandProgressReader() {
            // Builds a new reader over the single OnDemandProgressRepository (13).
            // onDemandRepository() calls this, so every OnDemandRepository, whether a view model
            // or the browsable source owns it, reads progress from that one repository.
            return OnDemandProgressReaderFactory.provide(onDemandProgressRepositoryProvider.get());
        }

        public final OnDemandProgressSource onDemandProgressSource() {
            // Only case 13 calls this. The one OnDemandProgressRepository keeps the source, and
            // the store beneath it, created at that moment.
            return OnDemandProgressSourceFactory.provide(onDemandProgressStore());
        }

        public final OnDemandBrowsableSource onDemandBrowsableSource() {
            // Calls onDemandRepository() to get an OnDemandRepository of its own. It is separate
            // from the ones view models receive but sits over the same OnDemandApi (10) and the
            // same position and progress repositories.
            return new OnDemandBrowsableSource(onDemandRepository(), DispatcherFactory.provide());
        }

        public final MediaSourceAdapter fallbackMediaSourceAdapter() {
            // FallbackMediaSource takes nothing from the graph. compositeMediaSource() passes this
            // adapter second, after the adapter built from ApplicationConfig.
            return FallbackMediaSourceAdapterFactory.provide(new FallbackMediaSource());
        }

        /**
         * Not cached. Every view model that asks gets its own OnDemandRepository. The OnDemandApi,
         * position and progress repositories, preferences and coroutine scope underneath are
         * shared.
         */
        public final OnDemandRepository onDemandRepository() {
            // Arguments are evaluated left to right: OnDemandApi (10), a clock, a position reader,
            // a progress reader, preferences (8), a dispatcher and the scope (14). Worked trace on
            // a graph where none of these exist yet: building 10 first builds OkHttpClient (11),
            // and the position reader builds Context (6) on its way to 12. Ids then finish in the
            // order 11, 10, 6, 12, 13, 8 and 14.
            return new OnDemandRepository(onDemandApiProvider.get(), ClockModule.provide(), playbackPositionReader(), onDemandProgressReader(), sharedPreferencesProvider.get(), DispatcherFactory.provide(), appCoroutineScopeProvider.get());
        }

        public final AudioFocusSource audioFocusSource() {
            // Only case 23 calls this, so the one PlaybackManager holds the only AudioFocusSource.
            // Building it also creates AudioFocusMonitor (24) and, if still missing, Context (6).
            return AudioFocusSourceFactory.provide(audioFocusMonitorProvider.get());
        }

        /**
         * Each reader is new but wraps the one PlaybackPositionRepository (12). PlaybackManager,
         * MediaSessionCallback, PlaybackEventReporter, MusicRepository and the view models
         * therefore all read positions from the same source.
         */
        public final PlaybackPositionReader playbackPositionReader() {
            return PlaybackPositionReaderFactory.provide(playbackPositionRepositoryProvider.get());
        }

        public final PlaybackPositionSource playbackPositionSource() {
            return PlaybackPositionSourceFactory.provide(playbackPositionStore());
        }

        /**
         * Reached only through case 12. The shared PlaybackPositionRepository keeps the single
         * store it was built with.
         */
        public final PlaybackPositionStore playbackPositionStore() {
            // Each store and API calls SerializerFactory.provide(singletonModule) separately: this
            // store, the progress store, search history, recently played, Hottest100Api (16),
            // AccountService (18) and StationApi (29). No serializer is cached in this component.
            return new PlaybackPositionStore(playbackSharedPreferences(), SerializerFactory.provide(singletonModule));
        }

        public final PlaybackAnalytics playbackAnalytics() {
            // Builds a new wrapper over AnalyticsManager (5) on each call. PlaybackManager (23)
            // and each MediaSessionCallback hold separate wrappers that report through the same
            // manager.
            return PlaybackAnalyticsFactory.provide(analyticsManagerProvider.get());
        }

        public final MediaSourceResolver mediaSourceResolver() {
            // Only ServiceCImpl.playbackQueueLoader() calls this. Every AudioService injection
            // therefore gets a new resolver over a new CompositeMediaSource with its two new
            // adapters.
            return MediaSourceResolverFactory.provide(compositeMediaSource());
        }

        /**
         * Both adapters are rebuilt on every call. Each mediaSourceResolver(), and so each
         * PlaybackQueueLoader, gets its own chain over the shared ApplicationConfig.
         */
        public final CompositeMediaSource compositeMediaSource() {
            return new CompositeMediaSource(configMediaSourceAdapter(), fallbackMediaSourceAdapter());
        }

        public final MusicApi musicApi() {
            // MusicApiConfig (27) is read here and again inside musicApiClient(). DoubleCheck
            // makes both reads return one config, so the API and its client are built from the
            // same configuration object.
            return MusicApiFactory.provide(musicApiClient(), musicApiConfigProvider.get());
        }

        /**
         * Called once per musicApi(), and musicApi() only from case 26. One client therefore backs
         * the shared MusicRepository.
         */
        public final MusicApiClient musicApiClient() {
            return MusicApiClientFactory.provide(okHttpClientProvider.get(), musicApiConfigProvider.get());
        }

        public final EventTracker eventTracker() {
            // ReactionsRepository (2) takes no arguments, so calling this from inside any case
            // adds no further dependency between ids. Cases 1, 5, 15 and 18, the service, and most
            // view models call it, and each gets its own tracker over the same repository.
            return EventTrackerFactory.provide(reactionsRepositoryProvider.get());
        }

        public final ScreenAnalyticsController screenAnalyticsController() {
            // Builds a new controller over AnalyticsManager (5) on each call. Most activity and
            // fragment helpers call it, so each screen object holds its own controller while all
            // of them report through the one manager.
            return ScreenAnalyticsControllerFactory.provide(analyticsManagerProvider.get());
        }

        public final SearchHistoryStorage searchHistoryStorage() {
            return SearchModule_ProvidesSearchHistoryStorageFactory.providesSearchHistoryStorage(sharedPrefsSearchHistoryStorage());
        }

        /**
         * Reached only through case 13. The shared OnDemandProgressRepository keeps the single
         * store it was built with.
         */
        public final OnDemandProgressStore onDemandProgressStore() {
            return new OnDemandProgressStore(onDemandSharedPreferences(), SerializerFactory.provide(singletonModule));
        }

        public final SharedPrefsSearchHistoryStorage sharedPrefsSearchHistoryStorage() {
            return new SharedPrefsSearchHistoryStorage(searchSharedPreferences(), SerializerFactory.provide(singletonModule));
        }

        @Override
        public ServiceComponentBuilder getServiceComponentBuilder() {
            // Returns a new ServiceCBuilder per call, tied to this component. service(...) must be
            // given a non-null Service before that builder's build().
            return new ServiceCBuilder(appComponentImpl);
        }

        /**
         * Reached from case 30. Each call would make a new context with a new SearchAnalytics.
         */
        public final SingleIndexSearchContext singleIndexSearchContext() {
            return SearchModule_ProvideSearchContextFactory.provideSearchContext(contextProvider.get(), searchAnalytics(), DispatcherFactory.provide());
        }

        @Override
        public void injectApplication(TriplejApplication application) {
            // The helper returns the application, but this override returns void, so the value is
            // discarded.
            injectTriplejApplication(application);
        }

        public final UserAnalytics userAnalytics() {
            // Called by case 19 and case 26. AccountStorage and MusicRepository each get a
            // separate wrapper over AnalyticsManager (5).
            return UserAnalyticsFactory.provide(analyticsManagerProvider.get());
        }

        /**
         * Always empty; no entry is contributed to this set.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        public final RemoteConfig remoteConfig() {
            // Only case 1 calls this, so the cached ApplicationConfig holds the only RemoteConfig
            // this component creates. remoteConfigModule is the Builder's instance, or a new
            // default one if the Builder had none.
            return RemoteConfigFactory.provide(remoteConfigModule, DispatcherFactory.provide());
        }

        @Override
        public ActivityRetainedComponentBuilder getActivityRetainedComponentBuilder() {
            // Each ActivityRetainedCImpl built from the returned builder has its own
            // DoubleCheck-wrapped lifecycle provider, so two retained components never share an
            // ActivityRetainedLifecycle.
            return new ActivityRetainedCBuilder(appComponentImpl);
        }

        /**
         * The field is read once so both factories receive the same module. A new locator is built
         * per call, so SearchViewModel and each StationListPresenter hold their own.
         */
        public final StationLocator stationLocator() {
            SingletonModule singletonModule = this.singletonModule;
            return StationLocatorFactory.provide(singletonModule, LocationClientFactory.provide(singletonModule));
        }

        public final TimeSource timeSource() {
            // Only case 5 calls this. AnalyticsManager keeps this TimeSource, which wraps the
            // cached SystemTimeSource (7).
            return TimeSourceFactory.provide(systemTimeSourceProvider.get());
        }

        public final EngagementTracker engagementTracker() {
            // View model case 11 and MainActivity are the two callers, and each receives a
            // separate tracker over AnalyticsManager (5).
            return EngagementTrackerFactory.provide(analyticsManagerProvider.get());
        }

        public final AccountSettingsSource accountSettingsSource() {
            // Only accountSettings() calls this, so every settings source holds its own
            // accountState() wrapper.
            return new AccountSettingsSource(accountState());
        }

        /**
         * appModule is used twice: once to derive the environment and once with it. Reached only
         * from case 5, so the shared AnalyticsManager keeps one configuration.
         */
        public final AnalyticsConfiguration analyticsConfiguration() {
            AppModule appModule = this.appModule;
            return AnalyticsConfigurationFactory.provide(appModule, AnalyticsEnvironmentFactory.provide(appModule));
        }

        public final AccountStatusSource accountStatusSource() {
            return new AccountStatusSource(accountStorageProvider.get(), accountState(), deviceInfo());
        }

        /**
         * A new wrapper on every call, over the single AccountService (18). The settings, status,
         * presenters and view models that take it all observe the same service.
         */
        public final AccountState accountState() {
            return AccountStateFactory.provide(accountServiceProvider.get());
        }

        public final AnalyticsDispatcher analyticsDispatcher() {
            // Only case 5 calls this, next to analyticsConfiguration(). Both read appModule, so
            // the manager's dispatcher and configuration come from the same module instance.
            return AnalyticsDispatcherFactory.provide(appModule, DispatcherFactory.provide());
        }

        public final SearchAnalytics searchAnalytics() {
            // Only singleIndexSearchContext() calls this.
            return SearchAnalyticsFactory.provide(analyticsManagerProvider.get());
        }

        /**
         * It gets its own OnDemandRepository and EventTracker but the shared Hottest100Repository
         * and AccountService.
         */
        public final AppInitializer appInitializer() {
            return AppInitializerFactory.provide(onDemandRepository(), hottest100RepositoryProvider.get(), accountState(), eventTracker());
        }

        /**
         * Takes its context straight from applicationContextModule. Case 6 instead goes through
         * singletonModule and the Application.
         */
        public final TaskHandler taskHandler() {
            return TaskHandlerFactory.provide(taskProviders, ApplicationContextFactory.provide(applicationContextModule));
        }

        public final DeviceInfo deviceInfo() {
            // Builds two new objects per call: a DeviceInfo around a new AndroidDeviceInfo over
            // the one Context (6). Account status, Hottest100Api, both playback controllers,
            // StationRepository, several view models, MainActivity, MainScreenRouter and several
            // fragments each end up with their own copy.
            return DeviceInfoFactory.provide(androidDeviceInfo());
        }

        public final AndroidDeviceInfo androidDeviceInfo() {
            return new AndroidDeviceInfo(contextProvider.get());
        }

        public final RecentlyPlayedRepository recentlyPlayedRepository() {
            // Not cached. Case 26 calls it once for MusicRepository, and each
            // RecentlyPlayedFragment injection calls it again. The fragment and MusicRepository
            // therefore hold different repositories and different stores, over the same
            // preferences (8) and scope (14).
            return RecentlyPlayedRepositoryFactory.provide(recentlyPlayedStore(), appCoroutineScopeProvider.get());
        }

        public final RecentlyPlayedStore recentlyPlayedStore() {
            return RecentlyPlayedStoreFactory.provide(sharedPreferencesProvider.get(), SerializerFactory.provide(singletonModule));
        }

        public final BrowsableContent browsableContent() {
            // Only the AudioService injection calls this. The first call builds
            // BrowsableContentRepository (31) and, through it, the live and on-demand browsable
            // sources, plus ApplicationConfig if that is still missing.
            return BrowsableContentFactory.provide(browsableContentRepositoryProvider.get());
        }

        public final NetworkStatusSource networkStatusSource() {
            // Only case 23 calls this. The first call also builds NetworkStatusMonitor (25) from
            // Context (6).
            return NetworkStatusSourceFactory.provide(networkStatusMonitorProvider.get());
        }

        /**
         * Only creates lazy providers; nothing is built here. The order of assignment does not
         * matter. Id 5 is set after 7 and id 1 after 8, because cases read other provider fields
         * only at get() time. All fields must be assigned before any get(), and the constructor
         * ensures this by running initialize and initialize2 first.
         */
        public final void initialize(SingletonModule singletonModule, AppModule appModule, ApplicationContextModule applicationContextModule, TaskProviders taskProviders, RemoteConfigModule remoteConfigModule) {
            // Worked count: this method assigns 25 providers, ids 0 to 22 plus 24 and 25.
            // initialize2 adds 7 more, ids 23 and 26 to 31. Together they cover the 32 ids, 0 to
            // 31, that SwitchingProvider.get() handles.
            articleReadStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 0));
            reactionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 2));
            networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 4));
            contextProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 6));
            systemTimeSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 7));
            analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 5));
            connectionStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 3));
            sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 8));
            applicationConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 1));
            playerControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 9));
            okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 11));
            onDemandApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 10));
            playbackPositionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 12));
            onDemandProgressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 13));
            appCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 14));
            hottest100ApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 16));
            firebaseAuthenticationProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 17));
            hottest100RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 15));
            accountStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 19));
            accountServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 18));
            livePlaybackControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 20));
            accountStateObserverProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 21));
            onDemandPlaybackControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 22));
            audioFocusMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 24));
            networkStatusMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 25));
        }

        /**
         * Holds ids 23 and 26 to 31. Case 23 reads providers 24 and 25, which initialize sets.
         * Case 26 reads 27, which is set on the next line, so neither depends on assignment order.
         */
        public final void initialize2(SingletonModule singletonModule, AppModule appModule, ApplicationContextModule applicationContextModule, TaskProviders taskProviders, RemoteConfigModule remoteConfigModule) {
            playbackManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 23));
            musicApiConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 27));
            musicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 26));
            stationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 29));
            stationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 28));
            // No case in the app component reads ids 30 or 31. The search builder goes only to
            // SearchViewModel, and the browsable content repository only to browsableContent().
            singleIndexSearchBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 30));
            browsableContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 31));
        }

        /**
         * If nothing has built them yet, these calls create ArticleReadStatusRepository (0),
         * ApplicationConfig with its chain 2 to 8 (see case 1) and PlayerController (9).
         * appInitializer() then builds Hottest100Repository (15, with 16 and 17) and
         * AccountService (18, with 19). The initializer and screen analytics controller are new
         * objects for the application.
         */
        public final TriplejApplication injectTriplejApplication(TriplejApplication application) {
            TriplejApplicationInjector.injectArticleReadStatusRepository(application, articleReadStatusRepositoryProvider.get());
            TriplejApplicationInjector.injectApplicationConfig(application, applicationConfigProvider.get());
            TriplejApplicationInjector.injectPlayerController(application, playerControllerProvider.get());
            // Trace on a graph where only the lines above have run, so ids 0 to 9 exist.
            // onDemandRepository() builds ids 11, 10, 12, 13 and 14, since 6 and 8 came from case
            // 1. Hottest100Repository (15) then needs only 16 and 17 as new ids. accountState()
            // finally builds 18 together with 19, and eventTracker() adds nothing new.
            TriplejApplicationInjector.injectAppInitializer(application, appInitializer());
            TriplejApplicationInjector.injectScreenAnalyticsController(application, screenAnalyticsController());
            return application;
        }

        public final List<BrowsableSource> browsableSources() {
            // Puts the live source first and the on-demand source second. Only case 31 calls this,
            // so the two sources, and the OnDemandRepository inside the second, are built once per
            // graph.
            return BrowsableSourcesFactory.provide(liveBrowsableSource(), onDemandBrowsableSource());
        }

        public final LiveBrowsableSource liveBrowsableSource() {
            return new LiveBrowsableSource(applicationConfigProvider.get());
        }

        public final ConfigMediaSource configMediaSource() {
            return new ConfigMediaSource(applicationConfigProvider.get());
        }

        /**
         * Modules are stored before the providers are created. The switch cases read
         * singletonModule, applicationContextModule and the other modules from this instance
         * whenever a binding is first built.
         */
        public AppComponentImpl(SingletonModule singletonModule, AppModule appModule, ApplicationContextModule applicationContextModule, TaskProviders taskProviders, RemoteConfigModule remoteConfigModule) {
            this.singletonModule = singletonModule;
            this.applicationContextModule = applicationContextModule;
            this.appModule = appModule;
            this.remoteConfigModule = remoteConfigModule;
            this.taskProviders = taskProviders;
            initialize(singletonModule, appModule, applicationContextModule, taskProviders, remoteConfigModule);
            initialize2(singletonModule, appModule, applicationContextModule, taskProviders, remoteConfigModule);
        }

        /**
         * One class serves every app-wide binding, chosen by id. get() builds a new object on each
         * call. Sharing comes only from the DoubleCheck wrapper applied in initialize, so a
         * provider created without it would hand out fresh instances.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl appComponentImpl;
            /**
             * Set once at construction and never changed, so a given provider always runs the same
             * case.
             */
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Each id selects one binding. The id given to a provider in initialize or
                // initialize2 must match its case here. An id with no case passes construction and
                // only fails with AssertionError at its first get(). Cases call get() on other
                // providers while they are being built, so the dependencies between ids must stay
                // acyclic.
                switch (id) {
                    case 0:
                        // ArticleReadStatusRepository needs only a dispatcher, so building it
                        // pulls in no other id. The application, Hottest100Repository (15),
                        // TimezoneActivity, StationListFragment, and the live guide and schedule
                        // fragments all receive this instance.
                        return (T) ArticleReadStatusRepositoryFactory.provide(DispatcherFactory.provide());
                    case 1:
                        // Worked example of the lazy chain. The first
                        // applicationConfigProvider.get() builds these in order:
                        // ReactionsRepository (2, via eventTracker()); ConnectionStateRepository
                        // (3), which pulls NetworkMonitor (4) and, through
                        // screenAnalyticsController(), AnalyticsManager (5); AnalyticsManager in
                        // turn builds Context (6) and SystemTimeSource (7). SharedPreferences (8)
                        // comes last. Later calls return the cached ApplicationConfig.
                        return (T) new ApplicationConfig(appComponentImpl.eventTracker(), appComponentImpl.connectionStateRepositoryProvider.get(), appComponentImpl.sharedPreferencesProvider.get(), ClockModule.provide(),
                                appComponentImpl.remoteConfig());
                    case 2:
                        return (T) new ReactionsRepository();
                    case 3:
                        // ApplicationConfig (1) depends on this repository, which reaches
                        // NetworkMonitor (4) and AnalyticsManager (5). None of 3, 4 or 5 may come
                        // to depend on 1, or the chain would loop back on itself.
                        return (T) new ConnectionStateRepository(appComponentImpl.networkMonitorProvider.get(), appComponentImpl.screenAnalyticsController(), DispatcherFactory.provide());
                    case 4:
                        // Built from singletonModule and the Application taken from
                        // applicationContextModule, not from Context (6), so it does not trigger
                        // case 6. ConnectionStateRepository (3) and Hottest100Repository (15)
                        // share it.
                        return (T) NetworkMonitorFactory.provide(appComponentImpl.singletonModule, ApplicationFactory.provide(appComponentImpl.applicationContextModule));
                    case 5:
                        // ConnectionStateRepository (3) reaches this manager through
                        // screenAnalyticsController(). The manager itself must not depend on 1 or
                        // 3.
                        return (T) new AnalyticsManager(appComponentImpl.contextProvider.get(), appComponentImpl.eventTracker(), appComponentImpl.timeSource(), appComponentImpl.analyticsDispatcher(), appComponentImpl.analyticsConfiguration());
                    case 6:
                        // App-wide Context built from singletonModule and the Application. Most
                        // context-taking bindings read it. OkHttpClient (11) and taskHandler() use
                        // ApplicationContextFactory instead.
                        return (T) ContextFactory.provide(appComponentImpl.singletonModule, ApplicationFactory.provide(appComponentImpl.applicationContextModule));
                    case 7:
                        // Takes no arguments. Only timeSource() reads this id, and only on behalf
                        // of AnalyticsManager (5).
                        return (T) new SystemTimeSource();
                    case 8:
                        // The general preferences. Reading contextProvider here builds Context (6)
                        // if it is missing. ApplicationConfig (1), every OnDemandRepository and
                        // UserSettingsRepository, Hottest100Repository (15), RecentlyPlayedStore
                        // and view model case 13 all read this one instance.
                        return (T) SharedPreferencesFactory.provide(appComponentImpl.singletonModule, appComponentImpl.contextProvider.get());
                    case 9:
                        // Needs only Context (6) and a clock, so building it pulls in nothing
                        // else. The application, both playback controllers (20 and 22) and many
                        // view models share it.
                        return (T) new PlayerController(appComponentImpl.contextProvider.get(), ClockModule.provide());
                    case 10:
                        // Its first get() builds OkHttpClient (11) before this case finishes, and
                        // takes a new RequestHeaders. Every OnDemandRepository and MusicRepository
                        // (26) share this one API.
                        return (T) OnDemandApiFactory.provide(appComponentImpl.singletonModule, ApplicationFactory.provide(appComponentImpl.applicationContextModule), appComponentImpl.okHttpClientProvider.get(), appComponentImpl.requestHeaders());
                    // One OkHttpClient shared by OnDemandApi (10), Hottest100Api (16),
                    // AccountService (18), StationApi (29) and every MusicApiClient.
                    case 11:
                        // This case uses ApplicationContextFactory, so building the HTTP client
                        // does not build Context (6).
                        return (T) OkHttpClientFactory.provide(appComponentImpl.singletonModule, ApplicationContextFactory.provide(appComponentImpl.applicationContextModule));
                    case 12:
                        // The source, the store, the playback preferences and a serializer are all
                        // created inside this first get() and kept by the repository. Every later
                        // playbackPositionReader() wraps this one result.
                        return (T) new PlaybackPositionRepository(appComponentImpl.playbackPositionSource());
                    case 13:
                        return (T) new OnDemandProgressRepository(appComponentImpl.onDemandProgressSource());
                    case 14:
                        // Takes no arguments. UserSettingsRepository, OnDemandRepository,
                        // RecentlyPlayedRepository, MusicRepository (26), StationRepository (28)
                        // and SearchViewModel all receive this same scope instance.
                        return (T) AppCoroutineScopeFactory.provide();
                    // Needs ids 8, 4, 0, 16 and 17 first. AccountService (18) depends on this
                    // repository, so a dependency from here back to 18 would close a cycle.
                    case 15:
                        return (T) new Hottest100Repository(appComponentImpl.sharedPreferencesProvider.get(), appComponentImpl.networkMonitorProvider.get(),
                                appComponentImpl.articleReadStatusRepositoryProvider.get(), appComponentImpl.hottest100ApiProvider.get(), appComponentImpl.firebaseAuthenticationProvider.get(),
                                appComponentImpl.eventTracker(), MainDispatcherFactory.provide(), DispatcherFactory.provide());
                    case 16:
                        // Reached only through case 15. It takes the shared Context (6) and
                        // OkHttpClient (11), plus a new DeviceInfo and serializer.
                        return (T) Hottest100ApiFactory.provide(appComponentImpl.contextProvider.get(), appComponentImpl.okHttpClientProvider.get(), appComponentImpl.deviceInfo(),
                                SerializerFactory.provide(appComponentImpl.singletonModule));
                    case 17:
                        // Takes no arguments. Hottest100Repository (15) and both playback
                        // controllers (20 and 22) share this instance.
                        return (T) new FirebaseAuthentication();
                    case 18:
                        // Takes the shared Hottest100Repository (15) and AccountStorage (19).
                        // Every accountState(), accountStatus() and accountSettings() call wraps
                        // this single instance.
                        return (T) new AccountService(appComponentImpl.accountStorageProvider.get(), LoginConfigFactory.provide(), appComponentImpl.hottest100RepositoryProvider.get(), appComponentImpl.eventTracker(), appComponentImpl.screenAnalyticsController(),
                                appComponentImpl.okHttpClientProvider.get(), SerializerFactory.provide(appComponentImpl.singletonModule));
                    case 19:
                        // accountStatusSource() reads this same storage directly, so
                        // AccountService (18) and every account status wrapper see one
                        // AccountStorage. Building it also reaches AnalyticsManager (5) through
                        // userAnalytics().
                        return (T) new AccountStorage(appComponentImpl.contextProvider.get(), appComponentImpl.userAnalytics(), LoginConfigFactory.provide());
                    // Live and on-demand controllers (20 and 22) share FirebaseAuthentication (17)
                    // and PlayerController (9). Each gets its own DeviceInfo wrapper.
                    case 20:
                        return (T) new LivePlaybackController(appComponentImpl.firebaseAuthenticationProvider.get(), appComponentImpl.playerControllerProvider.get(), appComponentImpl.deviceInfo());
                    case 21:
                        // The observer keeps the single accountState() wrapper created at its
                        // first get(), and MainActivity receives this cached observer.
                        return (T) new AccountStateObserver(appComponentImpl.accountState());
                    case 22:
                        return (T) new OnDemandPlaybackController(appComponentImpl.firebaseAuthenticationProvider.get(), appComponentImpl.playerControllerProvider.get(), appComponentImpl.deviceInfo());
                    // Audio focus and network status sources are new wrappers over the shared
                    // monitors 24 and 25. This single PlaybackManager is handed to AudioService,
                    // MediaSessionCallback, PlaybackQueueLoader and the on-demand player fragment
                    // and sheet.
                    case 23:
                        return (T) new PlaybackManager(appComponentImpl.audioFocusSource(), appComponentImpl.networkStatusSource(), appComponentImpl.playbackAnalytics(), appComponentImpl.playbackPositionReader());
                    case 24:
                        return (T) new AudioFocusMonitor(appComponentImpl.contextProvider.get());
                    case 25:
                        return (T) new NetworkStatusMonitor(appComponentImpl.contextProvider.get());
                    // The widest binding. Its first get() also builds MusicApiConfig (27), plus
                    // any of these not yet built: OkHttpClient (11), OnDemandApi (10),
                    // PlaybackPositionRepository (12), CoroutineScope (14), SharedPreferences (8),
                    // AccountService (18) with its 15 and 19, and AnalyticsManager (5).
                    case 26:
                        return (T) MusicRepositoryFactory.provide(appComponentImpl.musicApi(), appComponentImpl.onDemandApiProvider.get(), appComponentImpl.playbackPositionReader(), appComponentImpl.recentlyPlayedRepository(), appComponentImpl.accountState(), appComponentImpl.screenAnalyticsController(),
                                appComponentImpl.userAnalytics(), DispatcherFactory.provide(), MusicRepositoryOptionsFactory.provide(), appComponentImpl.appCoroutineScopeProvider.get(), appComponentImpl.requestHeaders());
                    case 27:
                        return (T) MusicApiConfigFactory.provide();
                    // Uses the app-level userSettingsRepository(), so this StationRepository keeps
                    // one settings repository for its whole life.
                    case 28:
                        return (T) new StationRepository(appComponentImpl.stationApiProvider.get(), appComponentImpl.userSettingsRepository(), appComponentImpl.deviceInfo(), appComponentImpl.appCoroutineScopeProvider.get());
                    case 29:
                        // Reached only from case 28. It shares Context (6) and OkHttpClient (11)
                        // and gets a new serializer.
                        return (T) StationApiFactory.provide(appComponentImpl.contextProvider.get(), appComponentImpl.okHttpClientProvider.get(), SerializerFactory.provide(appComponentImpl.singletonModule));
                    // singleIndexSearchContext() runs once, here. The shared builder keeps that
                    // context and its SearchAnalytics.
                    case 30:
                        return (T) SearchModule_ProvideSingleIndexSearchBuilderFactory.provideSingleIndexSearchBuilder(appComponentImpl.singleIndexSearchContext());
                    // browsableSources() runs once, here. The shared repository keeps the live and
                    // on-demand sources built at that moment.
                    case 31:
                        return (T) new BrowsableContentRepository(appComponentImpl.browsableSources());
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-level component. It keeps only the app component. Everything given to AudioService
     * either comes from app-wide bindings or is built per call here.
     */
    public static final class ServiceCImpl extends ServiceComponentBase {
        public final ServiceCImpl serviceCImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public void injectAudioService2(AudioService service) {
            // The helper sets the members on the given service and returns it; this override drops
            // the return value.
            injectAudioService(service);
        }

        /**
         * PlaybackQueueLoader and MediaSessionCallback are new for this service. Both hold the
         * same PlaybackManager that is also injected directly, so all three refer to one instance.
         */
        public final AudioService injectAudioService(AudioService service) {
            // The order here decides when the manager is built. playbackQueueLoader() runs before
            // the direct PlaybackManager injection. On a graph without id 23, the manager is
            // therefore created while the queue loader is built, and the later line reads the
            // cached instance. The first line here may likewise build id 31 and its sources.
            AudioServiceInjector.injectBrowsableContent(service, appComponentImpl.browsableContent());
            AudioServiceInjector.injectEventTracker(service, appComponentImpl.eventTracker());
            AudioServiceInjector.injectPlaybackQueueLoader(service, playbackQueueLoader());
            AudioServiceInjector.injectClock(service, ClockModule.provide());
            AudioServiceInjector.injectPlaybackManager(service, appComponentImpl.playbackManagerProvider.get());
            // mediaSessionCallback() builds its own PlaybackEventReporter with a new EventTracker.
            // That tracker is a different object from the EventTracker injected above, although
            // both wrap ReactionsRepository (2).
            AudioServiceInjector.injectMediaSessionCallback(service, mediaSessionCallback());
            AudioServiceInjector.injectScreenAnalyticsController(service, appComponentImpl.screenAnalyticsController());
            return service;
        }

        /**
         * New per call. It wraps the shared PlaybackManager and position repository but gets its
         * own PlaybackEventReporter.
         */
        public final MediaSessionCallback mediaSessionCallback() {
            return new MediaSessionCallback(ClockModule.provide(), appComponentImpl.playbackManagerProvider.get(), appComponentImpl.playbackAnalytics(), playbackEventReporter(), appComponentImpl.playbackPositionReader());
        }

        public final PlaybackEventReporter playbackEventReporter() {
            // Only mediaSessionCallback() calls this, so each callback gets exactly one reporter.
            // The reporter reads positions from the same repository (12) as the callback.
            return new PlaybackEventReporter(appComponentImpl.eventTracker(), appComponentImpl.playbackPositionReader());
        }

        public final PlaybackQueueLoader playbackQueueLoader() {
            // Shares PlaybackManager (23). The resolver is new and brings its own
            // CompositeMediaSource, with a config adapter and a fallback adapter.
            return new PlaybackQueueLoader(appComponentImpl.playbackManagerProvider.get(), ClockModule.provide(), appComponentImpl.mediaSourceResolver(), appComponentImpl.eventTracker());
        }

        public ServiceCImpl(AppComponentImpl appComponentImpl, Service service) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Holds one ActivityRetainedLifecycle, built at the first getActivityRetainedLifecycle() and
     * cached through DoubleCheck.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        /**
         * Assigned by initialize inside the constructor, so it is set before
         * getActivityRetainedLifecycle() can be called.
         */
        public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ActivityComponentBuilder getActivityComponentBuilder() {
            // Passes this retained component down. Every ActivityCImpl built from the returned
            // builder, and every ViewModelCBuilder those activity components create, refers to
            // this same retained component.
            return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        public final void initialize(SavedStateHandleHolder savedStateHandleHolder) {
            // Wrapped in DoubleCheck, unlike the view model providers, so this retained component
            // builds its lifecycle at most once.
            provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 0));
        }

        public ActivityRetainedCImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
            this.appComponentImpl = appComponentImpl;
            initialize(savedStateHandleHolder);
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Only id 0 exists at this level. Any other id fails at once.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * One component per view model request. These providers are not wrapped in DoubleCheck, so
     * each get() builds a new view model. The app-wide singletons they receive are still the
     * shared ones.
     */
    public static final class ViewModelCImpl extends ViewModelCBase {
        /**
         * Fields are declared in a different order from their ids: I32Provider is id 22 while
         * z7Provider is id 0. The id given in initialize or initialize2 decides what each provider
         * builds.
         */
        public Provider<I32> I32Provider;
        public Provider<Kb2> Kb2Provider;
        public Provider<Eo2> Eo2Provider;
        public Provider<SearchViewModel> searchViewModelProvider;
        public Provider<xE2> xE2Provider;
        public Provider<pG2> pG2Provider;
        public Provider<z7> z7Provider;
        public Provider<Q7> Q7Provider;
        public Provider<f8> f8Provider;
        public Provider<F8> F8Provider;
        public Provider<HA0> HA0Provider;
        public Provider<CG0> CG0Provider;
        public Provider<vH0> vH0Provider;
        public Provider<au.net.rentatia.triplej.hottest100.features.scorecard.d> dProvider;
        public Provider<HL0> HL0Provider;
        public Provider<Tf1> Tf1Provider;
        public Provider<fg1> fg1Provider;
        public Provider<ol1> ol1Provider;
        public Provider<Iv1> Iv1Provider;
        public Provider<Xy1> Xy1Provider;
        public Provider<ML1> ML1Provider;
        public Provider<xM1> xM1Provider;
        public Provider<OnDemandExtendedPlayerViewModel> onDemandExtendedPlayerViewModelProvider;
        public Provider<eO1> eO1Provider;
        public Provider<pS1> pS1Provider;
        public Provider<x12> x12Provider;
        public Provider<L12> L12Provider;
        public Provider<t22> t22Provider;
        public final ViewModelCImpl viewModelCImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Handed only to z7, d, Tf1, x12, L12, t22, I32 and pG2. Each view model component has its
         * own handle, so these view models never share one.
         */
        public final SavedStateHandle savedStateHandle;

        @Override
        public Map<Class<?>, BaseProvider<ViewModel>> getHiltViewModelMap() {
            // Keys are the strings in LazyClassKeyProvider, not Class objects. The expected size
            // of 28 equals the number of entries. A new view model needs a provider field, a case
            // id, an entry here and a matching entry in ActivityCImpl.getViewModelKeys.
            return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(28).put(LazyClassKeyProvider.z7, z7Provider).put(LazyClassKeyProvider.Q7, Q7Provider).put(LazyClassKeyProvider.f8, f8Provider).put(LazyClassKeyProvider.F8, F8Provider).put(LazyClassKeyProvider.HA0, HA0Provider).put(LazyClassKeyProvider.CG0, CG0Provider).put(LazyClassKeyProvider.vH0, vH0Provider)
                    .put(LazyClassKeyProvider.au_net_rentatia_triplej_hottest100_features_scorecard_d, dProvider).put(LazyClassKeyProvider.HL0, HL0Provider).put(LazyClassKeyProvider.Tf1, Tf1Provider).put(LazyClassKeyProvider.fg1, fg1Provider).put(LazyClassKeyProvider.ol1, ol1Provider).put(LazyClassKeyProvider.Iv1, Iv1Provider).put(LazyClassKeyProvider.Xy1, Xy1Provider).put(LazyClassKeyProvider.ML1, ML1Provider)
                    .put(LazyClassKeyProvider.xM1, xM1Provider).put(LazyClassKeyProvider.au_net_rentatia_triplej_ondemand_features_extendedplayer_OnDemandExtendedPlayerViewModel, onDemandExtendedPlayerViewModelProvider).put(LazyClassKeyProvider.eO1, eO1Provider).put(LazyClassKeyProvider.pS1, pS1Provider).put(LazyClassKeyProvider.x12, x12Provider).put(LazyClassKeyProvider.L12, L12Provider).put(LazyClassKeyProvider.t22, t22Provider).put(LazyClassKeyProvider.I32, I32Provider)
                    .put(LazyClassKeyProvider.Kb2, Kb2Provider).put(LazyClassKeyProvider.Eo2, Eo2Provider).put(LazyClassKeyProvider.au_net_rentatia_triplej_search_features_SearchViewModel, searchViewModelProvider).put(LazyClassKeyProvider.xE2, xE2Provider).put(LazyClassKeyProvider.pG2, pG2Provider).build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Always empty. Every view model here is created through the plain provider map.
            return ImmutableMap.of();
        }

        /**
         * Ids 0 to 24 are set here and 25 to 27 in initialize2. The constructor runs both before
         * the provider map can be requested, so no map entry is ever null.
         */
        public final void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            z7Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
            Q7Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
            f8Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
            F8Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
            HA0Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
            CG0Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
            vH0Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
            dProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
            HL0Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
            Tf1Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
            fg1Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
            ol1Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
            Iv1Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
            Xy1Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
            ML1Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
            xM1Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
            onDemandExtendedPlayerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
            eO1Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
            pS1Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
            x12Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
            L12Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
            t22Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
            I32Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
            Kb2Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
            Eo2Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
        }

        public final void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // SearchViewModel is id 25 here and has nothing to do with app-level id 25, which is
            // NetworkStatusMonitor. Each SwitchingProvider class has its own numbering starting at
            // 0.
            searchViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
            xE2Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
            pG2Provider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
        }

        public ViewModelCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // Stored before initialize runs. Cases read it through viewModelCImpl only inside
            // get(), which runs after the constructor returns, so every case that reads the field
            // sees this handle.
            this.savedStateHandle = savedStateHandle;
            initialize(savedStateHandle, viewModelLifecycle);
            initialize2(savedStateHandle, viewModelLifecycle);
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final ViewModelCImpl viewModelCImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Reaching the default means a provider was given an id outside 0 to 27.
                switch (id) {
                    case 0:
                        // Across these cases, onDemandRepository(), eventTracker(), deviceInfo(),
                        // accountState() and playbackPositionReader() produce new objects for each
                        // view model. playerControllerProvider, hottest100RepositoryProvider,
                        // stationRepositoryProvider, musicRepositoryProvider and
                        // applicationConfigProvider return app-wide instances.
                        return (T) new z7(appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), appComponentImpl.playerControllerProvider.get(), appComponentImpl.playbackPositionReader(), viewModelCImpl.savedStateHandle);
                    case 1:
                        return (T) new Q7(appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), appComponentImpl.musicRepositoryProvider.get(), appComponentImpl.playerControllerProvider.get());
                    case 2:
                        return (T) new f8(appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker());
                    case 3:
                        return (T) new F8(appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker());
                    case 4:
                        // Built with no arguments; nothing from the graph reaches it.
                        return (T) new HA0();
                    // Same arguments as case 24. Both receive the shared StationRepository and a
                    // separate StationFilterDefaults.create() result.
                    case 5:
                        return (T) new CG0(appComponentImpl.stationRepositoryProvider.get(), appComponentImpl.accountState(), DispatcherFactory.provide(), StationFilterDefaults.INSTANCE.create());
                    case 6:
                        {
                            // Voting start and end are both read from the one
                            // Hottest100Config.INSTANCE.
                            Hottest100Config config;
                            return (T) new vH0((config = Hottest100Config.INSTANCE).getVotingStart(), config.getVotingEnd());
                        }
                    case 7:
                        return (T) new au.net.rentatia.triplej.hottest100.features.scorecard.d(appComponentImpl.hottest100RepositoryProvider.get(),
                                appComponentImpl.eventTracker(), appComponentImpl.accountState(), viewModelCImpl.savedStateHandle);
                    case 8:
                        // The voting year is read from Hottest100Config.INSTANCE when this case
                        // runs. This case passes both the main-thread dispatcher and the general
                        // one.
                        return (T) new HL0(appComponentImpl.hottest100RepositoryProvider.get(), appComponentImpl.accountState(), appComponentImpl.deviceInfo(), MainDispatcherFactory.provide(), appComponentImpl.eventTracker(), DispatcherFactory.provide(),
                                Hottest100Config.INSTANCE.getVotingYear());
                    case 9:
                        return (T) new Tf1(appComponentImpl.applicationConfigProvider.get(), appComponentImpl.hottest100RepositoryProvider.get(), appComponentImpl.eventTracker(), viewModelCImpl.savedStateHandle);
                    case 10:
                        // Receives PlayerController (9) and OnDemandPlaybackController (22). Case
                        // 22 was itself built over that same PlayerController, so both arguments
                        // lead to one player controller.
                        return (T) new fg1(appComponentImpl.applicationConfigProvider.get(), appComponentImpl.playerControllerProvider.get(), appComponentImpl.onDemandPlaybackControllerProvider.get());
                    case 11:
                        // Uses the app-level userSettingsRepository(), not ActivityCImpl's; either
                        // way it is a new object over preferences (8) and scope (14). This is the
                        // only case that uses DeepLinkFactory.
                        return (T) new ol1(appComponentImpl.playerControllerProvider.get(), appComponentImpl.applicationConfigProvider.get(), appComponentImpl.onDemandRepository(), appComponentImpl.accountState(), appComponentImpl.eventTracker(),
                                ClockModule.provide(), appComponentImpl.engagementTracker(), appComponentImpl.userSettingsRepository(), DeepLinkFactory.provide());
                    case 12:
                        return (T) new Iv1(appComponentImpl.playerControllerProvider.get());
                    case 13:
                        // Receives the Application from applicationContextModule directly,
                        // alongside the general preferences (8), a new DeviceInfo and a new
                        // analytics controller.
                        return (T) new Xy1(appComponentImpl.eventTracker(), appComponentImpl.sharedPreferencesProvider.get(), appComponentImpl.deviceInfo(), DispatcherFactory.provide(), appComponentImpl.screenAnalyticsController(),
                                ApplicationFactory.provide(appComponentImpl.applicationContextModule));
                    case 14:
                        return (T) new ML1(appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), appComponentImpl.playerControllerProvider.get());
                    case 15:
                        return (T) new xM1(appComponentImpl.onDemandRepository(), appComponentImpl.playerControllerProvider.get(), appComponentImpl.eventTracker(), DispatcherFactory.provide());
                    case 16:
                        return (T) new OnDemandExtendedPlayerViewModel(appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), appComponentImpl.playerControllerProvider.get());
                    case 17:
                        return (T) new eO1(appComponentImpl.deviceInfo(), appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), appComponentImpl.playerControllerProvider.get());
                    case 18:
                        // The only case that uses OnDemandConfigFactory. It also takes a new
                        // ScreenAnalyticsController.
                        return (T) new pS1(appComponentImpl.onDemandRepository(), DispatcherFactory.provide(), appComponentImpl.playerControllerProvider.get(), appComponentImpl.screenAnalyticsController(), OnDemandConfigFactory.provide());
                    case 19:
                        return (T) new x12(appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), appComponentImpl.playerControllerProvider.get(), appComponentImpl.playbackPositionReader(), viewModelCImpl.savedStateHandle);
                    case 20:
                        return (T) new L12(appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), viewModelCImpl.savedStateHandle);
                    case 21:
                        // Of the six arguments, only PlayerController (9) is itself a cached
                        // instance. The others are new wrappers, plus this component's
                        // savedStateHandle.
                        return (T) new t22(appComponentImpl.deviceInfo(), appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), appComponentImpl.playerControllerProvider.get(), appComponentImpl.playbackPositionReader(), viewModelCImpl.savedStateHandle);
                    case 22:
                        return (T) new I32(appComponentImpl.deviceInfo(), appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), appComponentImpl.playerControllerProvider.get(), DispatcherFactory.provide(), viewModelCImpl.savedStateHandle);
                    case 23:
                        return (T) new Kb2();
                    case 24:
                        return (T) new Eo2(appComponentImpl.stationRepositoryProvider.get(), appComponentImpl.accountState(), DispatcherFactory.provide(), StationFilterDefaults.INSTANCE.create());
                    case 25:
                        // Shares the search builder (30), MusicRepository (26) and coroutine
                        // scope. It gets its own search history storage, request headers and
                        // station locator.
                        return (T) new SearchViewModel(appComponentImpl.singleIndexSearchBuilderProvider.get(), appComponentImpl.searchHistoryStorage(), DispatcherFactory.provide(),
                                appComponentImpl.musicRepositoryProvider.get(), appComponentImpl.screenAnalyticsController(), appComponentImpl.appCoroutineScopeProvider.get(), appComponentImpl.requestHeaders(), appComponentImpl.stationLocator());
                    case 26:
                        // Needs only an accountState() wrapper and an eventTracker(). If this is
                        // the first accountState() in the graph, it builds AccountService (18)
                        // together with 15 and 19.
                        return (T) new xE2(appComponentImpl.accountState(), appComponentImpl.eventTracker());
                    case 27:
                        return (T) new pG2(appComponentImpl.onDemandRepository(), appComponentImpl.eventTracker(), appComponentImpl.playerControllerProvider.get(), appComponentImpl.playbackPositionReader(), viewModelCImpl.savedStateHandle);
                    default:
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * Key strings for the view model map. They must equal the strings in
         * ActivityCImpl.LazyClassKeyProvider, because the key map and the provider map are matched
         * on these values.
         */
        public static final class LazyClassKeyProvider {
            /**
             * The three fully qualified key strings sit in fields whose names replace dots with
             * underscores. The other 25 keys are the bare simple names.
             */
            public static String vH0 = "vH0";
            public static String Iv1 = "Iv1";
            public static String L12 = "L12";
            public static String CG0 = "CG0";
            public static String Q7 = "Q7";
            public static String au_net_rentatia_triplej_hottest100_features_scorecard_d = "au.net.rentatia.triplej.hottest100.features.scorecard.d";
            public static String pG2 = "pG2";
            public static String au_net_rentatia_triplej_search_features_SearchViewModel = "au.net.rentatia.triplej.search.features.SearchViewModel";
            public static String xE2 = "xE2";
            public static String au_net_rentatia_triplej_ondemand_features_extendedplayer_OnDemandExtendedPlayerViewModel = "au.net.rentatia.triplej.ondemand.features.extendedplayer.OnDemandExtendedPlayerViewModel";
            public static String I32 = "I32";
            public static String Eo2 = "Eo2";
            public static String Tf1 = "Tf1";
            public static String F8 = "F8";
            public static String HL0 = "HL0";
            public static String pS1 = "pS1";
            public static String t22 = "t22";
            public static String fg1 = "fg1";
            public static String f8 = "f8";
            public static String Kb2 = "Kb2";
            public static String ol1 = "ol1";
            public static String eO1 = "eO1";
            public static String xM1 = "xM1";
            public static String Xy1 = "Xy1";
            public static String ML1 = "ML1";
            public static String HA0 = "HA0";
            public static String x12 = "x12";
            public static String z7 = "z7";
        }
    }

    /**
     * Activity-level component. It holds no singletons of its own. MainScreenRouter,
     * UserSettingsRepository and the other objects made here are rebuilt on every call.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final ActivityCImpl activityCImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a new key map and a new ViewModelCBuilder. FragmentCImpl reaches
            // this same method, so fragments use the activity's key set.
            return InternalFactoryFactoryFactory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
        }

        @Override
        public void injectTimezoneActivity2(TimezoneActivity activity) {
            // Each inject...2 override here hands the activity to a helper that sets its members
            // and returns it; the returned value is dropped.
            injectTimezoneActivity(activity);
        }

        @Override
        public void injectFrequencyFinderActivity2(FrequencyFinderActivity activity) {
            injectFrequencyFinderActivity(activity);
        }

        /**
         * Nothing is injected into GuestSelectorActivity.
         */
        @Override
        public void injectGuestSelectorActivity2(GuestSelectorActivity activity) {}

        @Override
        public void injectH100ScoreCardActivity2(H100ScoreCardActivity activity) {
            injectH100ScoreCardActivity(activity);
        }

        @Override
        public void injectMainActivity2(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void injectCurrentLocationFrequencyActivity2(CurrentLocationFrequencyActivity activity) {
            injectCurrentLocationFrequencyActivity(activity);
        }

        /**
         * Nothing is injected into BaseSongRequestActivity.
         */
        @Override
        public void injectBaseSongRequestActivity2(BaseSongRequestActivity activity) {}

        /**
         * Nothing is injected into RequestivalActivity.
         */
        @Override
        public void injectRequestivalActivity2(RequestivalActivity activity) {}

        /**
         * Nothing is injected into Hottest100AuthenticatedWebViewActivity.
         */
        @Override
        public void injectHottest100AuthenticatedWebViewActivity2(Hottest100AuthenticatedWebViewActivity activity) {}

        @Override
        public FragmentComponentBuilder getFragmentComponentBuilder() {
            // The fragment builder receives all three ancestors. Fragment helpers can therefore
            // reach userSettingsRepository() and getHiltInternalFactoryFactory() on this activity
            // component.
            return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
        }

        public final MainScreenRouter mainScreenRouter() {
            // Builds a new router on each call; only injectMainActivity uses it.
            return new MainScreenRouter(appComponentImpl.deviceInfo(), DispatcherFactory.provide(), appComponentImpl.screenAnalyticsController());
        }

        /**
         * Must list the same 28 keys as ViewModelCImpl.getHiltViewModelMap. Each value comes from
         * that view model's KeyModule. A key present in only one of the two maps leaves that view
         * model half wired.
         */
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Each value comes from a KeyModule provide() call made whenever this map is built.
            // getHiltInternalFactoryFactory() rebuilds the map on every call, so those calls
            // repeat each time.
            return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(28).put(LazyClassKeyProvider.z7, z7_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.Q7, Q7_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.f8, f8_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.F8, F8_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.HA0, HA0_HiltModules_KeyModule.provide())
                    .put(LazyClassKeyProvider.CG0, CG0_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.vH0, vH0_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.au_net_rentatia_triplej_hottest100_features_scorecard_d, d_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.HL0, HL0_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.Tf1, Tf1_HiltModules_KeyModule.provide())
                    .put(LazyClassKeyProvider.fg1, fg1_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.ol1, ol1_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.Iv1, Iv1_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.Xy1, Xy1_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.ML1, ML1_HiltModules_KeyModule.provide())
                    .put(LazyClassKeyProvider.xM1, xM1_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.au_net_rentatia_triplej_ondemand_features_extendedplayer_OnDemandExtendedPlayerViewModel, OnDemandExtendedPlayerViewModel_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.eO1, eO1_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.pS1, pS1_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.x12, x12_HiltModules_KeyModule.provide())
                    .put(LazyClassKeyProvider.L12, L12_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.t22, t22_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.I32, I32_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.Kb2, Kb2_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.Eo2, Eo2_HiltModules_KeyModule.provide())
                    .put(LazyClassKeyProvider.au_net_rentatia_triplej_search_features_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.xE2, xE2_HiltModules_KeyModule.provide()).put(LazyClassKeyProvider.pG2, pG2_HiltModules_KeyModule.provide()).build());
        }

        public final CurrentLocationFrequencyActivity injectCurrentLocationFrequencyActivity(CurrentLocationFrequencyActivity activity) {
            // CurrentLocationFrequencyActivity, FrequencyFinderActivity and TimezoneActivity each
            // receive a new ScreenAnalyticsController. TimezoneActivity also receives the shared
            // article read status repository.
            CurrentLocationFrequencyActivityInjector.injectScreenAnalyticsController(activity, appComponentImpl.screenAnalyticsController());
            return activity;
        }

        public final FrequencyFinderActivity injectFrequencyFinderActivity(FrequencyFinderActivity activity) {
            FrequencyFinderActivityInjector.injectScreenAnalyticsController(activity, appComponentImpl.screenAnalyticsController());
            return activity;
        }

        public final H100ScoreCardActivity injectH100ScoreCardActivity(H100ScoreCardActivity activity) {
            // The score card activity takes a dispatcher and a new analytics controller; nothing
            // here reaches Hottest100Repository (15).
            H100ScoreCardActivityInjector.injectDispatcher(activity, DispatcherFactory.provide());
            H100ScoreCardActivityInjector.injectScreenAnalyticsController(activity, appComponentImpl.screenAnalyticsController());
            return activity;
        }

        /**
         * The live playback controller and account state observer are the app-wide singletons. The
         * router, task handler, task scheduler and user settings repository are new for each
         * activity instance.
         */
        public final MainActivity injectMainActivity(MainActivity activity) {
            // The first get() of LivePlaybackController (20) also builds FirebaseAuthentication
            // (17) and PlayerController (9) if either is still missing.
            MainActivityInjector.injectLivePlaybackController(activity, appComponentImpl.livePlaybackControllerProvider.get());
            MainActivityInjector.injectDeviceInfo(activity, appComponentImpl.deviceInfo());
            MainActivityInjector.injectMainScreenRouter(activity, mainScreenRouter());
            // Status and settings are separate wrapper chains, each with its own accountState(),
            // over the one AccountService (18).
            MainActivityInjector.injectAccountStatus(activity, appComponentImpl.accountStatus());
            MainActivityInjector.injectAccountSettings(activity, appComponentImpl.accountSettings());
            // taskHandler() takes applicationContextModule and the scheduler takes taskProviders.
            // Both modules are the instances fixed when the app component was built.
            MainActivityInjector.injectTaskHandler(activity, appComponentImpl.taskHandler());
            MainActivityInjector.injectTaskScheduler(activity, TaskSchedulerFactory.provide(appComponentImpl.taskProviders));
            MainActivityInjector.injectDispatcher(activity, DispatcherFactory.provide());
            MainActivityInjector.injectUserSettingsRepository(activity, userSettingsRepository());
            MainActivityInjector.injectScreenAnalyticsController(activity, appComponentImpl.screenAnalyticsController());
            MainActivityInjector.injectEngagementTracker(activity, appComponentImpl.engagementTracker());
            // Cached app-wide, so a recreated MainActivity receives the same AccountStateObserver
            // as the instance before it.
            MainActivityInjector.injectAccountStateObserver(activity, appComponentImpl.accountStateObserverProvider.get());
            return activity;
        }

        public final TimezoneActivity injectTimezoneActivity(TimezoneActivity activity) {
            TimezoneActivityInjector.injectScreenAnalyticsController(activity, appComponentImpl.screenAnalyticsController());
            // The same ArticleReadStatusRepository (0) that the application received.
            TimezoneActivityInjector.injectArticleReadStatusRepository(activity, appComponentImpl.articleReadStatusRepositoryProvider.get());
            return activity;
        }

        /**
         * New per call. MainActivity, SettingsFragment, StationListFragment and each
         * StationListPresenter get separate instances over the same shared preferences and
         * coroutine scope.
         */
        public final UserSettingsRepository userSettingsRepository() {
            return new UserSettingsRepository(appComponentImpl.sharedPreferencesProvider.get(), DispatcherFactory.provide(), appComponentImpl.appCoroutineScopeProvider.get());
        }

        public ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Same strings as ViewModelCImpl.LazyClassKeyProvider, listed in a different order. The
         * order has no effect; only the values must agree.
         */
        public static final class LazyClassKeyProvider {
            public static String au_net_rentatia_triplej_search_features_SearchViewModel = "au.net.rentatia.triplej.search.features.SearchViewModel";
            public static String vH0 = "vH0";
            public static String xE2 = "xE2";
            public static String t22 = "t22";
            public static String z7 = "z7";
            public static String Eo2 = "Eo2";
            public static String pS1 = "pS1";
            public static String Kb2 = "Kb2";
            public static String ol1 = "ol1";
            public static String ML1 = "ML1";
            public static String Xy1 = "Xy1";
            public static String L12 = "L12";
            public static String I32 = "I32";
            public static String F8 = "F8";
            public static String pG2 = "pG2";
            public static String f8 = "f8";
            public static String xM1 = "xM1";
            public static String HL0 = "HL0";
            public static String x12 = "x12";
            public static String fg1 = "fg1";
            public static String eO1 = "eO1";
            public static String HA0 = "HA0";
            public static String CG0 = "CG0";
            public static String au_net_rentatia_triplej_hottest100_features_scorecard_d = "au.net.rentatia.triplej.hottest100.features.scorecard.d";
            public static String Q7 = "Q7";
            public static String Iv1 = "Iv1";
            public static String Tf1 = "Tf1";
            public static String au_net_rentatia_triplej_ondemand_features_extendedplayer_OnDemandExtendedPlayerViewModel = "au.net.rentatia.triplej.ondemand.features.extendedplayer.OnDemandExtendedPlayerViewModel";
        }
    }

    /**
     * Fragment-level component. Each interface method delegates to the matching inject...2 helper.
     * Where a fragment is also set through a base-class injector, the base-class fields are set
     * first.
     */
    public static final class FragmentCImpl extends FragmentComponentBase {
        public final FragmentCImpl fragmentCImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        @Override
        public void injectOnDemandExtendedPlayerFragment(OnDemandExtendedPlayerFragment fragment) {
            // Each override here forwards to the helper with the 2 suffix, which returns the
            // fragment; the override discards it.
            injectOnDemandExtendedPlayerFragment2(fragment);
        }

        public final ProgramListFragment injectProgramListFragment2(ProgramListFragment fragment) {
            ProgramListFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectRequestivalAlreadyRequestedFragment(RequestivalAlreadyRequestedFragment fragment) {
            injectRequestivalAlreadyRequestedFragment2(fragment);
        }

        public final OnDemandListFragment injectOnDemandListFragment2(OnDemandListFragment fragment) {
            // ListFragmentInjector is used by the on-demand list, grid and series helpers and by
            // the artist list helper. Each of them sets the same two members.
            ListFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            ListFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectLiveScheduleFragment(LiveScheduleFragment fragment) {
            injectLiveScheduleFragment2(fragment);
        }

        /**
         * This is the PlaybackManager shared with AudioService and OnDemandPlayerOptionsSheet.
         */
        public final OnDemandExtendedPlayerFragment injectOnDemandExtendedPlayerFragment2(OnDemandExtendedPlayerFragment fragment) {
            OnDemandExtendedPlayerFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            OnDemandExtendedPlayerFragmentInjector.injectPlaybackManager(fragment, appComponentImpl.playbackManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectHottest100WebViewFragment(Hottest100WebViewFragment fragment) {
            injectHottest100WebViewFragment2(fragment);
        }

        public final OnDemandGridFragment injectOnDemandGridFragment2(OnDemandGridFragment fragment) {
            ListFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            ListFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectArtistFragment(ArtistFragment fragment) {
            injectArtistFragment2(fragment);
        }

        public final OnDemandEpisodeFragment injectOnDemandEpisodeFragment2(OnDemandEpisodeFragment fragment) {
            OnDemandEpisodeFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            // ShareHelperFactory.provide() runs on every injection; no share helper is cached in
            // this component. The episode, program episodes and station share helpers call it.
            OnDemandEpisodeFragmentInjector.injectShareHelper(fragment, ShareHelperFactory.provide());
            OnDemandEpisodeFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectOnDemandPlayerOptionsSheet(OnDemandPlayerOptionsSheet fragment) {
            injectOnDemandPlayerOptionsSheet2(fragment);
        }

        public final OnDemandSeriesFragment injectOnDemandSeriesFragment2(OnDemandSeriesFragment fragment) {
            ListFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            ListFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectPlaylistFragment(PlaylistFragment fragment) {
            injectPlaylistFragment2(fragment);
        }

        public final PlaylistsFragment injectPlaylistsFragment2(PlaylistsFragment fragment) {
            PlaylistsFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectAlbumFragment(AlbumFragment fragment) {
            injectAlbumFragment2(fragment);
        }

        public final PlaylistTracksFragment injectPlaylistTracksFragment2(PlaylistTracksFragment fragment) {
            PlaylistTracksFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectOnDemandListFragment(OnDemandListFragment fragment) {
            injectOnDemandListFragment2(fragment);
        }

        public final PlaylistFragment injectPlaylistFragment2(PlaylistFragment fragment) {
            PlaylistFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectProgramFragment(ProgramFragment fragment) {
            injectProgramFragment2(fragment);
        }

        public final ProgramFragment injectProgramFragment2(ProgramFragment fragment) {
            ProgramFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectScoreCardFragment(ScoreCardFragment fragment) {
            injectScoreCardFragment2(fragment);
        }

        public final ProgramEpisodesFragment injectProgramEpisodesFragment2(ProgramEpisodesFragment fragment) {
            ProgramEpisodesFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            ProgramEpisodesFragmentInjector.injectShareHelper(fragment, ShareHelperFactory.provide());
            return fragment;
        }

        @Override
        public void injectArtistTracksFragment(ArtistTracksFragment fragment) {
            injectArtistTracksFragment2(fragment);
        }

        public final LivePlayerSheet injectLivePlayerSheet2(LivePlayerSheet fragment) {
            // The dispatcher is set through BaseSheetInjector before the sheet's own member, the
            // shared LivePlaybackController (20).
            BaseSheetInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            LivePlayerSheetInjector.injectLivePlaybackController(fragment, appComponentImpl.livePlaybackControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectGuestSelectorFirstRequestFragment(GuestSelectorFirstRequestFragment fragment) {
            injectGuestSelectorFirstRequestFragment2(fragment);
        }

        public final RecentTracksFragment injectRecentTracksFragment2(RecentTracksFragment fragment) {
            // BaseAnalyticsFragment fields are set before the RecentTracksFragment ones.
            BaseAnalyticsFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            RecentTracksFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectSongRequestSearchFragment(SongRequestSearchFragment fragment) {
            injectSongRequestSearchFragment2(fragment);
        }

        public final FeedbackFragment injectFeedbackFragment2(FeedbackFragment fragment) {
            FeedbackFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectArtistListFragment(ArtistListFragment fragment) {
            injectArtistListFragment2(fragment);
        }

        public final RequestivalAlreadyRequestedFragment injectRequestivalAlreadyRequestedFragment2(RequestivalAlreadyRequestedFragment fragment) {
            // This helper, and the other song request, requestival and guest selector helpers that
            // use SongRequestFragmentInjector, set only the screen analytics controller.
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectSongRequestBaseFragment(SongRequestBaseFragment fragment) {
            injectSongRequestBaseFragment2(fragment);
        }

        public final RequestivalFirstRequestFragment injectRequestivalFirstRequestFragment2(RequestivalFirstRequestFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
            injectSettingsFragment2(fragment);
        }

        public final RequestivalShareFragment injectRequestivalShareFragment2(RequestivalShareFragment fragment) {
            // The requestival share helper uses its own injector rather than
            // SongRequestFragmentInjector.
            RequestivalShareFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectGuestSelectorUserDetailsFragment(GuestSelectorUserDetailsFragment fragment) {
            injectGuestSelectorUserDetailsFragment2(fragment);
        }

        public final RequestivalSubsequentSongRequestFragment injectRequestivalSubsequentSongRequestFragment2(RequestivalSubsequentSongRequestFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectStationListFragment(StationListFragment fragment) {
            injectStationListFragment2(fragment);
        }

        public final RequestivalUserDetailsFragment injectRequestivalUserDetailsFragment2(RequestivalUserDetailsFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectRequestivalUserDetailsFragment(RequestivalUserDetailsFragment fragment) {
            injectRequestivalUserDetailsFragment2(fragment);
        }

        public final SearchFragment injectSearchFragment2(SearchFragment fragment) {
            SearchFragment_MembersInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        /**
         * Nothing is injected into AboutFragment.
         */
        @Override
        public void injectAboutFragment(AboutFragment fragment) {}

        public final SettingsFragment injectSettingsFragment2(SettingsFragment fragment) {
            SettingsFragmentInjector.injectDeviceInfo(fragment, appComponentImpl.deviceInfo());
            SettingsFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            SettingsFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            SettingsFragmentInjector.injectLoginConfig(fragment, LoginConfigFactory.provide());
            // Only the status chain is given here, not accountSettings(). It builds its own
            // accountState() and another DeviceInfo, separate from the DeviceInfo set at the start
            // of this method.
            SettingsFragmentInjector.injectAccountStatus(fragment, appComponentImpl.accountStatus());
            // Goes through activityCImpl, so this repository is a different instance from the one
            // MainActivity holds.
            SettingsFragmentInjector.injectUserSettingsRepository(fragment, activityCImpl.userSettingsRepository());
            return fragment;
        }

        @Override
        public void injectMiniPlayerFragment(MiniPlayerFragment fragment) {
            injectMiniPlayerFragment2(fragment);
        }

        public final StationShareFragment injectStationShareFragment2(StationShareFragment fragment) {
            StationShareFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            StationShareFragmentInjector.injectShareHelper(fragment, ShareHelperFactory.provide());
            return fragment;
        }

        /**
         * Nothing is injected into AlbumSheetFragment.
         */
        @Override
        public void injectAlbumSheetFragment(AlbumSheetFragment fragment) {}

        public final StationSwitcherFragment injectStationSwitcherFragment2(StationSwitcherFragment fragment) {
            // The only member is the shared OnDemandPlaybackController (22). Its first get() also
            // builds 17 and 9 if they are missing.
            StationSwitcherFragmentInjector.injectOnDemandPlaybackController(fragment, appComponentImpl.onDemandPlaybackControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectOnDemandSeriesFragment(OnDemandSeriesFragment fragment) {
            injectOnDemandSeriesFragment2(fragment);
        }

        public final StationListFragment injectStationListFragment2(StationListFragment fragment) {
            StationListFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            // The presenter and the fragment each receive a different UserSettingsRepository from
            // activityCImpl. Both are backed by the same shared preferences.
            StationListFragmentInjector.injectStationListPresenter(fragment, stationListPresenter());
            StationListFragmentInjector.injectUserSettingsRepository(fragment, activityCImpl.userSettingsRepository());
            StationListFragmentInjector.injectArticleReadStatusRepository(fragment, appComponentImpl.articleReadStatusRepositoryProvider.get());
            StationListFragmentInjector.injectDeviceInfo(fragment, appComponentImpl.deviceInfo());
            StationListFragmentInjector.injectOnDemandPlaybackController(fragment, appComponentImpl.onDemandPlaybackControllerProvider.get());
            StationListFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectStreamFragment(StreamFragment fragment) {
            injectStreamFragment2(fragment);
        }

        public final StreamFragment injectStreamFragment2(StreamFragment fragment) {
            // Sets the base-class member first, then the stream-specific dispatcher, following the
            // same order as the recent tracks and recently played helpers.
            BaseAnalyticsFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            StreamFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectRequestivalShareFragment(RequestivalShareFragment fragment) {
            injectRequestivalShareFragment2(fragment);
        }

        public final TimezoneFragment injectTimezoneFragment2(TimezoneFragment fragment) {
            TimezoneFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public ViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments reuse the activity's view model keys. A new factory is built on each call.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectStationSwitcherFragment(StationSwitcherFragment fragment) {
            injectStationSwitcherFragment2(fragment);
        }

        public final BaseAnalyticsFragment injectBaseAnalyticsFragment2(BaseAnalyticsFragment fragment) {
            BaseAnalyticsFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectProgramListFragment(ProgramListFragment fragment) {
            injectProgramListFragment2(fragment);
        }

        public final StationListPresenter stationListPresenter() {
            // New per fragment. It shares Hottest100Repository and AccountService with the rest of
            // the app.
            return new StationListPresenter(DispatcherFactory.provide(), appComponentImpl.accountState(), appComponentImpl.eventTracker(), appComponentImpl.hottest100RepositoryProvider.get(), activityCImpl.userSettingsRepository(), appComponentImpl.stationLocator());
        }

        @Override
        public void injectMusicFragment(MusicFragment fragment) {
            injectMusicFragment2(fragment);
        }

        public final AccountFragment injectAccountFragment2(AccountFragment fragment) {
            AccountFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            AccountFragmentInjector.injectDeviceInfo(fragment, appComponentImpl.deviceInfo());
            return fragment;
        }

        @Override
        public void injectMusicNewsFragment(MusicNewsFragment fragment) {
            injectMusicNewsFragment2(fragment);
        }

        public final ArtistFragment injectArtistFragment2(ArtistFragment fragment) {
            ArtistFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectPlaylistTracksFragment(PlaylistTracksFragment fragment) {
            injectPlaylistTracksFragment2(fragment);
        }

        public final ArtistListFragment injectArtistListFragment2(ArtistListFragment fragment) {
            ListFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            ListFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectFrequencySheetFragment(FrequencySheetFragment fragment) {
            injectFrequencySheetFragment2(fragment);
        }

        public final ArtistTracksFragment injectArtistTracksFragment2(ArtistTracksFragment fragment) {
            ArtistTracksFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectRecentTracksFragment(RecentTracksFragment fragment) {
            injectRecentTracksFragment2(fragment);
        }

        public final AlbumFragment injectAlbumFragment2(AlbumFragment fragment) {
            AlbumFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectTimezoneFragment(TimezoneFragment fragment) {
            injectTimezoneFragment2(fragment);
        }

        public final RecentlyPlayedFragment injectRecentlyPlayedFragment2(RecentlyPlayedFragment fragment) {
            BaseAnalyticsFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            RecentlyPlayedFragmentInjector.injectRecentlyPlayedRepository(fragment, appComponentImpl.recentlyPlayedRepository());
            return fragment;
        }

        @Override
        public void injectRequestivalFirstRequestFragment(RequestivalFirstRequestFragment fragment) {
            injectRequestivalFirstRequestFragment2(fragment);
        }

        public final SongRequestBaseFragment injectSongRequestBaseFragment2(SongRequestBaseFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectSearchFragment(SearchFragment fragment) {
            injectSearchFragment2(fragment);
        }

        @Override
        public void injectSongRequestDetailsFragment(SongRequestDetailsFragment fragment) {
            injectSongRequestDetailsFragment2(fragment);
        }

        public final SongRequestConfirmFragment injectSongRequestConfirmFragment2(SongRequestConfirmFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectProgramEpisodesFragment(ProgramEpisodesFragment fragment) {
            injectProgramEpisodesFragment2(fragment);
        }

        public final SongRequestDetailsFragment injectSongRequestDetailsFragment2(SongRequestDetailsFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectSongRequestConfirmFragment(SongRequestConfirmFragment fragment) {
            injectSongRequestConfirmFragment2(fragment);
        }

        public final SongRequestSearchFragment injectSongRequestSearchFragment2(SongRequestSearchFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectHottest100Fragment(Hottest100Fragment fragment) {
            injectHottest100Fragment2(fragment);
        }

        public final FrequencySheetFragment injectFrequencySheetFragment2(FrequencySheetFragment fragment) {
            // Sets only the dispatcher. The frequency sheet, base sheet and options sheet helpers
            // all set it through BaseSheetInjector.
            BaseSheetInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectGuestSelectorThanksFragment(GuestSelectorThanksFragment fragment) {
            injectGuestSelectorThanksFragment2(fragment);
        }

        public final OnDemandPlayerOptionsSheet injectOnDemandPlayerOptionsSheet2(OnDemandPlayerOptionsSheet fragment) {
            BaseSheetInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            OnDemandPlayerOptionsSheetInjector.injectPlaybackManager(fragment, appComponentImpl.playbackManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectAccountFragment(AccountFragment fragment) {
            injectAccountFragment2(fragment);
        }

        public final GuestSelectorFirstRequestFragment injectGuestSelectorFirstRequestFragment2(GuestSelectorFirstRequestFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectRecentlyPlayedFragment(RecentlyPlayedFragment fragment) {
            injectRecentlyPlayedFragment2(fragment);
        }

        public final GuestSelectorThanksFragment injectGuestSelectorThanksFragment2(GuestSelectorThanksFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectFeedbackFragment(FeedbackFragment fragment) {
            injectFeedbackFragment2(fragment);
        }

        public final GuestSelectorUserDetailsFragment injectGuestSelectorUserDetailsFragment2(GuestSelectorUserDetailsFragment fragment) {
            SongRequestFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectRequestivalSubsequentSongRequestFragment(RequestivalSubsequentSongRequestFragment fragment) {
            injectRequestivalSubsequentSongRequestFragment2(fragment);
        }

        public final ScoreCardFragment injectScoreCardFragment2(ScoreCardFragment fragment) {
            ScoreCardFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            ScoreCardFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectLivePlayerSheet(LivePlayerSheet fragment) {
            injectLivePlayerSheet2(fragment);
        }

        public final Hottest100Fragment injectHottest100Fragment2(Hottest100Fragment fragment) {
            Hottest100FragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectStationShareFragment(StationShareFragment fragment) {
            injectStationShareFragment2(fragment);
        }

        public final Hottest100WebViewFragment injectHottest100WebViewFragment2(Hottest100WebViewFragment fragment) {
            // Builds two ScreenAnalyticsController objects: one set through
            // BaseAnalyticsFragmentInjector and one through Hottest100WebViewFragmentInjector,
            // both over AnalyticsManager (5).
            BaseAnalyticsFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            Hottest100WebViewFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            Hottest100WebViewFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectBaseAnalyticsFragment(BaseAnalyticsFragment fragment) {
            injectBaseAnalyticsFragment2(fragment);
        }

        public final BaseSheetFragment injectBaseSheetFragment2(BaseSheetFragment fragment) {
            BaseSheetInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            return fragment;
        }

        @Override
        public void injectOnDemandEpisodeFragment(OnDemandEpisodeFragment fragment) {
            injectOnDemandEpisodeFragment2(fragment);
        }

        public final LiveGuideFragment injectLiveGuideFragment2(LiveGuideFragment fragment) {
            // Live guide and live schedule set the same three members, including the shared
            // ArticleReadStatusRepository (0).
            LiveGuideFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            LiveGuideFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            LiveGuideFragmentInjector.injectArticleReadStatusRepository(fragment, appComponentImpl.articleReadStatusRepositoryProvider.get());
            return fragment;
        }

        @Override
        public void injectPlaylistsFragment(PlaylistsFragment fragment) {
            injectPlaylistsFragment2(fragment);
        }

        public final LiveScheduleFragment injectLiveScheduleFragment2(LiveScheduleFragment fragment) {
            LiveScheduleFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            LiveScheduleFragmentInjector.injectDispatcher(fragment, DispatcherFactory.provide());
            LiveScheduleFragmentInjector.injectArticleReadStatusRepository(fragment, appComponentImpl.articleReadStatusRepositoryProvider.get());
            return fragment;
        }

        @Override
        public void injectOnDemandGridFragment(OnDemandGridFragment fragment) {
            injectOnDemandGridFragment2(fragment);
        }

        public final MiniPlayerFragment injectMiniPlayerFragment2(MiniPlayerFragment fragment) {
            // Both controllers are the app-wide singletons also held by MainActivity,
            // LivePlayerSheet, StationSwitcherFragment and StationListFragment.
            MiniPlayerFragmentInjector.injectOnDemandPlaybackController(fragment, appComponentImpl.onDemandPlaybackControllerProvider.get());
            MiniPlayerFragmentInjector.injectLivePlaybackController(fragment, appComponentImpl.livePlaybackControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectBaseSheetFragment(BaseSheetFragment fragment) {
            injectBaseSheetFragment2(fragment);
        }

        public final MusicFragment injectMusicFragment2(MusicFragment fragment) {
            MusicFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        @Override
        public void injectLiveGuideFragment(LiveGuideFragment fragment) {
            injectLiveGuideFragment2(fragment);
        }

        public final MusicNewsFragment injectMusicNewsFragment2(MusicNewsFragment fragment) {
            MusicNewsFragmentInjector.injectScreenAnalyticsController(fragment, appComponentImpl.screenAnalyticsController());
            return fragment;
        }

        public FragmentCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * build() fails if service(...) was never called, and service(null) fails at the call.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public Service service;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ServiceComponentBase build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Every build() makes a new ServiceCImpl, and nothing from an earlier build is reused.
            // A later injection therefore builds a new queue loader and a new session callback.
            return new ServiceCImpl(appComponentImpl, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        public ServiceCBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * savedStateHandle and viewModelLifecycle must both be set before build(). Null is rejected by
     * each setter.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ViewModelCBase build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build() gives a new ViewModelCImpl with new providers and the handle the
            // builder holds at that moment.
            return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        public ViewModelCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * build() fails until fragment(...) has been called with a non-null fragment.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        @Override
        public FragmentComponentBase build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Every FragmentCImpl from this builder shares the activity component given to it, so
            // fragments in one activity read the same ActivityCImpl.
            return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * build() fails until activity(...) has been called with a non-null activity.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Creates a new ActivityCImpl per build(), tied to the retained component that created
            // this builder.
            return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
        }

        public ActivityCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * build() fails until savedStateHandleHolder(...) has been called with a non-null holder.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ActivityRetainedComponentBase build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // The holder goes to the constructor, which runs initialize to set up the lifecycle
            // provider.
            return new ActivityRetainedCImpl(appComponentImpl, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
