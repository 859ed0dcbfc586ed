// Stand-in for the renamed Kotlin runtime: the base of a compiled suspend block.
package continuations;

import completion.Completion;

public abstract class SuspendBlock implements Completion {
    public final Completion completion;

    public SuspendBlock(Completion completion) {
        this.completion = completion;
    }

    public abstract Completion create(Completion completion);

    public abstract Object invokeSuspend(Object result);
}
