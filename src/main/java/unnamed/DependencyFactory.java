/*
 * Supplies one value per integer case through Function0.invoke, so a single class can stand in for
 * many no-argument providers. The case is fixed at construction. Cases 0 to 28 return nulls,
 * shared singletons, fresh instances, labelled breadcrumb or tag objects, or coroutine scopes
 * built on a dispatcher, and any other index falls through to a new com.appodeal.ads.context.k.
 * Cases that use new give a fresh object on every invoke, while INSTANCE and static-field cases
 * hand back the same object each time.
 */
package unnamed;

import com.appodeal.ads.AppodealPackageAddedReceiver;
import com.appodeal.ads.analytics.models.PublicApiEvent;
import com.appodeal.ads.modules.common.internal.domain.ParsePriceUseCase;

import kotlin.jvm.functions.Function0;

public final class DependencyFactory implements Function0 {
    /**
     * Chooses the branch of invoke. It is final, so one factory always yields the same kind of
     * value, and every value outside 0 to 28 reaches the default branch.
     */
    public final int caseIndex;

    public DependencyFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Example: a factory built with 14 returns a new ParsePriceUseCase on each call, while one
        // built with 99 returns a new context.k.
        switch (caseIndex) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return EmptyValue.INSTANCE;
            case 3:
                ElapsedTime.Companion.getClass();
                return new ElapsedTime(0L);
            case 4:
                ElapsedTime.Companion.getClass();
                return new ElapsedTime(0L);
            case 5:
                return DefaultSettings.INSTANCE;
            case 6:
                PreferenceKeys.Companion keysCompanion = PreferenceKeys.Companion;
                return Boolean.TRUE;
            case 7:
                return new ConfigState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
            case 8:
                return PublicApiEvent.SdkApiInitialized.INSTANCE;
            case 9:
                return AppodealPackageAddedReceiver.a();
            case 10:
                return new com.appodeal.ads.utils.d();
            case 11:
                return new com.appodeal.ads.h5();
            case 12:
                // Returns a list of five objects typed as com.appodeal.ads.u, each obtained from
                // its own class's a() method, in the order written.
                return ArrayFactory.listOf(new com.appodeal.ads.u[]{com.appodeal.ads.n7.a(), com.appodeal.ads.e0.a(), com.appodeal.ads.e3.a(), com.appodeal.ads.c8.a(), com.appodeal.ads.x7.a()});
            case 13:
                SharedDispatcher ioDispatcher = IoDispatchers.dispatcher;
                return CoroutineScopes.create(MainScopeHolder.dispatcher);
            case 14:
                return new ParsePriceUseCase();
            case 15:
                return new com.appodeal.ads.f2();
            case 16:
                return new com.appodeal.ads.f1();
            case 17:
                com.appodeal.ads.z1 moduleInstance = com.appodeal.ads.z1.a;
                return new com.appodeal.ads.regulator.z(com.appodeal.ads.context.g.b);
            case 18:
                com.appodeal.ads.z1 storageInstance = com.appodeal.ads.z1.a;
                return com.appodeal.ads.storage.a0.b;
            case 19:
                // The value held by z1.c is cast to storage.b before the cache is built around it,
                // so any other type there fails with ClassCastException.
                return new com.appodeal.ads.networking.cache.c((com.appodeal.ads.storage.b) com.appodeal.ads.z1.c.getValue());
            case 20:
                com.appodeal.ads.u3 networkingInstance = com.appodeal.ads.u3.a_4;
                return TagFactory.create("networking");
            case 21:
                return CoroutineScopes.create((kotlinx.coroutines.d) com.appodeal.ads.u3.b.getValue());
            case 22:
                com.appodeal.ads.u3 initRequestInstance = com.appodeal.ads.u3.a_4;
                // Cases 22 and 23 differ only in the name passed alongside a null first argument.
                return new com.appodeal.ads.analytics.breadcrumbs.d(null, "initRequest");
            case 23:
                com.appodeal.ads.u3 configRequestInstance = com.appodeal.ads.u3.a_4;
                return new com.appodeal.ads.analytics.breadcrumbs.d(null, "configRequest");
            case 24:
                SharedDispatcher ioDispatcherForMain = IoDispatchers.dispatcher;
                MainLoopDispatcher mainDispatcher = MainScopeHolder.dispatcher;
                ScopeLabel mainLabel = new ScopeLabel("ApdIabAdapter");
                mainDispatcher.getClass();
                // Cases 24 and 25 build scopes whose context joins the same ApdIabAdapter label to
                // a dispatcher: the main-loop dispatcher here and the default dispatcher below.
                return CoroutineScopes.create(BundleUtils.plus(mainLabel, mainDispatcher));
            case 25:
                SharedDispatcher ioDispatcherForDefault = IoDispatchers.dispatcher;
                DefaultDispatcherHolder defaultDispatcher = DefaultDispatcherHolder.INSTANCE;
                ScopeLabel defaultLabel = new ScopeLabel("ApdIabAdapter");
                defaultDispatcher.getClass();
                return CoroutineScopes.create(BundleUtils.plus(defaultLabel, defaultDispatcher));
            case 26:
                return new com.appodeal.ads.adapters.yandex.g();
            case 27:
                return new com.appodeal.ads.bidon.b();
            case 28:
                return new com.appodeal.ads.context.c(com.appodeal.ads.context.g.b);
            default:
                return new com.appodeal.ads.context.k();
        }
    }
}
