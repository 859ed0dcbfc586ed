// Stand-in for the renamed Kotlin runtime: result checks, handed on to kotlin-stdlib's ResultKt.
package results;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the failure's exception when given a failed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
