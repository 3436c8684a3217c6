package widget;

/** Receives the clicks that LinkClickListener forwards for types other than 0 and 1. */
public interface ClickTarget {
    void handleClick();
}
