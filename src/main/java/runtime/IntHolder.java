package runtime;

/** A mutable int that a listener can share with the code that created it. */
public class IntHolder {
    public int value;
}
