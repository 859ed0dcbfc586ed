/*
 * A Kotlin suspend lambda, written out as a SuspendLambda subclass, that on running passes the
 * About fragment's host activity and a new InitListener built with 0 to MobileAds.a, then finishes
 * with Unit. invoke makes a fresh copy bound to the given continuation through create, then runs
 * it at once.
 */
package app.ads.callbacks;

import kotlin.jvm.functions.Function2;

import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.AboutFragment;
import com.google.android.gms.ads.MobileAds;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import listeners.InitListener;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AboutFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, and the second must be the Continuation the copy resumes
        // into.
        return ((AdsInitCoroutine) create((Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public AdsInitCoroutine(AboutFragment aboutFragment, Continuation completion) {
        // The arity of 2 matches the Function2 interface this lambda implements.
        super(2, completion);
        this.fragment = aboutFragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new AdsInitCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If this body is resumed with a failed result, the exception is rethrown here before any
        // ad call is made.
        ResultKt.throwOnFailure(obj);
        MobileAds.a(this.fragment.requireHostActivity(), new InitListener(0));
        return Unit.INSTANCE;
    }
}
