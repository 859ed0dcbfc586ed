package app.ads.callbacks;

import functions.BinaryFunction;

import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.AboutFragment;
import com.google.android.gms.ads.MobileAds;

import completion.Completion;
import continuations.SuspendBlock;
import listeners.InitListener;
import results.ResultChecks;
import units.UnitValue;

/**
 * Suspend block that calls MobileAds with the About screen's host activity and an InitListener.
 */
public final class AdsInitCoroutine extends SuspendBlock implements BinaryFunction {
    public final AboutFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. Each call makes a fresh instance bound to the given
        // completion and runs its body at once.
        return ((AdsInitCoroutine) create((Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public AdsInitCoroutine(AboutFragment aboutFragment, Completion completion) {
        super(completion);
        this.fragment = aboutFragment;
    }

    @Override
    public final Completion create(Completion completion) {
        return new AdsInitCoroutine(this.fragment, completion);
    }

    /**
     * The fragment must still have a host activity when this runs. The body never suspends and
     * returns the unit value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        MobileAds.a(this.fragment.requireHostActivity(), new InitListener(0));
        return UnitValue.INSTANCE;
    }
}
