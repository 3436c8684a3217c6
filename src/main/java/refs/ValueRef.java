package refs;

import runtime.IntHolder;

/** The counter AboutActivity hands to its version-tap handler. */
public final class ValueRef extends IntHolder {
}
