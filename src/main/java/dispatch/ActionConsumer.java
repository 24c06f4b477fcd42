/*
 * Packs many small callbacks into one Consumer. Each instance holds a kind number and a payload
 * fixed at construction, and accept applies that payload to whatever input it is handed, choosing
 * the branch by kind. Some kinds fill a DiRegistry with factories for the interstitial, rewarded,
 * core and banner modules. Others forward MRAID property changes to a callback, set fields on VAST
 * model builders, attach views to presenters, remove listeners, restore screen orientation or
 * re-arm a repeating timer. Kind 28 builds a second instance with kind 29, which falls through to
 * the default branch.
 */
package dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.app.o0_2;

import com.iab.omid.library.smaato.adsession.Partner;
import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.banner.model.csm.BannerCsmRemoteSource;
import com.smaato.sdk.banner.model.soma.BannerSomaRemoteSource;
import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.errorreport.ErrorReportFactory;
import com.smaato.sdk.core.errorreport.ErrorReporter;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.gpp.SomaGppData;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.UrlCreator;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.openmeasurement.OMImageResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMVideoResourceMapper;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.remoteconfig.ButtonConfigurations;
import com.smaato.sdk.core.remoteconfig.global.GenericConfigProvider;
import com.smaato.sdk.core.remoteconfig.publisher.ConfigurationProvider;
import com.smaato.sdk.core.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.HeaderValueUtils;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmRemoteSource;
import com.smaato.sdk.interstitial.model.soma.InterstitialSomaRemoteSource;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdViewModel;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmRemoteSource;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdViewModel;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.d_2;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.VideoSettings;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.lang.ref.WeakReference;
import java.util.List;

import bannerinjection.BannerDependencyFactory;

import coreinjection.CoreDependencyFactory;
import coreinjection.CoreModuleFactory;

import richmedia.RichMediaAdHandler;

import videoplayer.VideoViewAction;

/**
 * Both payload and input arrive as Object, so each branch casts them to the types that kind
 * expects. A mismatch between the kind and the objects passed in shows up only as a
 * ClassCastException when accept runs, not at construction.
 */
