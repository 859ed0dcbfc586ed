// Stand-in for the renamed Kotlin runtime: a function of two arguments, a kotlin Function2.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
