// Stand-in for the renamed Kotlin runtime: the unit value, handed on to kotlin.Unit.
package units;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