public final class ActionConsumer implements Consumer {
    /**
     * kind picks the branch in accept and payload is the value bound to it. Both are final, so one
     * instance always does the same thing, and only the input handed to accept varies between
     * calls.
     */
    public final int kind;public final Object payload;
    /**
     * In most branches the input is the object acted on and the payload is the argument. In kinds
     * 3, 5, 22 to 26 and the default branch the roles are reversed: the payload is the receiver
     * and the input is the value. Check the casts before reusing a kind with new objects.
     */
    @Override
    public final void accept(Object input) {
        // Any kind without its own case, including 29 and every negative value, goes to the
        // default branch. An unexpected kind is therefore never rejected; it is treated as a
        // skip-button-size update.
        switch (kind){
            case 0: {
                InterstitialModuleInterface moduleInterface = (InterstitialModuleInterface) payload;
                DiRegistry registry = (DiRegistry) input;
                // The view model is registered with a plain factory, while the repository and
                // remote sources below use singleton factories. Each ad view model therefore comes
                // from a fresh factory call, but the sources it depends on can be shared.
                registry.registerFactory(InterstitialAdViewModel.class, new DependencyFactory(0));
                // The name "InterstitialModuleInterface" separates this SmaatoSdkRepository
                // binding from the ones added by kinds 1 and 21 under the same type, so a lookup
                // has to give the matching name.
                registry.registerSingletonFactory("InterstitialModuleInterface", SmaatoSdkRepository.class,
                        new RepositoryFactory(moduleInterface, 0));
                registry.registerSingletonFactory("InterstitialModuleInterface", InterstitialSomaRemoteSource.class,
                        new DependencyFactory(1));
                registry.registerSingletonFactory(InterstitialCsmRemoteSource.class, new DependencyFactory(2));
                break;
            }
            case 1: {
                RewardedAdsModuleInterface moduleInterface = (RewardedAdsModuleInterface) payload;
                DiRegistry registry = (DiRegistry) input;
                registry.registerFactory(RewardedAdViewModel.class, new DependencyFactory(3));
                registry.registerSingletonFactory("RewardedModuleInterface", SmaatoSdkRepository.class,
                        new RepositoryFactory(moduleInterface, 1));
                // The same InterstitialSomaRemoteSource type that kind 0 registers is bound again
                // here, under the rewarded name. That name keeps it apart from the interstitial
                // entry in a shared registry.
                registry.registerSingletonFactory("RewardedModuleInterface", InterstitialSomaRemoteSource.class,
                        new DependencyFactory(4));
                registry.registerSingletonFactory(RewardedCsmRemoteSource.class, new DependencyFactory(5));
                break;
            }
            case 2:((VastElementPresenter) input).attachView((VastElementView)payload); break;
            case 3:((AnimationHelper)payload).showWithAnim((VastElementView) input); break;
            case 4: {
                ViewVisibilityObserver observer = (ViewVisibilityObserver) payload;
                View view = (View) input;
                // The observer is detached both as a pre-draw listener and as an attach-state
                // listener. Removing only one would leave the other callback still reaching it
                // after this runs.
                view.getViewTreeObserver().removeOnPreDrawListener(observer);
                view.removeOnAttachStateChangeListener(observer);
                break;
            }
            // The payload registry copies the entries from the plugin's own registry. The payload
            // is the target of the copy and the input is the source.
            case 5:((DiRegistry)payload).addFrom(((ViewabilityPlugin) input).diRegistry()); break;
            case 6:((EventListener)input).onAdFailedToLoad((InterstitialRequestError) payload); break;
            case 7: {
                d_2 dialogWidget = (d_2) payload;
                ((Dialog) input).dismiss();
                dialogWidget.a = null;
                break;
            }
            case 8:((RichMediaAdContentView.Callback)payload).onUseCustomClose((Boolean) input); break;
            case 9: {
                CoreModuleInterface moduleInterface = (CoreModuleInterface) payload;
                DiRegistry registry = (DiRegistry) input;
                // Core bindings are set up first, and the browser and web-view layer registries
                // are merged in only at the end of this case.
                registry.registerFactory(AppBackgroundAwareHandler.class, new DependencyFactory(19));
                registry.registerFactory(CsmAdResponseParser.class, new DependencyFactory(12));
                registry.registerSingletonFactory(IabCmpV2DataStorage.class, new DependencyFactory(23));
                registry.registerSingletonFactory(SomaLgpdDataSource.class, new CoreDependencyFactory(3));
                registry.registerSingletonFactory(SomaGdprDataSource.class, new CoreDependencyFactory(5));
                registry.registerSingletonFactory(SimpleHttpClient.class, new CoreDependencyFactory(6));
                // Three HttpClient bindings are told apart only by the names "default",
                // "status_to_exception" and "soma", so code resolving an HttpClient must give one
                // of these names. The same goes for the two SharedPreferences entries and the
                // "OMID_JS" String entry.
                registry.registerSingletonFactory("default", HttpClient.class, new CoreDependencyFactory(7));
                registry.registerSingletonFactory("status_to_exception", HttpClient.class, new CoreDependencyFactory(8));
                registry.registerSingletonFactory("soma", HttpClient.class, new CoreDependencyFactory(10));
                registry.registerSingletonFactory(IntentLauncher.class, new CoreDependencyFactory(11));
                registry.registerSingletonFactory(ActivityQueries.class, new DependencyFactory(29));
                registry.registerSingletonFactory(ApiParams.class, new CoreDependencyFactory(9));
                registry.registerSingletonFactory(LinkHandler.class, new CoreDependencyFactory(12));
                registry.registerFactory(SomaGppData.class, new CoreDependencyFactory(13));
                registry.registerSingletonFactory(ApiCallInterceptor.class, new CoreDependencyFactory(14));
                registry.registerSingletonFactory(SomaKpiDataInterceptor.class, new CoreDependencyFactory(15));
                registry.registerSingletonFactory(HttpStatusToExceptionInterceptor.class, new CoreDependencyFactory(16));
                registry.registerSingletonFactory(UserAgentInterceptor.class, new CoreDependencyFactory(17));
                registry.registerSingletonFactory(LoggingInterceptor.class, new DependencyFactory(10));
                registry.registerSingletonFactory(RawResourceLoader.class, new DependencyFactory(11));
                registry.registerFactory("default_SharedPreferences", SharedPreferences.class, new DependencyFactory(13));
                registry.registerFactory("smaato_SharedPreferences", SharedPreferences.class, new DependencyFactory(14));
                registry.registerFactory(RequestInfoProvider.class, new DependencyFactory(15));
                registry.registerSingletonFactory(HeaderValueUtils.class, new DependencyFactory(16));
                registry.registerSingletonFactory(NetworkStateMonitor.class, new DependencyFactory(17));
                // ConnectionStatusWatcher, the config error reporter and ConfigurationProvider are
                // built through CoreModuleFactory, which holds the module interface. The other
                // core bindings use factories built from an index alone.
                registry.registerSingletonFactory(ConnectionStatusWatcher.class, new CoreModuleFactory(moduleInterface, 0));
                registry.registerFactory(ConnectivityManager.class, new DependencyFactory(18));
                registry.registerSingletonFactory(Partner.class, new DependencyFactory(20));
                registry.registerFactory(OMVideoResourceMapper.class, new DependencyFactory(21));
                registry.registerFactory(OMImageResourceMapper.class, new DependencyFactory(22));
                registry.registerSingletonFactory("OMID_JS", String.class, new DependencyFactory(24));
                registry.registerFactory(ExpirationTimestampFactory.class, new DependencyFactory(25));
                registry.registerSingletonFactory(CcpaDataStorage.class, new DependencyFactory(26));
                registry.registerFactory(RequestInfoMapper.class, new DependencyFactory(27));
                registry.registerSingletonFactory(ErrorReportFactory.class, new DependencyFactory(28));
                registry.registerSingletonFactory("configErrorReporter", ErrorReporter.class, new CoreModuleFactory(moduleInterface, 1));
                registry.registerSingletonFactory(GenericConfigProvider.class, new CoreDependencyFactory(0));
                registry.registerSingletonFactory(ConfigurationProvider.class, new CoreModuleFactory(moduleInterface, 2));
                registry.registerSingletonFactory(ButtonConfigurations.class, new CoreDependencyFactory(1));
                registry.registerFactory(CurrentTimeProvider.class, new CoreDependencyFactory(2));
                registry.registerFactory(UrlCreator.class, new CoreDependencyFactory(4));
                registry.addFrom(DiBrowserLayer.createRegistry());
                registry.addFrom(DiWebViewLayer.createRegistry());
                break;
            }
            case 10: {
                o0_2 schedulerHolder = (o0_2) payload;
                ((Runnable) input).run();
                // re-arm the timer after each run
                RepeatableActionScheduler scheduler = (RepeatableActionScheduler) schedulerHolder.c;
                // The tag "Repeatable action timer" and the scheduler's c and e fields are passed
                // to postDelayed on its b field for each cycle. Each accept call therefore
                // schedules exactly one further cycle.
                scheduler.b.postDelayed("Repeatable action timer", scheduler.c, scheduler.e, null);
                break;
            }
            // Kinds 11 to 18 each forward one MRAID value from the payload to the matching process
            // method on the callback given as input.
            case 11:((MraidInteractor.Callback)input).processAudioVolumeChange((MraidAudioVolumeLevel) payload); break;
            case 12:((MraidInteractor.Callback)input).processExposureChange((MraidExposureProperties) payload); break;
            case 13:((MraidInteractor.Callback)input).processOrientationPropertiesChange((MraidOrientationProperties) payload); break;
            case 14:((MraidInteractor.Callback)input).processCurrentAppOrientationChange((MraidAppOrientation) payload); break;
            case 15:((MraidInteractor.Callback)input).processPlacementType((PlacementType) payload); break;
            case 16:((MraidInteractor.Callback)input).processSupportedFeatures((List) payload); break;
            case 17:((MraidInteractor.Callback)input).processLocationPropertiesChange((MraidLocationProperties) payload); break;
            case 18:((MraidInteractor.Callback)input).processStateChange((MraidStateMachineFactory.State) payload); break;
            // The payload is passed on unchanged to the input consumer, so this kind adapts a
            // stored Whatever value into a later call.
            case 19:((Consumer)input).accept((Whatever) payload); break;
            case 20: {
                RichMediaAdHandler handler = (RichMediaAdHandler) payload;
                View view = (RichMediaAdContentView) input;
                OrientationManager orientationManager = handler.presenter.orientationManager;
                Context context = view.getContext();
                // Threads.ensureMainThread is called before setRequestedOrientation, so the
                // Activity is always touched after this check.
                Threads.ensureMainThread();
                // restore the orientation saved before the ad changed it
                Integer savedOrientation = orientationManager.c;
                // The orientation is restored only when a value was saved and the view's context
                // is an Activity. Clearing c afterwards makes a second call do nothing. If the
                // context is not an Activity, the saved value stays in c.
                if (savedOrientation != null && context instanceof Activity) {
                    ((Activity) context).setRequestedOrientation(savedOrientation);
                    orientationManager.c = null;
                }
                break;
            }
            case 21: {
                BannerModuleInterface moduleInterface = (BannerModuleInterface) payload;
                DiRegistry registry = (DiRegistry) input;
                // The banner view delegate and view model come from plain factories. The
                // repository, named "BannerModuleInterface", and the Soma and CSM sources come
                // from singleton factories.
                registry.registerFactory(BannerViewDelegate.class, new BannerDependencyFactory(17));
                registry.registerFactory(BannerViewModel.class, new BannerDependencyFactory(18));
                registry.registerSingletonFactory("BannerModuleInterface", SmaatoSdkRepository.class,
                        new RepositoryFactory(moduleInterface, 3));
                registry.registerSingletonFactory(BannerSomaRemoteSource.class, new BannerDependencyFactory(19));
                registry.registerSingletonFactory(BannerCsmRemoteSource.class, new BannerDependencyFactory(20));
                break;
            }
            // Kinds 22 to 26 each pass the input value to one setter on the builder held as
            // payload. The return value of the setter is dropped, so the builder itself must keep
            // the value.
            case 22:((CompanionAds.Builder)payload).setRequired((CompanionAds.Required) input);;break;
            case 23:((Extension.Builder)payload).setType((String) input);;break;
            case 24:((IconClicks.Builder)payload).setIconClickThrough((String) input);;break;
            case 25:((VastTree.Builder)payload).setVersion((String) input);;break;
            case 26:((ViewableImpression.Builder)payload).setId((String) input);;break;
            // Field g of the presenter is cleared through its clear method, and the input is
            // ignored.
            case 27:((VastVideoPlayerPresenter)payload).g.clear(); break;
            case 28: {
                com.smaato.sdk.video.vast.vastplayer.d_2 playerPresenter = (com.smaato.sdk.video.vast.vastplayer.d_2) payload;
                VideoPlayerView view = (VideoPlayerView) input;
                // The presenter keeps only a WeakReference to the view, so this binding does not
                // by itself keep the view alive.
                playerPresenter.g = new WeakReference<>(view);
                view.setVideoPlayerPresenter(playerPresenter);
                // Muted means the current volume is exactly 0.0F. For example, a volume of 0.01F
                // counts as not muted.
                boolean isMuted = playerPresenter.a.getCurrentVolume() == 0.0F;
                // The mute state is pushed to the view through a VideoViewAction run on the UI
                // thread. This call can therefore come from another thread.
                Threads.runOnUi(new VideoViewAction(view, isMuted, 0));
                // When field i is not null, a new instance with the view as payload and kind 29 is
                // applied to it. Kind 29 has no case, so it goes to the default branch: i is cast
                // to VideoSettings and its closeButtonSize is set as the view's skip button size.
                Objects.onNotNull(playerPresenter.i, new ActionConsumer(view, 29));
                break;
            }
            // This branch serves kind 29 from the view binding above, and any other kind without a
            // case.
            default:((VideoPlayerView)payload).setSkipButtonSize(((VideoSettings) input).closeButtonSize); break;
        }
    }

    /**
     * The payload comes first and the kind second, the reverse of the field order. For example,
     * new ActionConsumer(view, 29) stores kind 29 and payload view.
     */
    public ActionConsumer(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
