// Stand-in for the renamed Kotlin runtime: what a suspend block completes to.
package completion;

public interface Completion {
}
